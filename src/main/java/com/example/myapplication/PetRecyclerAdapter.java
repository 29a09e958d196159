/*
 * Shows a fixed list of three pets as cards, each either unlocked with its picture or locked with
 * its cost and an unlock button. Lock state and points live in the UserState singleton, not in the
 * adapter. Binding reads them, and a successful unlock writes them, rebinds every card through
 * notifyDataSetChanged and then calls the optional listener so the host screen can refresh its own
 * views.
 */
package com.example.myapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PetRecyclerAdapter extends RecyclerView.Adapter<PetRecyclerAdapter.PetViewHolder> {
    /**
     * Called after an unlock has been recorded and the list rebound; not called when points are
     * short.
     */
    public interface OnChangeListener {
        void onChanged();
    }
    /**
     * id is the key stored in UserState's unlocked set, points is the unlock cost, and
     * imageResourceId is the drawable shown once unlocked.
     */
    public static class Pet {
        public String id;
        public int points;
        public int imageResourceId;

        public Pet(String id, int points, int imageResourceId) {
            this.id = id;
            this.points = points;
            this.imageResourceId = imageResourceId;
        }
    }

    /**
     * Non-static so bindData can use the adapter's context and listener and call
     * notifyDataSetChanged.
     */
    public class PetViewHolder extends RecyclerView.ViewHolder {
        private TextView pointsTextView;
        private Button unlockButton;
        private ImageView image;
        private TextView unlockedTextView;

        private Pet pet = null;

        public PetViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.petImageView);
            pointsTextView = itemView.findViewById(R.id.pointsTextView);
            unlockedTextView = itemView.findViewById(R.id.unlockedTextView);
            unlockButton = itemView.findViewById(R.id.unlockButton);
        }

        /**
         * Both branches set every visibility because holders are recycled: a card last bound to an
         * unlocked pet must show its button and cost again when reused for a locked one.
         */
        public void bindData(Pet pet) {
            this.pet = pet;
            if (UserState.instance().isUnlocked(pet.id)) {
                image.setImageDrawable(context.getDrawable(pet.imageResourceId));
                unlockButton.setVisibility(View.GONE);
                pointsTextView.setVisibility(View.GONE);
                unlockedTextView.setVisibility(View.VISIBLE);
            } else {
                image.setImageDrawable(context.getDrawable(R.drawable.lock));
                unlockedTextView.setVisibility(View.GONE);
                unlockButton.setVisibility(View.VISIBLE);
                pointsTextView.setVisibility(View.VISIBLE);
                pointsTextView.setText("Unlock points: " + pet.points);

                unlockButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A cost equal to the available points still unlocks; e.g. 50 available
                        // and cost 50 leaves 0, while 49 available shows the toast and changes
                        // nothing.
                        if (UserState.instance().getAvailablePoints() < pet.points) {
                            Toast.makeText(context, "No enough points to unlock the pet.", Toast.LENGTH_SHORT).show();
                        } else {
                            // The cost is recorded as used points, so available points drop by it;
                            // the id then joins the unlocked set so the rebind below draws this
                            // card as unlocked.
                            UserState.instance().addUsedPoints(pet.points);
                            UserState.instance().addUnlockedPet(pet.id);
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.onChanged();
                            }
                        }
                    }
                });
            }
        }
    }

    private Context context;

    private OnChangeListener listener;

    private ArrayList<Pet> pets = new ArrayList<>();

    public PetRecyclerAdapter(Context context, OnChangeListener listener) {
        this.context = context;
        this.listener = listener;

        // Ids must differ because unlock state is keyed by id; the order here is the display
        // order.
        pets.add(new Pet("image1", 20, R.drawable.image1));
        pets.add(new Pet("image2", 50, R.drawable.image2));
        pets.add(new Pet("image3", 100, R.drawable.image3));
    }

    @NonNull
    @Override
    public PetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.card_pet,
                parent,
                false
        );
        return new PetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PetViewHolder holder, int position) {
        holder.bindData(pets.get(position));
    }

    @Override
    public int getItemCount() {
        return pets.size();
    }

}

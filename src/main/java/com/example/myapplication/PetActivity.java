/*
 * Lists the unlockable pets under the user's available points and keeps both in step after each
 * unlock. The adapter records the unlock in UserState and then calls onChanged here. That callback
 * refreshes the points label, saves the available total in the "tracker" preferences and
 * broadcasts to ReminderAppWidgetProvider. The exit button only finishes the activity.
 */
package com.example.myapplication;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PetActivity extends AppCompatActivity {
    private RecyclerView petRecycleView;
    private PetRecyclerAdapter adapter;
    private TextView pointsTextView;
    private Button exitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet);

        exitButton = findViewById(R.id.exitButton);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pointsTextView = findViewById(R.id.pointsTextView);
        petRecycleView = findViewById(R.id.petsRecycleView);

        // The label is filled once at creation; afterwards only the onChanged callback below
        // updates it.
        pointsTextView.setText(String.valueOf(UserState.instance().getAvailablePoints()));

        adapter = new PetRecyclerAdapter(this, new PetRecyclerAdapter.OnChangeListener() {
            @Override
            public void onChanged() {
                pointsTextView.setText(String.valueOf(UserState.instance().getAvailablePoints()));
                SharedPreferences sharedPreferences = getSharedPreferences("tracker", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Saves available points (earned minus used), not the earned total; e.g. 70 earned
                // with 20 spent stores 50.
                editor.putInt("points", UserState.instance().getAvailablePoints());
                // commit writes synchronously, so the new value is stored before the broadcast
                // below is sent.
                editor.commit();

                // The explicit intent targets ReminderAppWidgetProvider directly, with the action
                // that receiver checks for.
                Intent intent = new Intent(PetActivity.this, ReminderAppWidgetProvider.class);
                intent.setAction(ReminderAppWidgetProvider.ACTION_UPDATE_POINTS);
                sendBroadcast(intent);
            }
        });

        petRecycleView.setLayoutManager(new LinearLayoutManager(this));
        petRecycleView.setAdapter(adapter);
    }
}

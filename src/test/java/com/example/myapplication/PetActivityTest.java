/*
 * Drives PetActivity under Robolectric. Each test builds the activity, clicks unlock buttons on
 * pet cards and checks the balance on screen, in UserState, in the "tracker" preferences and on a
 * shadow widget. Tests run in name order because of the shared state: the first expects every pet
 * locked, and the second spends points and unlocks pets. The helpers idle the main looper after
 * setup and after each click, so posted work has run before anything is asserted.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// UserState is one object for the whole run: the screen is checked before any pet is unlocked.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PetActivityTest {

    private static PetActivity start() {
        PetActivity activity = Robolectric.buildActivity(PetActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View card(PetActivity activity, int position) {
        RecyclerView pets = activity.findViewById(R.id.petsRecycleView);
        // Holds only for positions that are bound; a missing holder gives null here, and reading
        // itemView then throws NullPointerException.
        return pets.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String balanceShown(PetActivity activity) {
        return ((TextView) activity.findViewById(R.id.pointsTextView)).getText().toString();
    }

    private static void unlock(PetActivity activity, int position) {
        card(activity, position).findViewById(R.id.unlockButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int drawableShown(View card) {
        // Returns the resource id the shown drawable was loaded from, so the lock image and pet
        // images can be told apart.
        return shadowOf(((ImageView) card.findViewById(R.id.petImageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsBalanceAndLockedPetsAndExits() {
        PetActivity activity = start();

        // Compared with UserState rather than with a fixed number, so the test does not depend on
        // the starting balance.
        assertEquals(String.valueOf(UserState.instance().getAvailablePoints()), balanceShown(activity));
        RecyclerView pets = activity.findViewById(R.id.petsRecycleView);
        assertEquals(3, pets.getAdapter().getItemCount());
        // Expected prices of the three cards, in adapter order.
        int[] prices = {20, 50, 100};
        for (int position = 0; position < prices.length; position++) {
            View card = card(activity, position);
            assertEquals("Unlock points: " + prices[position], ((TextView) card.findViewById(R.id.pointsTextView)).getText().toString());
            assertEquals(View.VISIBLE, card.findViewById(R.id.unlockButton).getVisibility());
            assertEquals(View.GONE, card.findViewById(R.id.unlockedTextView).getVisibility());
            assertEquals(R.drawable.lock, drawableShown(card));
        }

        activity.findViewById(R.id.exitButton).performClick();
        // The exit button must finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockSpendsPointsAndTellsTheWidget() {
        UserState state = UserState.instance();
        // Adding the difference sets the balance to exactly 19 whatever it was: starting at 5 it
        // adds 14, and starting at 30 it adds -11.
        state.addPoints(19 - state.getAvailablePoints());
        // Registers one widget instance of the provider before the activity starts, so the later
        // unlock has a widget to update.
        int widgetId = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
                .createWidget(ReminderAppWidgetProvider.class, R.layout.widget_layout);
        PetActivity activity = start();

        // 19 points are too few for the 20-point pet: nothing is spent.
        unlock(activity, 0);
        assertEquals("No enough points to unlock the pet.", ShadowToast.getTextOfLatestToast());
        assertEquals(19, state.getAvailablePoints());
        assertEquals("19", balanceShown(activity));
        assertEquals(View.VISIBLE, card(activity, 0).findViewById(R.id.unlockButton).getVisibility());

        // 70 points unlock the 50-point pet and leave 20, on the screen, in the store and on the widget.
        state.addPoints(51);
        unlock(activity, 1);
        assertEquals(20, state.getAvailablePoints());
        assertEquals("20", balanceShown(activity));
        View unlocked = card(activity, 1);
        // The unlocked card swaps the lock for the pet's own image, image2 at position 1.
        assertEquals(R.drawable.image2, drawableShown(unlocked));
        assertEquals(View.VISIBLE, unlocked.findViewById(R.id.unlockedTextView).getVisibility());
        assertEquals(View.GONE, unlocked.findViewById(R.id.unlockButton).getVisibility());
        assertEquals(View.GONE, unlocked.findViewById(R.id.pointsTextView).getVisibility());
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(20, activity.getSharedPreferences("tracker", Context.MODE_PRIVATE).getInt("points", -1));
        // Reads what the provider last rendered for the widget id created above.
        View widget = shadowOf(AppWidgetManager.getInstance(activity)).getViewFor(widgetId);
        assertEquals("20", ((TextView) widget.findViewById(R.id.widget_description)).getText().toString());

        // A balance equal to the price is enough and leaves 0.
        unlock(activity, 0);
        // Card 0 was refused earlier at 19 points, so this shows the same button now succeeds once
        // the balance has reached its price.
        assertEquals("0", balanceShown(activity));
        assertEquals(0, activity.getSharedPreferences("tracker", Context.MODE_PRIVATE).getInt("points", -1));
        assertEquals(R.drawable.image1, drawableShown(card(activity, 0)));
    }
}

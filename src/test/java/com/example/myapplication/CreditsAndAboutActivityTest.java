/*
 * Starts CreditsAndAboutActivity under Robolectric and checks the exact text of its two views. Any
 * change to those strings, including line breaks and the trailing newline, fails the test.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsAndAboutActivityTest {

    @Test
    public void showsCreditsAndAbout() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // they are looked up.
        CreditsAndAboutActivity activity = Robolectric.buildActivity(CreditsAndAboutActivity.class).setup().get();

        TextView credits = activity.findViewById(R.id.creditsTextView);
        TextView about = activity.findViewById(R.id.aboutTextView);
        assertEquals("Credits:\n\n- Developers: Alex Morgan\nJamie Carter", credits.getText().toString());
        assertEquals("About:\n\nThis app helps you manage your reminders efficiently.\n", about.getText().toString());
    }
}

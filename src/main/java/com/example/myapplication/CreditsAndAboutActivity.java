/*
 * Shows a fixed credits text and a fixed about text in two text views of its layout when the
 * activity is created. Nothing else is read or changed.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CreditsAndAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null
        // and setText would throw.
        setContentView(R.layout.activity_credits_and_about);

        TextView creditsTextView = findViewById(R.id.creditsTextView);
        String creditsText = "Credits:\n\n- Developers: Alex Morgan\nJamie Carter";
        creditsTextView.setText(creditsText);

        TextView aboutTextView = findViewById(R.id.aboutTextView);
        String aboutText = "About:\n\nThis app helps you manage your reminders efficiently.\n";
        aboutTextView.setText(aboutText);
    }

    public void goToAbout(View view) {
    }
}

package com.example.myapplication;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class ReminderBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "ReminderBroadcastReceiver";
    private static final String CHANNEL_ID = "reminder_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Log to indicate receipt of the broadcast
        Log.d("message", "onReceive: ReminderBroadcastReceiver received broadcast.");

        // Check if the intent contains the expected extras (title and description)
        if (intent.hasExtra("title") && intent.hasExtra("description")) {
            String title = intent.getStringExtra("title");
            String description = intent.getStringExtra("description");

            // Log the extracted data
            Log.d("message", "onReceive: Title: " + title + ", Description: " + description);

            // Show the notification
            showNotification(context, title, description);
        } else {
            // Log to indicate missing extras
            Log.d("message", "onReceive: Missing title or description extra in intent.");
        }
    }

    /**
     * Builds and posts one notification per call on the reminder channel.
     */
    private void showNotification(Context context, String title, String description) {
        // Create a notification channel (required for Android 8.0 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "Reminder Channel";
            String channelDescription = "Channel for reminder notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel with an existing ID only updates its name and description, so
            // repeating this on every notification adds no new channels.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            channel.setDescription(channelDescription);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // From API 26 on, the channel's importance controls how the notification behaves;
        // setPriority only applies below that.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon) // Set the small icon for the notification
                .setContentTitle(title) // Set the title based on the received parameter
                .setContentText(description) // Set the description based on the received parameter
                .setColor(Color.BLUE) // Set a predefined blue color
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Casting to int keeps the low 32 bits of the millisecond time, so the id can be negative.
        // Two reminders in the same millisecond share an id, and the second replaces the first.
        int notificationId = (int) System.currentTimeMillis();  // Use the current time as a unique identifier for the notification

        notificationManager.notify(notificationId, builder.build()); // Show the notification
    }

}

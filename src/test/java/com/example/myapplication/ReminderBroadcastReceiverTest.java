/*
 * Sends broadcasts to ReminderBroadcastReceiver through the Robolectric application and inspects
 * the shadow NotificationManager. The first intent carries only a title and must post nothing. The
 * second carries a title and a description and must post exactly one notification. That
 * notification must be on the "reminder_channel" channel, show both texts and use the app's small
 * icon.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderBroadcastReceiverTest {

    @Test
    public void postsANotificationOnlyForATitleAndADescription() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

        context.sendBroadcast(new Intent(context, ReminderBroadcastReceiver.class).putExtra("title", "Feed the cat"));
        // Broadcasts are delivered on the main looper, so it is idled before notifications are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notificationManager).getAllNotifications().size());

        context.sendBroadcast(new Intent(context, ReminderBroadcastReceiver.class)
                .putExtra("title", "Feed the cat").putExtra("description", "Twice a day"));
        shadowOf(Looper.getMainLooper()).idle();
        // The count is 1, not 2, because the title-only broadcast added nothing.
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals("reminder_channel", notification.getChannelId());
        assertEquals("Feed the cat", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Twice a day", notification.extras.getString(Notification.EXTRA_TEXT));
        // Checks the icon by resource id, which fails if the notification is built with another
        // drawable.
        assertEquals(R.drawable.ic_notification_icon, notification.getSmallIcon().getResId());
    }
}

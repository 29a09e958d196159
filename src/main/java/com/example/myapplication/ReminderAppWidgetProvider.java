/*
 * Keeps every placed widget of this provider showing the current points balance as plain text. A
 * broadcast with the custom update action makes onReceive look up all widget ids of this provider
 * and run onUpdate for them. Any other broadcast, including the system's own update, goes to the
 * base class, which calls onUpdate itself. Both paths rebuild the view from the stored balance.
 */
package com.example.myapplication;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Shows the points balance that PetActivity stores under "points" in the "tracker" preferences.
 */
public class ReminderAppWidgetProvider extends AppWidgetProvider {
    /**
     * Senders must set this action on the broadcast so the widget refreshes outside the system's
     * update schedule.
     */
    static final String ACTION_UPDATE_POINTS = "com.example.myapplication.UPDATE_POINTS";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_UPDATE_POINTS.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Gets every instance of this provider, so all placed widgets are refreshed, not one.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ReminderAppWidgetProvider.class));
            onUpdate(context, appWidgetManager, appWidgetIds);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Reads 0 when no balance has been stored yet.
        int points = context.getSharedPreferences("tracker", Context.MODE_PRIVATE).getInt("points", 0);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        views.setTextViewText(R.id.widget_description, String.valueOf(points));
        // A single RemoteViews is applied to all ids at once, so every instance shows the same
        // number.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}

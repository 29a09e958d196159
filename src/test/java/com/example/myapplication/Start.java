/*
 * Finds every activity of this package that answers a launcher intent and starts each through
 * Robolectric. For each one it prints the title, then the text of every visible TextView under the
 * content view, in depth-first layout order. It runs as a JUnit method only to get the Robolectric
 * environment and makes no assertions.
 */
package com.example.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under its host: each launcher activity of this package, as the launcher would,
 * then prints the screen's title and the text its views show. Not a test: run it with
 * {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities declared with MAIN and
        // LAUNCHER.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            // asSubclass throws ClassCastException if a resolved name is not an Activity.
            Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(activityClass).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getTitle() + " ==");
            // android.R.id.content holds the activity's own layout, so the window decoration is
            // left out.
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
            System.out.println();
        }
    }

    private static void print(View view) {
        // Skips a hidden or gone view together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses are printed as well.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}

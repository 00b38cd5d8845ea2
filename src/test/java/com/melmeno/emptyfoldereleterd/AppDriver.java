/*
 * Runs the app on Robolectric's main looper: launch fakes device state and starts the launcher
 * activity, and settle idles and follows started intents until a screen rests. tap and back act
 * and settle again, screen reads visible texts, and all share the started list that settle
 * searches when a screen finishes.
 */
package com.melmeno.emptyfoldereleterd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

/**
 * Drives the app under Robolectric as a user does: starts it from its launcher, taps what a
 * screen shows and follows the screens that it opens.
 */
public class AppDriver {

    /** The screens started since launch, oldest first: back returns to the newest still open. */
    private static final List<Activity> started = new ArrayList<>();

    /**
     * Robolectric has already created the Application from the manifest; this starts the activity
     * that the launcher intent resolves to and follows it to the screen it opens.
     */
    public static Activity launch() {
        // Clears screens left by an earlier test so back cannot land on them.
        started.clear();
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's device has no battery, no memory and bare storage: these are what Android
        // has, storage with at least the apps' data folder, which the scanner skips.
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs();
        // Level 80 of scale 100 shows as 80 percent, and temperature 315 as 31.5 degrees.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1 GiB available shows 75 percent RAM used.
        memoryInfo.totalMem = 4L << 30;
        memoryInfo.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        // The launch intent opens the splash screen, which settle follows to the main screen.
        return settle(start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            started.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main thread until the app rests on a screen: one that opens no other and shows no
     * progress, up to ten seconds a screen. A screen that closes leaves the one below it.
     */
    public static Activity settle(Activity screen) {
        // The ten-second limit restarts with each new screen.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task posted to the main looper, including runOnUiThread work from the
            // scan and clean threads.
            shadowOf(Looper.getMainLooper()).idle();
            // Parks 10 ms a round so those background threads make progress between idles.
            LockSupport.parkNanos(10000000);
            // Reading the next started intent consumes it, so each is followed once.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = start(next);
                end = System.currentTimeMillis() + 10000;
            } else if (screen.isFinishing()) {
                // Newest first: the last opened screen still open is where back lands; when none
                // is, the finishing screen itself is returned, as after closing MainAdActivity.
                for (int i = started.size() - 1; i >= 0; i--) {
                    if (!started.get(i).isFinishing())
                        return started.get(i);
                }
                return screen;
            } else if (screen.findViewById(R.id.tv_progress) == null) {
                return screen;
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError(screen.getClass().getSimpleName() + " opened nothing");
            }
        }
    }

    /**
     * Taps the first shown view whose text ends with the given one (a list's row as a list does),
     * and returns the screen that the app then rests on.
     */
    public static Activity tap(Activity activity, String text) {
        for (View view : shown(activity.getWindow().getDecorView(), new ArrayList<View>())) {
            // String.valueOf turns a missing text into "null", and endsWith lets a list row match
            // by its summary's end.
            if (String.valueOf(view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription()).endsWith(text)) {
                if (view.getParent() instanceof ListView) {
                    ListView list = (ListView) view.getParent();
                    // A row is tapped through its list so onListItemClick fires, which a click on
                    // the row view alone would not do.
                    list.performItemClick(view, list.getPositionForView(view), 0);
                } else {
                    view.performClick();
                }
                return settle(activity);
            }
        }
        throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
    }

    public static Activity back(Activity activity) {
        activity.onBackPressed();
        return settle(activity);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The texts that a screen shows, one a line, in the order of its views.
     */
    public static String screen(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (View view : shown(activity.getWindow().getDecorView(), new ArrayList<View>())) {
            // Empty texts are left out, so a blank view adds no line.
            if (view instanceof TextView && ((TextView) view).length() > 0)
                text.append(((TextView) view).getText()).append('\n');
        }
        return text.toString();
    }

    private static List<View> shown(View view, List<View> views) {
        // Only VISIBLE views count and a hidden group hides its subtree, so a removed Clean button
        // can't be tapped.
        if (view.getVisibility() == View.VISIBLE) {
            views.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
                shown(((ViewGroup) view).getChildAt(i), views);
        }
        return views;
    }
}

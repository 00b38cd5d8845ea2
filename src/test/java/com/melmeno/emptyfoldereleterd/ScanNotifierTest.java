/*
 * Checks the background empty-folder notice under Robolectric. Each test makes numbered folders on
 * external storage and runs ScanNotifier's periodic scan on a thread in a group of its own. It
 * waits for that group to empty, then reads the notices posted through the shadowed
 * NotificationManager. Setup stores 0 under "scan_time" and marks the app's process as cached.
 * Each test then changes one thing: the folder count, an earlier scan, or foreground importance.
 */
package com.melmeno.emptyfoldereleterd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.utils.Preferences;
import com.melmeno.emptyfoldereleterd.common.utils.ScanNotifier;
import com.melmeno.emptyfoldereleterd.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanNotifierTest {

    /**
     * The Robolectric application, used both for system services and to inflate the notice's view.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void appAwayAndNotScannedYet() {
        Preferences.getInstance().putLongDefault("scan_time", 0);
        // Cached importance puts the app in the background before each test;
        // noScanWhileTheAppIsInFront replaces it with foreground.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
    }

    @Test
    public void manyEmptyFoldersPostANoticeThatOpensTheApp() throws InterruptedException {
        // Seven empty folders, f0 to f6.
        List<Notification> notices = scanWithFolders(7);
        assertEquals(1, notices.size());
        FrameLayout shown = new FrameLayout(context);
        // contentView is a RemoteViews; applying it with shown as parent inflates real views that
        // findViewById can read.
        shown.addView(notices.get(0).contentView.apply(context, shown));
        assertEquals("Empty Folder Cleaner", text(shown, R.id.tv_title_notification));
        // Only the start is pinned, so any text after "7+ empty folders found" passes.
        assertTrue(text(shown, R.id.tv_notification_file).startsWith("7+ empty folders found"));
        // The shadow of the PendingIntent gives back the Intent it wraps, and tapping the notice
        // must target MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notices.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void fiveOrFewerPostNone() throws InterruptedException {
        // With seven posting one notice and five posting none, the cut-off lies between them.
        assertEquals(0, scanWithFolders(5).size());
    }

    @Test
    public void noScanAgainWithinFiveHours() throws InterruptedException {
        // Three folders post nothing, yet this still counts as the first scan. The next call
        // reuses f0 to f2 and adds f3 to f6, so it has seven folders, and a notice is expected
        // only if the earlier scan is ignored.
        scanWithFolders(3);
        assertEquals(0, scanWithFolders(7).size());
    }

    @Test
    public void noScanWhileTheAppIsInFront() throws InterruptedException {
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertEquals(0, scanWithFolders(7).size());
    }

    /**
     * Makes folders f0, f1, ... up to count, starts the scan as the app does and waits for the
     * threads that it starts, which fall in the thread group of the thread that called it.
     */
    private List<Notification> scanWithFolders(int count) throws InterruptedException {
        for (int i = 0; i < count; i++)
            ScanTest.storage("f" + i).mkdirs();
        // Threads inherit the group of the thread that starts them, so activeCount also counts any
        // threads startPeriodicScan spawns.
        ThreadGroup scan = new ThreadGroup("scan");
        Thread caller = new Thread(scan, new Runnable() {
            @Override
            public void run() {
                ScanNotifier.getInstance().startPeriodicScan();
            }
        });
        caller.start();
        // Polls every 10 ms for at most 10 seconds. On timeout it returns whatever was posted so
        // far instead of failing.
        for (long end = System.currentTimeMillis() + 10000; scan.activeCount() > 0 && System.currentTimeMillis() < end; )
            Thread.sleep(10);
        // Returns every notice posted in this test, not just the newest.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void setImportance(int importance) {
        // A single process entry under the app's own package name, so the app's importance is read
        // from this entry.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = context.getPackageName();
        process.importance = importance;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    private static String text(FrameLayout view, int id) {
        // The cast assumes the id names a TextView; any other view type throws ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

/*
 * Static platform helpers: the removable card's root, whether the app process is in the
 * foreground, and dp-to-pixel conversion.
 */
package com.melmeno.emptyfoldereleterd.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.melmeno.emptyfoldereleterd.EmptyFolderApplication;

import java.io.File;
import java.util.List;

public class PackageUtils {

    /**
     * The removable card's root, which Android below 19 names in SECONDARY_STORAGE, or null when
     * there is none.
     */
    public static String getExternalSdCardPath() {
        String paths = System.getenv("SECONDARY_STORAGE");
        if (TextUtils.isEmpty(paths))
            return null;
        // Only the first of the colon-separated entries counts: "/storage/sdcard1:/storage/usb"
        // gives "/storage/sdcard1", kept only if it is a directory.
        File card = new File(paths.split(":")[0]);
        return card.isDirectory() ? card.getAbsolutePath() : null;
    }

    /**
     * Whether this app's process is the one the user sees now.
     */
    public static boolean isAppForeground() {
        // Uses the context stored in EmptyFolderApplication.onCreate, so it must not run before
        // that.
        Context context = EmptyFolderApplication.getContext();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The process named after the package is the app's main process.
            if (context.getPackageName().equals(process.processName))
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 is 4.5, then 5.0, so
        // 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

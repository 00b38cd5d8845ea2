/*
 * Writes debug and error messages to logcat under one tag, but only once configure has enabled
 * logging.
 */
package com.melmeno.emptyfoldereleterd.common.utils;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    /**
     * False until configure(true, ...) runs, so nothing is logged by default.
     */
    private static boolean enabled;
    private static String tag = "EmptyFolderCleaner";

    public static void configure(boolean enabled, String tag) {
        Logger.enabled = enabled;
        Logger.tag = tag;
    }

    public static void debug(String detailMessage) {
        // Null or empty messages are dropped even when logging is enabled.
        if (TextUtils.isEmpty(detailMessage))
            return;
        if (enabled)
            Log.d(tag, detailMessage);
    }

    public static void error(String detailMessage) {
        if (TextUtils.isEmpty(detailMessage))
            return;
        if (enabled)
            Log.e(tag, detailMessage);
    }

}

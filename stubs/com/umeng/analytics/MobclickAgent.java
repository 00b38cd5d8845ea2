/*
 * Stand-in for the analytics SDK, which no registry serves: it records each event as a log line
 * and sends nothing. Not the real SDK.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String event) {
        Log.i("MobclickAgent", event);
    }
}

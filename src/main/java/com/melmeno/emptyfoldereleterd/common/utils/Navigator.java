/*
 * Starts each of the app's screens from a caller's Context, one static method per activity. Two of
 * the methods pass a HistoryBean under the extra key history, and openMainAdActivity passes its
 * flag under the key main; the receiving activity has to read the same key. No intent sets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a non-Activity
 * context, so callers pass an Activity.
 */
package com.melmeno.emptyfoldereleterd.common.utils;

import android.content.Context;
import android.content.Intent;

import com.melmeno.emptyfoldereleterd.common.database.HistoryBean;
import com.melmeno.emptyfoldereleterd.main.activity.CleanActivity;
import com.melmeno.emptyfoldereleterd.main.activity.HistoryActivity;
import com.melmeno.emptyfoldereleterd.main.activity.HistoryDetailActivity;
import com.melmeno.emptyfoldereleterd.main.activity.MainActivity;
import com.melmeno.emptyfoldereleterd.main.activity.MainAdActivity;
import com.melmeno.emptyfoldereleterd.main.activity.ResultActivity;
import com.melmeno.emptyfoldereleterd.main.activity.ScanAnimationActivity;
import com.melmeno.emptyfoldereleterd.main.activity.ScanResultActivity;
import com.melmeno.emptyfoldereleterd.main.activity.SplashActivity;

public class Navigator {
    /**
     * With no flags set, each call starts a new instance on top of the caller under the default
     * launch mode.
     */
    public static void openMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void openSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    public static void openScanAnimationActivity(Context context) {
        Intent intent = new Intent(context, ScanAnimationActivity.class);
        context.startActivity(intent);
    }

    public static void openScanResultActivity(Context context) {
        Intent intent = new Intent(context, ScanResultActivity.class);
        context.startActivity(intent);
    }

    public static void openMainAdActivity(Context context, boolean toast) {
        Intent intent = new Intent(context, MainAdActivity.class);
        // The boolean parameter named toast travels under the key main, not toast.
        intent.putExtra("main", toast);
        context.startActivity(intent);
    }

    public static void openCleanActivity(Context context) {
        Intent intent = new Intent(context, CleanActivity.class);
        context.startActivity(intent);
    }

    public static void openHistoryActivity(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    public static void openHistoryDetailActivity(Context context, HistoryBean item) {
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        intent.putExtra("history", item);
        context.startActivity(intent);
    }

    public static void openResultActivity(Context context, HistoryBean item) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("history", item);
        context.startActivity(intent);
    }
}

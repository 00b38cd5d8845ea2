/*
 * Runs a background empty-folder scan at most once every five hours, and when the scan finds more
 * than five folders it posts a notification that opens MainActivity. startPeriodicScan checks the
 * stored scan_time and whether the app is in the foreground, stores the new time, then starts
 * FolderScanner. The scan's callback calls showNotification, which fills a custom RemoteViews
 * layout, styles the count through setCountText and hands it to postNotification. Failures while
 * building or posting are caught and logged, and each post replaces the previous one because the
 * notification ID is fixed.
 */
package com.melmeno.emptyfoldereleterd.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.NotificationCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.RemoteViews;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.EmptyFolderApplication;
import com.melmeno.emptyfoldereleterd.callback.ScanCallback;
import com.melmeno.emptyfoldereleterd.main.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

public class ScanNotifier {

    /**
     * Refetched on every post; it holds no other state.
     */
    private NotificationManager notificationManager;

    private ScanNotifier() {
    }

    public static ScanNotifier getInstance() {
        return ScanNotifierHolder.instance;
    }

    public void startPeriodicScan() {
        Logger.debug("ScanNoticeService starAsyncScanFiles");
        // A missing value reads as 0, so the first call always passes the time check. 18000000 ms
        // is 5 × 3600000 ms; a clock set backwards makes the difference negative and also skips
        // the scan.
        long lastScanTime = Preferences.getInstance().getLongDefault("scan_time", 0);
        //check if this time is lower than 5h since last scan
        if (System.currentTimeMillis() - lastScanTime < 18000000 || PackageUtils.isAppForeground()) {
            Logger.debug("ScanNoticeService below 5h or app foreground");
            return;
        }
        // The time is stored before scanning, so a scan that finds five or fewer folders, or
        // fails, still starts a new five-hour wait.
        Preferences.getInstance().putLongDefault("scan_time", System.currentTimeMillis());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.debug("ScanNoticeService start scan");
                // startScan starts its own thread, so onResult runs there, not on this thread or
                // on the main thread.
                FolderScanner.getInstance().startScan(new ScanCallback() {
                    @Override
                    public void onResult(int result) {
                        // Strictly more than five: 6 posts a notification, 5 does not.
                        if (result > 5) {
                            showNotification(result);
                        }
                    }
                });
            }
        }).start();
    }

    private void showNotification(int result) {
        try {
            Logger.debug("ScanNoticeService sendNotification");
            RemoteViews mRemoteView = new RemoteViews(EmptyFolderApplication.getContext().getPackageName(), R.layout.view_notification_layout);
            mRemoteView.setTextViewText(R.id.tv_title_notification, EmptyFolderApplication.getContext().getString(R.string.app_name));
            mRemoteView.setImageViewResource(R.id.iv_notification, R.drawable.ic_launcher);
            setCountText(mRemoteView, result);
            postNotification(mRemoteView);
            MobclickAgent.onEvent(EmptyFolderApplication.getContext(), "scan_notify_show");
        } catch (Exception e) {
            // Logger drops this unless logging was enabled.
            Logger.error(Log.getStackTraceString(e));
        }
    }

    private void postNotification(RemoteViews mRemoteView) {
        notificationManager = (NotificationManager) EmptyFolderApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel ID again is allowed and does not reset user settings,
            // so this can run on every post.
            NotificationChannel mChannel = new NotificationChannel("Channel1", "Empty Folder Remover", NotificationManager.IMPORTANCE_DEFAULT);
            //Configure the notification channel
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(mChannel);
        }
        Intent intent = new Intent(EmptyFolderApplication.getContext(), MainActivity.class);
        // The request code comes from uptime, so each post gets its own PendingIntent. The int
        // cast may wrap, but any value works here. From target SDK 31 on, Android refuses a
        // PendingIntent that does not say whether it is mutable.
        int requestCode = (int) SystemClock.uptimeMillis();
        PendingIntent mPendingIntent = PendingIntent.getActivity(EmptyFolderApplication.getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(EmptyFolderApplication.getContext());
        mBuilder.setContent(mRemoteView);
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        mBuilder.setContentIntent(mPendingIntent);
        // Tapping the notification opens MainActivity and removes the notification.
        mBuilder.setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, a notification without a channel is not shown.
            mBuilder.setChannelId("Channel1");
        }
        Notification mNotification = mBuilder.build();
        // ID 0 is used on every post, so a new count replaces the old notification instead of
        // adding another.
        notificationManager.notify(0, mNotification);
    }

    private void setCountText(RemoteViews mRemoteView, int result) {
        String textMessage = result + "+ " + EmptyFolderApplication.getContext().getString(R.string.notify_empty_folders);
        SpannableString spannableText = new SpannableString(textMessage);
        // The spans cover the digits plus the +: for 12 the text starts 12+ and the range is 0 to
        // 3, exclusive at 3.
        spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EmptyFolderApplication.getContext(), R.color.colorPrimary)), 0, String.valueOf(result).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan(int) takes pixels, hence the conversion of 17 dp.
        spannableText.setSpan(new AbsoluteSizeSpan(PackageUtils.dpToPx(EmptyFolderApplication.getContext(), 17.0F)), 0, String.valueOf(result).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(result).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRemoteView.setTextViewText(R.id.tv_notification_file, spannableText);
    }

    private static class ScanNotifierHolder {
        private static ScanNotifier instance = new ScanNotifier();
    }
}

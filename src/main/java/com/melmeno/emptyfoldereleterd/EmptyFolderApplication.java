/*
 * Runs once per process before any activity: stores the application context in a static field,
 * then sets up logging, ads and the periodic scan in that order.
 */
package com.melmeno.emptyfoldereleterd;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.melmeno.emptyfoldereleterd.common.ad.AdManager;
import com.melmeno.emptyfoldereleterd.common.utils.Logger;
import com.melmeno.emptyfoldereleterd.common.utils.ScanNotifier;

/**
 * The manifest's application: keeps the application context for the singletons, registers the ad
 * placements and starts the background scan.
 */
public class EmptyFolderApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Debug logging follows the installed package's debuggable flag, not a build constant.
        Logger.configure((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, "EmptyFolderCleaner");
        AdManager.getInstance().initAds(this);
        ScanNotifier.getInstance().startPeriodicScan();
    }
}

/*
 * Shows the count and the list of paths from FolderScanner's last scan with the scan_result ad;
 * Clean passes to CleanActivity, which reads the same list.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.ad.AdManager;
import com.melmeno.emptyfoldereleterd.common.utils.FolderScanner;
import com.melmeno.emptyfoldereleterd.common.utils.Navigator;
import com.melmeno.emptyfoldereleterd.common.utils.Toasts;
import com.wifi.adsdk.consts.WiFiADModel;

import java.util.List;

/**
 * What the last scan found, and the way to clean it.
 */
public class ScanResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        List<String> paths = FolderScanner.getInstance().getFoundPaths();
        ((TextView) findViewById(R.id.tv_count)).setText(getResources().getQuantityString(R.plurals.found_count, paths.size(), paths.size()));
        ((TextView) findViewById(R.id.tv_paths)).setText(TextUtils.join("\n", paths));
        // With nothing found, a toast says so and the Clean button is removed, so this screen
        // offers no clean of an empty result.
        if (paths.isEmpty()) {
            Toasts.showToastWithContext(this, R.string.none_found);
            findViewById(R.id.btn_clean).setVisibility(View.GONE);
        }
        AdManager.getInstance().showAd(this, (FrameLayout) findViewById(R.id.fl_ad_container), "scan_result", WiFiADModel.NATIVE, true);
    }

    public void onCleanClick(View view) {
        Navigator.openCleanActivity(this);
        // Finishing drops this screen, so back from the clean's result goes past it.
        finish();
    }
}

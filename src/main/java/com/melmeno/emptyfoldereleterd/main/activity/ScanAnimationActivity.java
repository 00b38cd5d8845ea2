/*
 * Starts FolderScanner's scan and keeps the progress screen up until its callback. It then opens
 * ScanResultActivity, which reads the found paths from FolderScanner itself, and closes.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.callback.ScanCallback;
import com.melmeno.emptyfoldereleterd.common.utils.FolderScanner;
import com.melmeno.emptyfoldereleterd.common.utils.Navigator;

/**
 * Shows progress while FolderScanner walks storage, then opens the scan result.
 */
public class ScanAnimationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        ((TextView) findViewById(R.id.tv_progress)).setText(R.string.scanning);
        FolderScanner.getInstance().startScan(new ScanCallback() {
            // The result value is not used; only the callback's arrival matters.
            @Override
            public void onResult(int result) {
                // The callback runs on the scan's worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Navigator.openScanResultActivity(ScanAnimationActivity.this);
                        // Finishing keeps back from landing on the progress screen.
                        finish();
                    }
                });
            }
        });
    }
}

/*
 * Reads the paths FolderScanner found and deletes each on a background thread. Only the deletions
 * that succeeded are recorded as a HistoryBean in HistoryDatabase. It then returns to the main
 * thread to open the result and close itself.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.database.HistoryBean;
import com.melmeno.emptyfoldereleterd.common.database.HistoryDatabase;
import com.melmeno.emptyfoldereleterd.common.utils.FolderScanner;
import com.melmeno.emptyfoldereleterd.common.utils.Navigator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the folders of the last scan on a worker thread, saves the clean in the history and
 * opens its result.
 */
public class CleanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        ((TextView) findViewById(R.id.tv_progress)).setText(R.string.cleaning);
        // Taken on the main thread before the worker starts; the worker only reads it.
        final List<String> paths = FolderScanner.getInstance().getFoundPaths();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only successful deletes are saved, so the count shown and stored is what
                // actually went.
                List<String> deleted = new ArrayList<>();
                for (String path : paths) {
                    // delete fails on a folder that is no longer empty, which then is kept.
                    if (new File(path).delete())
                        deleted.add(path);
                }
                final HistoryBean bean = new HistoryBean(System.currentTimeMillis(), deleted);
                // Opened and closed on the worker thread, keeping the disk write off the main
                // thread.
                HistoryDatabase database = new HistoryDatabase(CleanActivity.this);
                database.save(bean);
                database.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Navigator.openResultActivity(CleanActivity.this, bean);
                        // Finishing keeps back from returning to this progress screen.
                        finish();
                    }
                });
            }
        }).start();
    }
}

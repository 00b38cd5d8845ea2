/*
 * Renders the intent's HistoryBean as a summary line and one line per deleted path, then adds the
 * empty_result native ad. showHistory also serves HistoryDetailActivity, and describe gives the
 * summary HistoryActivity lists.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.ad.AdManager;
import com.melmeno.emptyfoldereleterd.common.database.HistoryBean;
import com.melmeno.emptyfoldereleterd.databinding.BottomContentBinding;
import com.wifi.adsdk.consts.WiFiADModel;

/**
 * The result of a clean: how many folders were deleted and which, with the result ad.
 */
public class ResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showHistory has already set the content view, so the returned binding is where the ad's
        // container is found.
        BottomContentBinding binding = showHistory(this);
        AdManager.getInstance().showAd(this, binding.lvContainer, "empty_result", WiFiADModel.NATIVE, true);
    }

    /**
     * Shows the clean under "history" in bottom_content; HistoryDetailActivity shows it this way too.
     */
    static BottomContentBinding showHistory(Activity activity) {
        BottomContentBinding binding = DataBindingUtil.setContentView(activity, R.layout.bottom_content);
        // The intent must carry the HistoryBean under this key; without it bean is null and the
        // loop below fails.
        HistoryBean bean = (HistoryBean) activity.getIntent().getSerializableExtra("history");
        TextView summary = new TextView(activity);
        summary.setText(describe(activity, bean));
        binding.lvBottomContent.addView(summary);
        for (String path : bean.paths) {
            TextView pathView = new TextView(activity);
            pathView.setText(path);
            binding.lvBottomContent.addView(pathView);
        }
        return binding;
    }

    /**
     * For example "12/16/26 5:45 AM: 3 empty folders deleted".
     */
    static String describe(Context context, HistoryBean bean) {
        String time = DateFormat.getDateFormat(context).format(bean.time) + " " + DateFormat.getTimeFormat(context).format(bean.time);
        // The count picks the plural form and is also a format argument after the time: 1 gives "1
        // empty folder deleted", 2 gives "2 empty folders deleted".
        return context.getResources().getQuantityString(R.plurals.deleted_count, bean.paths.size(), time, bean.paths.size());
    }
}

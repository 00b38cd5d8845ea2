/*
 * Shows the app name and a native ad from the main_ad_show placement, the same placement as the
 * main screen, in app_item's container; the close button only finishes.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.ad.AdManager;
import com.melmeno.emptyfoldereleterd.common.utils.Toasts;
import com.melmeno.emptyfoldereleterd.databinding.AppItemBinding;
import com.wifi.adsdk.consts.WiFiADModel;

/**
 * The app's name and the main ad, with a close button. Opened when leaving the main screen.
 */
public class MainAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppItemBinding binding = DataBindingUtil.setContentView(this, R.layout.app_item);
        binding.tvAppName.setText(R.string.app_name);
        binding.imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        AdManager.getInstance().showAd(this, binding.lvContainer, "main_ad_show", WiFiADModel.NATIVE, true);
        // When the main extra is true, as the main screen's back press sets it, a toast is shown;
        // a missing extra counts as false.
        if (getIntent().getBooleanExtra("main", false))
            Toasts.showToast(R.string.main_ad_toast);
    }
}

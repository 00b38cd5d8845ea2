/*
 * Inflates device_info through data binding and shows the main ad. Its texts are filled once in
 * onCreate from the build, external storage, memory and the sticky battery broadcast. Its buttons
 * lead to scanning and history, and back swaps this screen for MainAdActivity.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.ad.AdManager;
import com.melmeno.emptyfoldereleterd.common.utils.Navigator;
import com.melmeno.emptyfoldereleterd.databinding.DeviceInfoBinding;
import com.wifi.adsdk.consts.WiFiADModel;

import java.io.File;

/**
 * The main screen: what the device holds and uses, the main ad, and the way to Scan and History.
 */
public class MainActivity extends Activity {

    private DeviceInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.device_info);
        binding.titleBar.toolbar.setTitle(R.string.app_name);
        showDeviceInfo();
        AdManager.getInstance().showAd(this, binding.flAdContainer, "main_ad_show", WiFiADModel.NATIVE, true);
    }

    private void showDeviceInfo() {
        binding.tvModel.setText(getString(R.string.model, Build.MODEL));
        File storage = Environment.getExternalStorageDirectory();
        // Used share of external storage, counting usable space as free.
        binding.tvStoragePercent.setText(getString(R.string.storage_used, usedPercent(storage.getTotalSpace(), storage.getUsableSpace())));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        binding.tvRamPercent.setText(getString(R.string.ram_used, usedPercent(memoryInfo.totalMem, memoryInfo.availMem)));
        // The battery state is a sticky broadcast, so no receiver is needed to read it.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // The extra is in tenths of a degree: 315 becomes 31.5.
            binding.tvTemperature.setText(getString(R.string.temperature, battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
            // A missing scale is taken as 100.
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Multiplying before dividing keeps integer precision: level 80 on scale 100 gives 80.
            binding.tvBattery.setText(getString(R.string.battery, battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale));
        }
    }

    /**
     * A non-positive total yields 0 instead of dividing by zero; otherwise 4 GiB total with 1 GiB
     * free gives 3 GiB * 100 / 4 GiB = 75, truncated.
     */
    private static int usedPercent(long total, long free) {
        return total <= 0 ? 0 : (int) ((total - free) * 100 / total);
    }

    public void onScanClick(View view) {
        Navigator.openScanAnimationActivity(this);
    }

    public void onHistoryClick(View view) {
        Navigator.openHistoryActivity(this);
    }

    @Override
    public void onBackPressed() {
        // The true flag is what leads MainAdActivity to show its leaving toast, as AdTest checks;
        // finishing removes the main screen, so closing the ad screen leaves none of the app's
        // screens open.
        Navigator.openMainAdActivity(this, true);
        finish();
    }
}

/*
 * Checks that the launcher opens MainActivity and that its device-info lines read as expected. RAM
 * and battery values are fixed. Storage is only matched as "Storage used: " followed by digits and
 * "%".
 */
package com.melmeno.emptyfoldereleterd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithDeviceInfo() {
        Activity main = AppDriver.launch();
        assertTrue(main instanceof MainActivity);
        // Build.MODEL is read rather than fixed, so the test follows whatever model Robolectric
        // reports.
        assertEquals("Model: " + Build.MODEL, AppDriver.text(main, R.id.tv_model));
        assertTrue(AppDriver.text(main, R.id.tv_storage_percent).matches("Storage used: \\d+%"));
        assertEquals("RAM used: 75%", AppDriver.text(main, R.id.tv_ram_percent));
        assertEquals("Battery temperature: 31.5 °C", AppDriver.text(main, R.id.tv_temperature));
        assertEquals("Battery: 80%", AppDriver.text(main, R.id.tv_battery));
    }
}

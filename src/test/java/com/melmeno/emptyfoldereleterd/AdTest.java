/*
 * Robolectric tests of ad placements. The first covers the main screen's ad and its back path to
 * MainAdActivity. The second covers AdManager's handling of a null container and of a placement
 * never registered.
 */
package com.melmeno.emptyfoldereleterd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.ad.AdManager;
import com.melmeno.emptyfoldereleterd.main.activity.MainAdActivity;
import com.wifi.adsdk.consts.WiFiADModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void mainShowsItsAdAndBackOpensTheMainAdScreen() {
        Activity main = AppDriver.launch();
        // One child in the container means the ad view was added.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fl_ad_container)).getChildCount());

        Activity adScreen = AppDriver.back(main);
        assertTrue(adScreen instanceof MainAdActivity);
        assertEquals("Empty Folder Cleaner\nAd\n", AppDriver.screen(adScreen));
        // The toast comes from the main flag set by the back press.
        assertEquals("Thanks for keeping your storage tidy", ShadowToast.getTextOfLatestToast());
        // Nothing of the app is left open, so settle returns the finishing ad screen itself.
        assertTrue(AppDriver.tap(adScreen, "Close").isFinishing());
    }

    @Test
    public void nullContainerAsksNothingAndUnknownPlacementFailsAndIsReported() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        AdManager.getInstance().showAd(container.getContext(), null, "never_registered", WiFiADModel.NATIVE, true);
        // A null container returns before anything is reported.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").isEmpty());

        AdManager.getInstance().showAd(container.getContext(), container, "never_registered", WiFiADModel.NATIVE, true);
        // An unknown placement adds no view and logs facebook_ad_load_failed under MobclickAgent.
        assertEquals(0, container.getChildCount());
        assertEquals("facebook_ad_load_failed", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
    }
}

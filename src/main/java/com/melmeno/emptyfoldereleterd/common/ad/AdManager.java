/*
 * Configures the ad SDK with three named placements and requests ads into a caller's container.
 * initAds builds the show IDs empty_result, main_ad_show and scan_result through buildPlacement
 * and passes them to AdSdk.init with the application context. showAd is the shorter entry point:
 * it forwards to showAdWithListener with admobFirst set, and its listener only records load
 * failures as an analytics event. The single instance comes from the synchronized getInstance.
 */
package com.melmeno.emptyfoldereleterd.common.ad;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.umeng.analytics.MobclickAgent;
import com.wifi.adsdk.AdRequest;
import com.wifi.adsdk.AdSdk;
import com.wifi.adsdk.consts.WiFiADModel;
import com.wifi.adsdk.listener.AdListener;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    private static AdManager instance;
    private static final String[] emptyResultIds = {"FACEBOOK_PLACEMENT_ID_EMPTY_RESULT"};
    private static final String[] scanResultIds = {"FACEBOOK_PLACEMENT_ID_SCAN_RESULT"};

    private AdManager(){}

    /**
     * Lazy creation is guarded by the class lock, so threads racing on first use still get one
     * instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    public void initAds(final Context applicationContext) {
        List<AdSdk.Placement> placementList = new ArrayList<>();
        placementList.add(buildPlacement("empty_result", emptyResultIds, "ADMOB_AD_UNIT_ID_EMPTY_RESULT"));
        // main_ad_show gets no extra IDs, because buildPlacement skips a null array and sets only
        // the unit ID.
        placementList.add(buildPlacement("main_ad_show", null, "ADMOB_AD_UNIT_ID_MAIN"));
        placementList.add(buildPlacement("scan_result", scanResultIds, "ADMOB_AD_UNIT_ID_SCAN_RESULT"));
        AdSdk.getInstance().init(applicationContext, "ADMOB_APP_ID", placementList);
    }

    /**
     * A null or empty facebookIds adds nothing, and a null or empty admobId leaves that field
     * unset, so a placement may carry either kind of ID, both or neither.
     */
    private AdSdk.Placement buildPlacement(String showId, String[] facebookIds, String admobId) {
        AdSdk.Placement placement = new AdSdk.Placement();
        placement.setShowId(showId);
        if (facebookIds != null && facebookIds.length > 0) {
            for (String id : facebookIds) {
                placement.addFacebookId(id);
            }
        }
        if (!TextUtils.isEmpty(admobId)) {
            placement.setAdmobId(admobId);
        }
        return placement;
    }

    public void showAd(final Context context, final FrameLayout container, final String placement, final WiFiADModel adMode, final boolean showFacebook) {
        showAdWithListener(context, container, placement, adMode, showFacebook, true, new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
                MobclickAgent.onEvent(context, "facebook_ad_load_failed");
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    public void showAdWithListener(Context context, FrameLayout container, String placement, WiFiADModel adMode, boolean showFacebook, boolean admobFirst, AdListener listener) {
        // With no container the request is dropped without notice and the listener is never
        // called.
        if (container == null) {
            return;
        }
        AdRequest adRequestInfo = new AdRequest(context);
        adRequestInfo.setContainer(container);
        adRequestInfo.setModel(adMode);
        adRequestInfo.setPlacement(placement);
        adRequestInfo.setShowFacebook(showFacebook);
        adRequestInfo.setAdmobFirst(admobFirst);
        adRequestInfo.setListener(listener);
        AdSdk.getInstance().loadAd(adRequestInfo);
    }
}

/*
 * Stand-in for the ad SDK, which no registry serves: it keeps the registered placements and fills a
 * request's container with a plain placeholder ad, with no network. Not the real SDK.
 */
package com.wifi.adsdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdSdk {

    private static final AdSdk instance = new AdSdk();
    private final Map<String, Placement> placements = new HashMap<>();

    public static AdSdk getInstance() {
        return instance;
    }

    public void init(Context context, String appId, List<Placement> placementList) {
        for (Placement placement : placementList) {
            placements.put(placement.showId, placement);
        }
    }

    /**
     * Loads when the placement has an AdMob unit, or Facebook ids and a request that allows
     * Facebook; otherwise the load fails.
     */
    public void loadAd(AdRequest request) {
        Placement placement = placements.get(request.placement);
        boolean canLoad = placement != null && (!TextUtils.isEmpty(placement.admobId)
                || (request.showFacebook && !placement.facebookIds.isEmpty()));
        if (!canLoad) {
            if (request.listener != null)
                request.listener.onAdFailed();
            return;
        }
        TextView ad = new TextView(request.context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight(120);
        ad.setBackgroundColor(0xFFFFE082);
        ad.setTextColor(0xFF000000);
        request.container.removeAllViews();
        request.container.addView(ad);
        if (request.listener != null)
            request.listener.onAdLoaded();
    }

    public static class Placement {
        private String showId;
        private String admobId;
        private final List<String> facebookIds = new ArrayList<>();

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public void addFacebookId(String id) {
            facebookIds.add(id);
        }

        public void setAdmobId(String admobId) {
            this.admobId = admobId;
        }
    }
}

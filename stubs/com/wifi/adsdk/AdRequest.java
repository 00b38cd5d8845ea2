/*
 * Stand-in for the ad SDK's request, which no registry serves: what AdSdk.loadAd reads. Not the
 * real SDK.
 */
package com.wifi.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.wifi.adsdk.consts.WiFiADModel;
import com.wifi.adsdk.listener.AdListener;

public class AdRequest {
    final Context context;
    FrameLayout container;
    WiFiADModel model;
    String placement;
    boolean showFacebook;
    boolean admobFirst;
    AdListener listener;

    public AdRequest(Context context) {
        this.context = context;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setModel(WiFiADModel model) {
        this.model = model;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setShowFacebook(boolean showFacebook) {
        this.showFacebook = showFacebook;
    }

    public void setAdmobFirst(boolean admobFirst) {
        this.admobFirst = admobFirst;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}

/*
 * Stand-in for the ad SDK's listener, which no registry serves.
 */
package com.wifi.adsdk.listener;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed();

    void onAdClicked();
}

/*
 * Stand-in for the ad SDK's ad formats, which no registry serves: just the one the screens pass.
 */
package com.wifi.adsdk.consts;

public enum WiFiADModel {
    NATIVE
}

package com.startapp.sdk.adsbase;

/**
 * Stand-in for the StartApp ads SDK: there is no splash ad to turn off.
 */
public final class StartAppAd {
    public static void disableSplash() {
    }
}

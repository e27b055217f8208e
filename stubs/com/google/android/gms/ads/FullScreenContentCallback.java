package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback:
 * onAdDismissedFullScreenContent() is called when the ad is closed.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();
}

package com.selrolio.bhulekh.mahabhumi.maharastra;

/**
 * Passed to MobileAds.a in MainActivity.onCreate, and its a() is empty. The interstitial load uses
 * a separate listener in onStart.
 */
public final class MainActivityAdInitListener implements d2.b_2 {

    @Override
    public final void a() {
    }
}

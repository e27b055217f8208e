package com.selrolio.bhulekh.mahabhumi.maharastra;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize in MainActivity.onCreate, and its callback is empty. The
 * interstitial load uses a separate listener in onStart.
 */
public final class MainActivityAdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

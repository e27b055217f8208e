package com.selrolio.bhulekh.mahabhumi.maharastra;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize in HindiVideo.onCreate. Its callback is empty, so nothing runs
 * when it is called.
 */
public final class HindiVideoAdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

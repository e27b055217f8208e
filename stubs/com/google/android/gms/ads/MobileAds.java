package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point: initialising has nothing to set up, so it
 * reports completion to the listener at once.
 */
public final class MobileAds {
    public static void a(Context context, d2.b_2 listener) {
        listener.a();
    }
}

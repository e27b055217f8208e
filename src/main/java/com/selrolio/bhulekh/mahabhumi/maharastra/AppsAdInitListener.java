package com.selrolio.bhulekh.mahabhumi.maharastra;

import d2.b_2;

/**
 * Passed to MobileAds.a in onCreate; its callback does nothing.
 */
public final class AppsAdInitListener implements b_2 {
    @Override
    public final void a() {}
}

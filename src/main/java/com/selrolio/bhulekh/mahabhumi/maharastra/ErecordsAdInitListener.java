package com.selrolio.bhulekh.mahabhumi.maharastra;

/**
 * Passed to MobileAds.a in Erecords.onCreate. Its a() is empty, so nothing runs when it is called.
 */
public final class ErecordsAdInitListener implements d2.b_2 {

    @Override
    public final void a() {
    }
}

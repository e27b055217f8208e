/*
 * Listener whose two callbacks, h0 and l, ignore their events.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements gt0 {
    @Override
    public final void h0(mr1 event) {
    }

    @Override
    public final void l(d70 event) {
    }
}

/*
 * Provider that builds a new h11 on each e() call from the providers passed to the constructor.
 * Most inputs come from e(); a and d are cast back to rh0 and ai0 to call their a(); h2.o0_2.a()
 * and a fresh kg0 are added.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class l11 implements vo2 {
    public final ep2 a;
    public final ep2 b;
    public final ep2 c;
    public final ep2 d;
    public final ep2 e;
    public final ep2 f;
    public final ep2 g;
    public final ep2 h;
    public final ep2 i;

    /**
     * a and d arrive as rh0 and ai0 and e() casts them back, so those two fields must keep holding
     * those types.
     */
    public l11(rh0 a, ep2 b, ep2 c, ai0 d, uj0 e, ep2 f, ep2 g, ep2 h, ep2 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public final Object e() {
        return new h11(((rh0) this.a).a(), (Executor) this.b.e(), (ib) this.c.e(), ((ai0) this.d).a(), h2.o0_2.a(), new kg0(), (cb1) this.f.e(), (gv1) this.g.e(), (r31) this.h.e(), (du1) this.i.e());
    }
}

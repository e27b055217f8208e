/*
 * Runnable that chooses an action by the kind code a and applies it to target b, which must have
 * the type that kind casts to. Kind 1 hides the view c of nd0's g holder and posts an mc0 through
 * h2.m1_2.i. Kinds 0, 2 and 3 call into d00, hs1 and e62. Any other kind casts b to n21 and only
 * calls getClass.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

public final class o00 implements Runnable {
    public final int a;
    public final Object b;

    public o00(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((d00) this.b).f();
                return;
            case 1:
                jc0 overlayHolder = ((nd0) this.b).g;
                // Nothing happens when g is null.
                if (overlayHolder != null) {
                    pc0 overlayImpl = (pc0) overlayHolder;
                    // INVISIBLE keeps the view's layout space, unlike GONE.
                    overlayImpl.c.setVisibility(View.INVISIBLE);
                    h2.m1_2.i.post(new mc0(overlayImpl));
                    return;
                }
                return;
            case 2:
                hs1.a(((ak0) this.b).a, true);
                return;
            case 3:
                ((e62) this.b).m(new c61(3));
                return;
            default:
                ((n21) this.b).getClass();
                return;
        }
    }
}

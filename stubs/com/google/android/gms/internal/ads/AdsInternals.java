package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/*
 * Stand-ins for the Google Mobile Ads SDK internals that l11, ll1, o00 and oo0 use: plain types
 * with the members those classes call, holding what they are given.
 */

/** A provider: e() gives its value. */
interface ep2 {
    Object e();
}

/** A provider that builds its value. */
interface vo2 extends ep2 {
}

/** Provides a value. */
class uj0 implements ep2 {
    final Object b;

    uj0(Object value) {
        this.b = value;
    }

    @Override
    public Object e() {
        return b;
    }
}

/** Provides a context. */
class rh0 extends uj0 {
    rh0(Context context) {
        super(context);
    }

    Context a() {
        return (Context) b;
    }
}

/** Provides a configuration value. */
class ai0 extends uj0 {
    ai0(Object value) {
        super(value);
    }

    Object a() {
        return b;
    }
}

/** What l11 builds. */
class h11 {
    final Object[] parts;

    h11(Context context, Executor executor, ib ib, Object config, Object clock, kg0 kg0, cb1 cb1, gv1 gv1,
        r31 r31, du1 du1) {
        this.parts = new Object[]{context, executor, ib, config, clock, kg0, cb1, gv1, r31, du1};
    }
}

class ib {
}

class kg0 {
}

class cb1 {
}

class gv1 {
}

class r31 {
}

class du1 {
}

/** A provider of a future value and its version. */
interface km1 {
    n62 e();

    int d();
}

/** A future value that is already there. */
class n62 {
    final Object a;

    n62(Object value) {
        this.a = value;
    }
}

final class g62 {
    static n62 d(Object value) {
        return new n62(value);
    }
}

class ml1 {
    final String a;
    final String b;

    ml1(String first, String second) {
        this.a = first;
        this.b = second;
    }
}

/** Something that o00 kind 0 finishes. */
class d00 {
    boolean finished;

    void f() {
        finished = true;
    }
}

/** An overlay holder. */
interface jc0 {
}

/** An overlay whose view is c. */
class pc0 implements jc0 {
    final View c;

    pc0(View view) {
        this.c = view;
    }
}

/** Owns the overlay g. */
class nd0 {
    jc0 g;
}

/** Posted after the overlay's view is hidden. */
class mc0 implements Runnable {
    final pc0 a;

    mc0(pc0 overlay) {
        this.a = overlay;
    }

    @Override
    public void run() {
    }
}

/** Holds a ak0's target. */
class ak0 {
    Object a;
}

final class hs1 {
    static void a(Object target, boolean flag) {
    }
}

/** Takes a c61 event. */
class e62 {
    c61 last;

    void m(c61 event) {
        last = event;
    }
}

class c61 {
    final int a;

    c61(int code) {
        this.a = code;
    }
}

class n21 {
}

/** An ad event listener. */
interface gt0 {
    void h0(mr1 event);

    void l(d70 event);
}

class mr1 {
}

class d70 {
}

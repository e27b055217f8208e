/*
 * Returns from e() the value g62.d makes from an ml1 built on the two stored strings; d() returns
 * the constant 31.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements km1 {
    public final String a;
    public final String b;

    public ll1(String first, String second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final n62 e() {
        return g62.d(new ml1(this.a, this.b));
    }

    @Override
    public final int d() {
        return 31;
    }
}

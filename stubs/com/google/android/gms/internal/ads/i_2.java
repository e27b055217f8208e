package com.google.android.gms.internal.ads;

/**
 * Stand-in for the rate library's dialog options; nothing reads any of them.
 */
public class i_2 {
}

package h2;

/**
 * Stand-in for the Google Mobile Ads SDK's clock: a() gives the system clock in milliseconds.
 */
public final class o0_2 {
    public static Long a() {
        return System.currentTimeMillis();
    }
}

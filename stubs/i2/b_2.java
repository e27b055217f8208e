package i2;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial load callback: b(ad) when an ad has
 * loaded, a(message) when loading failed.
 */
public abstract class b_2 {
    public abstract void b(a_2 ad);

    public abstract void a(String message);
}

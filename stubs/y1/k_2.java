package y1;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback: a() is called when the ad
 * is closed.
 */
public abstract class k_2 {
    public abstract void a();
}

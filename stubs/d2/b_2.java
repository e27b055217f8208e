package d2;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation listener.
 */
public interface b_2 {
    void a();
}

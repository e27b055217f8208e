package hotchemi.android.rate;

/**
 * Stand-in for the rate library's dialog options; nothing reads any of them.
 */
public class DialogOptions {
}

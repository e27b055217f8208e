/*
 * Shows the bundled disclaimer asset through WebScreen; screenOf maps R.id.button12 here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class Disclaimer extends WebScreen {
    public Disclaimer() {
        super("file:///android_asset/disclaimer.html");
    }
}

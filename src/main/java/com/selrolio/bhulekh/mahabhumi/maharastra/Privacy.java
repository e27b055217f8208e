/*
 * Shows the bundled privacy asset through WebScreen; screenOf maps R.id.button9 here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class Privacy extends WebScreen {
    public Privacy() {
        super("file:///android_asset/privacy.html");
    }
}

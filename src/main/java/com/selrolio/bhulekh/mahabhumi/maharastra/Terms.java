/*
 * Shows the bundled terms asset through WebScreen; screenOf maps R.id.button14 here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class Terms extends WebScreen {
    public Terms() {
        super("file:///android_asset/terms.html");
    }
}

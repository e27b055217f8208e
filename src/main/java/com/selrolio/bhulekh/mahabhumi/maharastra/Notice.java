/*
 * Loads one fixed remote page in WebScreen; screenOf maps R.id.button5 here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class Notice extends WebScreen {
    public Notice() {
        super("https://mahabhumi.gov.in/");
    }
}

/*
 * Loads one fixed remote page in WebScreen; screenOf maps R.id.button4 here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class Ehakk extends WebScreen {
    public Ehakk() {
        super("https://pdeigr.maharashtra.gov.in/");
    }
}

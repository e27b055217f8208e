/*
 * Loads one fixed remote page in WebScreen; screenOf maps R.id.imageView here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class Stampduty extends WebScreen {
    public Stampduty() {
        super("https://igrmaharashtra.gov.in/");
    }
}

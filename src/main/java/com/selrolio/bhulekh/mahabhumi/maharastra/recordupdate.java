/*
 * Loads one fixed remote page in WebScreen; screenOf maps R.id.button8 here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class recordupdate extends WebScreen {
    public recordupdate() {
        super("https://mahabhumi.gov.in/mahabhumilink");
    }
}

/*
 * Loads one fixed remote page in WebScreen; screenOf maps R.id.button3 here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class Map extends WebScreen {
    public Map() {
        super("https://mahabhunakasha.mahabhumi.gov.in/");
    }
}

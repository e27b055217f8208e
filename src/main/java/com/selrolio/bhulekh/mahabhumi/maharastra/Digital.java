/*
 * Loads one fixed remote page in WebScreen; screenOf maps R.id.button here.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

public class Digital extends WebScreen {
    public Digital() {
        super("https://digitalsatbara.mahabhumi.gov.in/dslr");
    }
}

/*
 * Holds int constants for two layout resources whose values are consecutive.
 */
package com.jalmezo.oe;

public final class R$layout {
    public static final int out_templete_one_image = 2131493095;
    public static final int out_view_ex_clock2 = 2131493096;

    private R$layout() {
    }
}

/*
 * Holds int constants for three view IDs: ivImg, tv_date and tv_time.
 */
package com.jalmezo.oe;

public final class R$id {
    public static final int ivImg = 2131296716;
    public static final int tv_date = 2131297668;
    public static final int tv_time = 2131297705;

    private R$id() {
    }
}

/*
 * Holds int constants for four style resources. Unlike most tables here, their values are not
 * consecutive: ExBaseAdContainer and ExNative are adjacent, and the other two stand apart.
 */
package com.jalmezo.oe;

public final class R$style {
    public static final int ExBaseAdContainer = 2131951903;
    public static final int ExNative = 2131951904;
    public static final int OnePixelActStyle = 2131951929;
    public static final int Theme_OutEx_OutSide = 2131952250;

    private R$style() {
    }
}

package com.dalvevan.sdk;

/**
 * Color resource ids. Each int is a lookup key, not a color value, so resolve it through
 * Resources.
 */
public final class R$color {

    public static final int black = 2131099695;

    public static final int purple_200 = 2131100404;

    public static final int purple_500 = 2131100405;

    public static final int purple_700 = 2131100406;

    public static final int teal_200 = 2131100437;

    public static final int teal_700 = 2131100438;

    public static final int white = 2131100496;

    private R$color() {}
}

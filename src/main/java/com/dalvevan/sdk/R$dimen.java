package com.dalvevan.sdk;

/**
 * Dimension resource ids. Resolve them through Resources to get actual pixel sizes.
 */
public final class R$dimen {

    public static final int fab_margin = 2131165358;

    private R$dimen() {}
}

package com.dalvevan.sdk;

/**
 * Raw resource ids. These are keys for opening the resource as a stream.
 */
public final class R$raw {

    public static final int no_kill = 2131820548;

    private R$raw() {}
}

package com.dalvevan.sdk;

/**
 * Array resource ids. Each value is only a lookup key into the compiled resource table.
 */
public final class R$array {

    public static final int self_package = 2130903040;

    private R$array() {}
}

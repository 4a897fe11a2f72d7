package com.dalvevan.sdk;

/**
 * XML resource ids. These are keys for parsing the compiled XML files.
 */
public final class R$xml {

    public static final int backup_rules = 2132082690;

    public static final int data_extraction_rules = 2132082691;

    public static final int hmov_auth = 2132082692;

    public static final int hmov_sync = 2132082693;

    private R$xml() {}
}

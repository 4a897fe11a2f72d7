package com.dorvanor.sdk.manager;

import java.net.URI;

/**
 * The SDK's switches: the debug log flag, the SSL-error dialog of the ad web pages, and the
 * server setting. Every server URL the SDK names (the ad exchange, the config and report hosts)
 * is sent to serverBase instead, keeping its path and query; serverBase comes from the system
 * property "bxm.server" and defaults to the stand-in ad server on 127.0.0.1.
 */
public final class BDAdvanceConfig {
    private static final BDAdvanceConfig INSTANCE = new BDAdvanceConfig();

    public boolean debug;
    public boolean sslErrorDialogEnabled;
    public String serverBase = System.getProperty("bxm.server", "http://127.0.0.1:9226");

    public static BDAdvanceConfig getInstance() {
        return INSTANCE;
    }

    /** The URL a named server URL is sent to: serverBase + the named URL's path and query. */
    public static String server(String namedUrl) {
        String base = INSTANCE.serverBase;
        if (base == null || base.isEmpty()) {
            return namedUrl;
        }
        URI uri = URI.create(namedUrl);
        String path = uri.getRawPath() == null ? "" : uri.getRawPath().replaceAll("/{2,}", "/");
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        return base.replaceAll("/+$", "") + path + query;
    }
}

package app.config;

import com.dorvanor.sdk.config.AppConfig;

/** Holds the app config of the last SDK init (null until the init server answered). */
public final class InitConfigHolder {
    public static final InitConfigHolder instance = new InitConfigHolder();

    public volatile AppConfig config;
}

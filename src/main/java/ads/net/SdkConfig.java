/*
 * One shared holder for the user agent and device identifiers; the fields start null, and nothing
 * in this class assigns them.
 */
package ads.net;

public final class SdkConfig {
    public String userAgent;
    public String imei;
    public String androidId;
    public String oaid;

    public static final SdkConfig INSTANCE = new SdkConfig();
}

/*
 * Holds a key string and its version for payload encryption.
 */
package dataeye;

public final class KeyInfo {
    public String key;
    public String version;

    public KeyInfo(String pk, String sv) {
        this.key = pk;
        this.version = sv;
    }
}

package codec;

/**
 * Standard Base64 (RFC 4648, with padding, no line breaks), as the ad protocol's encrypted
 * messages are sent.
 */
public final class Base64Codec {
    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text.trim());
    }
}

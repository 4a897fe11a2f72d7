package crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.spec.SecretKeySpec;

/**
 * Key material for the ad protocol's AES: the key text's UTF-8 bytes, cut or zero-padded to 16
 * bytes (AES-128).
 */
public final class CryptoUtils {
    public static final Charset charset = StandardCharsets.UTF_8;

    public static SecretKeySpec keySpec(String key) {
        byte[] raw = new byte[16];
        if (key != null) {
            byte[] bytes = key.getBytes(charset);
            System.arraycopy(bytes, 0, raw, 0, Math.min(bytes.length, raw.length));
        }
        return new SecretKeySpec(raw, "AES");
    }
}

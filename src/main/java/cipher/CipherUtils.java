package cipher;

import android.text.TextUtils;

import javax.crypto.Cipher;

import app.log.AdLogger;
import codec.Base64Codec;
import crypto.CryptoUtils;

/**
 * The ad protocol's message encryption ({"cipher":2,"message":...}): AES with the key from
 * CryptoUtils.keySpec, the cipher bytes written as lower-case hex, and the hex text in Base64.
 * decrypt reverses it; it returns "" for an empty message and null when the text does not decrypt
 * with the key.
 */
public final class CipherUtils {

    public static String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, CryptoUtils.keySpec(key));
            byte[] encrypted = cipher.doFinal(text.getBytes(CryptoUtils.charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : encrypted) {
                hex.append(String.format("%02x", b & 255));
            }
            return new String(Base64Codec.encode(hex.toString().getBytes(CryptoUtils.charset)), CryptoUtils.charset);
        } catch (Exception e) {
            AdLogger.logException(e);
            return null;
        }
    }

    public static String decrypt(String message, String key) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        if ("{}".equals(message)) {
            return "{}";
        }
        try {
            String hex = new String(Base64Codec.decode(message), CryptoUtils.charset);
            byte[] encrypted = new byte[hex.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, CryptoUtils.keySpec(key));
            return new String(cipher.doFinal(encrypted), CryptoUtils.charset);
        } catch (Exception e) {
            AdLogger.logException(e);
            return null;
        }
    }
}

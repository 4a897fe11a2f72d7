/*
 * Wraps JSON payloads in an encrypted envelope when the config enables encryption and supplies a
 * key. A random AES key is generated once per instance, encrypted with the config's key, and
 * reused. The payload is AES-encrypted and sent along with the wrapped key and the key version.
 * Any missing setting or failure returns the payload unchanged.
 */
package dataeye;

import android.text.TextUtils;

import app.observer.AppHelper;
import cn.dataeye.android.DataEyeConfig;

import java.security.Key;
import java.util.HashMap;

import javax.crypto.KeyGenerator;

import org.json.JSONObject;

/**
 * Data secure encode.
 *
 */
public final class SecureEncoder {
    /**
     * Shared lookup by key string; getInstance reads it under its lock and gets null for an
     * unknown key.
     */
    public static final HashMap keyCache = new HashMap();
    public DataEyeConfig config;
    /**
     * ensureKey sets this together with encodedKey, and both must be present before a payload is
     * encrypted.
     */
    public byte[] aesKey = null;
    public String encodedKey = null;

    public SecureEncoder(DataEyeConfig cfg) {
        this.config = cfg;
    }

    public static SecureEncoder getInstance(String key) {
        SecureEncoder sr;
        synchronized (SecureEncoder.keyCache) {
            sr = (SecureEncoder) SecureEncoder.keyCache.get(key);
            return sr;
        }
    }

    /**
     * encrypt depending on config of DataEye
     */
    public JSONObject encryptPayload(JSONObject originPayload) {
        try {
            if (this.config == null) {
                return originPayload;
            }

            // check switch
            if (!this.config.isEnableEncrypt()) {
                return originPayload;
            }

            // check key
            KeyInfo keyInfo = this.config.getSecreteKey();
            if ((keyInfo == null) || TextUtils.isEmpty(keyInfo.key)) {
                return originPayload;
            }

            // check key init
            ensureKey();
            // ensureKey can fail quietly and leave either value unset, so encryption is skipped
            // rather than sending an incomplete envelope.
            if (null == aesKey || TextUtils.isEmpty(encodedKey)) {
                return originPayload;
            }

            // encrypt
            JSONObject secureJson = new JSONObject();
            String encrypted = AppHelper.aesEncrypt(aesKey, originPayload.toString());
            secureJson.put("ekey", encodedKey);
            secureJson.put("pkv", keyInfo.version);
            secureJson.put("payload", encrypted);
            return secureJson;
        } catch (Exception ignore) {
        }
        return originPayload;
    }

    public void ensureKey() {
        // Once generated, the same AES key serves every later payload of this instance.
        if (null != aesKey && !TextUtils.isEmpty(encodedKey)) {
            return;
        }

        DataEyeConfig cfg = this.config;
        if (cfg == null) {
            return;
        }

        KeyInfo kI = this.config.getSecreteKey();
        if ((kI == null) || TextUtils.isEmpty(kI.key)) {
            return;
        }

        // init
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            Key secretKey = keyGenerator.generateKey();
            aesKey = secretKey.getEncoded();
            encodedKey = AppHelper.rsaEncrypt(
                    this.config.getSecreteKey().key, aesKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}

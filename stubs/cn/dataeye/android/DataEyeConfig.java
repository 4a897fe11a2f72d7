package cn.dataeye.android;

import dataeye.KeyInfo;

/**
 * Plain stand-in for DataEye's SDK configuration: the encryption switch and the public key that
 * dataeye/SecureEncoder reads. Encryption stays off until a key is set.
 */
public class DataEyeConfig {
    private KeyInfo secreteKey;

    public boolean isEnableEncrypt() {
        return secreteKey != null;
    }

    public KeyInfo getSecreteKey() {
        return secreteKey;
    }
}

/*
 * Applies the BaseNetCrypto request flow, with bodies encrypted by normalApiEncrypt under this
 * class's key.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetCrypto;

public class OilServerNetCrypto extends BaseNetCrypto {
    /**
     * Each instance has its own copy, which is public and not final; getPublicKey returns whatever
     * value is current at encryption time.
     */
    public String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDEQi/hJHpgL8rxCiLtZj5DhYJa2y7nF2DSiijnm5x0zvxm1/+CS4W+XtRaZffJNfCf/VVYnkTawk5554Bn5UolzfQBwsMcY7+t/ug0SkubfihKoAxW04zjmZXCykS9KbfoZOUwp+DgPy73kGvUG4O9jI3e7tSmx9TTXx32AMCsjwIDAQAB";

    @Override
    public String getPublicKey() {
        return public_key;
    }

    @Override
    public String encryptBody(byte[] original) {
        return normalApiEncrypt(original);
    }
}

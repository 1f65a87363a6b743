/*
 * Applies the BaseNetCrypto request flow, with bodies encrypted by normalApiEncrypt;
 * ClusteringSearchNetCrypto builds on this class.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetCrypto;

public class NormalNetCrypto extends BaseNetCrypto {
    /**
     * Public and mutable on each instance; getPublicKey reads it on every call, so a new value
     * applies to later requests.
     */
    public String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsfEjWk0jIPOqrfD943VzyGN0Z8SD3B1Fb8gL67bNo+epQaE6TqlP3j7exFdNdfgGwmFe/uX2m3HfDjjxShC8O5E3iuBwk8HECHO6+FeNZfhlJQqJ53YK39K2u1Bjuv325ZJllYea4NeqkrX4WkbSX7igys05Ziof9tmR2dQTcCwIDAQAB";

    @Override
    public String getPublicKey() {
        return public_key;
    }

    @Override
    public String encryptBody(byte[] original) {
        return normalApiEncrypt(original);
    }
}

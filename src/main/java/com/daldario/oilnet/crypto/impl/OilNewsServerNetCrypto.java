/*
 * Applies the BaseNetCrypto request flow, with bodies encrypted by normalApiEncrypt under the key
 * held in public_key.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetCrypto;

public class OilNewsServerNetCrypto extends BaseNetCrypto {
    /**
     * Mutable public instance field; getPublicKey returns its current value, so any change affects
     * the next encoded request.
     */
    public String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCSSgCgPohWPAhwRRUtk48EBOZBVw7yHtbp7vAXkdATGFPWGzalb8O0JU5UAhR36UTh7ahJs1ewl1Chwk7ddF5iu6Ro1ujOds+zT5UcJDzfB6dbrm+BW+ZB4uv4SEIvEdQrP7BNMuCJbJWLN0ac3wM5B/e8U/Z7T7kKmeByAXIoRwIDAQAB";

    @Override
    public String getPublicKey() {
        return public_key;
    }

    @Override
    public String encryptBody(byte[] original) {
        return normalApiEncrypt(original);
    }
}

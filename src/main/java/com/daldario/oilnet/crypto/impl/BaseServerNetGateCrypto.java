/*
 * Gateway crypto that sends its vector through netGateApiEncrypt with a fixed key; all request and
 * response handling comes from BaseNetGateCrypto.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetGateCrypto;

public class BaseServerNetGateCrypto extends BaseNetGateCrypto {
    /**
     * Private static final, so every instance uses the same key and it cannot change at runtime.
     */
    private static final String publicKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALWQOfRcaR61qYXQRSmucSL8R1O8/tgd4rI/BMPMs7dX+es7Ysc7zFd0XCMzHjg28gNdBZS5oCNj1lAJOlyitN0CAwEAAQ==";

    @Override
    public byte[] encryptVector(byte[] original) {
        return netGateApiEncrypt(original);
    }

    @Override
    public String getPublicKey() {
        return publicKey;
    }
}

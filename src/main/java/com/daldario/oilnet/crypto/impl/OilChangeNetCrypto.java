/*
 * Gateway crypto whose vector is encrypted by netGateApiEncrypt under a private static final key
 * shared by all instances.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetGateCrypto;

public class OilChangeNetCrypto extends BaseNetGateCrypto {
    private static final String public_key = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAIDOv6QKPilSZbKF2NBnHv17YTAElGyIGRSflr+vxvLer8gXDofW0VHuZhZlzW2KclLdqTymRCLuSGMXJrajy50CAwEAAQ==";

    @Override
    public byte[] encryptVector(byte[] original) {
        return netGateApiEncrypt(original);
    }

    @Override
    public String getPublicKey() {
        return public_key;
    }
}

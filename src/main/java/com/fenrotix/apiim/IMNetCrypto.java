/*
 * Supplies the instant-messaging gateway's crypto settings: a fixed public key string, and vector
 * encryption that passes the bytes to the inherited netGateApiEncrypt.
 */
package com.fenrotix.apiim;

import com.daldario.oilnet.crypto.BaseNetGateCrypto;

import sn.KotlinMetadata;

import yp.Intrinsics;

@KotlinMetadata
public final class IMNetCrypto extends BaseNetGateCrypto {
    @Override
    public String getPublicKey() {
        return "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAM0lrf8kOqSPzWDxmvUfLUoqYOCCYus1lRmhWgGLD0DbZBgheP+4P/sRFlKb4N9l4bohwwtMT4VK0uKWUq5/te0CAwEAAQ==";
    }

    @Override
    public byte[] encryptVector(byte[] vector) {
        // The input array goes straight to the base-class routine, and its result is returned as
        // is.
        byte[] encryptiveVi = netGateApiEncrypt(vector);
        Intrinsics.checkNotNullExpressionValue(encryptiveVi, "netGateApiEncrypt(vector)");
        return encryptiveVi;
    }
}

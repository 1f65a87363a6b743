/*
 * Applies the BaseNetCrypto request flow, with bodies encrypted by normalApiEncrypt under this
 * class's own key.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetCrypto;

public class OilBankServerNetCrypto extends BaseNetCrypto {
    /**
     * Instance field that is neither final nor private; a value assigned later is used by every
     * subsequent encryptBody call.
     */
    public String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcl89ioJLQ0/fnxkigjsU0Lvnk4Sbtj7+moMGB1ChSbWRwBCT1lDHkwmnK2IICvcCkhnYVzq7nyeFQRppt3JhAk2ZYgYzPidpmX8rezsnXqP/rbykdEAUQrfZB+qQ/WcmpkHx5FUDrCmPyFLFc/Ai4l/L4x4yjR/VP1iW3nnildwIDAQAB";

    @Override
    public String getPublicKey() {
        return public_key;
    }

    @Override
    public String encryptBody(byte[] original) {
        return normalApiEncrypt(original);
    }
}

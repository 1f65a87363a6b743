/*
 * Applies the BaseNetCrypto request flow, with bodies encrypted by normalApiEncrypt under the key
 * held in public_key.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetCrypto;

public class OilShoppingMallServerNetCrypto extends BaseNetCrypto {
    /**
     * Public and not final, so callers may replace the key on one instance; later requests from
     * that instance then use the new value.
     */
    public String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDtJbU1xGpUNxCKbtyTftY6Y/loqY62WHBCYvR0dEIR8AWJ959AxGz6KgnLaJaRmG+K/iCW0+95gFSdH9pH2XsJuKe0qfMGNk69DlrWkKH9ppHiTkxusSj/qyOPDwj6UQQT0V+XkX9ik48d42Cjo3HzzCWsP1pg8eJZ/KY45909dwIDAQAB";

    @Override
    public String getPublicKey() {
        return public_key;
    }

    @Override
    public String encryptBody(byte[] original) {
        return normalApiEncrypt(original);
    }
}

/*
 * Encrypts requests exactly as NormalNetCrypto does, but returns responses without decrypting
 * them. The response bytes are decoded with the config's encoding, and the per-request key stored
 * on the config is never read here.
 */
package com.daldario.oilnet.crypto.impl;

import java.util.Map;

import org.veltarel.net.GRequestConfig;

import com.android.sdk.util.Logger;

public class ClusteringSearchNetCrypto extends NormalNetCrypto {
    @Override
    public String decodeResponse(byte[] response, GRequestConfig config, Map<String, String> headers)
            throws Exception {
        String str = new String(response, config.getEncoding());
        Logger.log("NetTag", "==decodeResponse==" + str);
        return str;
    }
}

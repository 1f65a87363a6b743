/*
 * Cipher that TcpRequestSender picks for any protocol type other than 2: encrypt returns the same
 * array it was given, and getKey returns the key set in the constructor.
 */
package com.alnobex.tcp.core;

import com.alnobex.tcp.api.MessageCipher;

public class NoOpCipher implements MessageCipher {
    private boolean enabled;
    private String key;

    public NoOpCipher(){
        key = "";
        enabled = true;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public byte[] encrypt(byte[] src) {
        return src;
    }

    @Override
    public String decrypt(byte[] src) {
        return "";
    }

}

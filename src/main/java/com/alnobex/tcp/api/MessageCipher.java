/*
 * Turns outgoing bytes into wire bytes and wire bytes back into text, and supplies a key for the
 * server.
 */
package com.alnobex.tcp.api;

/**
 * Function：消息的加解密
 */

public interface MessageCipher {
    String getKey();

    byte[] encrypt(byte[] dst);

    String decrypt(byte[] src);
}

/*
 * Contract for generating a key and for encoding outgoing and decoding incoming message bytes.
 */
package com.veltarel.nettyTcp.listener;

public interface IKeyManager {

   String generateKey();

   String decodeMsg(byte[] data);

   byte[] encodeMsg(byte[] body);
}

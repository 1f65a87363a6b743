/*
 * Turns each inbound frame into a String through the cipher: it copies all readable bytes and
 * passes them to decrypt, and the MessageToMessageDecoder base releases the frame after decode.
 */
package com.alnobex.tcp.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import com.alnobex.tcp.api.MessageCipher;

import java.util.List;

public class DecryptDecoder extends MessageToMessageDecoder<ByteBuf> {

    private MessageCipher cipher;

    public DecryptDecoder(MessageCipher cipher) {
        this.cipher = cipher;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        byte[] dst = new byte[msg.readableBytes()];
        msg.readBytes(dst);
        // With RsaCipher a failed decryption yields an empty string, which TcpClientHandler still
        // passes on as an empty reply.
        String string = cipher.decrypt(dst);
        out.add(string);
    }
}

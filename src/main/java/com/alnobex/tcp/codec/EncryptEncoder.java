/*
 * Encrypts each outbound ByteBuf as a whole: it copies the readable bytes, passes them to the
 * cipher and emits a new buffer from the channel allocator, and the base class releases the input.
 */
package com.alnobex.tcp.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import com.alnobex.tcp.api.MessageCipher;

import java.util.List;

public class EncryptEncoder extends MessageToMessageEncoder<ByteBuf> {
    private MessageCipher cipher;

    public EncryptEncoder(MessageCipher cipher) {
        this.cipher = cipher;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        byte[] dst = new byte[msg.readableBytes()];
        msg.readBytes(dst);
        byte[] encrypt = cipher.encrypt(dst);
        // If RsaCipher fails it returns an empty array, so an empty buffer is emitted and then
        // framed with a length of 0.
        out.add(ctx.alloc().buffer().writeBytes(encrypt));
    }
}

package com.alnobex.tcp.codec;

import a.a.b.h;
import a.a.c.l;
import a.a.d.a.k;

import com.alnobex.tcp.api.MessageCipher;

import java.util.List;

public class EncryptEncoder extends k<h> {
    private MessageCipher cipher;

    public EncryptEncoder(MessageCipher cipher) {
        this.cipher = cipher;
    }

    @Override
    protected void a(l ctx, h msg, List<Object> out) throws Exception {
        byte[] dst = new byte[msg.f()];
        msg.a(dst);
        byte[] encrypt = cipher.encrypt(dst);
        out.add(ctx.c().a().b(encrypt));
    }
}

package com.alnobex.tcp.codec;

import a.a.b.h;
import a.a.c.l;
import a.a.d.a.j;

import com.alnobex.tcp.api.MessageCipher;

import java.util.List;

public class DecryptDecoder extends j<h> {

    private MessageCipher cipher;

    public DecryptDecoder(MessageCipher cipher) {
        this.cipher = cipher;
    }

    @Override
    protected void a(l ctx, h msg, List<Object> out) throws Exception {
        byte[] dst = new byte[msg.f()];
        msg.a(dst);
        String string = cipher.decrypt(dst);
        out.add(string);
    }
}

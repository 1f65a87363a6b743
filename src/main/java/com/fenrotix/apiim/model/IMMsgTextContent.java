/*
 * Text chat message that adds a message body to the shared base fields; the no-argument
 * constructor leaves the body null until setText is called.
 */
package com.fenrotix.apiim.model;

import androidx.annotation.Keep;

import sn.KotlinMetadata;

@KotlinMetadata
@Keep
public final class IMMsgTextContent extends IMMsgBaseContent {
    public IMMsgTextContent(String text) {
        Text = text;
    }

    public IMMsgTextContent() {
       this(null);
    }

    private String Text;

    public final String getText() {
        return this.Text;
    }

    public final void setText(String text) {
        this.Text = text;
    }
}

/*
 * An edit field that applies the secondary text colour to its hint in every constructor. It also
 * replaces the default paste: the clipboard text is converted by EmojiManager into emoji text and
 * inserted at the cursor.
 */
package com.veltarel.publish.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import fr.SdkVersionUtil;

import app.resources22.ColorIds;

import nq.EmojiManager;

import xt.ColorUtil;

/**
 * 处理粘贴Emoji表情
 */
public class EmojPasteEditText extends EditText {

    public EmojPasteEditText(Context context) {
        super(context);
        applyHintColor();
    }

    public EmojPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyHintColor();
    }

    public EmojPasteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyHintColor();
    }

    /**
     * Only the paste menu item is intercepted; any other item id goes to the default handling.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste:
                // If the clipboard holds no text, the empty string is converted and inserted, so
                // the field is left unchanged.
                String clipText = "";
                // Before Honeycomb only the older android.text clipboard class is available, so
                // the two branches read the same text through different APIs.
                if (SdkVersionUtil.isHoneycombOrLater()) {
                    ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (manager.getText() != null) {
                        clipText = manager.getText().toString();
                    }
                } else {
                    android.text.ClipboardManager manager = (android.text.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (manager.getText() != null) {
                        clipText = manager.getText().toString();
                    }
                }

                // The text is inserted at the start of the selection, so any selected text is kept
                // and the pasted text goes in front of it.
                int start = getSelectionStart();

                CharSequence edt = EmojiManager.getInstance().toEmojiText(getContext(), clipText);
                getEditableText().insert(start, edt);

                // Returning true stops the base class from running its own paste, which would
                // insert the text a second time.
                return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public final void applyHintColor() {
        setHintTextColor(ColorUtil.getColor(getContext(), ColorIds.sk_secondary_text));
    }

}

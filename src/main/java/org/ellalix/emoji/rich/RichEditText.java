package org.ellalix.emoji.rich;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/** The text field the emoji panel writes into: an emoji goes in at the cursor as its image. */
public class RichEditText extends AppCompatEditText {
    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public Editable getText() {
        return super.getText();
    }

    /** Puts the emoji's key at the cursor and draws it as its image. */
    public void insertEmoji(String key) {
        Editable text = getEditableText();
        int start = Math.max(getSelectionStart(), 0);
        text.insert(start, key);
        EmojiManager.getInstance().addEmojiSpansSafely(getContext(), text);
        setSelection(start + key.length());
    }
}

package org.ellalix.emoji.rich;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import emoji.EmojiManager;

/**
 * The comment and chat input: an edit text that takes emoji keys ("[微笑]") from the emoji panel
 * and shows them as their images.
 */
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

    /** Puts the emoji key in at the cursor (over a selection) as its image. */
    public void insertEmoji(String key) {
        Editable text = getEditableText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end),
                EmojiManager.getInstance().convertToSpannable(getContext(), key));
    }
}

package org.ellalix.emoji.rich;

import android.text.Editable;
import android.text.TextWatcher;

import emoji.EmojiManager;

/**
 * Binds an edit text to the emoji set: emoji keys typed or pasted into it ("[微笑]") are shown as
 * their images, as the emoji panel inserts them.
 */
public class RichEmojiBinder {

    public RichEditText editText;

    public RichEmojiBinder bindEditText(RichEditText editText) {
        this.editText = editText;
        return this;
    }

    public RichEmojiBinder build() {
        final RichEditText target = editText;
        target.addTextChangedListener(new TextWatcher() {
            int start;
            int count;
            boolean replacing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (replacing || count == 0 || start + count > s.length()) {
                    return;
                }
                String inserted = s.subSequence(start, start + count).toString();
                if (!EmojiManager.getInstance().emojiPattern.matcher(inserted).find()) {
                    return;
                }
                replacing = true;
                s.replace(start, start + count, EmojiManager.getInstance().convertToSpannable(target.getContext(), inserted));
                replacing = false;
            }
        });
        return this;
    }
}

package emojikit;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An emoji key in a text drawn as its emoji image. */
public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable drawable) {
        super(drawable);
    }
}

package org.ellalix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls sideways when it is wider than the view: a TextView in marquee mode
 * that counts itself as focused, so the marquee runs without the view taking focus.
 */
public class OpzMarqueeTextView extends AppCompatTextView {

    public OpzMarqueeTextView(Context context) {
        super(context);
        init();
    }

    public OpzMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpzMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}

/*
 * A TextView that handles its own touches so that only taps on clickable spans are claimed. On
 * ACTION_DOWN it turns the touch point into a character offset and stores the spans at that offset
 * in clickableSpans. ACTION_UP then fires the first stored span and clears the field. A DOWN that
 * hits no span returns false, so the rest of that gesture goes to the parent.
 */
package com.daldario.community.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class CircleItemContentTextView extends TextView {
    /**
     * Carries state between events of one gesture: set on DOWN, cleared on UP after a click or on
     * CANCEL.
     */
    public ClickableSpan[] clickableSpans;

    public CircleItemContentTextView(Context context) {
        super(context);
    }

    public CircleItemContentTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleItemContentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Only consumes the touch when it hits a ClickableSpan; the span's click fires on ACTION_UP
    public final boolean handleSpanTouch(View v, MotionEvent event) {
        CharSequence text;
        int off = 0;
        int action = event.getAction();
        TextView widget = (TextView) v;
        text = widget.getText();
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Maps view coordinates to layout coordinates by removing total padding (which
            // includes compound drawables) and adding scroll; e.g. x=50 with padding 16 and
            // scrollX 0 gives 34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            off = layout.getOffsetForHorizontal(line, x);
            if (text instanceof Spanned) {
                // A zero-length range returns the spans that cover that single offset.
                clickableSpans = ((Spanned) text).getSpans(off, off, ClickableSpan.class);
            }
            return clickableSpans != null && clickableSpans.length != 0;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moving does not drop the stored spans, so a finger that drifts still clicks on UP.
            return false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clickableSpans = null;
            return false;
        } else if (action == MotionEvent.ACTION_UP) {
            if (clickableSpans != null && clickableSpans.length != 0) {
                // When spans overlap, only the first one returned is clicked.
                clickableSpans[0].onClick(widget);
                clickableSpans = null;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // TextView's own onTouchEvent is never called, so all touch handling comes from
        // handleSpanTouch.
        return handleSpanTouch(this, event);
    }
}

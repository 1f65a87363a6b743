/*
 * An ImageView that skips layout passes when both its width and height are fixed, and ignores null
 * images so the last image stays on screen. The last non-null drawable given to setImageDrawable
 * is kept in currentDrawable.
 */
package com.daldario.community.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class OpzImageView extends ImageView {

    /**
     * Null is never written here, so after the first image this always holds the most recent
     * non-null drawable.
     */
    public Drawable currentDrawable;

    public OpzImageView(Context context) {
        super(context);
    }

    public OpzImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OpzImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestLayout() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            // Example: width MATCH_PARENT with height 200 returns early, while height WRAP_CONTENT
            // (negative, not MATCH_PARENT) still lays out, since the size may then depend on the
            // image.
            if ((layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.height > 0) && (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.width > 0)) {
                // 宽高均已固定时不再请求重新布局
                return;
            }
        }
        super.requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap cannot clear the view; the previous image stays.
        if (bm == null) {
            return;
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // A null drawable is ignored too, leaving both the shown image and currentDrawable
        // unchanged.
        if (drawable == null) {
            return;
        }
        if (currentDrawable != null) {
            int currentDrawableWidth = currentDrawable.getIntrinsicWidth();
            int currentDrawableHeight = currentDrawable.getIntrinsicHeight();
        }
        currentDrawable = drawable;
        super.setImageDrawable(drawable);
    }
}

/*
 * Image view whose setImageResource fetches the drawable through ColorUtil.getDrawable with its
 * own context and sets it as a drawable.
 */
package org.ellalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import xt.ColorUtil;

public class NetworkImageView extends ImageView {

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageResource(int resId) {
        // Setting a drawable this way bypasses ImageView's own resource-id loading.
        setImageDrawable(ColorUtil.getDrawable(getContext(), resId));
    }
}

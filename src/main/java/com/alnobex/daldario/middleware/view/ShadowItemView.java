/*
 * FrameLayout that inflates list_item_sbanner into itself when it is built, so the layout's views
 * become its children. The one- and two-argument constructors chain to the three-argument one, so
 * every path inflates.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alnobex.daldario.middleware.R;

public class ShadowItemView extends FrameLayout{
    public ShadowItemView(Context context) {
        this(context,null);
    }
    public ShadowItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ShadowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.list_item_sbanner,this);
    }
}

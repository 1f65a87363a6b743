/*
 * Lets a LinearLayout act as a Pullable by forwarding the at-top check to its first child, which
 * has to implement Pullable itself.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alnobex.daldario.middleware.view.autoload.Pullable;

public class PullableLinearLayout extends LinearLayout implements Pullable {

    public PullableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isAtTop() {
        // With no children the layout reports false. A first child that is not Pullable makes the
        // cast throw ClassCastException.
        if (getChildAt(0) != null) {
            return ((Pullable)getChildAt(0)).isAtTop();
        }

        return false;
    }
}

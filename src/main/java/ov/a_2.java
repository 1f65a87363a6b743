/*
 * View factory that replaces androidx ConstraintLayout with a skin-aware
 * SkinCompatConstraintLayout built from the same context and attributes; for any other view name
 * it returns null.
 */
package ov;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.inflate.f_2;

import skin.support.constraint.SkinCompatConstraintLayout;

/**
 * 皮肤支持自定义布局
 */

public class a_2 implements f_2 {
    @Override
    public View b(Context context, String viewName, AttributeSet attrs) {

        switch (viewName) {
            case "androidx.constraintlayout.widget.ConstraintLayout":
                return new SkinCompatConstraintLayout(context, attrs);
            default:
                break;
        }

        return null;
    }
}

/*
 * Full-size translucent black overlay. Each constructor forces MATCH_PARENT width and height,
 * reusing the existing layout params or creating new ones. Visibility is decided once, at
 * construction, from ThemeManager: the overlay is shown when night mode is off and hidden when it
 * is on.
 */
package com.veltarel.oilwdiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import yt.ThemeManager;

public class NightBgView extends View {

    public NightBgView(Context context) {
        super(context);
        initView();
    }

    public NightBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NightBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        setLayoutParams(layoutParams);
        //透明度约 0.31
        setBackgroundColor(Color.parseColor("#50000000"));
        // Read only here, so the overlay keeps the visibility chosen when it was created.
        boolean nightMode = ThemeManager.getInstance().isNightMode();
        if (!nightMode) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}

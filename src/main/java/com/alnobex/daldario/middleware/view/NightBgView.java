/*
 * View that stretches to fill its parent with a translucent dark colour and is visible only while
 * the skin library reports a skin other than the default. The check runs once in init, which all
 * three constructors call, so a later skin change does not update the visibility on its own.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import skin.support.content.res.SkinCompatResources;

public class NightBgView extends View {
    public NightBgView(Context context) {
        super(context);
        init();
    }

    public NightBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NightBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        if (isInEditMode()) {
            // In the layout editor the skin library has to be set up first, before isDefaultSkin() is queried
            // below.
            SkinCompatResources.init(getContext());
        }
        // Existing params are widened to match the parent in place; otherwise new match-parent
        // params are made.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null)
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        setLayoutParams(params);
        // Alpha 0x50 over black.
        setBackgroundColor(Color.parseColor("#50000000"));

        if (!SkinCompatResources.getInstance().isDefaultSkin()){
            setVisibility(View.VISIBLE);
        }else {
            setVisibility(View.GONE);
        }
    }
}

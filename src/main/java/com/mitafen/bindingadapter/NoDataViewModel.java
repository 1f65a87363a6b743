/*
 * Supplies the bindable message and icon for an empty-content view.
 */
package com.mitafen.bindingadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import app.res4.StringRes;

import chart2.ColorUtils2;

import com.component.publicform.BaseListener;

public class NoDataViewModel extends BaseListener {
    @Bindable
    public String message;
    @Bindable
    public Drawable icon;

    /**
     * Uses the default empty-content string and leaves icon null. The other constructor takes the
     * given message and resolves the icon resource id through ColorUtils2.
     */
    public NoDataViewModel(Context context) {
        message = context.getString(StringRes.public_null_content);
    }

    public NoDataViewModel(Context context, String message, int icon) {
        this.message = message;
        this.icon = ColorUtils2.getDrawable(context, icon);
    }
}

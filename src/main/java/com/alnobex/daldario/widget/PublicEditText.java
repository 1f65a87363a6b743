/*
 * Gives an EditText a hint color taken from the specialHintColor attribute, falling back to a
 * shared form hint color resource. The color is applied at construction and applied again each
 * time the view is attached to a window.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.alnobex.daldario.middleware.AppResources;

public class PublicEditText extends EditText {
    private int hintColor;

    public PublicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray mTypedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableRes.public_editText);
        // This stores a color resource id, not a color value, so the id is resolved through
        // getResources every time it is applied.
        hintColor = mTypedArray.getResourceId(AppResources.StyleableRes.public_editText_specialHintColor, AppResources.ModuleColorRes.public_form_input_hint_text_color);
        setHintTextColor(getResources().getColor(hintColor));
        mTypedArray.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A zero id names no resource, so it is skipped.
        if (hintColor != 0){
            setHintTextColor(getResources().getColor(hintColor));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

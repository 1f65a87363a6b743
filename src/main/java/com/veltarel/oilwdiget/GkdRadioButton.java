/*
 * Radio button that shows its state through its text and text color instead of the standard button
 * graphic. Both colors are resolved once from styled attributes. Each setChecked call switches the
 * color and the text string together. Each instance loads a custom font from the app assets.
 */
package com.veltarel.oilwdiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ids.ColorRes2;
import res.Styleables;
import app.res4.StringRes;

import xt.ColorUtil;

public class GkdRadioButton extends AppCompatRadioButton {
    /**
     * Hold resolved color ints, not resource ids.
     */
    public int checkedColor;
    public int uncheckedColor;

    public GkdRadioButton(Context context) {
        this(context, null);
    }

    public GkdRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GkdRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.GkdRadioButton);
        checkedColor = ColorUtil.getColor(getContext(), typedArray.getResourceId(Styleables.GkdRadioButton_checkedColor, ColorRes2.white));
        uncheckedColor = ColorUtil.getColor(getContext(), typedArray.getResourceId(Styleables.GkdRadioButton_unCheckedColor, ColorRes2.black));
        typedArray.recycle();
        // Only the color follows the current state here; the text string is swapped only inside
        // setChecked.
        if (isChecked()) {
            setTextColor(checkedColor);
        } else {
            setTextColor(uncheckedColor);
        }
        // With the button drawable removed, the text is the only visible sign of the checked
        // state.
        setButtonDrawable(null);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_overall.ttf"));
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            setTextColor(checkedColor);
            setText(getResources().getString(StringRes.ic_choice));
        } else {
            setTextColor(uncheckedColor);
            setText(getResources().getString(StringRes.ic_unchoice));
        }
    }
}

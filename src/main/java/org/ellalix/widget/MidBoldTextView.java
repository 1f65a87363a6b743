/*
 * Text view that always sets the default bold typeface and turns off extra font padding, so text
 * fits its bounds tightly.
 */
package org.ellalix.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class MidBoldTextView extends TextView {


    public MidBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setIncludeFontPadding(false);
    }
}

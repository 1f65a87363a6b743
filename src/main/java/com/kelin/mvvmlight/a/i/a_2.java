package com.kelin.mvvmlight.a.i;

import android.widget.TextView;
import com.kelin.mvvmlight.binding.text.TextSpanBindings;

/**
 * The text adapters (TextSpanBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(TextView textView, String text) {
        TextSpanBindings.setFontText(textView, text);
    }

    public static void a(TextView textView, int size) {
        TextSpanBindings.setTextSizeSp(textView, size);
    }

    public static void a(TextView textView, String upText, String downText, int textSize, int color, boolean bold) {
        TextSpanBindings.setTwoLineText(textView, upText, downText, textSize, color, bold);
    }

    public static void b(TextView textView, String upText, String downText, int textSize, int color, boolean bold) {
        TextSpanBindings.setInlineText(textView, upText, downText, textSize, color, bold);
    }
}

package com.kelin.mvvmlight.binding.text;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.alnobex.daldario.middleware.util.FontUtils;

/**
 * 文字显示相关的类
 * <br> <br>
 * 适用于DataBinding的方法类，用于对TextView进行自定义效果显示。
 */
public final class TextSpanBindings {

    /**
     * 上下两行字符串的合并同步显示。注意：大小、颜色、是否加粗等属性只作用于下面一行。
     *
     * @param textView 需要显示文字的控件
     * @param upText 上面一行的文字
     * @param downText 下面一行的文字
     * @param textSize 字体的大小（单位dp）
     * @param color 字体的颜色
     * @param bold 是否加粗
     */
    public static void setTwoLineText(TextView textView, String upText, String downText,int textSize,int color,boolean bold) {
        // If either string is null, nothing is set and the previous text stays.
        if(upText != null && downText != null){
            // The span begins at upText.length(), which is the '\n'. Example: "ab"+"cd" gives
            // "ab\ncd", and the span covers 2..5.
            String s = upText + '\n' + downText;
            SpannableStringBuilder ssb = new SpannableStringBuilder(s);
            // The true flag makes textSize be read in dip.
            ssb.setSpan(new AbsoluteSizeSpan(textSize,true),upText.length(),s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            ssb.setSpan(new ForegroundColorSpan(color),upText.length(),s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
            if (bold)
                ssb.setSpan(new StyleSpan(Typeface.BOLD),upText.length(),s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体加粗
            textView.setText(ssb);
        }
    }

    /**
     * 前后两段字符串的合并显示。注意：大小、颜色、是否加粗等属性只作用于后面一段。
     *
     * @param textView 需要显示文字的控件
     * @param upText 前面一段的文字
     * @param downText 后面一段的文字
     * @param textSize 字体的大小（单位dp）
     * @param color 字体的颜色，为0时不设置
     * @param bold 是否加粗
     */
    public static void setInlineText(TextView textView, String upText, String downText,int textSize,int color,boolean bold) {
        // Unlike the two-line version, a color of 0 skips the color span.
        if(upText != null && downText != null){
            String s = upText + downText;
            SpannableStringBuilder ssb = new SpannableStringBuilder(s);
            // Example: "价格"+"12.5" gives a span over 2..6, styling only the second part.
            ssb.setSpan(new AbsoluteSizeSpan(textSize,true),upText.length(),s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            if (color != 0)
                ssb.setSpan(new ForegroundColorSpan(color),upText.length(),s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
            if (bold)
                ssb.setSpan(new StyleSpan(Typeface.BOLD),upText.length(),s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体加粗
            textView.setText(ssb);
        }
    }

    /**
     * 设置字体字符串。
     *
     * @param textView 需要显示字体的控件
     * @param text 需要显示的文字
     */
    public static void setFontText(TextView textView,String text){
        FontUtils.applyStyledText(textView, textView.getContext().getApplicationContext(), text);
    }

    /**
     * 设置文字大小。由于databinding默认设置的方法为未加单位的方法，故在此进行简单封装，便于在布局文件中进行字体大小的修改。
     *
     * @param textView 目标显示控件
     * @param size 字体大小（单位sp）
     */
    public static void setTextSizeSp(TextView textView,int size){
        // The size is always treated as sp, whatever unit the attribute might suggest.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
}

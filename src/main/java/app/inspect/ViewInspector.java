/*
 * Base for view inspectors: inspect asks matches, then writes the describeType line and
 * appendDetails, whose default calls describe. Subclasses supply matches and describeType and
 * usually extend appendDetails by calling super before adding lines, with sizes going through toDp
 * and colours and text through formatColor and formatText.
 */
package app.inspect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.util.ToastUtils;

public abstract class ViewInspector implements ViewMatcher {
    /**
     * Writes width, height, an optional background colour, padding and optional margin, separated
     * by newlines with no trailing newline; a null view appends nothing.
     */
    public void describe(View v, StringBuilder builder) {
        if (v == null) {
            return;
        }
        Context context = v.getContext();
        // Width and height are 0 until the view has been laid out.
        int w = v.getWidth();
        builder.append("width: ").append(toDp(context, w)).append("\n");
        int h = v.getHeight();
        builder.append("height: ").append(toDp(context, h));
        Drawable bg = v.getBackground();
        // Only ColorDrawable backgrounds report a colour; other backgrounds skip the line.
        if (bg instanceof ColorDrawable)
            builder.append("\n").append("bgColor: ").append(formatColor(((ColorDrawable) bg).getColor()));
        builder.append("\n");
        builder.append("padding:").append(" l- ").append(toDp(context, v.getPaddingLeft())).append("、")
                .append("t- ").append(toDp(context, v.getPaddingTop())).append("、")
                .append("r- ").append(toDp(context, v.getPaddingRight())).append("、")
                .append("b- ").append(toDp(context, v.getPaddingBottom()));
        builder.append("\n");
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Non-margin or null layout params skip the margin line.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = ((ViewGroup.MarginLayoutParams) lp);
            builder.append("margin:").append(" l- ").append(toDp(context, mlp.leftMargin)).append("、")
                    .append("t- ").append(toDp(context, mlp.topMargin)).append("、")
                    .append("r- ").append(toDp(context, mlp.rightMargin)).append("、")
                    .append("b- ").append(toDp(context, mlp.bottomMargin));
        }
    }

    /**
     * 获取信息，可根据需要重写
     *
     * @return true--获取成功 false--获取失败
     */
    public boolean inspect(View v, StringBuilder builder) {
        // On no match the builder is left untouched and false is returned.
        boolean isMatch = matches(v);
        if (isMatch) {
            describeType(v, builder);
            builder.append("\n");
            appendDetails(v, builder);
        }
        return isMatch;
    }

    public String formatColor(int color) {
        if (color == Color.WHITE || color == Color.TRANSPARENT) {
            return "--";
        }
        // toHexString drops leading zeros: 0xFF000000 gives #ff000000, 0x00FF0000 gives #ff0000,
        // and 0x0000000A gives a, which returns --.
        String text = Integer.toHexString(color);
        if (!TextUtils.isEmpty(text)) {
            if (text.length() > 2) return "#" + text;
        }
        return "--";
    }

    public String formatText(CharSequence text) {
        return TextUtils.isEmpty(text) ? "--" : text.toString();
    }

    public void appendDetails(View v, StringBuilder builder) {
        describe(v, builder);
    }

    public abstract void describeType(View v, StringBuilder builder);

    public int toDp(Context context, float value) {
        return ToastUtils.toDp(context, value);
    }
}

/*
 * Counts how many lines a TextView's text takes at a given width by laying it out off-screen with
 * StaticLayout, copying the view's paint, line spacing, font padding and ellipsize settings.
 * measureLineCount uses the legacy constructor below API 23 and the builder from API 23 on, which
 * also copies the break strategy, hyphenation and justification. It then caps the count at the
 * view's maxLines when asked.
 */
package app.community;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

public class TextLayoutHelper {
    /*
     * Create Layout
     * 针对于Android 6.0之前的创建方式：
     */
    public static StaticLayout createStaticLayout(TextView textView, int textWidth) {
        // The legacy constructor takes no max-lines limit, so the whole text is laid out, and
        // textWidth also serves as the ellipsized width.
        return new StaticLayout(textView.getText(), 0, textView.getText().length(), textView.getPaint(),
                textWidth, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding(),
                textView.getEllipsize(), textWidth);
    }

    /*
     * Create Layout
     * 针对于Android 6.0之后的创建方式：虽然说老的方法依然可用，但是新的构建方式可以对文本设置更多的细节。
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static StaticLayout createBuilderLayout(TextView textView, int textWidth) {
        // Max lines is set to maxLines + 1 so the layout can exceed the view's limit by one line
        // and the overflow shows: maxLines 3 builds up to 4 lines. Both -1 and Integer.MAX_VALUE
        // stay unlimited, which also avoids the overflow of MAX_VALUE + 1.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 || textView.getMaxLines() == Integer.MAX_VALUE ? Integer.MAX_VALUE : textView.getMaxLines() + 1);
        //setEllipsizedWidth: StaticLayout.Builder.obtain的textWidth
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Going through LayoutJustifier keeps the API 26 method behind this check.
            LayoutJustifier.applyJustificationMode(builder, textView.getJustificationMode());
        }

        // Ellipsizing is applied only when the view has an ellipsize mode and no key listener.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(textWidth);
        }
        return builder.build();
    }

    //测量文本行数
    public static int measureLineCount(TextView textView, int maxWidth, boolean calculateMaxLines) {
        // With maxWidth 300 and compound paddings 20 and 20 this gives 260. With maxWidth 30 and
        // paddings of 40 it falls back to 30, and a negative maxWidth such as -10 ends at 0.
        int textWidth = maxWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        maxWidth = maxWidth >= 0 ? maxWidth : 0;
        if (textWidth < 0) {
            textWidth = maxWidth;
        }
        Layout layout = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? createStaticLayout(textView, textWidth)
                : createBuilderLayout(textView, textWidth);
        int actualLine = layout.getLineCount();//文字排版后的真实行数
        int maxLine = textView.getMaxLines();
        // With maxLines 3 and 4 laid-out lines, this returns 3 when calculateMaxLines is true and
        // 4 otherwise. With 2 lines it returns 2 either way.
        return maxLine > actualLine ? actualLine : (calculateMaxLines ? maxLine : actualLine);
    }
}

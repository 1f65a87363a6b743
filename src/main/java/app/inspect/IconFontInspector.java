/*
 * Inspector for icon font text views that appends the font name after the usual text view details.
 */
package app.inspect;

import android.text.TextUtils;
import android.view.View;

import org.ellalix.widget.IconFontCommonTextView;

public class IconFontInspector extends TextViewInspector {

    @Override
    public void appendDetails(View v, StringBuilder builder) {
        super.appendDetails(v, builder);
        builder.append("\n").append("字体名称：").append(((IconFontCommonTextView) v).getFontName());
    }


    @Override
    public boolean matches(View view) {
        // Exact simple-name match, so a subclass of IconFontCommonTextView with its own name is
        // not accepted.
        return TextUtils.equals(view.getClass().getSimpleName(), "IconFontCommonTextView");
    }

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：文本字体");
    }
}

/*
 * Inspector for plain text views that adds text size, colour and content to the shared view
 * details; its appendDetails is reused by the edit, icon font and round button inspectors.
 */
package app.inspect;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextViewInspector extends ViewInspector {
    @Override
    public boolean matches(View view) {
        String clazz = view.getClass().getSimpleName();
        return TextUtils.equals(clazz, "TextView") || TextUtils.equals(clazz, "SkinCompatTextView");
    }

    @Override
    public void appendDetails(View v, StringBuilder builder) {
        super.appendDetails(v, builder);
        Context context = v.getContext();
        TextView textView = (TextView) v;
        builder.append("\n");
        // getTextSize is in pixels and goes through toDp like the other sizes.
        builder.append("文本Size：").append(toDp(context, textView.getTextSize())).append("\n");
        builder.append("文本Color：").append(formatColor(textView.getCurrentTextColor())).append("\n");
        // Null or empty text prints as -- through formatText.
        builder.append("文本内容：").append(formatText(textView.getText()));
    }

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：文本");
    }
}

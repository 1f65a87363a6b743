/*
 * Inspector for edit fields that adds hint text and hint colour lines after the text view details.
 */
package app.inspect;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public class EditTextInspector extends TextViewInspector {

    @Override
    public boolean matches(View view) {
        // Matches on the exact simple class name only, so subclasses with other names are not
        // accepted here.
        String clazz = view.getClass().getSimpleName();
        return TextUtils.equals(clazz, "EditText") || TextUtils.equals(clazz, "SkinCompatEditText");
    }

    @Override
    public void appendDetails(View v, StringBuilder builder) {
        super.appendDetails(v, builder);
        builder.append("\n");
        EditText editText = (EditText) v;
        builder.append("提示文本：").append(editText.getHint()).append("\n");
        // The current hint colour goes through formatColor, so white or transparent shows as --.
        builder.append("提示文本Color：").append(formatColor(editText.getCurrentHintTextColor()));
    }

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：输入框");
    }
}

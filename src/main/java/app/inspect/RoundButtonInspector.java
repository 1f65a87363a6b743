/*
 * Inspector for RoundButton views that reuses the text view details and puts the corner radius in
 * the type section.
 */
package app.inspect;

import android.text.TextUtils;
import android.view.View;

import org.veltarel.resource.round.RoundButton;

public class RoundButtonInspector extends TextViewInspector {

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：圆角按钮");
        // The radius is appended as getRadius returns it, without the toDp conversion the other
        // inspectors use.
        builder.append("\n").append("圆角：").append(((RoundButton)v).getRadius());
    }

    @Override
    public boolean matches(View view) {
        return TextUtils.equals(view.getClass().getSimpleName(), "RoundButton");
    }

    @Override
    public void appendDetails(View v, StringBuilder builder) {
        super.appendDetails(v, builder);
    }
}

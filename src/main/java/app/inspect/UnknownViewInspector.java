/*
 * Fallback inspector that accepts any view, labels it with its simple class name and appends a
 * fixed notice after the shared details.
 */
package app.inspect;

import android.view.View;

public class UnknownViewInspector extends ViewInspector {

    @Override
    public void appendDetails(View v, StringBuilder builder) {
        super.appendDetails(v, builder);
        builder.append("\n");
        builder.append("提示：")
                .append("此控件可能是天外来物，如有危险请向0717星际执行官报告，让我们一起守卫\"原油APP\"，维护世界和平！！！");
    }

    @Override
    public boolean matches(View view) {
        // Returns true for every view, including views another inspector also accepts.
        return true;
    }

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：")
                .append("未知的")
                .append(v.getClass().getSimpleName());
    }
}

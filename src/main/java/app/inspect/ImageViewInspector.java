/*
 * Inspector for plain image views that reports only the shared size, background, padding and
 * margin details under an image type label.
 */
package app.inspect;

import android.text.TextUtils;
import android.view.View;

public class ImageViewInspector extends ViewInspector {
    @Override
    public boolean matches(View view) {
        String clazz = view.getClass().getSimpleName();
        // Accepts only these two exact simple names, not other ImageView subclasses.
        return TextUtils.equals(clazz, "ImageView") || TextUtils.equals(clazz, "SkinCompatImageView");
    }

    @Override
    public void appendDetails(View v, StringBuilder builder) {
        super.appendDetails(v, builder);
    }

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：图片");
    }
}

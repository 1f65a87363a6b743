/*
 * Inspector for RoundedImageView that extends the image view output with the corner radius
 * converted through toDp.
 */
package app.inspect;

import android.text.TextUtils;
import android.view.View;

import org.ellalix.widget.roundedimageview.RoundedImageView;

public class RoundedImageViewInspector extends ImageViewInspector {
    @Override
    public void appendDetails(View v, StringBuilder builder) {
        // super goes through ImageViewInspector, which adds nothing itself, to
        // ViewInspector.describe for size, background, padding and margin.
        super.appendDetails(v, builder);
        builder.append("\n");
        RoundedImageView imageView = (RoundedImageView) v;
        float radian = imageView.getCornerRadius();
        builder.append("圆角角度：").append(toDp(v.getContext(), radian));
    }

    @Override
    public boolean matches(View view) {
        // Name check rather than instanceof, so only the exact RoundedImageView simple name is
        // accepted.
        return TextUtils.equals(view.getClass().getSimpleName(), "RoundedImageView");
    }

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：圆角图片");
    }
}

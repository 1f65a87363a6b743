/*
 * Inspector for RoundCornerLayout views and their subclasses that adds the corner radius after the
 * shared view details.
 */
package app.inspect;

import android.view.View;

import mt.RoundCornerLayout;

public class RoundLayoutInspector extends ViewInspector {
    @Override
    public void appendDetails(View v, StringBuilder builder) {
        super.appendDetails(v, builder);
        builder.append("\n");
        RoundCornerLayout roundLayout = (RoundCornerLayout) v;
        // The int radius is widened to float for toDp, so it is reported in the same unit as sizes
        // and padding.
        int rad = roundLayout.getRadius();
        builder.append("圆角角度：").append(toDp(v.getContext(), rad));
    }

    @Override
    public boolean matches(View view) {
        // Unlike the name-based inspectors, instanceof also accepts every subclass of
        // RoundCornerLayout.
        return view instanceof RoundCornerLayout;
    }

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：圆角布局控件");
    }
}

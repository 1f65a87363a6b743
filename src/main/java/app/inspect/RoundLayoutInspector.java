package app.inspect;

import android.view.View;

import app.widget.RoundCornerView;

public class RoundLayoutInspector extends ViewInspector {
    @Override
    public void appendDetails(View v, StringBuilder builder) {
        super.appendDetails(v, builder);
        builder.append("\n");
        RoundCornerView roundLayout = (RoundCornerView) v;
        // The radius is converted to dp like the other sizes.
        int rad = roundLayout.getRadius();
        builder.append("圆角角度：").append(toDp(v.getContext(), rad));
    }

    @Override
    public boolean matches(View view) {
        // Unlike the name-based inspectors, instanceof also accepts every subclass of
        // RoundCornerView.
        return view instanceof RoundCornerView;
    }

    @Override
    public void describeType(View v, StringBuilder builder) {
        builder.append("控件类型：圆角布局控件");
    }
}

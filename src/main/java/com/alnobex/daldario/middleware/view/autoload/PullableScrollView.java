package com.alnobex.daldario.middleware.view.autoload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.component.refreshlayout.pulllayout.Pullable;

/**
 * A ScrollView a PullableLayout can pull down while it is scrolled to the top, with the scroll
 * listeners a page implements.
 */
public class PullableScrollView extends ScrollView implements Pullable {

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t);
    }

    public interface OnScrollBoundaryListener {
        void onScrollTop();

        void onScrollBottom();

        void onScrollIdle();
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return getScrollY() <= 0;
    }

    @Override
    public boolean canPullUp() {
        return false;
    }
}

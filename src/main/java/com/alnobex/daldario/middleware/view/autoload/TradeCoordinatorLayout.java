/*
 * CoordinatorLayout that tells a pull-to-refresh container whether it is at the top by watching an
 * AppBarLayout placed as its first child. isAtTop attaches an OffsetTracker that keeps the app
 * bar's latest offset. That offset is then compared against a small tolerance.
 */
package com.alnobex.daldario.middleware.view.autoload;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class TradeCoordinatorLayout extends CoordinatorLayout implements Pullable {
    public TradeCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public TradeCoordinatorLayout(Context context) {
        this(context, null);
    }

    public TradeCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(final Context context, AttributeSet attrs, final int defStyle) {

    }

    //实现Pullable接口
    //能否下拉，是根据AppBarLayout的offset来判断展开状态的

    private boolean atTop = true;

    @Override
    public boolean isAtTop()
    {
        View childView = getChildAt(0);
        if(childView != null && childView instanceof AppBarLayout){
            if(offsetTracker == null){
                offsetTracker = new OffsetTracker();
            }
            ((AppBarLayout)childView).addOnOffsetChangedListener(offsetTracker);
            // The offset is 0 when the bar is fully expanded and grows negative as it collapses;
            // within 10 px still counts, so -8 is at the top and -12 is not.
            atTop = offsetTracker.getOffset() >= -10;
        }
        // Without an AppBarLayout as first child, the last stored answer is returned, which starts
        // as true.
        return atTop;
    }

    /**跟踪AppBarLayout偏移量*/
    private OffsetTracker offsetTracker;
    /**
     * Stores the last offset passed to onOffsetChanged. It starts at 0, so the layout reads as at the
     * top until the first call.
     */
    static class OffsetTracker implements AppBarLayout.OnOffsetChangedListener {
        private int offset = 0;
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            offset = i;
        }

        private int getOffset() {
            return offset;
        }
    }
}

/*
 * HorizontalScrollView that passes every scroll change, with the new and old coordinates, to one
 * optional listener, and answers the Pullable question of whether it is at the top.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.alnobex.daldario.middleware.view.autoload.Pullable;

public class ObservableHorizontalScrollView extends HorizontalScrollView implements Pullable {
    private ScrollViewListener scrollListener = null;
    private boolean scrollEnabled = true;

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Holds a single listener: a later call replaces it, and null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass update runs first, so the listener sees the view already scrolled.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean isAtTop() {
        if (!scrollEnabled) {
            return false;
        }
        // Uses the vertical offset, so the horizontal position has no effect; 0 or less counts as
        // the top.
        return computeVerticalScrollOffset() <= 0;
    }


    public interface ScrollViewListener {
        void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}

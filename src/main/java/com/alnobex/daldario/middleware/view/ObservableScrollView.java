/*
 * ScrollView that reports each scroll change to one optional listener and tells a Pullable owner
 * whether its content is scrolled to the top.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.alnobex.daldario.middleware.view.autoload.Pullable;

public class ObservableScrollView extends ScrollView implements Pullable{
    public interface ScrollViewListener  {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollListener = null;
    private boolean scrollEnabled = true;

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Holds one listener; setting another replaces it, and null turns the callbacks off.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Forwarded after the superclass handling, with the new coordinates first and the old ones
        // after.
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
        // An offset of 0 or less, including a negative one, counts as being at the top.
        return computeVerticalScrollOffset() <= 0;
    }
}

package com.alnobex.daldario.views;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping is controlled by a flag, off by default.
 */
public class SlideViewPager extends ViewPager {
	
	private boolean slideable;
	
    public SlideViewPager(Context context) {
    	super(context);
    	slideable = false;
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slideable = false;
    }
    
    public void setSlideable(boolean enable){
    	slideable = enable;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When slideable is true every touch is intercepted from children.
        return slideable;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns the inverse of slideable, so the pager itself never pages by dragging; it only
        // consumes events while locked.
        return slideable ? false : true;
    }

}

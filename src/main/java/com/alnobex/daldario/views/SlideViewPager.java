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
        // When slideable is true the pager intercepts touches as a normal ViewPager would.
        return slideable && super.onInterceptTouchEvent(ev);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pages by dragging when slideable; otherwise it only
        // consumes events while locked.
        return slideable ? super.onTouchEvent(ev) : true;
    }

}

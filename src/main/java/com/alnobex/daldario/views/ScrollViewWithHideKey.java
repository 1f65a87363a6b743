/*
 * A ScrollView that hides the soft keyboard once a touch moves more than 10 px from where it went
 * down, then passes every event on unchanged so scrolling works as usual.
 */
package com.alnobex.daldario.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.android.sdk.util.ToastUtil;

public class ScrollViewWithHideKey extends ScrollView {

    private float downX;
    private float downY;
    /**
     * Must be an Activity, since the move handler casts it.
     */
    private Context context;

    public ScrollViewWithHideKey(Context context) {
        super(context);
        this.context = context;
    }

    public ScrollViewWithHideKey(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ScrollViewWithHideKey(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            downX = ev.getX();
            downY = ev.getY();
        }else if(ev.getAction() == MotionEvent.ACTION_MOVE){

            //判断是滑动了，隐藏键盘
            if(Math.pow(Math.abs(ev.getX() - downX),2) + Math.pow(Math.abs(ev.getY() - downY),2) > 100){
                // The squared distance is compared with 100, giving a 10 px threshold; every
                // further move calls hideSoftInput again.
                ToastUtil.hideSoftInput((Activity) context);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

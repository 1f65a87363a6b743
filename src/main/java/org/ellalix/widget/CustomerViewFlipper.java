/*
 * Cycles between two views inflated from one layout, sliding each new view in from the bottom and
 * the old one out at the top, and reports selections, flips and clicks to one
 * FlipperChangeListener. setupChildren builds the children and puts a listener on the
 * in-animation; each time that animation starts, a loop counter advances and the listener learns
 * which child is now shown. The listener and maxLooperCount are read only when used, so set them
 * before setupChildren and before startFlipping. isFlipping reports a flag kept by the
 * startFlipping and stopFlipping overrides.
 */
package org.ellalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.annotation.LayoutRes;

public class CustomerViewFlipper extends ViewFlipper {

    public FlipperChangeListener changeStateListener;
    public boolean flipping = false;
    public int loopCount;
    /**
     * Last child found at the displayed index, refreshed both when an in-animation starts and by
     * getCurrentShowChildView.
     */
    public View currentChildView;
    public int maxLooperCount;

    public CustomerViewFlipper(Context context) {
        super(context);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top));
    }

    public CustomerViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top));
    }

    public void setupChildren(@LayoutRes int layoutRes, boolean isClickListener) {
        removeAllViews();
        // Exactly two copies are inflated, so flipping alternates between them; any earlier
        // children are removed first.
        for (int i = 0; i < 2; i++) {
            // With a null root, layout params written on the layout's root element are not
            // applied, and addView gives the child default params.
            View child = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            addView(child);
            if (isClickListener) {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (changeStateListener != null) {
                            changeStateListener.onClick(v);
                        }
                    }
                });
            }
        }
        if (changeStateListener != null && getChildCount() > 0)
            changeStateListener.onChildSelected(getCurrentShowChildView());

        // Throws if the in-animation was cleared after construction.
        getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The counter wraps to 0 when it reaches maxLooperCount: with a maximum of 3,
                // successive flips report 1, 2, 0, 1, 2, 0. With the default maximum of 0, every
                // flip reports 0.
                loopCount++;
                if (loopCount >= maxLooperCount) {
                    loopCount = 0;
                }
                currentChildView = getChildAt(getDisplayedChild());
                if (changeStateListener != null)
                    changeStateListener.onFlipped(currentChildView, loopCount);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void resetLoopCount() {
        loopCount = 0;
    }

    public View getCurrentShowChildView() {
        currentChildView = getChildAt(getDisplayedChild());
        return currentChildView;
    }

    /**
     * Returns this class's flag rather than the framework's own flipping state.
     */
    @Override
    public boolean isFlipping() {
        return flipping;
    }

    public void setChangeStateListener(FlipperChangeListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    public void setMaxLooperCount(int maxLooperCount) {
        this.maxLooperCount = maxLooperCount;
    }

    @Override
    public void onDetachedFromWindow() {
        // An IllegalArgumentException from the framework's detach is caught rather than thrown,
        // and flipping stops through the override so the flag is cleared too.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }

    @Override
    public void startFlipping() {
        flipping = true;
        super.startFlipping();
    }

    @Override
    public void stopFlipping() {
        flipping = false;
        super.stopFlipping();
    }

    public interface FlipperChangeListener {

        void onChildSelected(View currentView);

        void onFlipped(View currentFlippedView, int loopCount);

        void onClick(View v);
    }

}

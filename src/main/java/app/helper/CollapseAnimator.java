package app.helper;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 折叠展开动画
 */
public class CollapseAnimator {

    public View targetView;
    public View otherView;
    public View hideView;
    public ViewGroup.LayoutParams targetLayoutParams;
    public ViewGroup.LayoutParams otherLayoutParams;
    public int animatedHeight = 0;
    public int otherAnimatedHeight = 0;
    public int targetHeight = 0;
    public int otherHeight = 0;
    public boolean collapsed = false;
    public long lastToggleTime = 0;

    public CollapseAnimator(View targetView, View otherView) {
        this.targetView = targetView;
        this.otherView = otherView;
    }

    /**
     * Ignores calls within 200 ms of the last toggle or that ask for the current state; heights
     * are captured on first use and reused, since the views shrink to 0 while collapsed.
     */
    public void animateCollapse(boolean collapse) {
        if (System.currentTimeMillis() - lastToggleTime > 200 && collapsed != collapse) {
            lastToggleTime = System.currentTimeMillis();
            if (targetHeight == 0) {
                targetLayoutParams = targetView.getLayoutParams();
                targetHeight = targetView.getHeight();
            }
            if (otherHeight == 0) {
                otherLayoutParams = otherView.getLayoutParams();
                otherHeight = otherView.getHeight();
            }
            // Collapse: height goes from full to 0 as the animated value goes from 0 to 1. With
            // targetHeight 300 and value 0.5, the height is 150.
            if (collapse && !collapsed) {
                if (hideView != null) {
                    hideView.setVisibility(View.GONE);
                }
                collapsed = true;
                targetView.animate().setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        float animVal = Float.parseFloat(animation.getAnimatedValue().toString());
                        // Uses the update fraction of the view property animator, not the
                        // translation value.
                        animatedHeight = targetHeight - (int) (animVal * targetHeight);
                        targetLayoutParams.height = animatedHeight;
                        targetView.setLayoutParams(targetLayoutParams);

                        otherAnimatedHeight = otherHeight - (int) (animVal * otherHeight);
                        otherLayoutParams.height = otherAnimatedHeight;
                        otherView.setLayoutParams(otherLayoutParams);
                    }
                }).translationY(targetHeight).setDuration(200).start();
            } else if (collapsed) {
                if (hideView != null) {
                    hideView.setVisibility(View.VISIBLE);
                }
                collapsed = false;
                targetView.animate().setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        float animVal = Float.parseFloat(animation.getAnimatedValue().toString());
                        animatedHeight = (int) (animVal * targetHeight);
                        targetLayoutParams.height = animatedHeight;
                        targetView.setLayoutParams(targetLayoutParams);

                        otherAnimatedHeight = (int) (animVal * otherHeight);
                        otherLayoutParams.height = otherAnimatedHeight;
                        otherView.setLayoutParams(otherLayoutParams);
                    }
                }).translationY(0).setDuration(200).start();
            }
        }
    }

    public void setHideView(View hideView) {
        this.hideView = hideView;
    }
}

/*
 * Holds two animation phases, scaleX and scaleY, which callers read through the getters. animateXY
 * drives each phase from 0 to 1 with its own ValueAnimator, and the supplied listener is told to
 * redraw.
 */
package animation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public class ChartAnimator2 {
    public ValueAnimator.AnimatorUpdateListener updateListener;
    /**
     * Both phases start at 1, so before any animation the getters report the full, unanimated
     * state.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public ChartAnimator2(ValueAnimator.AnimatorUpdateListener listener) {
        updateListener = listener;
    }

    public float getPhaseY() {
        return scaleY;
    }

    public float getPhaseX() {
        return scaleX;
    }

    /** Runs both phases from 0 to 1, each over its own duration, calling the update listener. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.addUpdateListener(animation -> scaleY = (float) animation.getAnimatedValue());
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.addUpdateListener(animation -> scaleX = (float) animation.getAnimatedValue());
        // The shared listener rides only the longer animator, or Y on a tie; with X at 500ms and Y
        // at 1000ms it fires on Y, so redraws keep coming until both phases end.
        if (durationMillisX > durationMillisY) {
            animatorX.addUpdateListener(updateListener);
        } else {
            animatorY.addUpdateListener(updateListener);
        }
        animatorX.start();
        animatorY.start();
    }
}

package animation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public class ChartAnimator2 {
    public ValueAnimator.AnimatorUpdateListener updateListener;
    /**
     * Both scales start at 1f and are public, so callers may set them directly.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public ChartAnimator2(ValueAnimator.AnimatorUpdateListener listener) {
        updateListener = listener;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }
}

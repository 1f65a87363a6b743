package fl;

import android.view.View;
import android.view.animation.Animation;

/**
 * A view animation built fresh for each start; the end listener is told when it finishes.
 */
public abstract class BaseAnim {
    public long duration = 250;
    public OnAnimEndListener endListener;

    public interface OnAnimEndListener {
        void onAnimationEnd(Animation animation);
    }

    public abstract Animation createAnimation();

    public BaseAnim setEndListener(OnAnimEndListener endListener) {
        this.endListener = endListener;
        return this;
    }

    public void startOn(View view) {
        if (view == null) {
            return;
        }
        Animation animation = createAnimation();
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (endListener != null) {
                    endListener.onAnimationEnd(a);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }
}

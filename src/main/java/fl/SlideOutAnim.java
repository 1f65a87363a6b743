package fl;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a view down out of place below its own bottom edge.
 */
public class SlideOutAnim extends BaseAnim {
    @Override
    public Animation createAnimation() {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
    }
}

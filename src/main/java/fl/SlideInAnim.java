package fl;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a view up from below its own bottom edge into place.
 */
public class SlideInAnim extends BaseAnim {
    @Override
    public Animation createAnimation() {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }
}

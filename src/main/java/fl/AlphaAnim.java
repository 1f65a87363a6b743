package fl;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view from one alpha to another.
 */
public class AlphaAnim extends BaseAnim {
    public float from = 0f;
    public float to = 1f;

    public AlphaAnim setFrom(float from) {
        this.from = from;
        return this;
    }

    public AlphaAnim setTo(float to) {
        this.to = to;
        return this;
    }

    @Override
    public Animation createAnimation() {
        return new AlphaAnimation(from, to);
    }
}

/*
 * Interpolator subtype that re-declares getInterpolation and adds no members.
 */
package ui.animation;

import android.annotation.SuppressLint;
import android.view.animation.Interpolator;

@SuppressLint("NewApi")
public interface CompatInterpolator extends Interpolator {
    @Override
    float getInterpolation(float input);
}

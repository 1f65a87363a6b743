/*
 * Contract for giving a view a background that changes between normal, pressed and disabled
 * states, built from drawables or plain colours.
 */
package app.background;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public interface BackgroundHelper {
    void setStateBackground(View view, GradientDrawable normalDrawables, GradientDrawable pressedDrawables, GradientDrawable disableDrawables);

    void setColorStateBackground(View view, int normal, int pressed, int disable);
}

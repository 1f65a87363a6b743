/*
 * Implements the state background contract by building a StateListDrawable with pressed, disabled
 * and default entries and setting it as the view's background; a null view makes either method do
 * nothing.
 */
package app.background;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class DefaultBackgroundHelper implements BackgroundHelper {
    @Override
    public void setStateBackground(View v, GradientDrawable normalDrawables, GradientDrawable pressedDrawables, GradientDrawable disableDrawables) {
        if (v == null) return;
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The colour filter is set on the caller's own pressed drawable object, so that object
        // stays changed wherever else it is used.
        pressedDrawables.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#0D000000"), PorterDuff.Mode.OVERLAY));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawables);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disableDrawables);
        // StateListDrawable picks the first entry whose states match, and the empty state set
        // matches everything, so the default entry must stay last or it would hide the pressed and
        // disabled ones.
        stateListDrawable.addState(new int[]{}, normalDrawables);
        v.setBackground(stateListDrawable);
    }

    @Override
    public void setColorStateBackground(View v, int normal, int pressed, int disable) {
        if (v == null) {
            return;
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        ColorDrawable pressedDrawable = new ColorDrawable(pressed);
        // Same fixed OVERLAY filter as the drawable variant, here on a fresh ColorDrawable so
        // nothing outside this method is changed.
        pressedDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#0D000000"), PorterDuff.Mode.OVERLAY));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(disable));
        stateListDrawable.addState(new int[]{}, new ColorDrawable(normal));
        v.setBackground(stateListDrawable);
    }
}

/*
 * Static helpers that attach one click listener to several views, found by id through a
 * ViewHelper, which can also serve as that listener itself.
 */
package app.quote4;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ClickHelper {
    public static void setClickListeners(ViewHelper viewHelper, @Nullable View.OnClickListener clickListener, @IdRes int... viewIds) {
        for (@IdRes int viewId : viewIds) {
            // Each id must resolve to an existing view. A null listener removes whatever listener
            // the view had.
            viewHelper.findViewById(viewId).setOnClickListener(clickListener);
        }
    }

    public static void attachView(ViewHelper viewHelper, View view) {
        // nothing to do by default
    }

    public static void bindSelfClicks(ViewHelper viewHelper, @IdRes int... viewIds) {
        // The helper is passed in as the listener, so clicks on these views reach its own onClick.
        viewHelper.setClickListeners(viewHelper, viewIds);
    }
}

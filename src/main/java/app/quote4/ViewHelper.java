/*
 * A view owner that is also a click listener, letting ClickHelper find views by id and route their
 * clicks back to it.
 */
package app.quote4;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public interface ViewHelper extends View.OnClickListener {
    void setClickListeners(@Nullable View.OnClickListener clickListener, @IdRes int... viewIds);

    @Override
    void onClick(View view);

    <T extends View> T findViewById(@IdRes int viewId);
}

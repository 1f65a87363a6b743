/*
 * Global layout listener that, on every layout pass, posts a DelayedResize to the content view to
 * run 200 ms later. Several can queue up, but resizeContent ignores runs that see an unchanged
 * visible height.
 */
package app.ui5;

import android.app.Activity;
import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final KeyboardHeightAdjuster adjuster;
	public final Activity activity;

	public LayoutListener(KeyboardHeightAdjuster adjuster, Activity activity) {
		this.adjuster = adjuster;
		this.activity = activity;
	}

	@Override public void onGlobalLayout() {
		adjuster.contentView.postDelayed(new DelayedResize(this), 200L);
	}

}

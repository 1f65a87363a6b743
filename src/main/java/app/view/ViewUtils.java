/*
 * Small helpers that read the green byte of a packed color and run a task on a view's next
 * animation frame.
 */
package app.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class ViewUtils {
	public static int greenChannel(int color) {
		return extractGreen(color);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static int extractGreen(int color) {
		// Masks bits 8 to 15 and shifts them down; for example, 0xFF12AB34 gives 0xAB, which is
		// 171.
		return (color & 0xff00) >> 8;
	}


	/**
	 * 在下一帧动画时执行传入的 Runnable
	 *
	 * @param view     View
	 * @param runnable Runnable
	 */
	public static void postOnAnimation(View view, Runnable runnable) {
		postOnAnimationApi16(view, runnable);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static void postOnAnimationApi16(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}
}

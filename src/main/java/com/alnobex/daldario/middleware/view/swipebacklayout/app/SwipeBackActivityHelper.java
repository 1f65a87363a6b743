/*
 * Wraps an activity's content in a SwipeBackLayout and makes the window see-through so the
 * activity below shows while swiping. onActivityCreate clears the window backgrounds and inflates
 * the layout; onPostCreate attaches it to the activity, so the two must be called in that order.
 * Each scroll state change from the layout switches the activity to translucent through
 * reflection.
 */
package com.alnobex.daldario.middleware.view.swipebacklayout.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.alnobex.daldario.R;
import com.nornelia.oilbasearchiteture.swipeback.SwipeBackLayout;

import java.lang.reflect.Method;

public class SwipeBackActivityHelper {
	private Activity activity;
	private SwipeBackLayout swipeBackLayout;

	public SwipeBackActivityHelper(Activity activity) {
		this.activity = activity;
	}

	public void onActivityCreate() {
		// The window background is made transparent (colour 0) and the decor background removed,
		// so nothing opaque hides the activity underneath during a swipe.
		activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		activity.getWindow().getDecorView().setBackgroundDrawable(null);
		swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(
				R.layout.swipeback_layout, null);
		swipeBackLayout.setSwipeListener(new SwipeBackLayout.SwipeListener() {
			@Override
			public void onScrollStateChange(int state) {
				// Runs on every scroll state change, so the translucent conversion may be
				// requested several times per swipe.
				convertActivityToTranslucent(activity);
			}

			@Override
			public void onEdgeTouch() {
			}

			@Override
			public void onScrollChanged(int left, float scrollPercent) {
			}
		});
	}
	public void convertActivityToTranslucent(Activity activity) {
		try {
			// The listener interface is hidden inside Activity, so its nested class is found by
			// simple name; if more than one matches, the last one wins.
			Class<?>[] classes = Activity.class.getDeclaredClasses();
			Class<?> translucentConversionListenerClazz = null;
			for (Class clazz : classes) {
				if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
					translucentConversionListenerClazz = clazz;
				}
			}
			Activity.class.getDeclaredMethods();
			// Before Lollipop the hidden method takes one argument; from Lollipop on it also takes
			// an ActivityOptions.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
				convertToTranslucent.setAccessible(true);
				// Wrapping null in an Object[] passes one null argument instead of a null varargs
				// array.
				convertToTranslucent.invoke(this.activity, new Object[] { null });
			} else {
				Method convertToTranslucent = Activity.class.getDeclaredMethod(
						"convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				convertToTranslucent.setAccessible(true);
				convertToTranslucent.invoke(this.activity, null, null);
			}
		} catch (Throwable t) {
			// Any reflection failure is printed and ignored; the swipe still works, but the
			// activity stays opaque.
			t.printStackTrace();
		}
	}

	public void onPostCreate() {
		// Needs swipeBackLayout from onActivityCreate; called before that, it throws a
		// NullPointerException.
		swipeBackLayout.attachToActivity(activity);
	}

	public View findViewById(int id) {
		// Returns null until onActivityCreate has inflated the layout.
		if (swipeBackLayout != null) {
			return swipeBackLayout.findViewById(id);
		}
		return null;
	}

	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackLayout;
	}
}

/*
 * Tells a listener when the app as a whole moves into the foreground or the background. It does
 * this by counting started activities inside one Application.ActivityLifecycleCallbacks object.
 * The caller must register the public lifecycleCallbacks field with the Application before any
 * transition is reported.
 */
package com.alnobex.daldario;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppLifecycleWatcher {

	public interface ForegroundListener {
		void onForeground();

		void onBackground();
	}

	private ForegroundListener listener;

	public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

		// Number of activities that have had onStart but not yet onStop; only the two callbacks
		// below change it.
		private int startedCount = 0;

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

		}

		@Override
		public void onActivityStarted(Activity activity) {
			startedCount += 1;

			// Only the step from 0 to 1 reports the foreground, and the step from 1 to 0 below
			// reports the background. Starting a second activity raises the count to 2 and reports
			// nothing.
			if (startedCount == 1) {
				if (listener != null) {
					listener.onForeground();
				}
			}
		}

		@Override
		public void onActivityResumed(Activity activity) {

		}

		@Override
		public void onActivityPaused(Activity activity) {

		}

		@Override
		public void onActivityStopped(Activity activity) {
			startedCount -= 1;

			if (startedCount == 0) {
				if (listener != null) {
					listener.onBackground();
				}
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {

		}
	};

	public AppLifecycleWatcher(ForegroundListener listener) {
		this.listener = listener;
	}

}

/*
 * Holds web-view data in preferences, with one shared instance created from the application
 * context the first time Holder is used.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;

import app.util.AppContext;

public class WebViewDataPreference extends AbstractPreference {

	public WebViewDataPreference(Context context) {
		super(context);
	}

	public static WebViewDataPreference getInstance() {
		return Holder.getInstance();
	}
	
	public static class Holder {
		
		/**
		 * Class loading creates this on first access to Holder, and it never uses a caller's
		 * context.
		 */
		public static WebViewDataPreference instance = new WebViewDataPreference(AppContext.getContext());

		public static WebViewDataPreference getInstance() {
			return instance;
		}
	}

	public void setKefuQq(String url) {
		editor.putString("save_kefu_qq", url);
	}
}

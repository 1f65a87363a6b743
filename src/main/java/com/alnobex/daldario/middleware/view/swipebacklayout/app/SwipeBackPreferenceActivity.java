/*
 * Gives a PreferenceActivity the same swipe-back behaviour: the helper is built and set up in
 * onCreate, attached in onPostCreate, and findViewById falls back to the helper's swipe layout
 * when the window has no match.
 */
package com.alnobex.daldario.middleware.view.swipebacklayout.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

public class SwipeBackPreferenceActivity extends PreferenceActivity {

	private SwipeBackActivityHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHelper = new SwipeBackActivityHelper(this);
		mHelper.onActivityCreate();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mHelper.onPostCreate();
	}

	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		if (v == null && mHelper != null) {
			return mHelper.findViewById(id);
		}
		return v;
	}
}

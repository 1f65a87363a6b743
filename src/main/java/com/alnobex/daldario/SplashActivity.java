/*
 * The first screen of the app, which shows SplashFragment. Two static starters cover a normal
 * launch and a launch from a tapped push, and the second stores the push and then calls the first.
 */
package com.alnobex.daldario;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.helper.PendingPushHolder;

import com.alnobex.daldario.app.R2;
import com.alnobex.daldario.fragments.SplashFragment;
import com.alnobex.daldario.middleware.common.AbstractActivity;

public class SplashActivity extends AbstractActivity {

	SplashFragment splashFragment;

	/**
	 * Starts the app from its first screen.
	 */
	public static void stater(Context context) {
		Intent intent = new Intent(context, SplashActivity.class);
		// NEW_TASK allows a context that is not an Activity to start this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Starts the app for a tapped push; the main screen hands the push on once it is up.
	 */
	public static void staterAppFromPush(Context context, String title, String content) {
		// The push is stored before the activity starts, so it is already in place when it is read
		// later.
		PendingPushHolder.savePendingPush(title, content);
		stater(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// If the launch only brought an existing task to the front, this new instance finishes at
		// once and the screens already running stay as they were.
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
			return;
		}

		setContentView(R2.layout.activity_splash);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction tx = fm.beginTransaction();
		splashFragment = new SplashFragment();
		tx.replace(R2.id.fl_parent, splashFragment);
		tx.commit();
		shouldAnimateFinish = false;
	}

}

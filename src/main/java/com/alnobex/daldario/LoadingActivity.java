/*
 * Hosts LoadingFragment and starts its loading once, after the base activity's prompt has been
 * either confirmed or cancelled. onResume asks the base class to show that prompt when
 * LauncherPreference holds the agree status set on the agreement screen. Back and home key presses
 * are swallowed while this screen is showing.
 */
package com.alnobex.daldario;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.alnobex.daldario.app.R2;
import com.alnobex.daldario.fragments.LoadingFragment;
import com.alnobex.daldario.launch.LauncherPreference;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.startup.ThirdPartyInitializer;

public class LoadingActivity extends AbstractActivity {

	LoadingFragment loadingFragment;
	/**
	 * Makes sure startLoading runs only once, even if both prompt callbacks fire or the prompt is
	 * shown again on a later resume.
	 */
	private boolean loadStarted;

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, LoadingActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Third-party setup runs before super.onCreate, and only while isAgreeInit returns false.
		if (!LauncherPreference.getInstance(this).isAgreeInit()) {
			ThirdPartyInitializer.initThirdParty(getApplication());
		}

		super.onCreate(savedInstanceState);
		shouldAnimateFinish = false;
		setContentView(R2.layout.activity_empty);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction tx = fm.beginTransaction();
		loadingFragment = new LoadingFragment();
		tx.replace(R2.id.fl_parent, loadingFragment);
		tx.commit();
	}

	@Override
	public void onClick(View view) {
		FragmentManager fm = getSupportFragmentManager();
		// The fragment is looked up from the manager, not taken from the field, so the one
		// currently in fl_parent gets the click. The cast expects that fragment to be a
		// LoadingFragment.
		LoadingFragment lf = (LoadingFragment) fm.findFragmentById(R2.id.fl_parent);
		lf.onClick(view);
	}

	@Override
	protected void onPromptConfirmed() {
		super.onPromptConfirmed();

		if (!loadStarted) {
			loadStarted = true;
			loadingFragment.startLoading();
		}
	}

	@Override
	protected void onPromptCancelled() {
		super.onPromptCancelled();

		if (!loadStarted) {
			loadStarted = true;
			loadingFragment.startLoading();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			// Returning true marks the key as handled, so the default back behaviour never runs on
			// this screen.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 新用户，从隐私协议页过来
		if(LauncherPreference.getInstance(getApplicationContext()).isAgreeStatus()){
			showPromptDialog(true);
		}
	}
}

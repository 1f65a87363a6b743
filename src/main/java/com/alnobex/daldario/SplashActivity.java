package com.alnobex.daldario;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alnobex.daldario.app.R2;
import com.alnobex.daldario.fragments.SplashFragment;
import com.alnobex.daldario.middleware.common.AbstractActivity;

public class SplashActivity extends AbstractActivity {

	SplashFragment splashFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// When launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT, this copy finishes at once, before
		// any layout is set.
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

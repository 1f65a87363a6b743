/*
 * Hosts SettingQuotesWindowFragment in an empty container and passes activity results on to it.
 * The field keeps the fragment created in onCreate so that onActivityResult can reach it directly.
 */
package com.alnobex.daldario;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alnobex.daldario.fragments.SettingQuotesWindowFragment;
import com.alnobex.daldario.middleware.common.AbstractActivity;

public class SettingQuotesWindowActivity extends AbstractActivity {

	private SettingQuotesWindowFragment settingsFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction tx = fm.beginTransaction();
		settingsFragment = new SettingQuotesWindowFragment();
		tx.replace(R.id.fl_parent, settingsFragment);
		tx.commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Results are handed to the fragment by hand after the base handling, so it also sees
		// results of requests started through this activity.
		settingsFragment.onActivityResult(requestCode, resultCode, intent);
	}
}

package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * Forwards skip clicks to the loading fragment's gotoMainActivity, as the skip button's click does.
 */
final class LoadingBackClickListener implements View.OnClickListener {
    private final LoadingFragment fragment;

    private LoadingBackClickListener(LoadingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoadingFragment fragment) {
      return new LoadingBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.gotoMainActivity();
    }
}

package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * Forwards back clicks to LoadingBackListener.onBackClicked with the captured instance and the
 * view.
 */
final class LoadingBackClickListener implements View.OnClickListener {
    private final LoadingBackListener fragment;

    private LoadingBackClickListener(LoadingBackListener fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoadingBackListener fragment) {
      return new LoadingBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        LoadingBackListener.onBackClicked(fragment, view);
    }
}

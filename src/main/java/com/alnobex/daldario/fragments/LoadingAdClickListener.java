package com.alnobex.daldario.fragments;

import android.view.View;

import com.alnobex.daldario.modules.LoadingAdModule;

/**
 * Binds an ad module to its fragment so a click calls the fragment's onAdClicked with that module
 * and the view.
 */
final class LoadingAdClickListener implements View.OnClickListener {
    private final LoadingFragment fragment;
    private final LoadingAdModule module;

    private LoadingAdClickListener(LoadingFragment fragment, LoadingAdModule module) {
        this.fragment = fragment;
        this.module = module;
    }

    public static View.OnClickListener create(LoadingFragment fragment, LoadingAdModule module) {
      return new LoadingAdClickListener(fragment, module);
    }

    @Override
    public void onClick(View view) {
        fragment.onAdClicked(module, view);
    }
}

/*
 * Adapts a click command so that it opens the custom quote edit screen. The static factory binds a
 * quote view model, and each accepted click starts a fragment activity from that model's activity,
 * ignoring the click argument.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.fragments.QuoteOtherCustomEditFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;

final class EditClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final QuoteOtherCustomViewModel viewModel;

    private EditClickListener(QuoteOtherCustomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer of(QuoteOtherCustomViewModel viewModel) {
        return new EditClickListener(viewModel);
    }

    @Override
    public void accept(Object o) {
        PublicUtils.startFragmentActivity(viewModel.getActivity(), QuoteOtherCustomEditFragment.class.getName());
    }
}

package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.fragments.QuoteOtherCustomEditFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;

/**
 * Opens the custom list edit screen; the click argument is ignored.
 */
final class EditClickListener implements com.kelin.mvvmlight.b.b_2 {
    private final QuoteOtherCustomViewModel viewModel;

    private EditClickListener(QuoteOtherCustomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.b.b_2 of(QuoteOtherCustomViewModel viewModel) {
        return new EditClickListener(viewModel);
    }

    @Override
    public void a(Object o) {
        PublicUtils.startFragmentActivity(viewModel.getActivity(), QuoteOtherCustomEditFragment.class.getName());
    }
}

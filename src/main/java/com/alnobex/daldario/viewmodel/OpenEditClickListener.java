/*
 * Click action for the custom-quote edit entry: it keeps the owning view model only to reach its
 * current activity and opens the edit fragment, ignoring the clicked item.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.fragments.QuoteCustomEditFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;

final class OpenEditClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final QuoteCustomViewModel viewModel;

    private OpenEditClickListener(QuoteCustomViewModel viewModel){
        this.viewModel = viewModel;
    }

    /**
     * Factory used for the view model's editListCommand, which is handed to the trailing edit
     * entry.
     */
    public static com.kelin.mvvmlight.command.SimpleConsumer create(QuoteCustomViewModel viewModel){
        return new OpenEditClickListener(viewModel);
    }
    @Override
    public void accept(Object item) {
        // Launches the edit fragment in its own activity; getActivity() must be non-null.
        PublicUtils.startFragmentActivity(viewModel.getActivity(), QuoteCustomEditFragment.class.getName());
    }
}

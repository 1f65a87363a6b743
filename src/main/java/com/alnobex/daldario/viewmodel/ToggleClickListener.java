/*
 * Handles a toggle click on a QuotePageViewModel and ignores the clicked view. It inverts
 * enabled2, saves the new value through setShowPkChart, and notifies BR.enabled2. It then stores
 * the value in toggleState as 1 or 0, the value setGridMode acts on.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.quotes.BR;

final class ToggleClickListener implements SimpleConsumer {
    private final QuotePageViewModel viewModel;
    private ToggleClickListener(QuotePageViewModel viewModel) {
        this.viewModel = viewModel;
    }
    public static SimpleConsumer create(QuotePageViewModel viewModel) {
        return new ToggleClickListener(viewModel);
    }
    @Override
    public void accept(Object view) {
        viewModel.enabled2 = !viewModel.enabled2;
        viewModel.settingData.setShowPkChart(viewModel.enabled2);
        viewModel.notifyPropertyChanged(BR.enabled2);
        // Set after enabled2 flips, so starting from true the first click gives enabled2 false and
        // toggleState 0.
        viewModel.toggleState = viewModel.enabled2 ? 1 : 0;
        viewModel.notifyPropertyChanged(BR.toggleState);
    }
}

/*
 * Turns a bound search click into a call to searchServers on the owning MT4SearchViewModel; the
 * clicked view is ignored, and instances come only from create.
 */
package com.alnobex.daldario.viewmodel;

final class SearchClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final MT4SearchViewModel viewModel;

    private SearchClickListener(MT4SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(MT4SearchViewModel viewModel) {
        return new SearchClickListener(viewModel);
    }

    @Override
    public void accept(Object view) {
        viewModel.searchServers();
    }
}

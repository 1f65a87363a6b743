/*
 * Wraps a caller-supplied click command, so a grid edit tile's click binding forwards to it; when
 * the command is null, clicks are ignored.
 */
package com.veltarel.martketquotation.viewmodels;

import android.view.View;

import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import command.BindingCommand;

public class QuoteCustomGridEditItemViewModel extends BaseListener {

    /**
     * Routed through onItemClicked, so the external command may be null without failing.
     */
    public BindingCommand<View> onItemClick = new BindingCommand<>(this::onItemClicked);

    public BindingCommand<View> externalClickListener;

    public QuoteCustomGridEditItemViewModel( BindingCommand<View> binding) {
        externalClickListener = binding;
    }

    private void onItemClicked(View view) {
        if(externalClickListener != null) {
            externalClickListener.execute(view);
        }
    }

}

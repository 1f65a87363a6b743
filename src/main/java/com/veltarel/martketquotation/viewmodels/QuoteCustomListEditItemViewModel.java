/*
 * A list item view model that passes each click on the item to the command given at construction.
 */
package com.veltarel.martketquotation.viewmodels;

import android.view.View;

import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import command.BindingCommand;

public class QuoteCustomListEditItemViewModel extends BaseListener {

    public QuoteCustomListEditItemViewModel(BindingCommand<View> itemCallback) {
        this.itemCallback = itemCallback;
    }

    public BindingCommand<View> itemCallback;

    public BindingCommand<View> clickListener = new BindingCommand<>(this::onItemClick);

    /**
     * A null itemCallback makes the click a no-op.
     */
    private void onItemClick(View view) {
        if (itemCallback != null) {
            itemCallback.execute(view);
        }
    }
}

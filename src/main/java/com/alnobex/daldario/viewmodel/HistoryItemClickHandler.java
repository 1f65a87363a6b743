/*
 * Bridges DialogHelper's menu-item callback to ClosePositionViewModel, passing the parent, view,
 * position, id and open AlertDialog through unchanged so the view model handles the chosen item.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.alnobex.daldario.middleware.b.DialogHelper;

/**
 * Menu click listener that forwards a dialog item click to the bound view model's
 * onMenuItemClick.
 */
final class HistoryItemClickHandler implements DialogHelper.MenuItemClickListener {
    private final ClosePositionViewModel viewModel;

    private HistoryItemClickHandler(ClosePositionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The constructor is private, so this factory is the only way to bind a listener to a view
     * model.
     */
    public static DialogHelper.MenuItemClickListener create(ClosePositionViewModel viewModel) {
        return new HistoryItemClickHandler(viewModel);
    }

    @Override
    public void onItemClick2(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
        viewModel.onMenuItemClick(parent, view, position, id, dialog);
    }
}

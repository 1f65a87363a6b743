/*
 * Binds a TradeBaseOrderViewModel to a title layout: the model's lotsText fills a TextView and its
 * clickCommand becomes the TitleBar's left-click handler. setViewModel and the field callback set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits to decide
 * which of the two views to update.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.TradeBaseOrderViewModel;

public class TitleBarLayoutBinding extends androidx.databinding.ViewDataBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout titleContainer;
    private TradeBaseOrderViewModel mViewModel;
    /**
     * Bits: 0x1 view model replaced or changed as a whole, 0x2 field 294 changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    private final TextView titleText;
    public final TitleBar titleBar;

    public TitleBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One observable slot, slot 0, holds the view model.
        super(bindingComponent, view, 1);
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.titleContainer = (LinearLayout) bindings[0];
        this.titleContainer.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    /**
     * This sets only the 0x4 bit, but executeBindings() tests masks 0x7 and 0x5, so both views are redrawn on
     * the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 334 is the same variable id that setViewModel passes to notifyPropertyChanged; any
            // other id returns false and sets nothing.
            case 334 :
                setViewModel((TradeBaseOrderViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TradeBaseOrderViewModel viewModel) {

        // Slot 0 watches the new model, so its field changes come back through onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TradeBaseOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TradeBaseOrderViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 294 sets 0x2, which is in mask 0x7 but not in 0x5, so only the text is read
            // and redrawn; the click command is left as it was.
            case 294: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeBaseOrderViewModel viewModel = mViewModel;
        com.kelin.mvvmlight.command.Consumer title6Command = null;
        String lotsText = null;

        // Example: after field 294 changes, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so lotsText
        // is read and set, while 0x2 & 0x5 is zero, so bindLeftClick is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.clickCommand
                            title6Command = viewModel.clickCommand;
                        }
            }

                    if(viewModel != null) {
                        // read viewModel.lotsText
                        lotsText = viewModel.lotsText;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model lotsText stays null and is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, lotsText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model the command passed here is null.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, title6Command);
        }
    }
}

/*
 * Binds the ten-view card layout to a ViewStateModel. Its click command goes to actionButton and
 * three visibility fields go to contentLayout, priceLayout and volumeLayout, while iconView and
 * titleText get fixed resources. No value is bound to rootLayout's background here. setViewModel
 * registers the model and sets bit 0x1, and onFieldChange maps listVisibility, gridVisibility and
 * editVisibility to 0x2, 0x4 and 0x8. executeBindings snapshots and clears the bits under the lock
 * and applies each value whose mask overlaps them, and invalidateAll sets 0x10, which every mask
 * includes.
 */
package com.alnobex.daldario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.ViewStateModel;

public class ProductSummaryBinding extends androidx.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 7, 8 and 9 of the bindings array, cast in the constructor to
        // loadingView, hintText and subtitleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o2, 7);
        sViewsWithIds.put(R.id.vo, 8);
        sViewsWithIds.put(R.id.uk, 9);
    }
    // views
    public final android.widget.Button actionButton;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.widget.LinearLayout priceLayout;
    private final android.widget.LinearLayout volumeLayout;
    private final android.widget.ImageView iconView;
    public final com.alnobex.daldario.middleware.view.publicview.LoadingView loadingView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView hintText;
    // variables
    private ViewStateModel viewModel;

    public ProductSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten slots are used. Slots 0 to 6 come from binding tags, which the setTag(null) calls
        // clear afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[2];
        this.priceLayout.setTag(null);
        this.volumeLayout = (android.widget.LinearLayout) bindings[5];
        this.volumeLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[6];
        this.iconView.setTag(null);
        this.loadingView = (com.alnobex.daldario.middleware.view.publicview.LoadingView) bindings[7];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[9];
        this.hintText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Here 0x10 is the full-invalidation bit, because only four other bits are in use.
                // Every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Only variable id 187 is accepted. For any other id nothing is stored and false is
        // returned.
        if (187 == variableId) {
            setViewModel((com.alnobex.daldario.viewmodel.ViewStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ViewStateModel ViewModel) {
        // Registers the model at local field 0 so its property changes reach onFieldChange. A null
        // model removes the old registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x11, 0x13, 0x15 and 0x19, so a new model refreshes the command
            // and all three visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ViewStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ViewStateModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed and sets 0x1. Unknown ids return false, so
            // no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property ids map to bits: listVisibility to 0x2, gridVisibility to 0x4, editVisibility to 0x8.
            case com.alnobex.daldario.BR.listVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.gridVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.editVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.kelin.mvvmlight.command.Consumer<android.view.View> viewModelClickCommand = null;
        int viewModelTitleRes = 0;
        int viewModelContentVisibility = 0;
        int viewModelIconVisibility = 0;
        // The bits are copied and zeroed together under the lock, so a change made during the pass
        // schedules a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.viewmodel.ViewStateModel viewModel = this.viewModel;

        // 0x1f covers bits 0x1 to 0x10. If viewModel is null the visibilities stay 0, which is
        // View.VISIBLE, and the command stays null.
        if ((dirtyFlags & 0x1fL) != 0) {

            // read viewModel.clickCommand
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0x19 is 0x1, 0x8 (editVisibility) and 0x10. The value goes to volumeLayout's
            // visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelTitleRes = viewModel.editVisibility;
                    }
            }
            // 0x13 is 0x1, 0x2 (listVisibility) and 0x10. For instance, a listVisibility change
            // sets 0x2 alone, so only this value is read and only contentLayout's visibility is
            // set.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        viewModelContentVisibility = viewModel.listVisibility;
                    }
            }
            // 0x15 is 0x1, 0x4 (gridVisibility) and 0x10, and feeds priceLayout's visibility.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        viewModelIconVisibility = viewModel.gridVisibility;
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.actionButton, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.contentLayout.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.priceLayout.setVisibility(viewModelIconVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.volumeLayout.setVisibility(viewModelTitleRes);
        }
        // Runs only on full invalidation, since both values come from fixed resources.
        if ((dirtyFlags & 0x10L) != 0) {
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.iconView, this.iconView.getResources().getString(R.string.cv), getColorFromResource(this.iconView, R.color.de), 0);
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.titleText, this.titleText.getResources().getString(R.string.ct));
        }
    }

    // dirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;


}

/*
 * Binds the same ten-view card layout to a QuotePageViewModel. Its click handler command goes to
 * actionButton, three visibility fields go to contentLayout, priceLayout and volumeLayout, and its
 * background drawable goes to rootLayout, while iconView and titleText get fixed resources.
 * setViewModel registers the model and sets bit 0x1, and onFieldChange maps the model's BR
 * property ids to single dirty bits. executeBindings snapshots and clears mDirtyFlags under the
 * lock, then reads and applies only the values whose mask overlaps the snapshot. invalidateAll
 * sets 0x20, which every mask includes.
 */
package com.alnobex.daldario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.QuotePageViewModel;

public class ProductDetailBinding extends androidx.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three ids fill slots 7, 8 and 9, read by the constructor as loadingView, hintText
        // and subtitleText. Slots 0 to 6 are found through binding tags instead.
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
    private QuotePageViewModel viewModel;

    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The slot count of 10 must match the highest slot index plus one, or the casts below read
        // past the array.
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
        // Schedules the first pass only after all views are assigned, so executeBindings never
        // sees an unset field.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation replaces any earlier bits, including the all-ones initial
                // value, with 0x20 alone.
                mDirtyFlags = 0x20L;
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
        // Any variable id other than BR.viewModel is rejected with false and nothing is stored.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.viewmodel.QuotePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(QuotePageViewModel ViewModel) {
        // Registers the model as observable field 0, which routes its property changes to
        // onFieldChange with localFieldId 0. A null model unregisters the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QuotePageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QuotePageViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed. It sets 0x1, which every model-driven mask
            // below contains.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property ids map to bits: background to 0x2, quotesVisibility to 0x4, chartVisibility to 0x8, pkVisibility to 0x10.
            case com.alnobex.daldario.BR.background: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.quotesVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.chartVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.pkVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelBackgroundRes = 0;
        com.kelin.mvvmlight.command.Consumer viewModelClickHandlerCommand = null;
        int viewModelContentVisibility = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;
        int viewModelIconVisibility = 0;
        // The bits are taken and reset in one locked step, so changes made while views update
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.viewmodel.QuotePageViewModel viewModel = this.viewModel;

        // 0x3f is every bit in use. With a null viewModel the locals stay 0 (View.VISIBLE) or
        // null.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x1, 0x10 (pkVisibility) and 0x20. pkVisibility feeds volumeLayout's
            // visibility.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelBackgroundRes = viewModel.pkVisibility;
                    }
            }
            // 0x25 is 0x1, 0x4 (quotesVisibility) and 0x20. A quotesVisibility change sets only
            // 0x4, so only this read and contentLayout's update run.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        viewModelContentVisibility = viewModel.quotesVisibility;
                    }
            }
            // read viewModel.clickHandlerCommand
            if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickHandlerCommand
                        viewModelClickHandlerCommand = viewModel.clickHandlerCommand;
                    }
            }
            // 0x23 is 0x1, 0x2 (background) and 0x20. The background drawable goes to rootLayout.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        viewModelIcon = viewModel.background;
                    }
            }
            // 0x29 is 0x1, 0x8 (chartVisibility) and 0x20, and feeds priceLayout's visibility.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        viewModelIconVisibility = viewModel.chartVisibility;
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.actionButton, viewModelClickHandlerCommand);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.contentLayout.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.priceLayout.setVisibility(viewModelIconVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.volumeLayout.setVisibility(viewModelBackgroundRes);
        }
        // Only full invalidation reloads these fixed resources, since no model property feeds
        // them.
        if ((dirtyFlags & 0x20L) != 0) {
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.iconView, this.iconView.getResources().getString(R.string.cv), getColorFromResource(this.iconView, R.color.de),
                    0);
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.titleText, this.titleText.getResources().getString(R.string.ct));
        }
        // When the model is null, viewModelIcon stays null and the root background is set to null.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelIcon);
        }
    }

    // dirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;


}

/*
 * Binds a QuoteCustomHeaderItemViewModel to a loading/empty-state list item: three container
 * visibilities, the root background and the action button's click command. setViewModel registers
 * the model in observed slot 0, so its property notifications arrive through onFieldChange and
 * handleFieldChange, and each sets one bit in mDirtyFlags. executeBindings copies and clears that
 * mask under the lock, reads only the model fields whose bits are set, and then applies them to
 * the views. With a null model, the visibilities are set to 0 and the background and click command
 * to null.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel;

import command.BindingCommand;
import viewadapter.FormBindingAdapter;
import quotes.BR;
import app.ids.IdRes2;

public class ListitemLayoutPkLoadingBindingImpl extends ListitemLayoutPkLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array: slots 5 to 8 hold views found by id and
        // slots 0 to 4 hold tagged views, which gives the array size of 9 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.progress, 5);
        sViewsWithIds.put(IdRes2.tv_progress, 6);
        sViewsWithIds.put(IdRes2.iv_empty_img, 7);
        sViewsWithIds.put(IdRes2.tv_info, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public ListitemLayoutPkLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListitemLayoutPkLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots, matching the single registration slot 0
        // used by setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (org.ellalix.widget.LoadingView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so the
                // next pass rereads and reapplies all bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.headerModel id is accepted; any other id returns false and leaves the
        // current model untouched.
        if (BR.headerModel == variableId) {
            setViewModel((QuoteCustomHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteCustomHeaderItemViewModel ViewModel) {
        // Ties the model to observed slot 0, so its property changes are routed to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole model changed, so every field is reread at the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((QuoteCustomHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit and returns true when the id is one this binding
     * uses; BR._all marks the whole model through 0x1. Unknown ids return false and leave the mask
     * unchanged.
     */
    public final boolean handleFieldChange(QuoteCustomHeaderItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: a background change sets 0x2; at the next pass 0x2 & 0x23 is nonzero, so only
        // the background is reread and reapplied, while the 0x21, 0x25, 0x29 and 0x31 groups are
        // skipped.
        if (fieldId == BR.background) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.quoteVisibility1) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.quoteVisibility2) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.quoteVisibility3) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it in one locked step means a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteCustomHeaderItemViewModel viewModel = mViewModel;
        int viewModelQuoteVisibility3 = 0;
        BindingCommand<View> viewModelHeaderClickListener = null;
        int viewModelQuoteVisibility1 = 0;
        int viewModelQuoteVisibility2 = 0;
        android.graphics.drawable.Drawable viewModelBackground = null;

        // 0x3f covers all six bits; each inner mask is the model bit 0x1 plus the refresh bit 0x20
        // plus at most one property bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quoteVisibility3
                    viewModelQuoteVisibility3 = viewModel.quoteVisibility3;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quoteVisibility1
                    viewModelQuoteVisibility1 = viewModel.quoteVisibility1;
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                }
            }
            // The click command has no property bit of its own, so it is reread only when the
            // model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerClickListener
                    viewModelHeaderClickListener = viewModel.forwardClickCommand;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quoteVisibility2
                    viewModelQuoteVisibility2 = viewModel.quoteVisibility2;
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            FormBindingAdapter.setOnClick(this.actionButton, viewModelHeaderClickListener);
        }
        // Each visibility is applied under the same mask that read it, so a view is touched only
        // when its own field, the model or the refresh bit changed.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView1.setVisibility(viewModelQuoteVisibility1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView2.setVisibility(viewModelQuoteVisibility2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(viewModelQuoteVisibility3);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.quoteVisibility1
        flag 3 (0x8L): viewModel.quoteVisibility2
        flag 4 (0x10L): viewModel.quoteVisibility3
        flag 5 (0x20L): null
    flag mapping end*/
}

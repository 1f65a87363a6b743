/*
 * Binds one calendar publish row to a CalendarContentPublishViewModel, writing its publish status
 * text and its divider visibility. setViewModel and field change callbacks set bits in mDirtyFlags
 * under synchronized(this). executeBindings takes and clears those bits, then writes a view only
 * when its own bit, the view model bit 0 or the full-refresh bit 3 is set.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingVariableIds;

public class ListitemCalendarContentPublishBindingImpl extends ListitemCalendarContentPublishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListitemCalendarContentPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. Slot 0 is the root, slot 2 the text view and slot 1 the
        // divider, taken in the order the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListitemCalendarContentPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Each tag is reset to null once the view has been picked out of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is in both write masks, 0xd and 0xb, so this alone refreshes both
                // views; it also replaces the all-ones starting value during construction.
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel returns false, and a value of the wrong type fails the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.CalendarContentPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 routes later property callbacks from the new view model into
     * onFieldChange. Bit 0 is in every mask, so both views are rewritten, and a null view model
     * leaves null text and visibility 0.
     */
    public void setViewModel(@Nullable com.alnobex.daldario.presenters.CalendarContentPublishViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.CalendarContentPublishViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * dividerVisibility sets 0x2 and textViewText sets 0x4, while _all sets bit 0 so both views
     * refresh. Returning true lets the base class request a pass, and any other id returns false
     * with no pass.
     */
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.CalendarContentPublishViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.dividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.textViewText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives mid-pass as fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextViewText = null;
        int viewModelDividerVisibility = 0;
        com.alnobex.daldario.presenters.CalendarContentPublishViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, matching a full refresh, a textViewText change or a new view
            // model; the text shown comes from publishStatus.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.textViewText
                        viewModelTextViewText = viewModel.publishStatus;
                    }
            }
            // 0xb = 0x8 | 0x2 | 0x1. With a null view model the visibility stays 0, which is
            // View.VISIBLE, so the divider is shown.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisibility
                        viewModelDividerVisibility = viewModel.dividerVisibility;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTextViewText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.divider.setVisibility(viewModelDividerVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dividerVisibility
        flag 2 (0x4L): viewModel.textViewText
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a one-view item layout, whose root TextView is also its only view, to a
 * SettingFloatBottomtemViewModel. setVariable routes the viewModel id to setViewModel.
 * onFieldChange maps local field 0 to a dirty bit. executeBindings clears the flags without
 * pushing any value to the view. Bit 0x1 marks a whole-model change and bit 0x2 a full
 * invalidation.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res4.BindingVariables;

public class ItemSettingFloatBottomBindingImpl extends ItemSettingFloatBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public ItemSettingFloatBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView sits at index 0, and sViewsWithIds is null because no other
        // view needs an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSettingFloatBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the view model is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than viewModel, so callers can tell the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.SettingFloatBottomtemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingFloatBottomtemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeFlag((com.alnobex.daldario.presenters.SettingFloatBottomtemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldChangeFlag(com.alnobex.daldario.presenters.SettingFloatBottomtemViewModel data, int fieldId) {
        // Only a whole-object notification (_all) marks the model dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == BindingVariables._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

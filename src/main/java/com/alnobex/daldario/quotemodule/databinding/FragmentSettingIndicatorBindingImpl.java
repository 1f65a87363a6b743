/*
 * Binds the indicator settings layout by locating six views by id and handing them to
 * FragmentSettingIndicatorBinding. mapBindings fills a 7-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 6 come from the static id table. onChangeViewModel turns a loading
 * change into bit 0x1. executeBindings only clears the flags and sets no view from any variable.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.BindingVariableIds;
import resources.ChartViewIds;

public class FragmentSettingIndicatorBindingImpl extends FragmentSettingIndicatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are fixed here. For example, btn_reset_all lands in slot 6, which the
        // constructor casts to Button and passes as btnResetAll.
        sViewsWithIds.put(ChartViewIds.titleBar, 1);
        sViewsWithIds.put(ChartViewIds.tv_target_explain_land, 2);
        sViewsWithIds.put(ChartViewIds.tv_target_explain_portrait, 3);
        sViewsWithIds.put(ChartViewIds.rv_main_indicator_list, 4);
        sViewsWithIds.put(ChartViewIds.rv_sub_indicator_list, 5);
        sViewsWithIds.put(ChartViewIds.btn_reset_all, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSettingIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSettingIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, registration id 0, is handled by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; hasPendingBindings reports true until
                // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.SettingIndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingIndicatorViewModel ViewModel) {
        // Only stores the reference in the base class's public viewModel field.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingIndicatorViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingIndicatorViewModel ViewModel, int fieldId) {
        // loading sets bit 0x1; any other field returns false and leaves the flags as they are.
        if (fieldId == BindingVariableIds.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock ends the pending state begun by invalidateAll or a loading
        // change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

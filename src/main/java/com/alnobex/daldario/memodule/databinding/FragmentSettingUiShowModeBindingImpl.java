/*
 * Finds the views of the display mode layout and binds nothing. mapBindings fills a five-slot
 * array: the root at 0, the title bar at 1 and the three forms at 2 to 4. The constructor passes
 * the forms in slot order and the title bar last. mDirtyFlags only feeds hasPendingBindings, and
 * executeBindings just clears it.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ResIds;

public class FragmentSettingUiShowModeBindingImpl extends FragmentSettingUiShowModeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResIds.titleBar, 1);
        // Each form's slot matches its constructor argument: fm_set_day_show goes to dayShowForm,
        // fm_set_night_show to nightShowForm, and fm_show_flow_system to flowSystemForm.
        sViewsWithIds.put(ResIds.fm_set_day_show, 2);
        sViewsWithIds.put(ResIds.fm_set_night_show, 3);
        sViewsWithIds.put(ResIds.fm_show_flow_system, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSettingUiShowModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSettingUiShowModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, there are no view model notifications to handle.
        super(bindingComponent, root, 0
            , (com.component.publicform.PublicForm) bindings[2]
            , (com.component.publicform.PublicForm) bindings[3]
            , (com.component.publicform.PublicForm) bindings[4]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after clearing the root's own tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough, since executeBindings has no view to update.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the settings-preview layout. The static table gives each id-tagged view a slot in a
 * bindings array, and the constructor fills that array from the inflated root and hands the views
 * to the parent. The dirty-flag methods then track whether a rebind is pending. The layout has no
 * variables or observed fields, so executeBindings only clears the flags and writes nothing to any
 * view.
 */
package com.alnobex.daldario.memodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.ResIds;

public class ActivitySettingAppPreviewBindingImpl extends ActivitySettingAppPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, and slots 1 to 6 hold the id-tagged views. The
        // constructor's casts must use these same indices, or a view lands in the wrong field or
        // fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.titleBar, 1);
        sViewsWithIds.put(ResIds.tv_app_preview_flag, 2);
        sViewsWithIds.put(ResIds.tv_app_preview_tip_flag, 3);
        sViewsWithIds.put(ResIds.sw_cb, 4);
        sViewsWithIds.put(ResIds.pf_about_us, 5);
        sViewsWithIds.put(ResIds.ift_sd_desc_flag, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySettingAppPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 7 slots: the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySettingAppPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (com.component.publicform.PublicForm) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and requests a rebind, so a first executeBindings pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; nothing is written because the layout declares no
            // variables.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing; the result is true for every input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

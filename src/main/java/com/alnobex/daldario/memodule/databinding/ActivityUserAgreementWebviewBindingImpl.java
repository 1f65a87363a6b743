/*
 * Binds the user-agreement layout. Ids are mapped to array slots, the constructor resolves the
 * views from the root and passes them up, and the dirty flags only record that a rebind is due.
 * executeBindings has no variables to apply, so it just clears them.
 */
package com.alnobex.daldario.memodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.ResIds;

public class ActivityUserAgreementWebviewBindingImpl extends ActivityUserAgreementWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not in this table. mapBindings fills them from the container and frame
        // views that carry binding tags, while slots 2 to 4 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.titleBar, 2);
        sViewsWithIds.put(ResIds.baseWebView, 3);
        sViewsWithIds.put(ResIds.rbt_cancel_agreement, 4);
    }
    // views
    @NonNull
    public final FrameLayout mboundView1;

    public ActivityUserAgreementWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: container at 0, frame at 1, then the title bar, web view and
        // button at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityUserAgreementWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rentalio.hybridweb.BaseWebView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (org.veltarel.resource.round.RoundButton) bindings[4]
            , (com.component.oiltitlebar.TitleActionBar) bindings[2]
            );
        // Clears the binding tags on the container and frame; the tags were only needed so
        // mapBindings could find these views.
        this.agreementContainer.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; nothing is bound because the layout declares no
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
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

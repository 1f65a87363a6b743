/*
 * Concrete binding that finds the layout's views, tracks pending work in a dirty-flag word and
 * applies the item through a binding adapter. The constructor maps the views, then calls
 * invalidateAll, so the first pass always binds. setItem or setVariable sets a flag and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and hands the root layout
 * and item to the adapter.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.anim2.BindingIds;
import app.ids.IdRes2;
import state.ListState;

import org.veltarel.resource.round.RoundButton;

public class LayoutTalteVioAttentionNotLoginBindingImpl extends LayoutTalteVioAttentionNotLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 1 to 3 are these views, and slot 0
        // is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.iv_attention_not_login, 1);
        sViewsWithIds.put(IdRes2.tv_attention_not_login_tip, 2);
        sViewsWithIds.put(IdRes2.rb_oil_attention_login, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: item changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public LayoutTalteVioAttentionNotLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTalteVioAttentionNotLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RoundButton) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the adapter runs on the first pass even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the item bit is dropped; the 0x3 mask in
                // executeBindings still triggers the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work; it becomes zero only after executeBindings
            // takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItem((ListState) variable);
        }
        else {
            // Returning false tells the caller this binding does not own the given variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ListState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (its local field count is zero), so field changes never
        // request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setItem arriving mid-bind
            // sets a fresh flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListState item = mItem;
        // Either bit runs the adapter: after setItem, 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 &
        // 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            databinding2.BindingAdapters.setOilAttentionNotLoginStatus(this.rootLayout, item);
        }
    }
}

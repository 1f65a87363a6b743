/*
 * Shows one label string in a filter option row. setLabel, or setVariable with the label id,
 * stores the string, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and, for either bit, writes the stored label to
 * labelView; the divider is only mapped, never bound.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.ellalix.widget.GKDSolidLine;

public class LayoutItemShopFiltrateSelectBindingImpl extends LayoutItemShopFiltrateSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    static {
        // The divider is found by view id into slot 2, after the root at 0 and the tagged label at
        // 1, which is why mapBindings is given 3 slots.
        viewIdMap.put(app.resources22.ViewIds.line, 2);
    }

    public LayoutItemShopFiltrateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public LayoutItemShopFiltrateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GKDSolidLine) bindings[2]
            , (TextView) bindings[1]
            );

        // views
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Only the root and the label carry binding tags; the divider, found by id, keeps its tag.
        this.labelView.setTag(null);
        setRootTag(root);
        // Forces the first bind so the label view is written even if setLabel is never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (shopresources.BindingVariables.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setLabel or invalidateAll cause a rebind.
        return false;
    }


    // values
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1, which is harmless since both bits lead to the same
            // write.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(shopresources.BindingVariables.label);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags in one locked step keeps a concurrent setLabel from
            // being lost; its bit lands in the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String labelCharSequence = this.mLabel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null label is passed to setText as it is.
            TextViewBindingAdapter.setText(this.labelView, labelCharSequence);
        }
    }

}

/*
 * Concrete binding for the take-order menu row. It locates the row's views, registers itself on
 * the root and marks itself dirty. The layout has no bound variables or expressions, so a bind
 * pass only clears its dirty flag.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.veltarel.resource.round.RoundButton;

import app.resources22.ViewIds;

public class LayoutItemSellerMenuTakeOrderBindingImpl extends LayoutItemSellerMenuTakeOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the
        // container, so the ids start at 1 and the constructor reads them back by the same
        // numbers.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(ViewIds.rbt_cancel_order, 1);
        viewIdIndexMap.put(ViewIds.rbt_take_order, 2);
    }

    public long dirtyFlags = -1;

    public LayoutItemSellerMenuTakeOrderBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: the container plus the two buttons.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIdIndexMap));
    }

    public LayoutItemSellerMenuTakeOrderBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (LinearLayout) objects[0], (RoundButton) objects[1], (RoundButton) objects[2]);
        // Clears the container's tag once mapBindings has used it for lookup, then registers this
        // binding on the root and sets the mask to 0x1 so a first pass is scheduled.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the mask and hasPendingBindings then
            // reports false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base is 0, so no observable field can report a change
        // here.
        return false;
    }
}

/*
 * Concrete binding for the shipping address row. The first constructor collects the views with
 * mapBindings, and the second casts each slot to its field and registers this binding on the root.
 * The layout has no bound variables, so a bind pass only clears the dirty mask and the views keep
 * whatever values other code sets on them.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltarel.oilwdiget.GkdRadioButton;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;

import app.resources22.ViewIds;

public class LayoutItemShippingAddressBindingImpl extends LayoutItemShippingAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        // Slot 0 is the root ConstraintLayout, and the six ids fill slots 1 to 6. The constructor
        // reads the same indices, for example cb_set_default in slot 4 becomes defaultRadioButton.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(ViewIds.tv_name, 1);
        viewIdIndexMap.put(ViewIds.tv_phone_number, 2);
        viewIdIndexMap.put(ViewIds.tv_address, 3);
        viewIdIndexMap.put(ViewIds.cb_set_default, 4);
        viewIdIndexMap.put(ViewIds.line_address, 5);
        viewIdIndexMap.put(ViewIds.iv_modify_address, 6);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutItemShippingAddressBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots: the root plus the six views in the id map.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewIdIndexMap));
    }

    public LayoutItemShippingAddressBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The argument order follows the base constructor's parameters, not the slot order, which
        // is why the indices are out of sequence.
        super(component, root, 0, (GkdRadioButton) objects[4],
                (IconFontCommonTextView) objects[6],
                (GKDSolidLine) objects[5],
                (TextView) objects[3],
                (TextView) objects[1],
                (TextView) objects[2]);
        // The root is held only in this class; its tag is cleared once lookup has used it.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the mask without touching any view.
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
        // No observable fields are registered (field count 0), so no change is ever reported.
        return false;
    }
}

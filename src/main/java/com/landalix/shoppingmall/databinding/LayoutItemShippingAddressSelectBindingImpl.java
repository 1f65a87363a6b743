/*
 * Concrete binding for the selectable shipping address row. mapBindings gathers the root and seven
 * views into an array, and the constructor casts each slot to its field, clears the root's tag and
 * registers the binding on the root. No variables or expressions are bound, so each bind pass only
 * resets the dirty mask and the views' contents come from other code.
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
import org.veltarel.resource.round.RoundButton;

import app.resources22.ViewIds;

public class LayoutItemShippingAddressSelectBindingImpl extends LayoutItemShippingAddressSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // The id map fixes each view's slot, and the constructor's casts must use the same
        // numbers. For example, cb_select_status at 1 becomes selectCheckBox and
        // rbt_default_status at 4 becomes defaultButton.
        viewIdIndexMap.put(ViewIds.cb_select_status, 1);
        viewIdIndexMap.put(ViewIds.tv_name, 2);
        viewIdIndexMap.put(ViewIds.tv_phone_number, 3);
        viewIdIndexMap.put(ViewIds.rbt_default_status, 4);
        viewIdIndexMap.put(ViewIds.tv_address, 5);
        viewIdIndexMap.put(ViewIds.line_address, 6);
        viewIdIndexMap.put(ViewIds.iv_modify_address, 7);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutItemShippingAddressSelectBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includedLayouts, viewIdIndexMap));
    }

    public LayoutItemShippingAddressSelectBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The arguments follow the base constructor's parameter order (selectCheckBox, modifyIcon,
        // addressLine, defaultButton, addressText, nameText, phoneText), so the slot numbers are
        // out of sequence.
        super(component, root, 0, (GkdRadioButton) objects[1],
                (IconFontCommonTextView) objects[7],
                (GKDSolidLine) objects[6],
                (RoundButton) objects[4],
                (TextView) objects[5],
                (TextView) objects[2],
                (TextView) objects[3]);
        // The root ConstraintLayout is held only in this class.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and requests a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the mask without writing to any view.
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
        // Reports true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever reported.
        return false;
    }
}

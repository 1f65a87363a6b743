/*
 * Concrete binding for the selectable Fapiao row. The first constructor has mapBindings fill an
 * eight-slot array, and the second casts each slot to its field, keeps the root ConstraintLayout,
 * clears its tag and registers the binding on the root. The layout has no bound variables, so
 * executeBindings only resets the dirty mask; text and selection state are set by other code.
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
import org.ellalix.widget.PriorityHorLinearLayout;
import org.veltarel.resource.round.RoundButton;

import app.resources22.ViewIds;

public class LayoutItemShippingFapiaoSelectBindingImpl extends LayoutItemShippingFapiaoSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // Slots follow this map, for example ll_fapiao_name at 2 becomes fapiaoNameLayout and
        // tv_usci at 5 becomes usciText. The divider uses the line_address id, which the shipping
        // address rows also use.
        viewIdIndexMap.put(ViewIds.cb_select_status, 1);
        viewIdIndexMap.put(ViewIds.ll_fapiao_name, 2);
        viewIdIndexMap.put(ViewIds.tv_name, 3);
        viewIdIndexMap.put(ViewIds.rbt_default_status, 4);
        viewIdIndexMap.put(ViewIds.tv_usci, 5);
        viewIdIndexMap.put(ViewIds.line_address, 6);
        viewIdIndexMap.put(ViewIds.iv_modify, 7);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutItemShippingFapiaoSelectBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includedLayouts, viewIdIndexMap));
    }

    public LayoutItemShippingFapiaoSelectBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the base constructor's order (selectCheckBox, modifyIcon, line,
        // fapiaoNameLayout, defaultButton, nameText, usciText), not slot order, which is why the
        // indices jump around.
        super(component, root, 0, (GkdRadioButton) objects[1],
                (IconFontCommonTextView) objects[7],
                (GKDSolidLine) objects[6],
                (PriorityHorLinearLayout) objects[2],
                (RoundButton) objects[4],
                (TextView) objects[3],
                (TextView) objects[5]);
        // Only the root is held in this class; its lookup tag is cleared once the reference is
        // kept.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the mask.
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
        // The base was given a field count of 0, so there is nothing to observe and the method
        // always returns false.
        return false;
    }
}

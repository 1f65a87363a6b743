/*
 * Binds the payment-result-not-found layout with no data variables. The constructor maps six
 * slots, passes all of them, root included, to the parent class, and queues one rebind that only
 * clears the dirty flag.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentResultNotFoundBindingImpl extends ActivityPaymentResultNotFoundBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5 in listed order; slot 0 is the root, giving the six slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resource.ResourceIds.tb_pay_resul, 1);
        sViewsWithIds.put(app.resources22.ViewIds.ll_transfer_tip, 2);
        sViewsWithIds.put(app.resources22.ViewIds.tv_transfer_tip, 3);
        sViewsWithIds.put(app.resource.ResourceIds.rbt_contact_kefu, 4);
        sViewsWithIds.put(app.resource.ResourceIds.rbt_back, 5);
    }
    // pending-binding bits
    public long mDirtyFlags = -1L;

    public ActivityPaymentResultNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentResultNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (org.veltarel.resource.round.RoundButton) bindings[5]
            , (org.veltarel.resource.round.RoundButton) bindings[4]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is the parent's field, filled from bindings[0], so it can only be used here
        // after the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Every id is reported as set, though no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

package com.landalix.applymerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

/** Binds fragment_shop_deposit_payment: slot 0 is the root, slots 1 to 4 the views by id. */
public class FragmentShopDepositPaymentBindingImpl extends FragmentShopDepositPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tb_deposit_pay, 1);
        sViewsWithIds.put(com.alnobex.daldario.R.id.tv_margin, 2);
        sViewsWithIds.put(ViewIds.tv_account_balance, 3);
        sViewsWithIds.put(ViewIds.rbt_go_pay, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentShopDepositPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentShopDepositPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (org.veltarel.resource.round.RoundButton) bindings[4],
                (android.widget.LinearLayout) bindings[0], (com.component.oiltitlebar.TitleActionBar) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

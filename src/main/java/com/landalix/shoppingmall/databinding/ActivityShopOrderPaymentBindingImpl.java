/*
 * Binds the shop order payment layout, which has no bound variables. The constructor resolves
 * twelve view slots into the base class's fields, and the rebind cycle only sets and clears a
 * single full-rebind bit. invalidateAll marks the bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundButton;

import app.resources22.ViewIds;

/**
 * 店铺订单支付页面
 */
public class ActivityShopOrderPaymentBindingImpl extends ActivityShopOrderPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root, has no entry here.
     */
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();

        sparseIds.put(ViewIds.tb_deposit_pay, 1);
        sparseIds.put(ViewIds.ift_mall_name_flag, 2);
        sparseIds.put(ViewIds.tv_shop_name, 3);
        sparseIds.put(ViewIds.ift_rmb_value, 4);
        sparseIds.put(ViewIds.ift_rmb_flag, 5);
        sparseIds.put(ViewIds.line_money, 6);
        sparseIds.put(ViewIds.iv_online_pay, 7);
        sparseIds.put(ViewIds.tv_online_pay, 8);
        sparseIds.put(ViewIds.tv_remaining_sum_flag, 9);
        sparseIds.put(ViewIds.ift_pay_way, 10);
        sparseIds.put(ViewIds.rbt_go_pay, 11);
    }

    public ActivityShopOrderPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at 0 plus the eleven listed ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, ActivityShopOrderPaymentBindingImpl.includedLayouts, ActivityShopOrderPaymentBindingImpl.sparseIds));
    }

    public ActivityShopOrderPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot numbers. The
        // root LinearLayout from slot 0 ends up in the inherited rootLayout field used on the next
        // line.
        super(bindingComponent, root, 0, (IconFontCommonTextView) bindings[2], (IconFontCommonTextView) bindings[10], (TextView) bindings[5], (IconFontCommonTextView) bindings[4], (ImageView) bindings[7], (GKDSolidLine) bindings[6], (LinearLayout) bindings[0], (RoundButton) bindings[11], (TitleActionBar) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings runs.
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
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bit, which makes hasPendingBindings return false again; no view is
        // updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the margin payment layout in the same way as the plain order payment binding. The
 * constructor resolves thirteen view slots, including a GkdRadioButton, into the base class's
 * fields. The rebind cycle only sets and clears one full-rebind bit. No variable is stored and
 * executeBindings changes no view, so after construction the binding only holds the view
 * references.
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
import com.veltarel.oilwdiget.GkdRadioButton;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundButton;

import app.resources22.ViewIds;

/**
 * 店铺保证金支付页面
 */
public class ActivityShopOrderPaymentMarginBindingImpl extends ActivityShopOrderPaymentMarginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. The root at slot 0 has no entry; the
     * other twelve slots, 1 to 12, each have exactly one.
     */
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();

        sparseIds.put(ViewIds.tb_deposit_pay, 1);
        sparseIds.put(ViewIds.iv_shop_logo, 2);
        sparseIds.put(ViewIds.tv_shop_name, 3);
        sparseIds.put(ViewIds.ift_rmb_flag, 4);
        sparseIds.put(ViewIds.ift_rmb_value, 5);
        sparseIds.put(ViewIds.line_money, 6);
        sparseIds.put(ViewIds.iv_online_pay, 7);
        sparseIds.put(ViewIds.tv_online_pay, 8);
        sparseIds.put(ViewIds.tv_remaining_sum_flag, 9);
        sparseIds.put(ViewIds.tv_remaining_sum_value, 10);
        sparseIds.put(ViewIds.cb_pay_way, 11);
        sparseIds.put(ViewIds.rbt_go_pay, 12);
    }

    public ActivityShopOrderPaymentMarginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0 plus the listed ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, ActivityShopOrderPaymentMarginBindingImpl.includedLayouts, ActivityShopOrderPaymentMarginBindingImpl.sparseIds));
    }

    public ActivityShopOrderPaymentMarginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The GkdRadioButton from slot 11 is the first view argument because the order follows the
        // base constructor's parameters. A view of the wrong type fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0, (GkdRadioButton) bindings[11], (IconFontCommonTextView) bindings[4], (IconFontCommonTextView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[2], (GKDSolidLine) bindings[6], (LinearLayout) bindings[0], (RoundButton) bindings[12], (TitleActionBar) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so the binding reports pending work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, the one flag this binding uses.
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
        // Returns true whatever the id, and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the bit without updating any view, since nothing is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the fund detail activity layout. It collects thirty-one views into an
 * array, hands thirty of them to the base class as typed fields, keeps the LinearLayout root, and
 * requests a first rebind. It declares no bindable variables and observes no fields, so its work
 * is done once the views are wired: executeBindings only clears the dirty flag and setVariable
 * stores nothing.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFundDetailBindingImpl extends ActivityFundDetailBinding  {

    /**
     * No layouts are included, so sIncludes is null and mapBindings places views by sViewsWithIds
     * alone.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
                // View ids map to slots 1 to 30 in the order they are put, and slot 0 is left for
                // the root.
                sViewsWithIds.put(app.resources22.ViewIds.tab_title_bar, 1);
                sViewsWithIds.put(app.resources22.ViewIds.cl_fund_detail_card, 2);
                sViewsWithIds.put(app.resources22.ViewIds.riv_avatar, 3);
                sViewsWithIds.put(app.resources22.ViewIds.tv_bank_username, 4);
                sViewsWithIds.put(app.resources22.ViewIds.ifct_money_number, 5);
                sViewsWithIds.put(app.resources22.ViewIds.gs_divider1, 6);
                sViewsWithIds.put(app.resources22.ViewIds.cl_order_number, 7);
                sViewsWithIds.put(app.resources22.ViewIds.tv_order_number_title, 8);
                sViewsWithIds.put(app.resources22.ViewIds.tv_order_number, 9);
                sViewsWithIds.put(app.resources22.ViewIds.ift_order_number, 10);
                sViewsWithIds.put(app.resources22.ViewIds.cl_trade_code, 11);
                sViewsWithIds.put(app.resources22.ViewIds.tv_trade_code_title, 12);
                sViewsWithIds.put(app.resources22.ViewIds.tv_trade_code, 13);
                sViewsWithIds.put(app.resources22.ViewIds.cl_trade_type, 14);
                sViewsWithIds.put(app.resources22.ViewIds.tv_trade_type_title, 15);
                sViewsWithIds.put(app.resources22.ViewIds.tv_trade_type, 16);
                sViewsWithIds.put(app.resources22.ViewIds.cl_trade_service_fee, 17);
                sViewsWithIds.put(app.resources22.ViewIds.tv_trade_service_fee_title, 18);
                sViewsWithIds.put(app.resources22.ViewIds.tv_trade_service_fee_value, 19);
                sViewsWithIds.put(app.resources22.ViewIds.cl_payment_time, 20);
                sViewsWithIds.put(app.resources22.ViewIds.tv_payment_time_title, 21);
                sViewsWithIds.put(app.resources22.ViewIds.tv_payment_time, 22);
                sViewsWithIds.put(app.resources22.ViewIds.cl_payment_method, 23);
                sViewsWithIds.put(app.resources22.ViewIds.tv_payment_method_title, 24);
                sViewsWithIds.put(app.resources22.ViewIds.tv_payment_method, 25);
                sViewsWithIds.put(app.resources22.ViewIds.ll_withdraw_cash_progress, 26);
                sViewsWithIds.put(app.resources22.ViewIds.tv_withdraw_cash_progress_title, 27);
                sViewsWithIds.put(app.resources22.ViewIds.rv_process_list, 28);
                sViewsWithIds.put(app.resources22.ViewIds.tv_tips, 29);
                sViewsWithIds.put(app.resources22.ViewIds.rbt_contract_kefu, 30);
            }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 for the root plus slots 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityFundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 2 (cl_fund_detail_card), and the title bar from slot 1 comes fifteenth. Each cast
        // must match the view class in the layout, or construction fails with ClassCastException.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (org.ellalix.widget.GKDSolidLine) bindings[6]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[5]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[10]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[26]
            , (org.veltarel.resource.round.RoundButton) bindings[30]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 holds the root, and the cast means the layout's root element must be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping, so it is cleared, and
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because the layout has no variables, and requestRebind then
                // schedules executeBindings.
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
        // Every variable id is reported as set although none is stored, so callers get true even
        // for ids this layout does not use.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is reported as unhandled by returning
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll takes keeps hasPendingBindings
        // consistent. No view values are written because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

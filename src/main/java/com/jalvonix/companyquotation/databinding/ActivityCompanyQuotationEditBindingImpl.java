/*
 * Binds the quotation edit screen. It resolves the layout's views into 30 slots once and hands 29
 * of them to the base class fields, keeping the root ConstraintLayout itself. This class reads no
 * variables and observes no fields, so setVariable, onFieldChange and executeBindings only keep
 * the pending-work flag consistent. DataBinderMapperImpl creates it after checking the root tag.
 */
package com.jalvonix.companyquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class ActivityCompanyQuotationEditBindingImpl extends ActivityCompanyQuotationEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these views
        // take slots 1..29 and the size passed to mapBindings is 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.ns_root, 2);
        sViewsWithIds.put(ViewIds.cl_base_info, 3);
        sViewsWithIds.put(ViewIds.tv_base_info_flag, 4);
        sViewsWithIds.put(ViewIds.tv_edit_tip, 5);
        sViewsWithIds.put(ViewIds.guide_line, 6);
        sViewsWithIds.put(ViewIds.tv_name_flag, 7);
        sViewsWithIds.put(ViewIds.et_user_name, 8);
        sViewsWithIds.put(ViewIds.tv_job_title_flag, 9);
        sViewsWithIds.put(ViewIds.et_job_input, 10);
        sViewsWithIds.put(ViewIds.tv_company_name_flag, 11);
        sViewsWithIds.put(ViewIds.et_company_name, 12);
        sViewsWithIds.put(ViewIds.tv_phone_number_flag, 13);
        sViewsWithIds.put(ViewIds.et_phone_number, 14);
        sViewsWithIds.put(ViewIds.tv_wx_number_flag, 15);
        sViewsWithIds.put(ViewIds.et_wx_number, 16);
        sViewsWithIds.put(ViewIds.tv_company_address_flag, 17);
        sViewsWithIds.put(ViewIds.et_company_address, 18);
        sViewsWithIds.put(ViewIds.tv_product_flag, 19);
        sViewsWithIds.put(ViewIds.tv_edit_product_tip, 20);
        sViewsWithIds.put(ViewIds.ll_product_list_head, 21);
        sViewsWithIds.put(ViewIds.tv_product_name_flag, 22);
        sViewsWithIds.put(ViewIds.tv_product_price_flag, 23);
        sViewsWithIds.put(ViewIds.tv_product_price_unit_flag, 24);
        sViewsWithIds.put(ViewIds.tv_product_explain_flag, 25);
        sViewsWithIds.put(ViewIds.rv_product_list, 26);
        sViewsWithIds.put(ViewIds.ll_add_product, 27);
        sViewsWithIds.put(ViewIds.fl_generate_quotation, 28);
        sViewsWithIds.put(ViewIds.btn_generate_quotation, 29);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    public ActivityCompanyQuotationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by the slots in sViewsWithIds.
        // sIncludes is null because this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityCompanyQuotationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts pick slots in the order of the
        // base class parameters, not in slot order: slot 29, the generate button, is passed first.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundButton) bindings[29]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag was only needed to pick this binding and is cleared here;
        // setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; any nonzero value makes hasPendingBindings
                // return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, so hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}

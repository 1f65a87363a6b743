/*
 * Binds the merchant-info edit form, a layout with no variables. It captures 32 views, slot 0 by
 * its binding tag and slots 1 to 31 by view id, and passes all 32 to the parent constructor. The
 * dirty-flag cycle only makes the binding report pending work until the first executeBindings pass
 * clears it. No view receives a value from this code.
 */
package com.landalix.applymerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class FragmentApplyMerchantInfoEditBindingImpl extends FragmentApplyMerchantInfoEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Ids map to slots 1 to 31; slot 0, the root, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_principal_info, 1);
        sViewsWithIds.put(ViewIds.tv_principal_info_flag, 2);
        sViewsWithIds.put(ViewIds.tv_principal_name_flag, 3);
        sViewsWithIds.put(ViewIds.et_principal_name, 4);
        sViewsWithIds.put(ViewIds.line_principal_name, 5);
        sViewsWithIds.put(ViewIds.tv_phone_flag, 6);
        sViewsWithIds.put(ViewIds.et_phone, 7);
        sViewsWithIds.put(ViewIds.cl_shop_info, 8);
        sViewsWithIds.put(ViewIds.tv_shop_info_flag, 9);
        sViewsWithIds.put(ViewIds.tv_shop_name_flag, 10);
        sViewsWithIds.put(ViewIds.et_shop_name, 11);
        sViewsWithIds.put(ViewIds.line_shop_name, 12);
        sViewsWithIds.put(ViewIds.tv_shop_logo_flag, 13);
        sViewsWithIds.put(ViewIds.cl_shop_logo, 14);
        sViewsWithIds.put(ViewIds.iv_select_shop_log, 15);
        sViewsWithIds.put(ViewIds.iv_select_shop_logo_flag, 16);
        sViewsWithIds.put(ViewIds.line_shop, 17);
        sViewsWithIds.put(ViewIds.tv_main_business, 18);
        sViewsWithIds.put(ViewIds.tv_gasoline, 19);
        sViewsWithIds.put(ViewIds.cb_gasoline, 20);
        sViewsWithIds.put(ViewIds.tv_diesel, 21);
        sViewsWithIds.put(ViewIds.cb_diesel, 22);
        sViewsWithIds.put(ViewIds.line_main_business, 23);
        sViewsWithIds.put(ViewIds.tv_region_flag, 24);
        sViewsWithIds.put(ViewIds.iv_select_region, 25);
        sViewsWithIds.put(ViewIds.tv_region, 26);
        sViewsWithIds.put(ViewIds.line_region, 27);
        sViewsWithIds.put(ViewIds.tv_shop_address, 28);
        sViewsWithIds.put(ViewIds.et_shop_address, 29);
        sViewsWithIds.put(ViewIds.tv_company_introduction, 30);
        sViewsWithIds.put(ViewIds.spv_enterprise_propaganda, 31);
    }

    public FragmentApplyMerchantInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, one more than the highest slot index, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentApplyMerchantInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order. Each cast must
        // therefore match the view type of the slot it reads, because several arguments share a
        // type and a swap would still compile.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[22]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (org.ellalix.widget.GKDSolidLine) bindings[23]
            , (org.ellalix.widget.GKDSolidLine) bindings[5]
            , (org.ellalix.widget.GKDSolidLine) bindings[27]
            , (org.ellalix.widget.GKDSolidLine) bindings[17]
            , (org.ellalix.widget.GKDSolidLine) bindings[12]
            , (com.widget.selectpicture.SelectPictureView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // rootLayout is a parent field filled from slot 0; its binding tag is cleared once the
        // view is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so assigning it or ORing it in gives the same result.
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
        // Nothing is stored and no rebind is requested. The result is true for any id and any
        // value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

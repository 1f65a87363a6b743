/*
 * Maps data-binding layouts to their binding classes, so that inflating one of fifteen layouts
 * yields the matching ViewDataBinding subclass. Three tables must stay in step:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local constant, the switch in
 * getDataBinder turns that constant plus the root view's tag into a binding, and
 * InnerLayoutIdLookup turns that same tag string back into the resource id. Layouts not in these
 * tables give null or 0, and collectDependencies supplies the other mappers that a caller can
 * consult for them. InnerBrLookup separately names the binding variable ids.
 */
package com.landalix.applymerchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.applymerchant.databinding.ActivityApplyMerchantBindingImpl;
import com.landalix.applymerchant.databinding.ActivityApplyModifyAuditStatusBindingImpl;
import com.landalix.applymerchant.databinding.ActivityEntryDepositFragmentBindingImpl;
import com.landalix.applymerchant.databinding.ActivityShopInfoBindingImpl;
import com.landalix.applymerchant.databinding.FragmentApplyInformationAuditBindingImpl;
import com.landalix.applymerchant.databinding.FragmentApplyInformationAuditFailBindingImpl;
import com.landalix.applymerchant.databinding.FragmentApplyMerchantBindingImpl;
import com.landalix.applymerchant.databinding.FragmentApplyMerchantInfoEditBindingImpl;
import com.landalix.applymerchant.databinding.FragmentApplyMerchantInfoShowBindingImpl;
import com.landalix.applymerchant.databinding.FragmentApplySuccessBindingImpl;
import com.landalix.applymerchant.databinding.FragmentDepositPaymentImmediatelyTipBindingImpl;
import com.landalix.applymerchant.databinding.FragmentEntryDepositBindingImpl;
import com.landalix.applymerchant.databinding.FragmentModifyInformationAuditBindingImpl;
import com.landalix.applymerchant.databinding.FragmentModifyInformationAuditFailBindingImpl;
import com.landalix.applymerchant.databinding.FragmentShopDepositPaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout constants run from 1 to 15 with no gaps or repeats; 0 is kept free because
     * INTERNAL_LAYOUT_ID_LOOKUP.get answers 0 for a missing key, so a new layout must take the
     * next unused positive number.
     */
    private static final int LAYOUT_ACTIVITYAPPLYMERCHANT = 1;

    private static final int LAYOUT_ACTIVITYAPPLYMODIFYAUDITSTATUS = 2;

    private static final int LAYOUT_ACTIVITYENTRYDEPOSITFRAGMENT = 3;

    private static final int LAYOUT_ACTIVITYSHOPINFO = 4;

    private static final int LAYOUT_FRAGMENTAPPLYINFORMATIONAUDIT = 5;

    private static final int LAYOUT_FRAGMENTAPPLYINFORMATIONAUDITFAIL = 6;

    private static final int LAYOUT_FRAGMENTAPPLYMERCHANT = 7;

    private static final int LAYOUT_FRAGMENTAPPLYMERCHANTINFOEDIT = 8;

    private static final int LAYOUT_FRAGMENTAPPLYMERCHANTINFOSHOW = 9;

    private static final int LAYOUT_FRAGMENTAPPLYSUCCESS = 10;

    private static final int LAYOUT_FRAGMENTDEPOSITPAYMENTIMMEDIATELYTIP = 11;

    private static final int LAYOUT_FRAGMENTENTRYDEPOSIT = 12;

    private static final int LAYOUT_FRAGMENTMODIFYINFORMATIONAUDIT = 13;

    private static final int LAYOUT_FRAGMENTMODIFYINFORMATIONAUDITFAIL = 14;

    private static final int LAYOUT_FRAGMENTSHOPDEPOSITPAYMENT = 15;

    /**
     * Keyed by resource layout id and valued by the local constants above; the capacity of 15
     * matches the fifteen entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Each resource id must appear once here, with a case in getDataBinder and a tag entry in
        // InnerLayoutIdLookup, or its binding can never be created.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_apply_merchant, LAYOUT_ACTIVITYAPPLYMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_apply_modify_audit_status, LAYOUT_ACTIVITYAPPLYMODIFYAUDITSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_entry_deposit_fragment, LAYOUT_ACTIVITYENTRYDEPOSITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_shop_info, LAYOUT_ACTIVITYSHOPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_apply_information_audit, LAYOUT_FRAGMENTAPPLYINFORMATIONAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_apply_information_audit_fail, LAYOUT_FRAGMENTAPPLYINFORMATIONAUDITFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_apply_merchant, LAYOUT_FRAGMENTAPPLYMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_apply_merchant_info_edit, LAYOUT_FRAGMENTAPPLYMERCHANTINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_apply_merchant_info_show, LAYOUT_FRAGMENTAPPLYMERCHANTINFOSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_apply_success, LAYOUT_FRAGMENTAPPLYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_deposit_payment_immediately_tip, LAYOUT_FRAGMENTDEPOSITPAYMENTIMMEDIATELYTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_entry_deposit, LAYOUT_FRAGMENTENTRYDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_modify_information_audit, LAYOUT_FRAGMENTMODIFYINFORMATIONAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_modify_information_audit_fail, LAYOUT_FRAGMENTMODIFYINFORMATIONAUDITFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_deposit_payment, LAYOUT_FRAGMENTSHOPDEPOSITPAYMENT);
    }

    /**
     * Builds a new list on every call, holding twelve mapper instances (hence the capacity of 12),
     * so layouts from those modules can be resolved by the caller when this mapper returns null or
     * 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.component.publicform.DataBinderMapperImpl());
        result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
        result.add(new com.alnobex.permission.DataBinderMapperImpl());
        result.add(new com.alnobex.push.DataBinderMapperImpl());
        result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
        result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
        result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
        result.add(new com.syrotro.addresswheelview.DataBinderMapperImpl());
        result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view to its binding, throwing rather than returning null when the
     * layout is known but its tag is missing or wrong.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so any layout id outside this
        // module comes back as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive local constant means this mapper owns the layout; otherwise control
        // falls through to the null return at the end.
        if(localizedLayoutId > 0) {
            // The tag on the root view names the layout variant; a known layout whose view carries
            // no tag cannot be checked, so it fails with a RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId LayoutIds.fragment_apply_success looks up to 10, selects the
            // LAYOUT_FRAGMENTAPPLYSUCCESS case, and with tag "layout/fragment_apply_success_0"
            // returns a new FragmentApplySuccessBindingImpl built from component and view.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPLYMERCHANT: {
                    // The literal is compared first, so a tag that is not a String, or that names
                    // another variant, simply fails the check and reaches the throw below.
                    if("layout/activity_apply_merchant_0".equals(tag)) {
                        return new ActivityApplyMerchantBindingImpl(component, view);
                    }
                    // Every case follows this same shape: exactly one accepted tag string, and any
                    // other tag, including one from a different layout, ends in an
                    // IllegalArgumentException that shows the tag received.
                    throw new IllegalArgumentException("The tag for activity_apply_merchant is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPPLYMODIFYAUDITSTATUS: {
                    if("layout/activity_apply_modify_audit_status_0".equals(tag)) {
                        return new ActivityApplyModifyAuditStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_modify_audit_status is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENTRYDEPOSITFRAGMENT: {
                    if("layout/activity_entry_deposit_fragment_0".equals(tag)) {
                        return new ActivityEntryDepositFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_entry_deposit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOPINFO: {
                    if("layout/activity_shop_info_0".equals(tag)) {
                        return new ActivityShopInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYINFORMATIONAUDIT: {
                    if("layout/fragment_apply_information_audit_0".equals(tag)) {
                        return new FragmentApplyInformationAuditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_information_audit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYINFORMATIONAUDITFAIL: {
                    if("layout/fragment_apply_information_audit_fail_0".equals(tag)) {
                        return new FragmentApplyInformationAuditFailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_information_audit_fail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYMERCHANT: {
                    if("layout/fragment_apply_merchant_0".equals(tag)) {
                        return new FragmentApplyMerchantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_merchant is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYMERCHANTINFOEDIT: {
                    if("layout/fragment_apply_merchant_info_edit_0".equals(tag)) {
                        return new FragmentApplyMerchantInfoEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_merchant_info_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYMERCHANTINFOSHOW: {
                    if("layout/fragment_apply_merchant_info_show_0".equals(tag)) {
                        return new FragmentApplyMerchantInfoShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_merchant_info_show is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYSUCCESS: {
                    if("layout/fragment_apply_success_0".equals(tag)) {
                        return new FragmentApplySuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPOSITPAYMENTIMMEDIATELYTIP: {
                    if("layout/fragment_deposit_payment_immediately_tip_0".equals(tag)) {
                        return new FragmentDepositPaymentImmediatelyTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_payment_immediately_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENTRYDEPOSIT: {
                    if("layout/fragment_entry_deposit_0".equals(tag)) {
                        return new FragmentEntryDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_entry_deposit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMODIFYINFORMATIONAUDIT: {
                    if("layout/fragment_modify_information_audit_0".equals(tag)) {
                        return new FragmentModifyInformationAuditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_modify_information_audit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMODIFYINFORMATIONAUDITFAIL: {
                    if("layout/fragment_modify_information_audit_fail_0".equals(tag)) {
                        return new FragmentModifyInformationAuditFailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_modify_information_audit_fail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPDEPOSITPAYMENT: {
                    if("layout/fragment_shop_deposit_payment_0".equals(tag)) {
                        return new FragmentShopDepositPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_deposit_payment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id maps to 0, as every case either returns a binding or
        // throws.
        return null;
    }

    /**
     * Returns the resource layout id for a tag such as "layout/activity_shop_info_0", using the
     * same tag strings that getDataBinder accepts; 0 means the tag is not handled here.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 up front instead of being looked up in the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an unknown tag string, so the boxed Integer is checked before
        // unboxing to avoid a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles the case of several root views, reading the tag from the first one only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is always present.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup and the same 0-for-unknown rule as the single-view method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout this only enforces that the first view has a tag; no case here
            // builds a binding.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The method ends here on every path that does not throw, so its result is always null.
        return null;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup; ids outside 0 to 19 give
     * null, since SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the twenty binding variable names by numeric id, for use by convertBrIdToString.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 20 matches the entries from 0 to 19; id 0 is "_all" and the rest are the
         * variable names in alphabetical order.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(20);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "cityVm");
            sKeys.put(3, "emptySrc");
            sKeys.put(4, "errorClick");
            sKeys.put(5, "iconVisible");
            sKeys.put(6, "imageVisiable");
            sKeys.put(7, "infoPageViewModel");
            sKeys.put(8, "inputDelVisibility");
            sKeys.put(9, "isChecked");
            sKeys.put(10, "layoutId");
            sKeys.put(11, "loadingVisiable");
            sKeys.put(12, "modifyTip");
            sKeys.put(13, "progressVisiable");
            sKeys.put(14, "provinceVm");
            sKeys.put(15, "region");
            sKeys.put(16, "regionName");
            sKeys.put(17, "state");
            sKeys.put(18, "uiStatus");
            sKeys.put(19, "viewModel");
        }
    }

    /**
     * Reverse of the getDataBinder tag checks: each accepted tag string maps back to its resource
     * layout id, for getLayoutId.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 15 matches the fifteen tag entries, one per layout in
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            // Each key must be the exact literal tested in the matching getDataBinder case,
            // because lookups here are exact string matches.
            sKeys.put("layout/activity_apply_merchant_0", LayoutIds.activity_apply_merchant);
            sKeys.put("layout/activity_apply_modify_audit_status_0", LayoutIds.activity_apply_modify_audit_status);
            sKeys.put("layout/activity_entry_deposit_fragment_0", LayoutIds.activity_entry_deposit_fragment);
            sKeys.put("layout/activity_shop_info_0", LayoutIds.activity_shop_info);
            sKeys.put("layout/fragment_apply_information_audit_0", LayoutIds.fragment_apply_information_audit);
            sKeys.put("layout/fragment_apply_information_audit_fail_0", LayoutIds.fragment_apply_information_audit_fail);
            sKeys.put("layout/fragment_apply_merchant_0", LayoutIds.fragment_apply_merchant);
            sKeys.put("layout/fragment_apply_merchant_info_edit_0", LayoutIds.fragment_apply_merchant_info_edit);
            sKeys.put("layout/fragment_apply_merchant_info_show_0", LayoutIds.fragment_apply_merchant_info_show);
            sKeys.put("layout/fragment_apply_success_0", LayoutIds.fragment_apply_success);
            sKeys.put("layout/fragment_deposit_payment_immediately_tip_0", LayoutIds.fragment_deposit_payment_immediately_tip);
            sKeys.put("layout/fragment_entry_deposit_0", LayoutIds.fragment_entry_deposit);
            sKeys.put("layout/fragment_modify_information_audit_0", LayoutIds.fragment_modify_information_audit);
            sKeys.put("layout/fragment_modify_information_audit_fail_0", LayoutIds.fragment_modify_information_audit_fail);
            sKeys.put("layout/fragment_shop_deposit_payment_0", LayoutIds.fragment_shop_deposit_payment);
        }
    }
}

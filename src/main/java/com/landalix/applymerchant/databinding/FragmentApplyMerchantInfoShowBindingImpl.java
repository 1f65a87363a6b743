/*
 * Binds the read-only merchant-info display. A ShopInfoObservable supplies strings, image URLs and
 * two visibility values, and a separate string supplies the company introduction. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings snapshots the
 * bits and updates only the group of views whose input changed; 0x4 forces both groups. shopInfo
 * is read through getters only during a pass and is not observed, so changes inside it appear only
 * after setShopInfo or invalidateAll.
 */
package com.landalix.applymerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shopinfo.ShopInfoObservable;

import merchant.BR;
import app.resources22.ViewIds;

import community.binding.CommunityBindingsKt;

public class FragmentApplyMerchantInfoShowBindingImpl extends FragmentApplyMerchantInfoShowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Static views in slots 13 to 33. This class gives them no values; the parent only holds
        // references to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_show_info, 13);
        sViewsWithIds.put(ViewIds.cl_principal_info, 14);
        sViewsWithIds.put(ViewIds.tv_principal_info_flag, 15);
        sViewsWithIds.put(ViewIds.tv_principal_name_flag, 16);
        sViewsWithIds.put(ViewIds.line_principal_name, 17);
        sViewsWithIds.put(ViewIds.tv_phone_flag, 18);
        sViewsWithIds.put(ViewIds.cl_shop_info, 19);
        sViewsWithIds.put(ViewIds.tv_shop_info_flag, 20);
        sViewsWithIds.put(ViewIds.tv_shop_name_flag, 21);
        sViewsWithIds.put(ViewIds.line_shop_name, 22);
        sViewsWithIds.put(ViewIds.tv_shop_logo_flag, 23);
        sViewsWithIds.put(ViewIds.line_shop, 24);
        sViewsWithIds.put(ViewIds.tv_main_business, 25);
        sViewsWithIds.put(ViewIds.line_main_business, 26);
        sViewsWithIds.put(ViewIds.tv_region_flag, 27);
        sViewsWithIds.put(ViewIds.line_region, 28);
        sViewsWithIds.put(ViewIds.tv_shop_address, 29);
        sViewsWithIds.put(ViewIds.ll_company_introduction, 30);
        sViewsWithIds.put(ViewIds.tv_company_introduction, 31);
        sViewsWithIds.put(ViewIds.ll_modify, 32);
        sViewsWithIds.put(ViewIds.rbt_modify_shop_info, 33);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public FragmentApplyMerchantInfoShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots are 0 to 12, found by binding tag for views that carry expressions, and 13
        // to 33, found by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentApplyMerchantInfoShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[8]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[11]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[4]
            , (org.ellalix.widget.GKDSolidLine) bindings[26]
            , (org.ellalix.widget.GKDSolidLine) bindings[17]
            , (org.ellalix.widget.GKDSolidLine) bindings[28]
            , (org.ellalix.widget.GKDSolidLine) bindings[24]
            , (org.ellalix.widget.GKDSolidLine) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (org.veltarel.resource.round.RoundButton) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        // Each tagged view has its binding tag cleared once captured. Views listed in
        // sViewsWithIds need no clearing.
        this.shopInfoIcon.setTag(null);
        this.principalInfoIcon.setTag(null);
        this.shopNameText.setTag(null);
        this.shopLogoImage.setTag(null);
        this.principalAvatarImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.shopInfoLayout.setTag(null);
        this.shopInfoText.setTag(null);
        this.principalInfoNameText.setTag(null);
        this.principalInfoPhoneText.setTag(null);
        this.principalInfoText.setTag(null);
        this.principalNameText.setTag(null);
        this.regionText.setTag(null);
        setRootTag(root);
        // The first pass refreshes both groups, because 0x4 lies in both masks, 0x5 and 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. Nothing is lost, because 0x4 selects every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id to the typed setters; an unknown id returns false and changes
        // nothing. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.shopInfo == variableId) {
            setShopInfo((ShopInfoObservable) variable);
        }
        else if (BR.companyIntroduction == variableId) {
            setCompanyIntroduction((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only replacing the reference triggers a rebind here. A property change inside the same
     * object does not set 0x1.
     */
    public void setShopInfo(@Nullable ShopInfoObservable ShopInfo) {
        this.shopInfo = ShopInfo;
        synchronized(this) {
            // Example: from flags 0 this gives 0x1. 0x1 & 0x5 = 1 reruns the shop block, and 0x1 &
            // 0x6 = 0 leaves the introduction text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopInfo);
        super.requestRebind();
    }
    public void setCompanyIntroduction(@Nullable java.lang.String CompanyIntroduction) {
        this.companyIntroduction = CompanyIntroduction;
        synchronized(this) {
            // 0x2 & 0x5 = 0 and 0x2 & 0x6 = 2, so only shopInfoText is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.companyIntroduction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because shopInfo is not registered for field callbacks, so no field change
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass flags the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopInfoObservable shopInfo = this.shopInfo;
        // These defaults remain when shopInfo is null. The strings stay null and both visibility
        // ints stay 0, which equals View.VISIBLE, so the icons and layouts show while their texts
        // and image URLs are null.
        java.lang.String principalInfoPhone = null;
        java.lang.String principalInfoText = null;
        java.lang.String shopNameFlag = null;
        int principalInfoIconViewVISIBLEShopInfoIconViewVISIBLEGONE = 0;
        java.lang.String shopInfo1 = null;
        int principalInfoLayoutViewVISIBLEShopInfoLayoutViewVISIBLEGONE = 0;
        java.lang.String principalName = null;
        java.lang.String companyIntroduction = this.companyIntroduction;
        java.lang.String regionText = null;
        java.lang.String shopAddress = null;
        if ((dirtyFlags & 0x5L) != 0) {

            // A null shopInfo skips every getter, so the views receive the null and 0 defaults
            // above.
            if (shopInfo != null) {
                // read shopInfo.getLogo()
                principalInfoText = shopInfo.getLogo();
                // read shopInfo.getName()
                shopNameFlag = shopInfo.getName();
                // read shopInfo.getRegion()
                regionText = shopInfo.getRegion();
                // read shopInfo.getRealityName()
                principalName = shopInfo.getRealityName();
                // read shopInfo.getCompanyName()
                shopInfo1 = shopInfo.getCompanyName();
                // read shopInfo.getServicePhone()
                principalInfoPhone = shopInfo.getServicePhone();
                // read shopInfo.getShopInfoIconVISIBILITY()
                principalInfoIconViewVISIBLEShopInfoIconViewVISIBLEGONE = shopInfo.getShopInfoIconVISIBILITY();
                // read shopInfo.getPrincipalInfoIconVISIBILITY()
                principalInfoLayoutViewVISIBLEShopInfoLayoutViewVISIBLEGONE = shopInfo.getPrincipalInfoIconVISIBILITY();
                // read shopInfo.getShopAddress()
                shopAddress = shopInfo.getShopAddress();
            }
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just read. The string locals feed the text views and the image-URL adapter; the two ints
        // feed setVisibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.shopInfoIcon.setVisibility(principalInfoLayoutViewVISIBLEShopInfoLayoutViewVISIBLEGONE);
            this.principalInfoIcon.setVisibility(principalInfoIconViewVISIBLEShopInfoIconViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, shopNameFlag);
            CommunityBindingsKt.bindImageUrl(this.shopLogoImage, principalInfoText);
            CommunityBindingsKt.bindImageUrl(this.principalAvatarImage, principalName);
            this.shopInfoLayout.setVisibility(principalInfoLayoutViewVISIBLEShopInfoLayoutViewVISIBLEGONE);
            this.principalInfoNameText.setVisibility(principalInfoIconViewVISIBLEShopInfoIconViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.principalInfoPhoneText, shopInfo1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.principalInfoText, regionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.principalNameText, shopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, principalInfoPhone);
        }
        // Independent of shopInfo: on 0x2 or a full refresh, the introduction string goes to
        // shopInfoText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopInfoText, companyIntroduction);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopInfo
        flag 1 (0x2L): companyIntroduction
        flag 2 (0x4L): null
    flag mapping end*/
}

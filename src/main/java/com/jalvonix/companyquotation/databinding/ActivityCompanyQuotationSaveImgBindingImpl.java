/*
 * Binds the screen that renders a quotation as an image. It fills the user name, position and
 * company texts from a UserQuotationProductData and embeds the product head row as an included
 * binding. Three dirty bits drive the work: 0x1 when the head reports a change to its data
 * property, 0x2 when setProductData runs, and 0x4 for invalidateAll. executeBindings snapshots and
 * clears these flags under a lock and updates the three text views when productData or
 * invalidateAll marked them. It then lets the head run its own pass; invalidation and the
 * lifecycle owner are forwarded to the head as well.
 */
package com.jalvonix.companyquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrotix.companyquotation.model.UserQuotationProductData;

import resources.BR;
import res.LayoutIds;
import app.resources22.ViewIds;

public class ActivityCompanyQuotationSaveImgBindingImpl extends ActivityCompanyQuotationSaveImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots in total. The view at slot 4, headContainer, includes
        // layout_item_save_product_head, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(4,
            new String[]{"layout_item_save_product_head"},
            new int[]{5},
            new int[]{LayoutIds.layout_item_save_product_head});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (root), slot 4 (head container) and slot 5 (included binding) are not in this
        // map; the views with ids take slots 6 to 27.
        sViewsWithIds.put(ViewIds.titleBar, 6);
        sViewsWithIds.put(ViewIds.title_line, 7);
        sViewsWithIds.put(ViewIds.cl_content, 8);
        sViewsWithIds.put(ViewIds.cl_base_info, 9);
        sViewsWithIds.put(ViewIds.tv_name_space, 10);
        sViewsWithIds.put(ViewIds.view_name_line, 11);
        sViewsWithIds.put(ViewIds.space, 12);
        sViewsWithIds.put(ViewIds.iv_phone_flag, 13);
        sViewsWithIds.put(ViewIds.tv_phone, 14);
        sViewsWithIds.put(ViewIds.space_phone, 15);
        sViewsWithIds.put(ViewIds.iv_vx_flag, 16);
        sViewsWithIds.put(ViewIds.tv_vx, 17);
        sViewsWithIds.put(ViewIds.space_vx, 18);
        sViewsWithIds.put(ViewIds.iv_address_flag, 19);
        sViewsWithIds.put(ViewIds.tv_address, 20);
        sViewsWithIds.put(ViewIds.space_bottom, 21);
        sViewsWithIds.put(ViewIds.iv_product_list_flag, 22);
        sViewsWithIds.put(ViewIds.tv_product_date, 23);
        sViewsWithIds.put(ViewIds.line_head, 24);
        sViewsWithIds.put(ViewIds.rv_product_list, 25);
        sViewsWithIds.put(ViewIds.fl_save_img, 26);
        sViewsWithIds.put(ViewIds.btn_save_img, 27);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final org.veltarel.resource.round.RoundRelativeLayout headContainer;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;
    public ActivityCompanyQuotationSaveImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 must match the one given to IncludedLayouts, because both index the same
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityCompanyQuotationSaveImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the included head binding, which
        // is watched through onFieldChange.
        super(bindingComponent, root, 1
            , (org.veltarel.resource.round.RoundButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jalvonix.companyquotation.databinding.LayoutItemSaveProductHeadBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (org.ellalix.widget.GKDSolidLine) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[18]
            , (com.component.oiltitlebar.TitleActionBar) bindings[6]
            , (org.ellalix.widget.GKDSolidLine) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Registers the included head so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeHead);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headContainer = (org.veltarel.resource.round.RoundRelativeLayout) bindings[4];
        this.headContainer.setTag(null);
        this.tvCompany.setTag(null);
        this.tvPosition.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit sits above the head bit (0x1) and the productData bit (0x2). It
                // still falls inside the 0x6 mask checked in executeBindings, so a full
                // invalidation rewrites the texts.
                dirtyFlags = 0x4L;
        }
        // The head keeps its own flags, so it must be invalidated separately.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head counts too, even when this binding's own flags are 0.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.productData is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (BR.productData == variableId) {
            setProductData((UserQuotationProductData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductData(@Nullable UserQuotationProductData productData) {
        this.productData = productData;
        synchronized(this) {
            // Sets bit 0x2 under the lock before requesting a rebind, so the scheduled pass sees
            // the new value.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The head gets the same owner, so both bindings observe with one lifecycle.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadBindingChange((com.jalvonix.companyquotation.databinding.LayoutItemSaveProductHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeadBindingChange(com.jalvonix.companyquotation.databinding.LayoutItemSaveProductHeadBinding HeadBinding, int fieldId) {
        // Only a change of the head's data property sets bit 0x1 and returns true; other field ids
        // return false.
        if (fieldId == BR.data) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets setters mark new changes during the
            // pass without losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userQuotationProductDataUserName = null;
        java.lang.String userQuotationProductDataCompany = null;
        java.lang.String userQuotationProductDataPosition = null;
        com.fenrotix.companyquotation.model.UserQuotationProductData productData = this.productData;

        // The mask 0x6 covers productData (0x2) and invalidateAll (0x4); a head change alone (0x1)
        // skips the text update. Example: after only setProductData the flags are 0x2, 0x2 & 0x6 =
        // 2, so the texts are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // When productData is null the three strings stay null, and the text views receive
                // null.
                if (productData != null) {
                    // read userQuotationProductData.userName
                    userQuotationProductDataUserName = productData.getUserName();
                    // read userQuotationProductData.company
                    userQuotationProductDataCompany = productData.getCompany();
                    // read userQuotationProductData.position
                    userQuotationProductDataPosition = productData.getPosition();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, userQuotationProductDataCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, userQuotationProductDataPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userQuotationProductDataUserName);
        }
        // The included head's pass runs last, after this binding's own texts.
        executeBindingsOn(includeHead);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): productData
        flag mapping end*/
}

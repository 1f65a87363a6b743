/*
 * Connects the click targets of a layout to a ShopActions handler through Android data binding.
 * The constructor casts the 31 slots from mapBindings into the superclass view fields and
 * rootFrame, clears their tags and calls invalidateAll. setMineData, onModelChange and
 * invalidateAll each set a bit in dirtyFlags. executeBindings later reads and clears those bits
 * under the instance lock. When the handler bit or the invalidate bit is set, it binds the handler
 * into five reusable listener objects and attaches them to seven views, and each listener forwards
 * its click to one ShopActions method.
 */
package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldario.personaldetail.vm.MineViewModel;

import hh.BindingVariableIds;
import hh.PersonalDetailIds;

import app.industry.ShopActions;

public class FragmentMineCommercialBindingImpl extends FragmentMineCommercialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 30 of the array built by mapBindings. Slots 0 to 7 do not
        // appear here but are still read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(PersonalDetailIds.nsl_mine, 8);
        sViewsWithIds.put(PersonalDetailIds.cl_root, 9);
        sViewsWithIds.put(PersonalDetailIds.iv_mine_bg, 10);
        sViewsWithIds.put(PersonalDetailIds.cl_mine_header, 11);
        sViewsWithIds.put(PersonalDetailIds.ll_login, 12);
        sViewsWithIds.put(PersonalDetailIds.cl_community_info, 13);
        sViewsWithIds.put(PersonalDetailIds.fl_community_info, 14);
        sViewsWithIds.put(PersonalDetailIds.cl_user_info, 15);
        sViewsWithIds.put(PersonalDetailIds.iv_avatar_vip, 16);
        sViewsWithIds.put(PersonalDetailIds.phl_commodity_name, 17);
        sViewsWithIds.put(PersonalDetailIds.cl_shop_management, 18);
        sViewsWithIds.put(PersonalDetailIds.tv_shop_flag, 19);
        sViewsWithIds.put(PersonalDetailIds.tv_order_management, 20);
        sViewsWithIds.put(PersonalDetailIds.rpv_order_management, 21);
        sViewsWithIds.put(PersonalDetailIds.tv_order_management_tip, 22);
        sViewsWithIds.put(PersonalDetailIds.tv_commodity_management, 23);
        sViewsWithIds.put(PersonalDetailIds.tv_commodity_management_tip, 24);
        sViewsWithIds.put(PersonalDetailIds.iv_shop_deposit_flag, 25);
        sViewsWithIds.put(PersonalDetailIds.iv_deposit_dbc, 26);
        sViewsWithIds.put(PersonalDetailIds.fl_order_management, 27);
        sViewsWithIds.put(PersonalDetailIds.fl_common_service, 28);
        sViewsWithIds.put(PersonalDetailIds.fl_more_service, 29);
        sViewsWithIds.put(PersonalDetailIds.view_title_bar, 30);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    // listeners
    public CommercialClickListenerD clickListenerD;
    /**
     * Each listener is created on the first pass that has a non-null handler and is kept for later
     * passes, which only swap the handler inside it through bindData.
     */
    public CommercialClickListenerA clickListenerA;
    public CommercialClickListenerB clickListenerB;
    public CommercialClickListenerC clickListenerC;
    public CommercialClickListenerE clickListenerE;

    /**
     * Bit 0x1 marks a view-model change from onModelChange, 0x2 a new handler from setMineData and
     * 0x4 a full invalidation. The starting value -1 has every bit set, but the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public FragmentMineCommercialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 matches the highest slot index used, 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public FragmentMineCommercialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange handles as id 0. The
        // casts must follow the superclass parameter order, or a view lands in the wrong field or
        // the cast throws.
        super(bindingComponent, root, 1
                , (org.veltarel.resource.round.RoundConstraintLayout) bindings[7]
                , (org.veltarel.resource.round.RoundConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (org.veltarel.resource.round.RoundConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (org.veltarel.resource.round.RoundConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.fragment.app.FragmentContainerView) bindings[28]
                , (androidx.fragment.app.FragmentContainerView) bindings[14]
                , (androidx.fragment.app.FragmentContainerView) bindings[29]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (org.ellalix.widget.PriorityHorLinearLayout) bindings[17]
                , (org.ellalix.widget.RedPointView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (org.ellalix.widget.AutomaticScalingTextView) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[30]
        );
        // Clears the tags after mapBindings has read the views. setRootTag then records this
        // binding on root, and invalidateAll queues the first pass that attaches the listeners.
        this.secondEntryCard.setTag(null);
        this.firstEntryCard.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivUserInfoIcon.setTag(null);
        // Slot 0 is not passed to the superclass and is kept in this class's own field.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.btnSecondaryLogin.setTag(null);
        this.btnPrimaryLogin.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 is dropped. Nothing is lost,
                // because 0x4 alone passes the 0x6 test in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even 0x1 alone, which leads executeBindings to change
            // no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariableIds.handler == variableId) {
            setMineData((ShopActions) variable);
        }
        else if (BindingVariableIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineData(@Nullable ShopActions MineData) {
        // Null is accepted. On the next pass it leaves every listener local null, which removes
        // the click listeners from all seven views.
        this.commercialHandler = MineData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested, so the views are
        // updated only when some other bit triggers a pass.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model. Any other id falls through to false, which
                // records no change.
                return onModelChange((MineViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(MineViewModel ViewModel, int fieldId) {
        // Only a change reported as _all sets 0x1, and every other property id is ignored. A
        // 0x1-only pass then clears the bit without touching the listeners.
        if (fieldId == BindingVariableIds._all) {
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
        // Copies and clears the flags inside the lock, then works outside it. A bit set by another
        // thread during the pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommercialClickListenerD androidViewViewOnClickListenerImpl4 = null;
        app.industry.ShopActions MineCommercialHandler = commercialHandler;
        CommercialClickListenerA androidViewViewOnClickListenerImpl = null;
        CommercialClickListenerC androidViewViewOnClickListenerImpl2 = null;
        CommercialClickListenerE androidViewViewOnClickListenerImpl3 = null;
        CommercialClickListenerB androidViewViewOnClickListenerImpl1 = null;

        // Example: after the constructor and setMineData, the flags are 0x4|0x2 = 0x6, and 0x6 &
        // 0x6 is non-zero, so listeners are built. With flags 0x1, 0x1 & 0x6 = 0 and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves all five locals null.
                if (MineCommercialHandler != null) {
                    // Each line reuses the stored listener if one exists. bindData puts the
                    // handler into it and returns the listener itself.
                    androidViewViewOnClickListenerImpl4 = (((clickListenerD == null) ? (clickListenerD = new CommercialClickListenerD()) : clickListenerD).bindData(MineCommercialHandler));
                    androidViewViewOnClickListenerImpl = (((clickListenerA == null) ? (clickListenerA = new CommercialClickListenerA()) : clickListenerA).bindData(MineCommercialHandler));
                    androidViewViewOnClickListenerImpl2 = (((clickListenerC == null) ? (clickListenerC = new CommercialClickListenerC()) : clickListenerC).bindData(MineCommercialHandler));
                    androidViewViewOnClickListenerImpl3 = (((clickListenerE == null) ? (clickListenerE = new CommercialClickListenerE()) : clickListenerE).bindData(MineCommercialHandler));
                    androidViewViewOnClickListenerImpl1 = (((clickListenerB == null) ? (clickListenerB = new CommercialClickListenerB()) : clickListenerB).bindData(MineCommercialHandler));
                }


        }
        // Uses the same test as above, so null listeners are also applied and any earlier
        // listeners are removed. Listener B is shared by ivAvatar, ivUserInfoIcon and tvNickname.
        if ((dirtyFlags & 0x6L) != 0) {

            this.secondEntryCard.setOnClickListener(androidViewViewOnClickListenerImpl4);
            this.firstEntryCard.setOnClickListener(androidViewViewOnClickListenerImpl2);
            this.ivAvatar.setOnClickListener(androidViewViewOnClickListenerImpl1);
            this.ivUserInfoIcon.setOnClickListener(androidViewViewOnClickListenerImpl1);
            this.btnSecondaryLogin.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.btnPrimaryLogin.setOnClickListener(androidViewViewOnClickListenerImpl3);
            this.tvNickname.setOnClickListener(androidViewViewOnClickListenerImpl1);
        }
    }
    // Listener Stub Implementations
    public static class CommercialClickListenerA implements android.view.View.OnClickListener{
        public app.industry.ShopActions value;
        /**
         * Returns null for a null handler, so its result can go straight to setOnClickListener and
         * clear the view's listener.
         */
        public CommercialClickListenerA bindData(app.industry.ShopActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value must be non-null when a click arrives. executeBindings ensures this by
            // attaching the listener only after binding a non-null handler. Attached to
            // btnSecondaryLogin.
            this.value.goLogin(arg0);
        }
    }
    public static class CommercialClickListenerB implements android.view.View.OnClickListener{
        public app.industry.ShopActions value;
        public CommercialClickListenerB bindData(app.industry.ShopActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on ivAvatar, ivUserInfoIcon or tvNickname calls openPersonalDetail with the
            // view that was clicked.
            this.value.openPersonalDetail(arg0);
        }
    }
    public static class CommercialClickListenerC implements android.view.View.OnClickListener{
        public app.industry.ShopActions value;
        public CommercialClickListenerC bindData(app.industry.ShopActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to firstEntryCard.
            this.value.openOrderManage(arg0);
        }
    }
    public static class CommercialClickListenerD implements android.view.View.OnClickListener{
        public app.industry.ShopActions value;
        public CommercialClickListenerD bindData(app.industry.ShopActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to secondEntryCard.
            this.value.openShopDeposit(arg0);
        }
    }
    public static class CommercialClickListenerE implements android.view.View.OnClickListener{
        public app.industry.ShopActions value;
        public CommercialClickListenerE bindData(app.industry.ShopActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnPrimaryLogin.
            this.value.goRegister(arg0);
        }
    }
}

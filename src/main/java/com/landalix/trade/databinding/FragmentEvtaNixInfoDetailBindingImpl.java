/*
 * Binds the info-detail fragment layout to three variables (an EvtaNixInfoDetailViewModel, a
 * ListState event handler and a NetworkFailureLayout.ErrorClickListener) and pushes their values
 * into views. The array constructor receives the views found by mapBindings. It hands most of them
 * to the superclass, keeps tvValue and the included tradeStatusLayout binding itself, then calls
 * invalidateAll. Each setter stores its variable, ORs one bit into mDirtyFlags and requests a
 * rebind; executeBindings later snapshots and clears those bits and updates only the views whose
 * mask matches. Invalidation, pending-binding checks, the lifecycle owner and binding execution
 * are also passed on to the included status layout, and the view-stub binding is executed once it
 * exists.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import state.ListState;

import trade.BR;
import app.resource.ResourceIds;
import res.LayoutIds;

public class FragmentEvtaNixInfoDetailBindingImpl extends FragmentEvtaNixInfoDetailBinding {

    /**
     * Include table for a view array of 57 slots; it is read only by mapBindings in the first
     * constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // Slot 5, the include's container, gets the trade_status_layout binding in slot 6, which
        // is why the array constructor casts bindings[6] to TradeStatusLayoutBinding and registers
        // it as a contained binding.
        sIncludes.setIncludes(5, 
            new String[] {"trade_status_layout"},
            new int[] {6},
            new int[] {LayoutIds.trade_status_layout});
        // Maps view resource ids to slots 7 to 56, leaving slots 0 to 6 for the root, the tagged
        // views and the include, so these numbers must stay in step with the casts in the array
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.fl_info_detail, 7);
        sViewsWithIds.put(ResourceIds.cl_info_detail, 8);
        sViewsWithIds.put(ResourceIds.iv_title_back, 9);
        sViewsWithIds.put(ResourceIds.iv_title_share, 10);
        sViewsWithIds.put(ResourceIds.srl_detail_refresh, 11);
        sViewsWithIds.put(ResourceIds.nsl_detail_content, 12);
        sViewsWithIds.put(ResourceIds.cb_info_img, 13);
        sViewsWithIds.put(ResourceIds.iv_info_img, 14);
        sViewsWithIds.put(ResourceIds.rbt_img_indicator, 15);
        sViewsWithIds.put(ResourceIds.tv_info_title, 16);
        sViewsWithIds.put(ResourceIds.ift_report, 17);
        sViewsWithIds.put(ResourceIds.tv_report, 18);
        sViewsWithIds.put(ResourceIds.vs_info_head, 19);
        sViewsWithIds.put(ResourceIds.ll_price_tip, 20);
        sViewsWithIds.put(ResourceIds.tv_transfer_tip, 21);
        sViewsWithIds.put(ResourceIds.ll_publish_user_info, 22);
        sViewsWithIds.put(ResourceIds.iv_avatar, 23);
        sViewsWithIds.put(ResourceIds.tv_name, 24);
        sViewsWithIds.put(ResourceIds.iv_certification, 25);
        sViewsWithIds.put(ResourceIds.tv_certification_info, 26);
        sViewsWithIds.put(ResourceIds.view_space_user_info, 27);
        sViewsWithIds.put(ResourceIds.rcl_hot_question, 28);
        sViewsWithIds.put(ResourceIds.ift_hot_question, 29);
        sViewsWithIds.put(ResourceIds.cvf_hot_question, 30);
        sViewsWithIds.put(ResourceIds.rbt_consulting_question, 31);
        sViewsWithIds.put(ResourceIds.iv_trade_expired, 32);
        sViewsWithIds.put(ResourceIds.tv_info_type, 33);
        sViewsWithIds.put(ResourceIds.cl_indicator, 34);
        sViewsWithIds.put(ResourceIds.tv_indicator_flag, 35);
        sViewsWithIds.put(ResourceIds.tv_indicator, 36);
        sViewsWithIds.put(ResourceIds.cl_region, 37);
        sViewsWithIds.put(ResourceIds.tv_region, 38);
        sViewsWithIds.put(ResourceIds.cl_delivery, 39);
        sViewsWithIds.put(ResourceIds.tv_delivery_flag, 40);
        sViewsWithIds.put(ResourceIds.tv_delivery, 41);
        sViewsWithIds.put(ResourceIds.tv_publish_date_flag, 42);
        sViewsWithIds.put(ResourceIds.tv_publish_date, 43);
        sViewsWithIds.put(ResourceIds.tv_validity_date_flag, 44);
        sViewsWithIds.put(ResourceIds.tv_validity_date, 45);
        sViewsWithIds.put(ResourceIds.tv_info_desc, 46);
        sViewsWithIds.put(ResourceIds.ll_contact_way, 47);
        sViewsWithIds.put(ResourceIds.gkd_line, 48);
        sViewsWithIds.put(ResourceIds.cl_contact, 49);
        sViewsWithIds.put(ResourceIds.iv_collect, 50);
        sViewsWithIds.put(ResourceIds.rbt_online_immediately, 51);
        sViewsWithIds.put(ResourceIds.rbt_contact_immediately, 52);
        sViewsWithIds.put(ResourceIds.ll_modify_menu, 53);
        sViewsWithIds.put(ResourceIds.btn_modify, 54);
        sViewsWithIds.put(ResourceIds.btn_delete, 55);
        sViewsWithIds.put(ResourceIds.fl_supply_contact_phone_guid, 56);
    }
    /**
     * Kept in this class rather than the superclass; executeBindings fills it with the view
     * model's intro title.
     */
    @NonNull
    public final android.widget.TextView tvValue;
    /**
     * Child binding that receives the status info and error listener; invalidation, pending checks
     * and the lifecycle owner are cascaded to it.
     */
    @Nullable
    public final com.landalix.trade.databinding.TradeStatusLayoutBinding tradeStatusLayout;

    /**
     * Inflation entry point: mapBindings walks root and fills a 57-element array using the include
     * table and the id map, then delegates to the array constructor.
     */
    public FragmentEvtaNixInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Every superclass argument is a cast of a fixed slot, so a slot that no longer matches the
     * layout fails here with a ClassCastException.
     */
    public FragmentEvtaNixInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundButton) bindings[55]
            , (org.veltarel.resource.round.RoundButton) bindings[54]
            , (com.component.banner.ConvenientBanner) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (org.ellalix.widget.CustomerViewFlipper) bindings[30]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[56]
            , (org.ellalix.widget.GKDSolidLine) bindings[48]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[29]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[14]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[9]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[20]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (org.veltarel.resource.round.RoundButton) bindings[31]
            , (org.veltarel.resource.round.RoundButton) bindings[52]
            , (org.veltarel.resource.round.RoundButton) bindings[15]
            , (org.veltarel.resource.round.RoundButton) bindings[51]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[27]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            );
        // Tagged views are located through their tags during mapBindings; clearing them afterwards
        // leaves the tags free.
        this.container.setTag(null);
        this.emptylayout.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[1];
        this.tvValue.setTag(null);
        this.tradeStatusLayout = (com.landalix.trade.databinding.TradeStatusLayoutBinding) bindings[6];
        // Registering the include makes it part of this binding tree, so the base class handles it
        // together with this binding.
        setContainedBinding(this.tradeStatusLayout);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.tvUnit.setTag(null);
        // Makes this binding the parent of the stub's binding once inflated, which executeBindings
        // relies on when it checks vTipLable.getBinding().
        this.vTipLable.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flags with the 0x8 bit alone; that bit is in every mask in
        // executeBindings, so the first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written inside synchronized(this), so this reset cannot
        // interleave with a setter's OR.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Cascades so the included layout's views are refreshed on the same pass.
        tradeStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has any dirty bit; otherwise the answer comes from the included
        // binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tradeStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id outside the three returns false so the caller can tell the
        // variable is not part of this layout, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalix.trade.viewmodels.EvtaNixInfoDetailViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((ListState) variable);
        }
        else if (BR.networkFailureState == variableId) {
            setNetworkFailureState((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalix.trade.viewmodels.EvtaNixInfoDetailViewModel ViewModel) {
        // Bit 0x1 matches only mask 0x9 in executeBindings, so a new view model refreshes the four
        // text views and nothing else.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable ListState EventHandler) {
        // Bit 0x2 matches only mask 0xa, which drives setStatusInfo on the included layout.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setNetworkFailureState(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailureState) {
        // Bit 0x4 matches only mask 0xc, which forwards the listener to the included layout's
        // setErrorClickListener.
        this.mNetworkFailureState = NetworkFailureState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.networkFailureState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so the included binding follows this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tradeStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so there is nothing to react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while views are being updated sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vTitleLableGetTitle1 = null;
        java.lang.String vTipLableGetTitle = null;
        java.lang.String tvTypeAndroidStringOriginGetDescString = null;
        java.lang.String unitText = null;
        com.landalix.trade.viewmodels.EvtaNixInfoDetailViewModel ViewModel = mViewModel;
        ListState EventHandler = mEventHandler;
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailureState = mNetworkFailureState;
    
        // Example: after only setEventHandler the snapshot is 0x2; 0x2 & 0x9 is 0, so the getters
        // and text updates are skipped, while 0x2 & 0xa is non-zero, so only setStatusInfo runs.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null view model the four locals stay null and are still applied below,
                // which clears the texts instead of leaving old values.
                if (ViewModel != null) {
                    vTitleLableGetTitle1 = ViewModel.getDetailTitle();
                    unitText = ViewModel.getRegionLabel();
                    vTipLableGetTitle = ViewModel.getIntroTitle();
                    tvTypeAndroidStringOriginGetDescString = ViewModel.getCategoryLabel();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Intro title goes to tvValue, detail title to tvTitle, category label to tvType and
            // region label to tvUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, vTipLableGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vTitleLableGetTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeAndroidStringOriginGetDescString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, unitText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tradeStatusLayout.setErrorClickListener(NetworkFailureState);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tradeStatusLayout.setStatusInfo(EventHandler);
        }
        // The include's pending bindings run on every pass, after its variables were set above;
        // the stub's binding runs only once the stub has been inflated.
        executeBindingsOn(tradeStatusLayout);
        if (vTipLable.getBinding() != null) {
            executeBindingsOn(vTipLable.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): EventHandler
        flag 2 (0x4L): NetworkFailureState
        flag 3 (0x8L): null
    flag mapping end*/
}

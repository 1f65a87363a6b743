package com.daldario.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import generated.BindingVariables;
import app.resources22.ViewIds;


/**
 * Concrete binding for the user community page; only a few of its 36 views have expressions, and
 * the rest are id lookups.
 */
public class ActivityUserCommunityListBindingImpl extends ActivityUserCommunityListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so no child binding is observed and onFieldChange always
        // returns false.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_refresh_bg, 5);
        sViewsWithIds.put(ViewIds.srl_user_community, 6);
        sViewsWithIds.put(ViewIds.community_refresh_header, 7);
        sViewsWithIds.put(ViewIds.iv_user_community_bg, 8);
        sViewsWithIds.put(ViewIds.iv_community_user_avatar, 9);
        sViewsWithIds.put(ViewIds.iv_community_user_authenticate, 10);
        sViewsWithIds.put(ViewIds.ll_user_profile, 11);
        sViewsWithIds.put(ViewIds.tv_community_user_name, 12);
        sViewsWithIds.put(ViewIds.iv_certification, 13);
        sViewsWithIds.put(ViewIds.btn_corporate_id_flag, 14);
        sViewsWithIds.put(ViewIds.btn_stay_days_flag, 15);
        sViewsWithIds.put(ViewIds.tv_community_user_profile, 16);
        sViewsWithIds.put(ViewIds.tv_community_user_ip, 17);
        sViewsWithIds.put(ViewIds.tv_community_user_company, 18);
        sViewsWithIds.put(ViewIds.ll_authentication_information, 19);
        sViewsWithIds.put(ViewIds.tv_community_authentication_information, 20);
        sViewsWithIds.put(ViewIds.ll_personal_authentication, 21);
        sViewsWithIds.put(ViewIds.ll_company_authentication, 22);
        sViewsWithIds.put(ViewIds.tv_go_authentication, 23);
        sViewsWithIds.put(ViewIds.iv_go_authentication, 24);
        sViewsWithIds.put(ViewIds.tv_community_follow_flag, 25);
        sViewsWithIds.put(ViewIds.tv_community_follow_count, 26);
        sViewsWithIds.put(ViewIds.tv_community_fans_flag, 27);
        sViewsWithIds.put(ViewIds.tv_community_fans_count, 28);
        sViewsWithIds.put(ViewIds.tv_user_from, 29);
        sViewsWithIds.put(ViewIds.rb_tip_download, 30);
        sViewsWithIds.put(ViewIds.view_community_line, 31);
        sViewsWithIds.put(ViewIds.ll_community_tab, 32);
        sViewsWithIds.put(ViewIds.tsb_community_user_tab, 33);
        sViewsWithIds.put(ViewIds.vp_community_child, 34);
        sViewsWithIds.put(ViewIds.tb_user_community, 35);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index used below, 35, so it is 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityUserCommunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of observed child bindings.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundButton) bindings[14]
            , (org.veltarel.resource.round.RoundButton) bindings[15]
            , (com.component.refreshlayout.smartrefresh.CommonSmartRefreshHeader) bindings[7]
            , (org.veltarel.resource.IconFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[22]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[21]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[11]
            , (org.ellalix.widget.LoadingView) bindings[3]
            , (org.veltarel.resource.round.RoundButton) bindings[30]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.component.oiltitlebar.TitleActionBar) bindings[35]
            , (com.component.tab.TabScrollButton) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            );
        this.iconText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.actionLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-invalidate flag and is present in every branch mask
                // below.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // The freezeFlag id is routed to setEnabledFlag, and its setter notifies freezeFlag.
        if (BindingVariables.freezeFlag == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else if (BindingVariables.userType == variableId) {
            setUserType((java.lang.Integer) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.freezeFlag);
        super.requestRebind();
    }
    @Override
    public void setUserType(@Nullable Integer UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.userType);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledFlag = false;
        Boolean enabledFlag1 = mEnabledFlag;
        Integer userType = mUserType;
        View.OnClickListener clickListener = mClickListener;
        // Defaults apply only when the matching bit is clear, in which case the value is not used.
        int androidxDatabindingViewDataBindingSafeUnboxUserType = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // read enabledFlag
                enabledFlag = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag1);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(userType)
                androidxDatabindingViewDataBindingSafeUnboxUserType = androidx.databinding.ViewDataBinding.safeUnbox(userType);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The tint, background and text colour all derive from the same userType, so they
            // change together.
            community.binding.FollowBindingsKt.bindFollowAddTextStatus(this.iconText, androidxDatabindingViewDataBindingSafeUnboxUserType);
            community.binding.FollowBindingsKt.followBgStatus(this.actionLayout, androidxDatabindingViewDataBindingSafeUnboxUserType);
            community.binding.FollowBindingsKt.followTextStatus(this.actionText, androidxDatabindingViewDataBindingSafeUnboxUserType);
        }
        if ((dirtyFlags & 0x9L) != 0) {
           community.binding.FollowBindingsKt.followLoadingStatus(this.loadingView, enabledFlag);
        }
        // 0xc is clickListener plus the full-invalidate bit; a null listener is passed to
        // setOnClickListener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabledFlag
        flag 1 (0x2L): userType
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}

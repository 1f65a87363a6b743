/*
 * Concrete binding for a user profile screen with a header of user details, follow and
 * certification controls, and a tab bar over a view pager. It maps thirty-one views with no
 * includes. Only three variables reach the views: a follow status, a loading flag and a
 * follow-click listener, all applied to the follow button group. Each setter sets one shared dirty
 * bit and requests a rebind. executeBindings clears that bit under the lock and reapplies all
 * three values.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class ActivityUserCommunityListBindingImpl extends ActivityUserCommunityListBinding {

    public ActivityUserCommunityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-one slots and no include or id tables, so each view is located by its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, null));
    }

    private ActivityUserCommunityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order. A cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.component.refreshlayout.smartrefresh.CommonSmartRefreshHeader) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (org.ellalix.widget.LoadingView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.component.tab.TabScrollButton) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            );
        // Clears the tag mapBindings relied on for each view. setRootTag then stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.refreshHeader.setTag(null);
        this.contentLayout.setTag(null);
        this.headerBackground.setTag(null);
        this.ivCommunityUserAvatar.setTag(null);
        this.ivCommunityUserAuthenticate.setTag(null);
        this.userNameText.setTag(null);
        this.certificationIcon.setTag(null);
        this.tagText.setTag(null);
        this.companyNameText.setTag(null);
        this.stayDaysText.setTag(null);
        this.signatureText.setTag(null);
        this.ipPossessionText.setTag(null);
        this.focusCountText.setTag(null);
        this.focusLabel.setTag(null);
        this.fansCountText.setTag(null);
        this.fansLabel.setTag(null);
        this.followButton.setTag(null);
        this.followText.setTag(null);
        this.followLoading.setTag(null);
        this.sourceHint.setTag(null);
        this.sourceEntry.setTag(null);
        this.certificationStatusLayout.setTag(null);
        this.personStatusView.setTag(null);
        this.posStatusView.setTag(null);
        this.certifyButton.setTag(null);
        this.certifyHint.setTag(null);
        this.tabGroup.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for all three variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Shared ids: loading feeds setLoading and clickListener feeds setOnFollowClick. Any other
        // id returns false.
        if (BindingVariables.focusStatus == variableId) {
            setFocusStatus((java.lang.Integer) variable);
            return true;
        }
        if (BindingVariables.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
            return true;
        }
        if (BindingVariables.clickListener == variableId) {
            setOnFollowClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFocusStatus(@Nullable java.lang.Integer focusStatus) {
        this.mFocusStatus = focusStatus;
        synchronized (this) {
            // This is the same bit the other setters use, so any one change rewrites all three
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.focusStatus);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setOnFollowClick(@Nullable android.view.View.OnClickListener onFollowClick) {
        this.mOnFollowClick = onFollowClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here reacts to field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit runs the whole block.
        if (dirtyFlags != 0) {
            // Null becomes 0, so the background and the text both use status 0 until a status is
            // set. For example, setFocusStatus(null) gives the same result as setFocusStatus(0).
            int status = mFocusStatus == null ? 0 : mFocusStatus;
            // The background and the text are both derived from the same status value, so the
            // button's look and label match.
            community.binding.FollowBindingsKt.setLinearFollowBg(this.followButton, status);
            community.binding.FollowBindingsKt.setFollowText(this.followText, status);
            // Boolean.TRUE.equals treats null as false, so the loading view is only asked to show
            // for an explicit TRUE.
            community.binding.FollowBindingsKt.setLoadingVisible(this.followLoading, Boolean.TRUE.equals(mLoading));
            // A null listener replaces any earlier one, so clicks are then not handled.
            this.followButton.setOnClickListener(mOnFollowClick);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the company detail binding. It maps the inflated view tree into 18 fixed slots, wires
 * the shared status layout included at slot 2, and pushes the two bindable variables into that
 * included binding when they change. Each setter records its change as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views that depend on them. The included status layout is invalidated, queried
 * for pending work, given the lifecycle owner and flushed together with this binding.
 */
package com.jalvonix.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnobex.daldario.BR;
import app.resource.ResourceIds;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import baseresources.CommonLayoutIds;

public class ActivityCompanyDetailBindingImpl extends ActivityCompanyDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 18 slots match the count passed to mapBindings. The include sits inside the view at
        // slot 0 (the root), and its binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layout_common_status_layout"},
                new int[]{2},
                new int[]{CommonLayoutIds.layout_common_status_layout});
        // Maps each view id to its fixed slot, 3 to 17. Slot 1, the content layout, has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.titleBar, 3);
        sViewsWithIds.put(ResourceIds.iv_company_cover, 4);
        sViewsWithIds.put(ResourceIds.tv_company_name, 5);
        sViewsWithIds.put(ResourceIds.tg_company_character, 6);
        sViewsWithIds.put(ResourceIds.ift_collect, 7);
        sViewsWithIds.put(ResourceIds.tv_legal_representative_flag, 8);
        sViewsWithIds.put(ResourceIds.tv_legal_representative, 9);
        sViewsWithIds.put(ResourceIds.tv_registered_capital_flag, 10);
        sViewsWithIds.put(ResourceIds.tv_registered_capital, 11);
        sViewsWithIds.put(ResourceIds.tv_company_address_flag, 12);
        sViewsWithIds.put(ResourceIds.tv_company_address, 13);
        sViewsWithIds.put(ResourceIds.iv_map, 14);
        sViewsWithIds.put(ResourceIds.iv_location, 15);
        sViewsWithIds.put(ResourceIds.tab_oil_company_content, 16);
        sViewsWithIds.put(ResourceIds.vp_company_content, 17);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final LayoutCommonStatusLayoutBinding commonStatusLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    // bit 0: network state, bit 1: company list state, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityCompanyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 18-slot array, which the other constructor then
        // reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
                , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (com.component.tab.TabRoundRectScrollButton) bindings[16]
                , (org.ellalix.widget.TagGroup) bindings[6]
                , (com.component.oiltitlebar.TitleActionBar) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (androidx.viewpager.widget.ViewPager) bindings[17]
        );
        // Slots 0 and 1 are located by layout tags, so their tags are cleared once mapping is
        // done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonStatusLayout = (LayoutCommonStatusLayoutBinding) bindings[2];
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.commonStatusLayout);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Lets the binding be looked up later from the root view. The invalidateAll that follows
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending single bits. That is harmless, because
            // bit 2 alone satisfies both masks in executeBindings (0x6 and 0x5), so every bound
            // view is refreshed.
            mDirtyFlags = 4;
        }
        commonStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending when either this binding or the included one holds unflushed
        // changes.
        if (commonStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes BR.networkState and BR.listState to their setters and returns false for any other id.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.networkState == variableId) {
            setNetworkState((NetworkFailureLayout.ErrorClickListener) variable);
        } else if (BR.listState == variableId) {
            setCompany((ListState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener networkState) {
        this.mNetworkState = networkState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks, then asks for a rebind. Several setter calls made before
        // the next frame are applied together in one executeBindings.
        notifyPropertyChanged(BR.networkState);
        super.requestRebind();
    }

    @Override
    public void setCompany(@Nullable ListState company) {
        this.mCompany = company;
        synchronized (this) {
            // ORing keeps any pending network bit. For example, setNetworkState followed by
            // setCompany leaves flags = 3, so both blocks in executeBindings run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both observe under one lifecycle.
        commonStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing in one locked step means a racing setter either lands in
            // this snapshot or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener networkState = mNetworkState;
        ListState company = mCompany;

        // 0x6 selects bit 1 or bit 2, meaning a company change or a full invalidation. Example:
        // after only setCompany, flags = 2; 2 & 6 = 2 runs this block, and 2 & 5 = 0 skips the
        // network block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonStatusLayout.setListState(company);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.contentLayout, company);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.commonStatusLayout.setNetworkState(networkState);
        }
        // Flushes the included binding immediately, so its new values apply in this same pass
        // rather than on a later frame.
        ViewDataBinding.executeBindingsOn(commonStatusLayout);
    }
}

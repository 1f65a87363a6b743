/*
 * Implements the search result binding on an 8-slot view array: the root, a frame layout, the
 * result RecyclerView, the status layout included at slot 3, and four views found by id. Setting
 * the network listener or the list state flags a bit and requests a rebind. executeBindings
 * snapshots and clears the bits, forwards both values to the included status layout, and passes
 * the RecyclerView with the list state to StatusBindings. The included binding is invalidated,
 * given the lifecycle owner and flushed along with this one.
 */
package com.jalvonix.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnobex.daldario.BR;
import app.resource.ResourceIds;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import baseresources.CommonLayoutIds;

public class ActivityCompanySearchResultBindingImpl extends ActivityCompanySearchResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include lives inside the view at slot 1, the frame layout, and its binding fills
        // slot 3. Slots 0 to 2 are found by layout tags, and slots 4 to 7 come from the id table
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_common_status_layout"},
                new int[]{3},
                new int[]{CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.titleBar, 4);
        sViewsWithIds.put(ResourceIds.iv_search_result_tip, 5);
        sViewsWithIds.put(ResourceIds.tv_search_result_tip, 6);
        sViewsWithIds.put(ResourceIds.srl_company, 7);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @Nullable
    public final LayoutCommonStatusLayoutBinding commonStatusLayout;
    // bit 0: network state, bit 1: company list state, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityCompanySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    public ActivityCompanySearchResultBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (com.component.oiltitlebar.TitleActionBar) bindings[4]
                , (android.widget.TextView) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.commonStatusLayout = (LayoutCommonStatusLayoutBinding) bindings[3];
        setContainedBinding(this.commonStatusLayout);
        // rvCompany is only assigned inside the super constructor, so its tag can be cleared only
        // after that call.
        this.rvCompany.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 4 sets only the invalidate-all bit, which satisfies both masks in
            // executeBindings.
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
        if (commonStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false and leave both variables unchanged.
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
        notifyPropertyChanged(BR.networkState);
        super.requestRebind();
    }

    @Override
    public void setCompany(@Nullable ListState company) {
        this.mCompany = company;
        synchronized (this) {
            // ORing keeps other pending bits. setNetworkState followed by setCompany before a
            // frame leaves flags = 3, and both blocks of executeBindings run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so changes made during binding are picked
            // up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener networkState = mNetworkState;
        ListState company = mCompany;

        // Mask 0x6 selects the company bit or the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonStatusLayout.setListState(company);
            // The RecyclerView itself is passed here, whereas the detail screen passes its content
            // layout.
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.rvCompany, company);
        }
        // Mask 0x5 selects the network bit or the invalidate-all bit. With flags = 4 after
        // invalidateAll, both this block and the one above run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.commonStatusLayout.setNetworkState(networkState);
        }
        // Applies the included binding's pending values synchronously within this pass.
        ViewDataBinding.executeBindingsOn(commonStatusLayout);
    }
}

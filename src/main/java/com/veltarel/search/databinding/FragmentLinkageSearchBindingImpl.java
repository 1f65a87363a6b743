/*
 * Concrete binding for the linked search list. The constructor maps four slots (root frame,
 * refresh layout, included card status binding, recycler), registers the include as a contained
 * binding and schedules a full pass. Setters, and searchState changes reported by the include, set
 * bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits, pushes
 * the EmptyStateBase to the refresh layout and the include, and pushes the listener to the
 * include. It then runs the include's own bindings in the same pass.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import rl.BR;
import res.LayoutIds;
import app.resource.ResourceIds;

public class FragmentLinkageSearchBindingImpl extends FragmentLinkageSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) includes search_common_card_status_layout, and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"search_common_card_status_layout"},
            new int[] {2},
            new int[] {LayoutIds.search_common_card_status_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler gets slot 3, while slot 1, the refresh layout, is located through its tag
        // rather than an id.
        sViewsWithIds.put(ResourceIds.rv_linkage, 3);
    }
    // pending rebind flags; all set until the first binding pass
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentLinkageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentLinkageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field has id 0, and onFieldChange routes it to
        // onCardStatusChanged.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These calls clear the tags that marked these views for mapBindings.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // This ties the include to this binding so that it is rebound as part of this one.
        setContainedBinding(this.cardStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and the only bit that passes both masks in
                // executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The include is reset as well, so its own views are rebound on the next pass.
        cardStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding drives it
        // through executeBindingsOn.
        if (cardStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner as this binding.
        cardStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.networkFailure == variableId) {
            setNetworkFailure((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((state.EmptyStateBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkFailure(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailure) {
		// The value is stored before the flag is set, so any pass triggered by the flag reads the
		// new listener.
		this.viewModel = NetworkFailure;
    	synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 passes only the 0xa mask, so the next pass updates only the include's failure
        // state.
        notifyPropertyChanged(BR.networkFailure);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable state.EmptyStateBase ViewModel) {
		// The state is stored before the flag, so the pass that follows sees it.
		this.networkFailureState = ViewModel;
    	synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 passes only the 0xc mask, so the next pass reruns only the status branch.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included card status binding, and every other id returns
                // false.
                return onCardStatusChanged((com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCardStatusChanged(com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding CardStatus, int fieldId) {
        // Only a searchState change is accepted. It sets bit 0x1 and returns true so that a rebind
        // is scheduled, but 0x1 matches neither mask in executeBindings, so the pass only reruns
        // the include.
        if (fieldId == BR.searchState) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so both branches use the same values.
        state.EmptyStateBase networkFailureState = this.networkFailureState;
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener viewModel = this.viewModel;
        // Example: after setViewModel alone, dirtyFlags is 0x4, and 0x4 & 0xc is 4, so this branch
        // runs; 0x4 & 0xa is 0, so the listener branch below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            app.databinding.SearchStatusBindings.setSearchSuccessStatus(this.refreshLayout, networkFailureState);
            this.cardStatusLayout.setSearchState(networkFailureState);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardStatusLayout.setFailureState(viewModel);
        }
        // This runs last so that the values just set on the include take effect in this same pass.
        executeBindingsOn(cardStatusLayout);
    }
    /* flag mapping
        flag 0 (0x1L): cardStatus.searchState
        flag 1 (0x2L): networkFailure
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for an all-results search screen. A root FrameLayout holds a NestedScrollView
 * with four result sections (quotation, refinery, news, user), each made of a container, flag
 * icon, flag title, more icon and RecyclerView, plus an included card status layout. The
 * constructor maps 23 slots and hands them to the base class. Setters, and searchState changes
 * from the include, set bits in mDirtyFlags. executeBindings pushes the EmptyStateBase to the
 * scroll view and the include and the listener to the include, then runs the include's own
 * bindings.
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

public class FragmentSearchAllBindingImpl extends FragmentSearchAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: the root, the scroll view, the include and the twenty id-mapped
        // section views.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits in the root (slot 0), and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"search_common_card_status_layout"},
            new int[] {2},
            new int[] {LayoutIds.search_common_card_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 22 come in five-slot groups per section, in the order container, flag icon,
        // flag text, more icon, list: quotation starts at 3, refinery at 8, news at 13 and user at
        // 18.
        sViewsWithIds.put(ResourceIds.cl_quotation, 3);
        sViewsWithIds.put(ResourceIds.iv_quotation_flag, 4);
        sViewsWithIds.put(ResourceIds.tv_quotation_flag, 5);
        sViewsWithIds.put(ResourceIds.ift_quotation_more, 6);
        sViewsWithIds.put(ResourceIds.rv_quotation, 7);
        sViewsWithIds.put(ResourceIds.cl_refinery, 8);
        sViewsWithIds.put(ResourceIds.iv_refinery_flag, 9);
        sViewsWithIds.put(ResourceIds.tv_refinery_flag, 10);
        sViewsWithIds.put(ResourceIds.ift_refinery_more, 11);
        sViewsWithIds.put(ResourceIds.rv_refinery, 12);
        sViewsWithIds.put(ResourceIds.cl_news, 13);
        sViewsWithIds.put(ResourceIds.iv_news_flag, 14);
        sViewsWithIds.put(ResourceIds.tv_news_flag, 15);
        sViewsWithIds.put(ResourceIds.ift_news_more, 16);
        sViewsWithIds.put(ResourceIds.rv_news, 17);
        sViewsWithIds.put(ResourceIds.cl_user, 18);
        sViewsWithIds.put(ResourceIds.iv_user_flag, 19);
        sViewsWithIds.put(ResourceIds.tv_user_flag, 20);
        sViewsWithIds.put(ResourceIds.ift_user_more, 21);
        sViewsWithIds.put(ResourceIds.rv_user, 22);
    }
    // pending rebind flags; all set until the first binding pass
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentSearchAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must be given the same count of 23 that sized sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentSearchAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by view type, and each group is ordered news, quotation,
        // refinery, user, so the slot numbers jump (the containers are 13, 3, 8, 18). The single
        // observed local field, id 0, is the include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (org.veltarel.resource.IconFontTextView) bindings[16]
            , (org.veltarel.resource.IconFontTextView) bindings[6]
            , (org.veltarel.resource.IconFontTextView) bindings[11]
            , (org.veltarel.resource.IconFontTextView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // This clears the mapBindings tag on the root.
        this.mboundView0.setTag(null);
        // The scroll view at slot 1 is the view that setSearchSuccessStatus receives in
        // executeBindings.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // This makes the include rebind as part of this binding.
        setContainedBinding(this.cardStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means refresh everything, and it alone passes both the 0xc and 0xa
                // masks.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its views are rebound on the next pass.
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
        // Work queued in the include keeps this binding pending.
        if (cardStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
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
		// The listener is kept in the viewModel field, which is the field executeBindings reads
		// and passes to setFailureState.
		this.viewModel = NetworkFailure;
    	synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 passes only the 0xa mask, so the next pass updates only the failure listener.
        notifyPropertyChanged(BR.networkFailure);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable state.EmptyStateBase ViewModel) {
		// The state is kept in networkFailureState, which executeBindings hands to the scroll view
		// and the include.
		this.networkFailureState = ViewModel;
    	synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 passes only the 0xc mask, so the next pass redoes only the status views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the include, and changes from any other field are not handled.
                return onCardStatusChanged((com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCardStatusChanged(com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding CardStatus, int fieldId) {
        // A searchState change sets bit 0x1 and returns true so that a rebind is requested. 0x1
        // matches neither mask, so that pass reaches only executeBindingsOn for the include, and
        // other field ids return false.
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
            // Taking and clearing the bits under the lock keeps any bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so both branches see the same values.
        state.EmptyStateBase networkFailureState = this.networkFailureState;
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener viewModel = this.viewModel;
        // 0xc is 0x4 | 0x8, so this runs after setViewModel or a full refresh. For example,
        // invalidateAll leaves 0x8, and both 0x8 & 0xc and 0x8 & 0xa give 8, so both branches run.
        if ((dirtyFlags & 0xcL) != 0) {
            app.databinding.SearchStatusBindings.setSearchSuccessStatus(this.mboundView1, networkFailureState);
            this.cardStatusLayout.setSearchState(networkFailureState);
        }
        // 0xa is 0x2 | 0x8, so this runs after setNetworkFailure or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardStatusLayout.setFailureState(viewModel);
        }
        // This runs last so that the state and listener just set on the include take effect in
        // this pass.
        executeBindingsOn(cardStatusLayout);
    }
    /* flag mapping
        flag 0 (0x1L): cardStatus.searchState
        flag 1 (0x2L): networkFailure
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

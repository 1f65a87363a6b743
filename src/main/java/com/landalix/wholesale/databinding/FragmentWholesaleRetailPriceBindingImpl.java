/*
 * Keeps a price screen's views in step with two variables: a list state and a retry listener for
 * network failures. The setters store the value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the changed
 * values into the included status layout and into the visibility of the image and the recycler.
 * The included status binding shares this binding's lifecycle: invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWholesaleRetailPriceBindingImpl extends FragmentWholesaleRetailPriceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 11 matches the slot count passed to mapBindings. setIncludes(1, …) puts the
        // layout included inside the view at slot 1 (rightFrame) into slot 4, which the
        // constructor casts to the status-layout binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_oil_wholesale_retail_status_layout"},
            new int[] {4},
            new int[] {res.LayoutIds.layout_oil_wholesale_retail_status_layout});
        // Maps view ids to slots 5 to 10 so that mapBindings stores each view at the index the
        // constructor casts it from. Changing an id or an index here without changing the matching
        // cast hands the wrong view to the superclass, or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resource.ResourceIds.ift_oil_date_previous, 5);
        sViewsWithIds.put(app.resource.ResourceIds.tv_oil_date, 6);
        sViewsWithIds.put(app.resource.ResourceIds.ift_oil_date_next, 7);
        sViewsWithIds.put(app.resource.ResourceIds.ift_oil_wholesale_retail_edit, 8);
        sViewsWithIds.put(app.resource.ResourceIds.tv_oil_wholesale_retail_edit, 9);
        sViewsWithIds.put(app.resource.ResourceIds.srl_oil_wholesale_retail, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout leftFrame;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    @Nullable
    public final com.landalix.wholesale.databinding.LayoutOilWholesaleRetailStatusLayoutBinding statusLayout;
    @NonNull
    public final android.widget.ImageView imageView;

    public FragmentWholesaleRetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 11-slot array. The other
        // constructor reads that array purely by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentWholesaleRetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slots 7, 5, 8, 2, 10, 6 and 9 go to the superclass
        // in its own parameter order.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[5]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.leftFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for lookup once the view is held in a field.
        this.leftFrame.setTag(null);
        this.rightFrame = (android.widget.FrameLayout) bindings[1];
        this.rightFrame.setTag(null);
        this.statusLayout = (com.landalix.wholesale.databinding.LayoutOilWholesaleRetailStatusLayoutBinding) bindings[4];
        // Registers the included binding as a child, so it is tied to this binding rather than
        // rebinding on its own.
        setContainedBinding(this.statusLayout);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and uses the bit with no variable behind it. 0x4 & 0x6
                // = 0x4 and 0x4 & 0x5 = 0x4, so both blocks in executeBindings run and every view
                // is refreshed.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, because executeBindings always finishes by running
        // the child.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id and returns false for any id this layout does not declare.
        if (resources.BindingVariables.networkFailureListener == variableId) {
            setNetworkFailureListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (resources.BindingVariables.detail == variableId) {
            setDetail((state.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkFailureListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailureListener) {
        this.mNetworkFailureListener = NetworkFailureListener;
        synchronized(this) {
            // Bit 0x1 selects only the retry-listener block, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(resources.BindingVariables.networkFailureListener);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable state.ListState Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x2 selects only the status and visibility block, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(resources.BindingVariables.detail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData inside the included layout would have no owner to observe with.
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them inside one lock. A setter that runs during
            // execution then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailureListener = mNetworkFailureListener;
        state.ListState priceModel = mDetail;

        // 0x6 covers the detail bit and the invalidate-all bit. After setDetail alone, dirtyFlags
        // is 0x2: 0x2 & 0x6 runs this block, while 0x2 & 0x5 = 0 skips the listener block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusLayout.setStatus(priceModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.imageView, priceModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, priceModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.statusLayout.setRetryListener(networkFailureListener);
        }
        // Runs the child's pending bindings after setStatus and setRetryListener have marked it
        // dirty.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkFailureListener
        flag 1 (0x2L): priceModel
        flag 2 (0x4L): null
    flag mapping end*/
}

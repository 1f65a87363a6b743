/*
 * Binds a refinery price statistics card whose rounded frame holds a smaller embedded price-info
 * card binding, and forwards two variables to that card. Setting dieselData or exclusiveData
 * stores the value, marks a dirty bit and schedules a rebind. executeBindings later takes a
 * snapshot of the bits, pushes only the affected value into the embedded binding, and then runs
 * that binding's own pass. The embedded binding also shares this binding's invalidation, its
 * pending-work check and its lifecycle owner, so callers only deal with the outer card.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import generated.BindingVariables;
import res.LayoutIds;
import app.resources22.ViewIds;

import va.ExclusiveReportModel;

import state.ListState;

public class ItemLayoutRefineryPriceStatisticsCardBindingImpl extends ItemLayoutRefineryPriceStatisticsCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root, the frame, the embedded card and six views found only by id.
        // setIncludes says the layout in slot 1 holds the embedded card, which is placed in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_refinery_price_info_sm_card"},
            new int[] {2},
            new int[] {LayoutIds.layout_refinery_price_info_sm_card});
        // Each id maps to a fixed slot in the bindings array, and the constructor reads the views
        // back by those same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.gkd_dash_line_one, 3);
        sViewsWithIds.put(ViewIds.view_dot, 4);
        sViewsWithIds.put(ViewIds.gkd_dash_line_two, 5);
        sViewsWithIds.put(ViewIds.cl_refinery_title, 6);
        sViewsWithIds.put(ViewIds.tv_refinery_name, 7);
        sViewsWithIds.put(ViewIds.tv_refinery_date, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout frameLayout;

    public ItemLayoutRefineryPriceStatisticsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one object per slot, nine here, which
        // the other constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemLayoutRefineryPriceStatisticsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the embedded card, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (org.ellalix.widget.VerticalDashLineView) bindings[3]
            , (org.ellalix.widget.VerticalDashLineView) bindings[5]
            , (com.landalix.refinery.databinding.LayoutRefineryPriceInfoSmCardBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Registers the embedded binding as contained in this one.
        setContainedBinding(this.priceInfoCard);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.frameLayout = (org.veltarel.resource.round.RoundFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind as soon as all views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with flag 3 alone,
                // the full-rebind flag. Both masks in executeBindings include this flag, so the
                // next pass pushes both variables.
                mDirtyFlags = 0x8L;
        }
        // The embedded card is invalidated as well, so its next pass rewrites all of its own views
        // too.
        priceInfoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if either this binding or the embedded one has unbound
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceInfoCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so a caller can tell the variable is not part
        // of this layout.
        if (BindingVariables.dieselData == variableId) {
            setDieselData((ListState) variable);
        }
        else if (BindingVariables.exclusiveData == variableId) {
            setExclusiveData((ExclusiveReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDieselData(@Nullable ListState DieselData) {
        this.mDieselData = DieselData;
        synchronized(this) {
            // Flag 1 (0x2) selects the setVipState push in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this bindable property are told before the rebind is requested.
        notifyPropertyChanged(BindingVariables.dieselData);
        super.requestRebind();
    }
    @Override
    public void setExclusiveData(@Nullable ExclusiveReportModel ExclusiveData) {
        this.mExclusiveData = ExclusiveData;
        synchronized(this) {
            // Flag 2 (0x4) selects the setPriceInfo push.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.exclusiveData);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The embedded card gets the same owner, so its observers follow the same lifecycle.
        priceInfoCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the embedded card, is handled; any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceInfoCard((com.landalix.refinery.databinding.LayoutRefineryPriceInfoSmCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePriceInfoCard(com.landalix.refinery.databinding.LayoutRefineryPriceInfoSmCardBinding PriceInfoCard, int fieldId) {
        // Only a priceInfo change on the embedded card sets flag 0. Returning true reports that
        // this binding needs a rebind.
        if (fieldId == BindingVariables.priceInfo) {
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
        // Flags are copied and cleared under the lock, so a setter running during the pass sets
        // fresh bits for the next pass and nothing is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListState dieselData = mDieselData;
        ExclusiveReportModel exclusiveData = mExclusiveData;

        // 0xa means flag 1 or flag 3. For example, after only setDieselData the flags are 0x2: 0x2
        // & 0xa is 0x2, so setVipState runs, while 0x2 & 0xc is 0, so setPriceInfo is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            priceInfoCard.setVipState(dieselData);
        }
        // 0xc means flag 2 or flag 3. Flag 0 is in neither mask, so a priceInfo change on the
        // embedded card only reaches the executeBindingsOn call below.
        if ((dirtyFlags & 0xcL) != 0) {
            priceInfoCard.setPriceInfo(exclusiveData);
        }
        // Runs the embedded binding's pending pass right away, inside this pass.
        executeBindingsOn(priceInfoCard);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfoCard
        flag 1 (0x2L): dieselData
        flag 2 (0x4L): exclusiveData
        flag 3 (0x8L): null
    flag mapping end*/
}

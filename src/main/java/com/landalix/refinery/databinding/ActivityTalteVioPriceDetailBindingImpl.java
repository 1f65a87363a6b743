/*
 * Binds the price-detail screen and forwards its two variables, a ListState view model and a
 * failure-click listener, into an included common status layout. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, then pushes only the changed values into the included binding before running that
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner are all
 * passed on to the included binding too, so parent and child stay in step.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ga.BindingVariables;
import app.resources22.ViewIds;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import baseresources.CommonLayoutIds;

public class ActivityTalteVioPriceDetailBindingImpl extends ActivityTalteVioPriceDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 is the root, 1 the included layout, 2 to 19 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the root view (slot 0). Its layout name, target slot 1 and
        // layout resource are listed in matching parallel arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_layout"},
            new int[] {1},
            new int[] { CommonLayoutIds.layout_common_status_layout});
        // Ids come from three different resource classes. All of them share one index space, so
        // each must map to a unique slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.title_bar, 2);
        sViewsWithIds.put(ViewIds.view_title_flag, 3);
        sViewsWithIds.put(ViewIds.roundView_title_flag, 4);
        sViewsWithIds.put(ViewIds.tv_title, 5);
        sViewsWithIds.put(ViewIds.iv_title_more, 6);
        sViewsWithIds.put(ViewIds.ift_location, 7);
        sViewsWithIds.put(ViewIds.tv_location, 8);
        sViewsWithIds.put(ViewIds.rll_tab, 9);
        sViewsWithIds.put(ViewIds.rbt_tab_one, 10);
        sViewsWithIds.put(ViewIds.rbt_tab_two, 11);
        sViewsWithIds.put(ViewIds.vp_oil_refinery_detail, 12);
        sViewsWithIds.put(ViewIds.tv_company_introduction, 13);
        sViewsWithIds.put(app.resources8.ViewIds.iv_company_introduction, 14);
        sViewsWithIds.put(ViewIds.tv_company_name, 15);
        sViewsWithIds.put(ViewIds.ll_company_introduction, 16);
        sViewsWithIds.put(ViewIds.line_company_name, 17);
        sViewsWithIds.put(ViewIds.tab_oil_refinery, 18);
        sViewsWithIds.put(app.resources10.ViewIds.view_tab_oil_line, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included status layout, built by mapBindings and placed in slot 1.
     */
    @Nullable
    public final com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding mboundView1;

    public ActivityTalteVioPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the IncludedLayouts size above, so the include's slot and the id slots
        // share one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityTalteVioPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (org.veltarel.resource.round.RoundButton) bindings[10]
            , (org.veltarel.resource.round.RoundButton) bindings[11]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[9]
            , (org.veltarel.resource.round.RoundView) bindings[4]
            , (com.component.oiltitlebar.TitleActionBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (org.ellalix.widget.ViewPagerFix) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (com.alnobex.daldario.middleware.view.publicview.TabScrollButton) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Registering the include as a contained binding links it to this one, so rebinds flow
        // between them.
        this.mboundView1 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and marks the include stale too, so the
        // first bind pushes both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit. It makes both masks in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have pending work if the included binding has dirty flags of
        // its own.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises only failureListener and viewModel. Any other id returns false so the caller
        // knows it was not handled.
        if (BindingVariables.failureListener == variableId) {
            setFailureListener((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener FailureListener) {
        this.mFailureListener = FailureListener;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a bind running on another thread keeps any
            // bits set meanwhile.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.failureListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks only the view model, so the next bind leaves the listener alone unless
            // 0x1 or 0x4 is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its own observations follow the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setter called during this method sets fresh bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener failureListener = mFailureListener;
        ListState viewModel = mViewModel;
        // 0x6 is viewModel (0x2) or everything (0x4). For example, after only setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the model is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView1.setViewModel(viewModel);
        }
        // 0x5 is failureListener (0x1) or everything (0x4). In the same example, 0x2 & 0x5 = 0, so
        // the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView1.setFailureListener(failureListener);
        }
        // Runs the included binding's pending bindings now, after its variables are set, instead
        // of waiting for its own scheduled pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): failureListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

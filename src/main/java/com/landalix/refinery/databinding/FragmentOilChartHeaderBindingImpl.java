/*
 * Binds the header of an oil chart fragment. It holds typed views for price and time labels, a
 * follow toggle, a chart, an empty-state container and a tab strip, plus an included
 * membership-tip layout nested inside a FrameLayout. The binding has no variables of its own. Its
 * only dynamic work is tracking the included binding as local field 0 and running that binding's
 * pending bindings whenever this one executes. Invalidation and lifecycle ownership are passed
 * down to the include.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ga.BindingVariables;
import app.resources22.ViewIds;
import res.LayoutIds;

public class FragmentOilChartHeaderBindingImpl extends FragmentOilChartHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: root 0, the FrameLayout 1, the included binding 2, and views 3 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Index 1 means the include is declared inside the view at slot 1, not at the root, and
        // its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_refinery_detail_chart_vip_tip"},
            new int[] {2},
            new int[] { LayoutIds.layout_refinery_detail_chart_vip_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_tab_price_title, 3);
        sViewsWithIds.put(ViewIds.tv_time_title, 4);
        sViewsWithIds.put(ViewIds.tv_time, 5);
        sViewsWithIds.put(ViewIds.tv_price_title, 6);
        sViewsWithIds.put(ViewIds.tv_price, 7);
        sViewsWithIds.put(ViewIds.rll_focus_operate, 8);
        sViewsWithIds.put(ViewIds.ift_add_follow_flag, 9);
        sViewsWithIds.put(ViewIds.tv_follow_status, 10);
        sViewsWithIds.put(ViewIds.gc_chart, 11);
        sViewsWithIds.put(ViewIds.ll_empty, 12);
        sViewsWithIds.put(ViewIds.tab_oil_refinery_content, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOilChartHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentOilChartHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included vip-tip binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.alnobex.corechart.charts.GCommonChart) bindings[11]
            , (org.veltarel.resource.IconFontTextView) bindings[9]
            , (com.landalix.refinery.databinding.LayoutRefineryDetailChartVipTipBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[8]
            , (com.component.tab.TabRoundRectScrollButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The FrameLayout that hosts the include also carries a layout tag, so it is cleared as
        // well as the root's.
        this.frameLayout.setTag(null);
        // Makes the included vip-tip binding a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit; 0x1 is set only by changes in the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here means one invalidateAll on the header refreshes the whole
        // tree.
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
        // Pending work can sit only in the include, for example right after its own invalidateAll.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is ignored, yet true is still returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is dispatched. Any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onVipTipBindingChanged((com.landalix.refinery.databinding.LayoutRefineryDetailChartVipTipBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onVipTipBindingChanged(com.landalix.refinery.databinding.LayoutRefineryDetailChartVipTipBinding VipTipBinding, int fieldId) {
        // Reacts only to the catch-all field id. A specific property change of the include returns
        // false and sets no bit.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Setting 0x1 and returning true tells the base class that this binding needs
                    // a rebind.
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so the flags are cleared without any snapshot being kept.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include may still have dirty state, so its bindings are executed as part of this
        // pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipTip
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the wholesale/retail detail screen to two ListState values. mapBindings fills a 38-slot
 * array with the layout's views and two included status layouts, and the constructor passes those
 * slots to the parent. Setters and include-change callbacks set bits in mDirtyFlags under a lock,
 * then request a rebind. executeBindings reads and clears those bits. compositeViewModel drives
 * statusLayoutOne and the visibility of priceChart, and viewModel drives statusLayoutTwo and the
 * visibility of recyclerView. Both includes then flush their own pending bindings.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import res.BindingVariables;
import res.LayoutIds;
import app.resource.ResourceIds;

import state.ListState;


public class ActivityWholesaleRetailDetailBindingImpl extends ActivityWholesaleRetailDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 38, the same count passed to mapBindings, so view indices 0 to 37 each have a
        // slot in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The status layout included inside the view at index 2 is bound into slot 9, and the one
        // inside index 4 into slot 10. The constructor reads both slots back as the two
        // LayoutOilWholesaleStatusLayoutBinding arguments.
        sIncludes.setIncludes(2, 
            new String[] {"layout_oil_wholesale_status_layout"},
            new int[] {9},
            new int[] {LayoutIds.layout_oil_wholesale_status_layout});
        sIncludes.setIncludes(4, 
            new String[] {"layout_oil_wholesale_status_layout"},
            new int[] {10},
            new int[] {LayoutIds.layout_oil_wholesale_status_layout});
        // Maps resource ids of views that have ids but no binding expressions to their array
        // slots. mapBindings uses this map to place them. Index 0 and the other low indices are
        // left to the tagged, bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ll_price_list_head_title, 7);
        sViewsWithIds.put(ResourceIds.ll_price_list_head_title_flag, 8);
        sViewsWithIds.put(ResourceIds.tb_wholesale_retail_detail, 11);
        sViewsWithIds.put(ResourceIds.srl_oil_wholesale_retail_detail, 12);
        sViewsWithIds.put(ResourceIds.nsl_detail, 13);
        sViewsWithIds.put(ResourceIds.tab_oil_price_chart, 14);
        sViewsWithIds.put(ResourceIds.tv_select_date_circle_flag, 15);
        sViewsWithIds.put(ResourceIds.tv_customer_date, 16);
        sViewsWithIds.put(ResourceIds.ift_customer_date_flag, 17);
        sViewsWithIds.put(ResourceIds.cl_content_head_title, 18);
        sViewsWithIds.put(ResourceIds.tv_wholesale_retail_name, 19);
        sViewsWithIds.put(ResourceIds.ift_oil_date_previous, 20);
        sViewsWithIds.put(ResourceIds.tv_detail_oil_date, 21);
        sViewsWithIds.put(ResourceIds.ift_oil_date_next, 22);
        sViewsWithIds.put(ResourceIds.fl_wholesale_retail_detail_info, 23);
        sViewsWithIds.put(ResourceIds.cl_wholesale_retail_detail_info, 24);
        sViewsWithIds.put(ResourceIds.tv_retail_price_litre_flag, 25);
        sViewsWithIds.put(ResourceIds.tv_retail_price_ton_flag, 26);
        sViewsWithIds.put(ResourceIds.tv_wholesale_price_ton_flag, 27);
        sViewsWithIds.put(ResourceIds.tv_retail_litre_price, 28);
        sViewsWithIds.put(ResourceIds.tv_retail_ton_price, 29);
        sViewsWithIds.put(ResourceIds.tv_wholesale_ton_price, 30);
        sViewsWithIds.put(ResourceIds.line_top, 31);
        sViewsWithIds.put(ResourceIds.line_middle_bottom, 32);
        sViewsWithIds.put(ResourceIds.tv_wholesale_week_average_price_flag, 33);
        sViewsWithIds.put(ResourceIds.tv_wholesale_week_average_price, 34);
        sViewsWithIds.put(ResourceIds.tv_wholesale_month_average_price_flag, 35);
        sViewsWithIds.put(ResourceIds.tv_wholesale_month_average_price, 36);
        sViewsWithIds.put(ResourceIds.view_space, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView6;

    /**
     * Builds the bindings array from the inflated root and delegates. The array length must match
     * the 38 used for sIncludes, or slot lookups would be out of range.
     */
    public ActivityWholesaleRetailDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityWholesaleRetailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, meaning the two observed included bindings.
        // onFieldChange dispatches them as local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[23]
            , (com.alnobex.corechart.charts.GCommonChart) bindings[3]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[17]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[22]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[20]
            , (org.ellalix.widget.GKDSolidLine) bindings[32]
            , (org.ellalix.widget.GKDSolidLine) bindings[31]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.landalix.wholesale.databinding.LayoutOilWholesaleStatusLayoutBinding) bindings[9]
            , (com.landalix.wholesale.databinding.LayoutOilWholesaleStatusLayoutBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.component.tab.TabRoundRectScrollButton) bindings[14]
            , (com.component.oiltitlebar.TitleActionBar) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (org.ellalix.widget.MidBoldTextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[37]
            );
        // Bound views carry the tags that mapBindings reads to find them, and those tags are reset
        // to null once each view is held in a field.
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.priceChart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the container of each included binding, so they are tied to this one
        // rather than standing alone.
        setContainedBinding(this.statusLayoutOne);
        setContainedBinding(this.statusLayoutTwo);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10, so the first executeBindings runs
        // both variable blocks with the current, still null, variables.
        invalidateAll();
    }

    /**
     * Sets only 0x10. Both executeBindings masks (0x14 and 0x18) contain that bit, so every
     * binding statement reruns. It also invalidates the included layouts, because their dirty
     * state is kept separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        statusLayoutOne.invalidateAll();
        statusLayoutTwo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while this binding's own flags are non-zero or while either included binding
     * still has work, so a caller waiting on this binding also waits for the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLayoutOne.hasPendingBindings()) {
            return true;
        }
        if (statusLayoutTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by binding variable id and returns false for ids this layout does not declare. A
     * value that is not a ListState fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.compositeViewModel == variableId) {
            setCompositeViewModel((ListState) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state, then marks bit 0x4 so only the statements that read compositeViewModel
     * rerun. notifyPropertyChanged informs observers, and requestRebind schedules executeBindings.
     */
    @Override
    public void setCompositeViewModel(@Nullable ListState CompositeViewModel) {
        this.mCompositeViewModel = CompositeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.compositeViewModel);
        super.requestRebind();
    }
    /**
     * Same as the composite setter, but it marks bit 0x8, which selects the statusLayoutTwo and
     * recyclerView statements.
     */
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayoutOne.setLifecycleOwner(lifecycleOwner);
        statusLayoutTwo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the first included status layout and field 1 the second. Any other id
     * reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((LayoutOilWholesaleStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMboundView02((LayoutOilWholesaleStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only when the include signals a change to all its fields. Other field ids return
     * false and request nothing.
     */
    public final boolean onChangeMboundView01(LayoutOilWholesaleStatusLayoutBinding MboundView01, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView02(LayoutOilWholesaleStatusLayoutBinding MboundView02, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter called while binding runs marks
     * fresh work instead of being lost. For example, after only setViewModel the flags are 0x8.
     * Since 0x8 & 0x14 is 0, the chart and statusLayoutOne are skipped, and since 0x8 & 0x18 is
     * non-zero, statusLayoutTwo and recyclerView are updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListState compositeViewModel = this.mCompositeViewModel;
        ListState viewModel = this.mViewModel;

        if ((dirtyFlags & 0x14L) != 0) {
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.priceChart, compositeViewModel);
            this.statusLayoutOne.setStatus(compositeViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.statusLayoutTwo.setStatus(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, viewModel);
        }
        // Runs after the setStatus calls above, so each include binds the status it was just
        // given.
        executeBindingsOn(statusLayoutOne);
        executeBindingsOn(statusLayoutTwo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayoutOne
        flag 1 (0x2L): statusLayoutTwo
        flag 2 (0x4L): compositeViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

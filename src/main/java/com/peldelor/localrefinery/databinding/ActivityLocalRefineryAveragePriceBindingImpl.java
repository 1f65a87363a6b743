/*
 * Turns the inflated average-price layout into the parent's view fields and keeps those views in
 * step with the chart and list states. Two static tables tell mapBindings where each view goes:
 * slots 0 to 8 come from tagged views and included layouts, and slots 9 to 32 come from view IDs.
 * Setters and child-change handlers OR bits into mDirtyFlags under the object's lock.
 * executeBindings then takes and clears that mask, pushes each changed state into its view and
 * status panel, and runs the three child bindings.
 */
package com.peldelor.localrefinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.corechart.charts.GCommonChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import resources.BR;
import res.LayoutIds;
import app.resources22.ViewIds;

import org.ellalix.widget.IconFontCommonTextView;


public class ActivityLocalRefineryAveragePriceBindingImpl extends ActivityLocalRefineryAveragePriceBinding {

    /**
     * Its size of 33 matches the slot count given to mapBindings. Each entry reads: inside the
     * view at slot 1 (or 2, or 4), the named layout is included and its binding goes to slot 7 (or
     * 6, or 8). Slots 6 and 8 both use the status layout, so one layout file yields two
     * independent bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots. For example, the view with ID srl_average lands in slot 12, and the
     * constructor casts slot 12 to averageRefreshLayout. Changing a slot number here requires the
     * same change to the matching cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView1 is the slot-1 container that holds the included title row. It and the root at
     * slot 0 have no field in the parent class.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[]{"layout_item_his_average_title"},
                new int[]{7}, new int[]{LayoutIds.layout_item_his_average_title});
        sIncludes.setIncludes(2, new String[]{"layout_oil_refineryaverage_status_layout"},
                new int[]{6}, new int[]{LayoutIds.layout_oil_refineryaverage_status_layout});
        sIncludes.setIncludes(4, new String[]{"layout_oil_refineryaverage_status_layout"},
                new int[]{8}, new int[]{LayoutIds.layout_oil_refineryaverage_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_bar_pm_price, 9);
        sViewsWithIds.put(ViewIds.iv_title_back, 10);
        sViewsWithIds.put(ViewIds.iv_title_share, 11);
        sViewsWithIds.put(ViewIds.srl_average, 12);
        sViewsWithIds.put(ViewIds.iv_average_price_flag, 13);
        sViewsWithIds.put(ViewIds.tv_average_price_flag, 14);
        sViewsWithIds.put(ViewIds.ll_date, 15);
        sViewsWithIds.put(ViewIds.tv_date_flag, 16);
        sViewsWithIds.put(ViewIds.tv_date, 17);
        sViewsWithIds.put(ViewIds.ll_chart_title, 18);
        sViewsWithIds.put(ViewIds.view_diesel, 19);
        sViewsWithIds.put(ViewIds.tv_diesel_flag, 20);
        sViewsWithIds.put(ViewIds.tv_diesel, 21);
        sViewsWithIds.put(ViewIds.view_gasoline_95, 22);
        sViewsWithIds.put(ViewIds.tv_gasoline_95_flag, 23);
        sViewsWithIds.put(ViewIds.tv_gasoline_95, 24);
        sViewsWithIds.put(ViewIds.ll_chart_title_02, 25);
        sViewsWithIds.put(ViewIds.view_gasoline_92, 26);
        sViewsWithIds.put(ViewIds.tv_gasoline_92_flag, 27);
        sViewsWithIds.put(ViewIds.tv_gasoline_92, 28);
        sViewsWithIds.put(ViewIds.iv_his_average_price_flag, 29);
        sViewsWithIds.put(ViewIds.tv_his_average_price_flag, 30);
        sViewsWithIds.put(ViewIds.iv_history_average_more, 31);
        sViewsWithIds.put(ViewIds.tv_history_average_more, 32);
    }

    /**
     * Bit meanings: 0x1 means statusLayout1 changed, 0x2 hisAverageTitle, 0x4 statusLayout2, 0x8
     * chartData, 0x10 listData, and 0x20 means refresh everything. The field starts at all bits
     * set, but the constructor's invalidateAll replaces that with 0x20 before the first bind.
     * Access it only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ActivityLocalRefineryAveragePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 33-element array filled according
        // to the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public ActivityLocalRefineryAveragePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange. Each cast reads the slot the tables assigned. For example, slot 7 is the
        // included title binding, and slot 5, a tagged view, becomes recyclerView.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[4]
                , (GCommonChart) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[29]
                , (ImageView) bindings[31]
                , (IconFontCommonTextView) bindings[10]
                , (IconFontCommonTextView) bindings[11]
                , (LayoutItemHisAverageTitleBinding) bindings[7]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[15]
                , (LayoutOilRefineryaverageStatusLayoutBinding) bindings[6]
                , (LayoutOilRefineryaverageStatusLayoutBinding) bindings[8]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (View) bindings[19]
                , (View) bindings[26]
                , (View) bindings[22]
        );
        // Clears the tags that mapBindings used to find these views, so those tags are free for
        // other code.
        this.frameLayoutLeft.setTag(null);
        this.frameLayoutRight.setTag(null);
        this.chart.setTag(null);
        // Makes this binding the parent of the included title binding, so a rebind that the child
        // requests is routed through this binding.
        setContainedBinding(this.hisAverageTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.statusLayout1);
        setContainedBinding(this.statusLayout2);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass to apply both states even if neither is ever set. With 0x20 both
        // branches of executeBindings run, and the chart and list receive null states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x20 alone satisfies both masks in
            // executeBindings, so earlier bits add nothing. The children are invalidated as well,
            // because their own views refresh only when they execute.
            mDirtyFlags = 0x20L;
        }
        statusLayout1.invalidateAll();
        hisAverageTitle.invalidateAll();
        statusLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLayout1.hasPendingBindings()) {
            return true;
        }
        if (hisAverageTitle.hasPendingBindings()) {
            return true;
        }
        if (statusLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is statusLayout1, 1 is hisAverageTitle and 2 is statusLayout2. Any other
        // ID returns false, and false means no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeStatusLayout1((LayoutOilRefineryaverageStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeHisAverageTitle((LayoutItemHisAverageTitleBinding) object, fieldId);
            case 2:
                return onChangeStatusLayout2((LayoutOilRefineryaverageStatusLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStatusLayout1(LayoutOilRefineryaverageStatusLayoutBinding statusLayout1, int fieldId) {
        // Only BR._all, meaning the whole child was invalidated, sets the bit; a single property
        // change returns false. executeBindings never tests this bit, so its effect is to keep
        // hasPendingBindings true until the next pass runs the children.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHisAverageTitle(LayoutItemHisAverageTitleBinding hisAverageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusLayout2(LayoutOilRefineryaverageStatusLayoutBinding statusLayout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout1.setLifecycleOwner(lifecycleOwner);
        hisAverageTitle.setLifecycleOwner(lifecycleOwner);
        statusLayout2.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sets a variable by its BR id for generic callers and returns false for any id this
        // layout does not declare. A value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.chartData == variableId) {
            setChartData((ListState) variable);
        } else if (BR.listData == variableId) {
            setListData((ListState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChartData(@Nullable ListState ChartData) {
        // Null is accepted. The views update only when executeBindings later sees bit 0x8, not at
        // the moment of the assignment.
        this.mChartData = ChartData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chartData);
        super.requestRebind();
    }

    public void setListData(@Nullable ListState ListData) {
        // Uses bit 0x10, so only the list half of executeBindings reruns for this change.
        this.mListData = ListData;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it atomically. A setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListState chartData = this.mChartData;
        ListState listData = this.mListData;
        // Example: after only setChartData the mask is 0x8, and 0x8 & 0x28 = 0x8, so this branch
        // runs, while 0x8 & 0x30 = 0, so the list branch is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            ui.binding.StatusBindings.setSuccessStatusVisibility(chart, chartData);
            this.statusLayout1.setStatusModel(chartData);
        }
        // Example: after only setListData the mask is 0x10, and 0x10 & 0x30 is nonzero, so only
        // this branch runs.
        if ((dirtyFlags & 0x30L) != 0) {
            this.statusLayout2.setStatusModel(listData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, listData);
        }

        // Check to see if the Data binding descendants need to be executed
        executeBindingsOn(statusLayout1);
        executeBindingsOn(hisAverageTitle);
        // statusLayout2 runs after both setStatusModel calls above, so its new list model can be
        // applied in this same pass.
        executeBindingsOn(statusLayout2);
    }

}

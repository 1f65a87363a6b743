/*
 * Turns the inflated closing-price layout into the parent's view fields and keeps them in step
 * with the chart and list states. mapBindings fills 32 slots: tagged views and includes take slots
 * 0 to 8, and ID-matched views take slots 9 to 31. The constructor casts the slots into fields,
 * links the three child bindings and marks everything dirty. Setters and child handlers set bits
 * in mDirtyFlags under the lock. executeBindings takes and clears the bits, updates the chart, the
 * list and their status panels, and then runs the children.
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
import org.veltarel.resource.round.RoundConstraintLayout;
import org.veltarel.resource.round.RoundFrameLayout;


public class ActivityLocalRefineryClosingBindingImpl extends ActivityLocalRefineryClosingBinding {

    /**
     * It holds 32 slots. Slot 1 hosts the history title include, whose binding goes to slot 7.
     * Slots 2 and 4 each host a copy of the status layout, whose bindings go to slots 6 and 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each ID maps to the slot the constructor reads. For example, cl_title goes to slot 13, which
     * becomes titleLayout, and tv_title_date goes to slot 14, which becomes titleDateText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"layout_item_his_closing_title"},
                new int[]{7}, new int[]{LayoutIds.layout_item_his_closing_title});
        sIncludes.setIncludes(2, new String[]{"layout_oil_refineryaverage_status_layout"},
                new int[]{6}, new int[]{LayoutIds.layout_oil_refineryaverage_status_layout});
        sIncludes.setIncludes(4, new String[]{"layout_oil_refineryaverage_status_layout"},
                new int[]{8}, new int[]{LayoutIds.layout_oil_refineryaverage_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_bar_pm_price, 9);
        sViewsWithIds.put(ViewIds.iv_title_back, 10);
        sViewsWithIds.put(ViewIds.iv_title_share, 11);
        sViewsWithIds.put(ViewIds.srl_average, 12);
        sViewsWithIds.put(ViewIds.cl_title, 13);
        sViewsWithIds.put(ViewIds.tv_title_date, 14);
        sViewsWithIds.put(ViewIds.rfl_subscribe_closing_notify, 15);
        sViewsWithIds.put(ViewIds.rfl_unsubscribe_closing_notify, 16);
        sViewsWithIds.put(ViewIds.tv_title_content, 17);
        sViewsWithIds.put(ViewIds.iv_closing_price_flag, 18);
        sViewsWithIds.put(ViewIds.tv_closing_price_flag, 19);
        sViewsWithIds.put(ViewIds.ll_date, 20);
        sViewsWithIds.put(ViewIds.tv_date_flag, 21);
        sViewsWithIds.put(ViewIds.tv_date, 22);
        sViewsWithIds.put(ViewIds.ll_chart_title, 23);
        sViewsWithIds.put(ViewIds.view_wti, 24);
        sViewsWithIds.put(ViewIds.tv_wti_flag, 25);
        sViewsWithIds.put(ViewIds.tv_wti, 26);
        sViewsWithIds.put(ViewIds.view_brent, 27);
        sViewsWithIds.put(ViewIds.tv_brent_flag, 28);
        sViewsWithIds.put(ViewIds.tv_brent, 29);
        sViewsWithIds.put(ViewIds.iv_his_brent_price_flag, 30);
        sViewsWithIds.put(ViewIds.tv_his_brent_price_flag, 31);
    }

    /**
     * Bits: 0x1 means statusLayout1 changed, 0x2 statusLayout2, 0x4 hisClosingTitle, 0x8
     * chartData, 0x10 listData and 0x20 full refresh. The bits for the two status layouts and the
     * title are ordered differently from the average-price binding. The constructor's
     * invalidateAll overwrites the starting value of -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ActivityLocalRefineryClosingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 must equal the size of sIncludes, or slot lookups will fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public ActivityLocalRefineryClosingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, 3, matches the three local field IDs handled in onFieldChange. Slot
        // 0 becomes rootLinearLayout here, so the root needs no separate view field.
        super(bindingComponent, root, 3
                , (RoundConstraintLayout) bindings[13]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[4]
                , (GCommonChart) bindings[3]
                , (ImageView) bindings[18]
                , (ImageView) bindings[30]
                , (IconFontCommonTextView) bindings[10]
                , (IconFontCommonTextView) bindings[11]
                , (LayoutItemHisClosingTitleBinding) bindings[7]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[20]
                , (LayoutOilRefineryaverageStatusLayoutBinding) bindings[6]
                , (LayoutOilRefineryaverageStatusLayoutBinding) bindings[8]
                , (RoundFrameLayout) bindings[15]
                , (RoundFrameLayout) bindings[16]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[31]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (View) bindings[27]
                , (View) bindings[24]
        );
        // Clears the tags that mapBindings used to locate these tagged views.
        this.frameLayoutLeft.setTag(null);
        this.frameLayoutRight.setTag(null);
        this.chart.setTag(null);
        setContainedBinding(this.hisClosingTitle);
        // The root at slot 0 is tagged as well, so its tag is cleared through the public field.
        this.rootLinearLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.statusLayout1);
        setContainedBinding(this.statusLayout2);
        this.recyclerView.setTag(null);
        // Records this binding on the root so that it can be found from the view.
        setRootTag(root);
        // Ensures that the first pass runs both branches of executeBindings, even while both
        // states are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, because 0x20 alone triggers both branches. The three
            // children are invalidated so that their own views also refresh on the next pass.
            mDirtyFlags = 0x20L;
        }
        statusLayout1.invalidateAll();
        hisClosingTitle.invalidateAll();
        statusLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own mask is checked first under the lock, and then each child in turn. Any
        // pending child makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLayout1.hasPendingBindings()) {
            return true;
        }
        if (hisClosingTitle.hasPendingBindings()) {
            return true;
        }
        if (statusLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Mapping: local field 0 is statusLayout1, 1 is statusLayout2 and 2 is hisClosingTitle.
        // Each handler sets its own bit, and an unknown ID returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeStatusLayout1((LayoutOilRefineryaverageStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeStatusLayout2((LayoutOilRefineryaverageStatusLayoutBinding) object, fieldId);
            case 2:
                return onChangeHisClosingTitle((LayoutItemHisClosingTitleBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStatusLayout1(LayoutOilRefineryaverageStatusLayoutBinding statusLayout1, int fieldId) {
        // Only a whole-child invalidation (BR._all) counts as a change here. Other field IDs are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHisClosingTitle(LayoutItemHisClosingTitleBinding hisClosingTitle, int fieldId) {
        // Sets 0x4, the bit this class uses for the history title. Like the other child bits,
        // executeBindings never tests it; it keeps hasPendingBindings true.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusLayout2(LayoutOilRefineryaverageStatusLayoutBinding statusLayout2, int fieldId) {
        // Sets 0x2, the bit for the second status panel.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to each child binding, so that all three observe on one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout1.setLifecycleOwner(lifecycleOwner);
        hisClosingTitle.setLifecycleOwner(lifecycleOwner);
        statusLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    @Override
    public void setChartData(@Nullable ListState ChartData) {
        this.mChartData = ChartData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chartData);
        super.requestRebind();
    }

    @Override
    public void setListData(@Nullable ListState ListData) {
        // Bit 0x10 selects only the list branch on the next pass.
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
        // Reads and zeroes the mask in one locked step. A change that arrives afterwards stays
        // flagged for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListState chartData = this.mChartData;
        ListState listData = this.mListData;
        // 0x28 is chartData (0x8) or full refresh (0x20). For example, a mask of 0x10 gives 0x10 &
        // 0x28 = 0, so the chart is left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            ui.binding.StatusBindings.setSuccessStatusVisibility(chart, chartData);
            this.statusLayout1.setStatusModel(chartData);
        }
        // 0x30 is listData (0x10) or full refresh (0x20). After invalidateAll, a mask of 0x20
        // passes both this test and the chart test.
        if ((dirtyFlags & 0x30L) != 0) {
            this.statusLayout2.setStatusModel(listData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, listData);
        }

        // Check to see if the Data binding descendants need to be executed
        executeBindingsOn(statusLayout1);
        executeBindingsOn(hisClosingTitle);
        // The children run after both status models have been set, so statusLayout1 and
        // statusLayout2 can apply their new models within this pass.
        executeBindingsOn(statusLayout2);
    }

}

/*
 * Maps the inflated activity layout into the base type's fields and keeps the views in step with
 * the three bindable variables. One long, mDirtyFlags, records what changed: bits 0x1 to 0x10 are
 * the five included bindings, 0x20, 0x40 and 0x80 are mChartData, mErrorState and mListData, and
 * 0x100 means everything. Setters and change callbacks set bits under the object lock and request
 * a rebind; executeBindings then takes the flags, pushes only the affected values into the views
 * and included bindings, and lets each included binding run its own pending work.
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
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import refinery.BR;
import app.resources22.ViewIds;
import res.LayoutIds;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;

import baseresources.CommonLayoutIds;

import state.ListState;

public class ActivityLocalRefineryPmBindingImpl extends ActivityLocalRefineryPmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 30 to match the slot count passed to mapBindings; each setIncludes call names the
        // slot of a parent view, the layouts included inside it and the slots their bindings take,
        // so slot 5 holds two includes whose bindings land in slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_his_pm_title"},
            new int[] {9},
            new int[] {LayoutIds.layout_item_his_pm_title});
        sIncludes.setIncludes(2, 
            new String[] {"layout_lr_pm_chart_vip_tip"},
            new int[] {8},
            new int[] {LayoutIds.layout_lr_pm_chart_vip_tip});
        sIncludes.setIncludes(3, 
            new String[] {"layout_common_status_layout"},
            new int[] {7},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        sIncludes.setIncludes(5, 
            new String[] {"layout_lr_pm_vip_tip", "layout_oil_refineryaverage_status_layout"},
            new int[] {10, 11},
            new int[] {LayoutIds.layout_lr_pm_vip_tip, LayoutIds.layout_oil_refineryaverage_status_layout});
        // Views found by resource id get slots 12 to 29; slots 0 to 11 are filled from binding
        // tags and includes, so the two ranges must not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_bar_pm_price, 12);
        sViewsWithIds.put(ViewIds.iv_title_back, 13);
        sViewsWithIds.put(ViewIds.iv_title_share, 14);
        sViewsWithIds.put(ViewIds.srl_average, 15);
        sViewsWithIds.put(ViewIds.iv_average_price_flag, 16);
        sViewsWithIds.put(ViewIds.tv_pm_price_flag, 17);
        sViewsWithIds.put(ViewIds.ll_date, 18);
        sViewsWithIds.put(ViewIds.tv_date_flag, 19);
        sViewsWithIds.put(ViewIds.tv_date, 20);
        sViewsWithIds.put(ViewIds.ll_chart_title, 21);
        sViewsWithIds.put(ViewIds.view_diesel, 22);
        sViewsWithIds.put(ViewIds.tv_diesel_flag, 23);
        sViewsWithIds.put(ViewIds.tv_diesel, 24);
        sViewsWithIds.put(ViewIds.view_gasoline, 25);
        sViewsWithIds.put(ViewIds.tv_gasoline_flag, 26);
        sViewsWithIds.put(ViewIds.tv_gasoline, 27);
        sViewsWithIds.put(ViewIds.iv_his_average_price_flag, 28);
        sViewsWithIds.put(ViewIds.tv_his_average_price_flag, 29);
    }
    /**
     * Starts with every bit set and is then replaced by invalidateAll in the constructor, so the
     * first rebind handles all values.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityLocalRefineryPmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 30 slots built from
        // sIncludes and sViewsWithIds, which the other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityLocalRefineryPmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field order, not slot order, so each cast picks the
        // slot for that field; for example flChartFrame is slot 5 while flVipFrame is slot 2. A
        // slot that no longer matches the layout fails here with a ClassCastException.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (GCommonChart) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[28]
            , (IconFontCommonTextView) bindings[13]
            , (IconFontCommonTextView) bindings[14]
            , (LayoutItemHisPmTitleBinding) bindings[9]
            , (LayoutLrPmChartVipTipBinding) bindings[8]
            , (LayoutLrPmVipTipBinding) bindings[10]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[0]
            , (LayoutCommonStatusLayoutBinding) bindings[7]
            , (LayoutOilRefineryaverageStatusLayoutBinding) bindings[11]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[17]
            , (View) bindings[22]
            , (View) bindings[25]
            );
        // Clears the tags mapBindings used to locate these views so they are free for other use.
        this.flChartFrame.setTag(null);
        this.flDateFrame.setTag(null);
        this.flVipFrame.setTag(null);
        this.chartView.setTag(null);
        // Links the included binding to this one so it rebinds as part of this binding's pass.
        setContainedBinding(this.includeHisPmTitle);
        setContainedBinding(this.includeChartVipTip);
        setContainedBinding(this.includeVipTip);
        this.llRoot.setTag(null);
        // The ConstraintLayout in slot 1 is kept only here; it is the parent of the include
        // registered for slot 1 in sIncludes.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeCommonStatus);
        setContainedBinding(this.includeOilStatus);
        this.rvList.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is enough because 0x100 is part of all three
                // masks tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, otherwise they would keep their old values after
        // a full refresh.
        includeCommonStatus.invalidateAll();
        includeChartVipTip.invalidateAll();
        includeHisPmTitle.invalidateAll();
        includeVipTip.invalidateAll();
        includeOilStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in any included binding counts as pending here, because executeBindings
        // runs it.
        if (includeCommonStatus.hasPendingBindings()) {
            return true;
        }
        if (includeChartVipTip.hasPendingBindings()) {
            return true;
        }
        if (includeHisPmTitle.hasPendingBindings()) {
            return true;
        }
        if (includeVipTip.hasPendingBindings()) {
            return true;
        }
        if (includeOilStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.chartData == variableId) {
            setChartData((ListState) variable);
        }
        else if (BR.errorState == variableId) {
            setErrorState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BR.listData == variableId) {
            setListData((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable NetworkFailureLayout.ErrorClickListener ErrorState) {
        // Field first, then bit, then notification: the rebind reads the field, so it must already
        // hold the new value. requestRebind only schedules work, so several setters in a row end
        // in one executeBindings.
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorState);
        super.requestRebind();
    }
    @Override
    public void setChartData(@Nullable ListState ChartData) {
        this.mChartData = ChartData;
        synchronized(this) {
            // Bit 0x20 is matched only by mask 0x120, so the error listener and list views are
            // left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chartData);
        super.requestRebind();
    }
    @Override
    public void setListData(@Nullable ListState ListData) {
        this.mListData = ListData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 stand for the five included bindings; any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOilStatus((LayoutOilRefineryaverageStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHisPmTitle((LayoutItemHisPmTitleBinding) object, fieldId);
            case 2 :
                return onChangeChartVipTip((LayoutLrPmChartVipTipBinding) object, fieldId);
            case 3 :
                return onChangeCommonStatus((LayoutCommonStatusLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVipTip((LayoutLrPmVipTipBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOilStatus(LayoutOilRefineryaverageStatusLayoutBinding OilStatus, int fieldId) {
        // Only a whole-object change counts; the bit recorded here is in no mask in
        // executeBindings, so it keeps hasPendingBindings true until the next pass without
        // updating this layout's own views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHisPmTitle(LayoutItemHisPmTitleBinding HisPmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChartVipTip(LayoutLrPmChartVipTipBinding ChartVipTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonStatus(LayoutCommonStatusLayoutBinding CommonStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipTip(LayoutLrPmVipTipBinding VipTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so one pass uses a consistent set of values.
        ListState mChartData = this.mChartData;
        NetworkFailureLayout.ErrorClickListener mErrorState = this.mErrorState;
        ListState mListData = this.mListData;
        // Example: after only setChartData the flags are 0x20; 0x20 & 0x120 is nonzero so this
        // block runs, while 0x20 & 0x140 and 0x20 & 0x180 are zero and the other two blocks are
        // skipped. After invalidateAll, 0x100 makes all three run.
        if ((dirtyFlags & 0x120L) != 0) {
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.chartView, mChartData);
            this.includeCommonStatus.setStatusModel(mChartData);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.includeCommonStatus.setErrorClickListener(mErrorState);
            this.includeOilStatus.setErrorClickListener(mErrorState);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.includeOilStatus.setStatusModel(mListData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.rvList, mListData);
        }
        // Run after the values above are handed to the included bindings, so their changes are
        // applied in this same pass.
        executeBindingsOn(includeCommonStatus);
        executeBindingsOn(includeChartVipTip);
        executeBindingsOn(includeHisPmTitle);
        executeBindingsOn(includeVipTip);
        executeBindingsOn(includeOilStatus);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down to each included binding so observable data inside them follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCommonStatus.setLifecycleOwner(lifecycleOwner);
        includeChartVipTip.setLifecycleOwner(lifecycleOwner);
        includeHisPmTitle.setLifecycleOwner(lifecycleOwner);
        includeVipTip.setLifecycleOwner(lifecycleOwner);
        includeOilStatus.setLifecycleOwner(lifecycleOwner);
    }
}

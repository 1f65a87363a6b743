/*
 * Binds the quote-detail edit screen, which has no variables or expressions of its own. Its work
 * is hosting two included item_cus_lable bindings (firstLabel and secondLabel) and mapping the
 * layout's views into the fields of the base class. Dirty tracking covers only the two includes
 * and invalidate-all. executeBindings clears the flags and then runs both includes in order.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.alnobex.daldario.widget.CandlestickChartView;
import com.alnobex.daldario.widget.SizeAdjustSeekBar;
import com.veltarel.oilwdiget.GkdRadioButton;

import quoteres.BindingVariableIds;
import resources.ChartViewIds;
import resources.ChartLayouts;

public class FragmentQuoteDetailEditBindingImpl extends FragmentQuoteDetailEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 25 slots. Slots 1 and 2 each host an item_cus_lable include, and their
        // bindings are stored in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"item_cus_lable"},
            new int[] {3},
            new int[] {ChartLayouts.item_cus_lable});
        sIncludes.setIncludes(2, 
            new String[] {"item_cus_lable"},
            new int[] {4},
            new int[] {ChartLayouts.item_cus_lable});
        // Lookup-only views get slots 5 to 24, after the slots used by the three containers and
        // the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ChartViewIds.titleBar, 5);
        sViewsWithIds.put(ChartViewIds.swipe_overlay, 6);
        sViewsWithIds.put(ChartViewIds.scrollView, 7);
        sViewsWithIds.put(ChartViewIds.subscribe_main_layout, 8);
        sViewsWithIds.put(ChartViewIds.tv_cur_lable, 9);
        sViewsWithIds.put(ChartViewIds.rv_grid, 10);
        sViewsWithIds.put(ChartViewIds.ll_below, 11);
        sViewsWithIds.put(ChartViewIds.tv_add_lable, 12);
        sViewsWithIds.put(ChartViewIds.rv_grid_below, 13);
        sViewsWithIds.put(ChartViewIds.tv_now_price_line_flag, 14);
        sViewsWithIds.put(ChartViewIds.tv_now_price_line_desc, 15);
        sViewsWithIds.put(ChartViewIds.tgb_now_price_line, 16);
        sViewsWithIds.put(ChartViewIds.grb_hollow_k_line, 17);
        sViewsWithIds.put(ChartViewIds.tv_hollow_k_line, 18);
        sViewsWithIds.put(ChartViewIds.iv_hollow_k_line, 19);
        sViewsWithIds.put(ChartViewIds.grb_sold_k_line, 20);
        sViewsWithIds.put(ChartViewIds.tv_sold_k_line, 21);
        sViewsWithIds.put(ChartViewIds.iv_sold_k_line, 22);
        sViewsWithIds.put(ChartViewIds.candlestick_chart, 23);
        sViewsWithIds.put(ChartViewIds.size_adjust_seekbar, 24);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Container of the first included label.
     */
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * Container of the second included label.
     */
    @NonNull
    public final RelativeLayout mboundView2;

    public FragmentQuoteDetailEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-element array indexed by the slot numbers above. The other
        // constructor casts from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentQuoteDetailEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches ids 0 and 1 routed in onFieldChange. The casts follow
        // the base constructor's parameter order, with slots 3 and 4 as the two label bindings.
        super(bindingComponent, root, 2
            , (CandlestickChartView) bindings[23]
            , (ItemCusLableBinding) bindings[3]
            , (GkdRadioButton) bindings[17]
            , (GkdRadioButton) bindings[20]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[11]
            , (ItemCusLableBinding) bindings[4]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[7]
            , (SizeAdjustSeekBar) bindings[24]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (ToggleButton) bindings[16]
            , (TitleActionBar) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            );
        // Registers each label include as a child of this binding. The second is registered after
        // the root containers are assigned.
        setContainedBinding(this.firstLabel);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.secondLabel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Each include keeps its own flags, so both are
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        firstLabel.invalidateAll();
        secondLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or either label include still has pending work.
        if (firstLabel.hasPendingBindings()) {
            return true;
        }
        if (secondLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstLabel.setLifecycleOwner(lifecycleOwner);
        secondLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 stand for firstLabel and secondLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLabel((ItemCusLableBinding) object, fieldId);
            case 1 :
                return onChangeSecondLabel((ItemCusLableBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstLabel(ItemCusLableBinding FirstLabel, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondLabel(ItemCusLableBinding SecondLabel, int fieldId) {
        // Same rule as for the first label, but it sets bit 0x2.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the dirty bits are simply cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings, the first label before the second.
        ViewDataBinding.executeBindingsOn(firstLabel);
        ViewDataBinding.executeBindingsOn(secondLabel);
    }
    // dirty flags: 0x1 firstLabel, 0x2 secondLabel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

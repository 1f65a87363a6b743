/*
 * Binds the home fragment layout. It maps the view tree into eighteen slots, hands the slots to
 * the superclass, and links three included layouts as child bindings. Each setter records its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, then forwards the closing-news values to the included closing-news
 * binding before running each child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the three children.
 */
package com.peldelor.jalrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;
import res.LayoutIds;
import app.resources22.ViewIds;

public class FragmentJalreRoBindingImpl extends FragmentJalreRoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the top LinearLayout, contains the closing-news include in slot 3. Slot 2, the
        // cards LinearLayout, contains the adjust-price and oil-demand includes in slots 4 and 5.
        // These slot numbers must agree with the casts in the constructor below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_closing_news"},
            new int[] {3},
            new int[] {LayoutIds.layout_closing_news});
        sIncludes.setIncludes(2, 
            new String[] {"layout_adjust_price_card", "layout_oil_demand_dynamic_card"},
            new int[] {4, 5},
            new int[] {LayoutIds.layout_adjust_price_card,
                LayoutIds.layout_oil_demand_dynamic_card});
        // Views found by id fill slots 6 to 17. Together with slots 0 to 5 above, this gives the
        // 18 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_title, 6);
        sViewsWithIds.put(ViewIds.srl_home, 7);
        sViewsWithIds.put(ViewIds.fl_hot_news, 8);
        sViewsWithIds.put(ViewIds.fl_quote_top, 9);
        sViewsWithIds.put(ViewIds.fl_international, 10);
        sViewsWithIds.put(ViewIds.fl_dark_international, 11);
        sViewsWithIds.put(ViewIds.fl_banner, 12);
        sViewsWithIds.put(ViewIds.fl_exclusive_report, 13);
        sViewsWithIds.put(ViewIds.fl_diesel_guess, 14);
        sViewsWithIds.put(ViewIds.fl_refinery_index, 15);
        sViewsWithIds.put(ViewIds.fl_shandong_pm_ratio, 16);
        sViewsWithIds.put(ViewIds.fl_shandong_average_price_ratio, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout topLinearLayout;
    @NonNull
    public final android.widget.LinearLayout cardsLinearLayout;

    public FragmentJalreRoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by slot, with
        // the included layouts already bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentJalreRoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching cases 0 to 2 in onFieldChange; slot 0
        // is the root LinearLayout.
        super(bindingComponent, root, 3
            , (com.peldelor.jalrero.databinding.LayoutClosingNewsBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.peldelor.jalrero.databinding.LayoutAdjustPriceCardBinding) bindings[4]
            , (com.peldelor.jalrero.databinding.LayoutOilDemandDynamicCardBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // Marks the included binding as contained by this one, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.closingNewsLayout);
        this.rootLayout.setTag(null);
        this.topLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.topLinearLayout.setTag(null);
        this.cardsLinearLayout = (android.widget.LinearLayout) bindings[2];
        this.cardsLinearLayout.setTag(null);
        setContainedBinding(this.adjustPriceCard);
        setContainedBinding(this.rflOilDemandDynamic);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which executeBindings treats as "everything changed". Both closing-news
     * masks (0x30 and 0x28) include it, so both values are pushed on the next pass even if they
     * are unchanged. The children are invalidated too, before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        closingNewsLayout.invalidateAll();
        adjustPriceCard.invalidateAll();
        rflOilDemandDynamic.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three included bindings still has dirty flags. Only the
     * check on this binding's own flags runs under its lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (closingNewsLayout.hasPendingBindings()) {
            return true;
        }
        if (adjustPriceCard.hasPendingBindings()) {
            return true;
        }
        if (rflOilDemandDynamic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false and store nothing. A null value for closingNewsVisibility fails
     * when the Integer is unboxed, and a value that is not a String fails the cast for
     * closingNews.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.closingNews == variableId) {
            setClosingNews((String) variable);
        }
        else if (BR.closingNewsVisibility == variableId) {
            setClosingNewsVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next executeBindings push only the text: 0x8 & 0x28 is non-zero, but 0x8 &
     * 0x30 is 0, so the visibility call is skipped.
     */
    @Override
    public void setClosingNews(@Nullable String ClosingNews) {
        this.mClosingNews = ClosingNews;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.closingNews);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects only the visibility push: 0x10 & 0x30 is non-zero, while 0x10 & 0x28 is 0.
     */
    @Override
    public void setClosingNewsVisibility(int ClosingNewsVisibility) {
        this.mClosingNewsVisibility = ClosingNewsVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.closingNewsVisibility);
        super.requestRebind();
    }

    /**
     * Dispatches by observed slot: 0, 1 and 2 are the adjust-price, oil-demand and closing-news
     * bindings, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdjustPriceCard((com.peldelor.jalrero.databinding.LayoutAdjustPriceCardBinding) object, fieldId);
            case 1 :
                return onChangeOilDemandDynamicCard((com.peldelor.jalrero.databinding.LayoutOilDemandDynamicCardBinding) object, fieldId);
            case 2 :
                return onChangeClosingNewsLayout((com.peldelor.jalrero.databinding.LayoutClosingNewsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to every property of the child (BR._all) sets bit 0x1 and reports the change
     * as handled. Any other field id returns false and sets nothing; the two handlers below follow
     * the same rule with bits 0x2 and 0x4.
     */
    public final boolean onChangeAdjustPriceCard(com.peldelor.jalrero.databinding.LayoutAdjustPriceCardBinding AdjustPriceCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOilDemandDynamicCard(com.peldelor.jalrero.databinding.LayoutOilDemandDynamicCardBinding OilDemandDynamicCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClosingNewsLayout(com.peldelor.jalrero.databinding.LayoutClosingNewsBinding ClosingNewsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the three included bindings, so they observe with the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        closingNewsLayout.setLifecycleOwner(lifecycleOwner);
        adjustPriceCard.setLifecycleOwner(lifecycleOwner);
        rflOilDemandDynamic.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flags are copied and zeroed under the lock before the fields are read, so a setter
     * running during this pass sets fresh bits and gets another pass. The closing-news values go
     * into the child's setters before executeBindingsOn runs that child, so the child applies them
     * in this same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String closingNews = mClosingNews;
        int closingNewsVisibility = mClosingNewsVisibility;

        if ((dirtyFlags & 0x30L) != 0) {
            this.closingNewsLayout.setClosingNewsVisibility(closingNewsVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.closingNewsLayout.setClosingNewsText(closingNews);
        }
        executeBindingsOn(closingNewsLayout);
        executeBindingsOn(adjustPriceCard);
        executeBindingsOn(rflOilDemandDynamic);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adjustPriceCard
        flag 1 (0x2L): rflOilDemandDynamic
        flag 2 (0x4L): closingNewsLayout
        flag 3 (0x8L): closingNews
        flag 4 (0x10L): closingNewsVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds one RefineryItem to a search result row, pushing the item's title and selected flag and
 * the specification, standard and province of its SearchRefineryResult into two buttons, an icon,
 * a top layout and three text views. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and, if either bit is set, reads the item and writes every
 * bound view. Because the constructor ends with invalidateAll, the first pass runs even before an
 * item is set.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import item.RefineryItem;

import com.fenrotix.apirefinery.model.SearchRefineryResult;
import com.veltarel.search.widget.StockQuotesTipsView;

import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundLinearLayout;

import rl.BR;
import app.resource.ResourceIds;


public class SearchItemRefineryBindingImpl extends SearchItemRefineryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get the slots after the bound ones, so
        // the constructor reads bindings[8] to bindings[10] for them.
        sViewsWithIds.put(ResourceIds.rl_item_search, 8);
        sViewsWithIds.put(ResourceIds.sqtv_view, 9);
        sViewsWithIds.put(ResourceIds.view_refinery_bottom_line, 10);
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything is invalid; -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SearchItemRefineryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indices 0 to 10) with the views found under root,
        // which the other constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SearchItemRefineryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (RoundButton) bindings[4]
                , (RoundButton) bindings[3]
                , (IconFontTextView) bindings[6]
                , (RoundLinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[8]
                , (StockQuotesTipsView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[10]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconFont.setTag(null);
        this.llTop.setTag(null);
        this.llBottom.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Rebinds all views on the first pass even if setItem is never called, leaving the texts
        // null and the selection styling off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x2 falls inside the 0x3 mask, so any pending item
            // change is still rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.refinery is accepted, and any other id returns false; a value that is not a
        // RefineryItem fails the cast with ClassCastException.
        if (BR.refinery == variableId) {
            setItem((RefineryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RefineryItem Item) {
        this.mRefinery = Item;
        synchronized (this) {
            // ORing keeps a pending 0x2 invalidation, so one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refinery);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a setItem that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence refineryItemTitle = null;
        boolean refineryItemSelected = false;
        java.lang.String refineryResultProvince = null;
        RefineryItem refineryItem = this.mRefinery;
        java.lang.String refineryResultStandard = null;
        java.lang.String refineryResultSpecification = null;
        SearchRefineryResult refineryResult = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (refineryItem != null) {
                refineryItemTitle = refineryItem.getTitle();
                refineryItemSelected = refineryItem.isSelected();
                refineryResult = refineryItem.getResult();
            }
            // refineryResult stays null when the item is null, so a null item or a null result
            // leaves all three result strings null.
            if (refineryResult != null) {
                refineryResultStandard = refineryResult.getStandard();
                refineryResultProvince = refineryResult.getProvince();
                refineryResultSpecification = refineryResult.getSpecification();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, refineryResultSpecification);
            TextViewBindingAdapter.setText(this.secondaryButton, refineryResultStandard);
            // The selected flag drives the icon colour, the top layout and the title text colour;
            // titleText gets no text here, only its colour.
            app.databinding.SearchRefineryBindings.setRefineryFocusIconColor(this.iconFont, refineryItemSelected);
            app.databinding.SearchRefineryBindings.setRefineryFocusLayout(this.llTop, refineryItemSelected);
            app.databinding.SearchRefineryBindings.setRefineryFocusTextColor(this.titleText, refineryItemSelected);
            TextViewBindingAdapter.setText(this.subtitleText, refineryItemTitle);
            TextViewBindingAdapter.setText(this.priceText, refineryResultProvince);
        }
    }
}

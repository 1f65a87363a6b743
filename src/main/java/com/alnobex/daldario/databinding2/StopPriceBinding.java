/*
 * Shows one TradePositionItem's order details and hides the whole row unless the item is selected.
 * The bits are 0x1 for a new or wholly changed item, 0x2 for a selected change and 0x4 for
 * invalidateAll. executeBindings copies and clears them under the instance lock. The six texts are
 * read and formatted only under 0x5, while selected is read and applied whenever any bit is set,
 * so toggling selection changes visibility without rewriting the texts.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradePositionItem;

public class StopPriceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView stopLossLabel;
    public final TextView stopLossText;
    public final TextView stopProfitText;
    public final TextView lastText;
    public final TextView volumeText;
    public final TextView directionText;
    /**
     * Null is allowed. The item then counts as not selected, and the row is hidden.
     */
    private TradePositionItem item;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists, the one slot the constructor reserves and setItem
                // registers.
                return onChangeItem((TradePositionItem) object, fieldId);
        }
        return false;
    }
    // maps the observable field ids of the item to dirty-flag bits
    private boolean onChangeItem(TradePositionItem Item, int fieldId) {
        // Field id 0 means the whole item changed, which sets 0x1 and rereads every text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.selected) {
            // selected sets 0x2 only, which is in mask 0x7 but not in 0x5.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the bits together, so changes during the pass trigger another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderNoLabelItemEntrustNo = null;
        int itemSelectedViewVISIBLEViewGONE = 0;
        java.lang.String itemPoundageText = null;
        java.lang.String itemRemark = null;
        java.lang.String StringFormatStopLossItemStopLossText = null;
        java.lang.String itemStopLossText = null;
        boolean itemSelected = false;
        TradePositionItem item = this.item;
        java.lang.String itemOrderNoLabel = null;
        java.lang.String StringFormatTakeProfitItemTakeProfitText = null;
        java.lang.String itemInventoryCostText = null;
        java.lang.String itemTakeProfitText = null;
        java.lang.String itemEntrustNo = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // 0x5 excludes the selected bit, so a selection toggle skips these reads and the
                // string building.
                if (((dirtyFlags & 0x5L) != 0)) {
                        if (item != null) {
                            itemEntrustNo = item.entrustNo;
                            itemStopLossText = item.stopLossText;
                            itemPoundageText = item.poundageText;
                            itemTakeProfitText = item.takeProfitText;
                            itemInventoryCostText = item.inventoryCostText;
                            itemRemark = item.remark;
                            itemOrderNoLabel = item.orderNoLabel;
                        }


                        // Each price gets a fixed label prefix. With a null item or a null price,
                        // %s prints the text null. The concatenation below likewise gives nullnull
                        // when both parts are null.
                        StringFormatStopLossItemStopLossText = java.lang.String.format("\u6b62\u635f\u4ef7:  %s", itemStopLossText);
                        StringFormatTakeProfitItemTakeProfitText = java.lang.String.format("\u6b62\u76c8\u4ef7:  %s", itemTakeProfitText);
                        // read Item.orderNoLabel + Item.entrustNo
                        itemOrderNoLabelItemEntrustNo = itemOrderNoLabel + itemEntrustNo;
                }
                        // selected is read on any set bit, so the visibility applied below always
                        // reflects the current item. A null item gives false, and the row becomes
                        // GONE.
                        if (item != null) {
                            // read Item.selected
                            itemSelected = item.selected;
                        }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(itemSelected) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read Item.selected ? View.VISIBLE : View.GONE
                    itemSelectedViewVISIBLEViewGONE = ((itemSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied under 0x7, so a lone selected change still updates it.
            this.rootLayout.setVisibility(itemSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item fields map to views this way: inventoryCostText to stopLossLabel, the two
            // formatted prices to stopLossText and stopProfitText, poundageText to lastText,
            // remark to volumeText, and the order label plus entrust number to directionText.
            TextViewBindingAdapter.setText(this.stopLossLabel, itemInventoryCostText);
            TextViewBindingAdapter.setText(this.stopLossText, StringFormatStopLossItemStopLossText);
            TextViewBindingAdapter.setText(this.stopProfitText, StringFormatTakeProfitItemTakeProfitText);
            TextViewBindingAdapter.setText(this.lastText, itemPoundageText);
            TextViewBindingAdapter.setText(this.volumeText, itemRemark);
            TextViewBindingAdapter.setText(this.directionText, itemOrderNoLabelItemEntrustNo);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    public StopPriceBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves the single observable slot.
        super(bindingComponent, root, 1);
        // mapBindings collects seven views. Index 0 is the root RelativeLayout, whose visibility
        // carries the selection.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stopLossLabel = (TextView) bindings[6];
        this.stopLossLabel.setTag(null);
        this.stopLossText = (TextView) bindings[4];
        this.stopLossText.setTag(null);
        this.stopProfitText = (TextView) bindings[3];
        this.stopProfitText.setTag(null);
        this.lastText = (TextView) bindings[5];
        this.lastText.setTag(null);
        this.volumeText = (TextView) bindings[2];
        this.volumeText.setTag(null);
        this.directionText = (TextView) bindings[1];
        this.directionText.setTag(null);
        setRootTag(root);
        // Sets 0x4, which is in both masks, and schedules the first full bind.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing. 0x4 matches both masks, so any dropped bits are
            // covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits to be bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.item is accepted. Any other id returns false, and the current item is kept.
            if (com.alnobex.daldario.BR.item == variableId) {
                setItem((TradePositionItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(TradePositionItem Item) {
        // The listener moves to the new item before it is stored, so later selected changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is in both masks, so the next pass rebuilds every text and reapplies
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }
}

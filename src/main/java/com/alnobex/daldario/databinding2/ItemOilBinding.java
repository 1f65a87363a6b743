/*
 * Binds one TradePositionItem to a row of two text views, and hides the whole row unless the item
 * is selected. setItem, or a property notification from the item, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a snapshot of those bits, clears them and writes
 * only the views whose mask overlaps the snapshot. Bit 1 means the item changed as a whole, bit 2
 * that its selected flag changed, and bit 4 is the full refresh from invalidateAll. mDirtyFlags is
 * read and written only inside blocks synchronized on this binding, so a change that arrives
 * during a pass is kept for the next one.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradePositionItem;

public class ItemOilBinding extends androidx.databinding.ViewDataBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  private final RelativeLayout mboundView0;
  public final TextView nameText;
  public final TextView valueText;
  private long mDirtyFlags;
  private TradePositionItem mItem;
  
  public ItemOilBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    this.mDirtyFlags = -1;
    // mapBindings walks the inflated layout and fills three slots. Slot 1 is valueText and slot 2
    // is nameText, so the field order does not follow the array order.
    Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.valueText = (TextView) bindings[1];
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so it replaces the -1 set by the constructor. Bit 4 lies
      // inside both masks tested by executeBindings, 5 and 7, so every view is rewritten on the
      // next pass.
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.alnobex.daldario.BR.item:
        setItem((TradePositionItem) variable);
        return true;
      default:
        return false;
    }
  }
  
  public void setItem(TradePositionItem Item) {
    // Moves the change listener from any earlier item to this one in slot 0. That slot is why the
    // item's later notifications reach onFieldChange with localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(232);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItem((TradePositionItem) object, fieldId);
      default:
        return false;
    }
  }
  
  private boolean onChangeItem(TradePositionItem Item, int fieldId) {
    // selected sets bit 2, which updates only the visibility. Field id 0 sets bit 1 and
    // refreshes everything.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    } else if (fieldId != com.alnobex.daldario.BR.selected) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 2;
      }
      return true;
    }
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    boolean itemSelected;
    int itemSelectedVISIBLEVGONE;
    String itemOpenTimeText;
    String concatItemOrderNoLabelItemEntrustNo;
    synchronized (this) {
      // The bits are copied and cleared under the lock. A bit set after this point stays in
      // mDirtyFlags and makes hasPendingBindings report true for another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    itemOpenTimeText = null;
    long dirty_1 = 7;
    TradePositionItem item = this.mItem;
    if ((7 & dirtyFlags) != 0) {
      if ((5 & dirtyFlags) != 0) {
        String itemOrderNoLabel = null;
        String itemEntrustNo;
        if (item != null) {
          itemEntrustNo = item.entrustNo;
          itemOpenTimeText = item.openTimeText;
          itemOrderNoLabel = item.orderNoLabel;
        } else {
          itemEntrustNo = null;
        }
        // Java string concatenation writes a null part as the text null. With a null item this
        // shows nullnull, while nameText receives plain null.
        concatItemOrderNoLabelItemEntrustNo = itemOrderNoLabel + itemEntrustNo;
      } else {
        concatItemOrderNoLabelItemEntrustNo = null;
      }
      if (item != null) {
        itemSelected = item.selected;
      } else {
        itemSelected = false;
      }
      if ((dirtyFlags & dirty_1) != 0) {
        if (itemSelected) {
          dirtyFlags |= 16;
        } else {
          dirtyFlags |= 8;
        }
      }
      // When the item is selected the whole row is VISIBLE; otherwise it is GONE. A null item
      // hides the row.
      itemSelectedVISIBLEVGONE = itemSelected ? View.VISIBLE : View.GONE;
    } else {
      concatItemOrderNoLabelItemEntrustNo = null;
      itemSelectedVISIBLEVGONE = 0;
    }
    // Example: after only a selected notification the snapshot is 2. Since 2 & 7 is non-zero the
    // visibility is set, but 2 & 5 is 0, so both texts keep their old values.
    if ((dirty_1 & dirtyFlags) != 0) {
      this.mboundView0.setVisibility(itemSelectedVISIBLEVGONE);
    }
    if ((dirtyFlags & 5) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemOpenTimeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, concatItemOrderNoLabelItemEntrustNo);
    }
  }
}

/*
 * Fills a withdrawal-record row from a WithdrawalRecordItemViewModel. Eight strings and a status
 * color are copied into seven TextViews, and the item's emptyCommand becomes the row's click
 * command. setItem and onChangeItem turn notifications into bits in mDirtyFlags: one bit per
 * watched field id, plus 0x1 for a new item and 0x200 for a full rebind. executeBindings swaps the
 * bits out under the lock and reads every field once when any bit is set. It then writes to a view
 * only when that view's own field bit, 0x1 or 0x200 is present. Four id-mapped views (titleView,
 * subtitleView, highText, openText) are exposed but receive no values here.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.WithdrawalRecordItemViewModel;

public class QuoteDetailBinding4 extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final TextView openText;
  public final TextView highText;
  public final TextView lowText;
  public final TextView volumeText;
  public final TextView titleView;
  public final TextView subtitleView;
  private final LinearLayout rootLayout;
  private final TextView nameText;
  private final TextView valueText;
  private final TextView changeText;
  private final TextView percentText;
  private final TextView timeText;
  private WithdrawalRecordItemViewModel mItem;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 8 to 11 are filled by id lookup, not by binding tags, which is why those four views
    // skip setTag(null) in the constructor.
    sViewsWithIds.put(R.id.vj, 8);
    sViewsWithIds.put(R.id.vs, 9);
    sViewsWithIds.put(R.id.tz, 10);
    sViewsWithIds.put(R.id.t6, 11);
  }

  public QuoteDetailBinding4(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Twelve slots: 0 to 7 are tagged, bound views, and 8 to 11 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (android.widget.TextView) bindings[1];
    this.nameText.setTag(null);
    this.valueText = (android.widget.TextView) bindings[2];
    this.valueText.setTag(null);
    this.changeText = (android.widget.TextView) bindings[4];
    this.changeText.setTag(null);
    this.percentText = (android.widget.TextView) bindings[5];
    this.percentText.setTag(null);
    this.timeText = (android.widget.TextView) bindings[6];
    this.timeText.setTag(null);
    this.openText = (android.widget.TextView) bindings[11];
    this.highText = (android.widget.TextView) bindings[10];
    this.lowText = (android.widget.TextView) bindings[7];
    this.lowText.setTag(null);
    this.volumeText = (android.widget.TextView) bindings[3];
    this.volumeText.setTag(null);
    this.titleView = (android.widget.TextView) bindings[8];
    this.subtitleView = (android.widget.TextView) bindings[9];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
        // 0x200 sits above the nine per-field bits (0x1 to 0x100), so it matches every mask in
        // executeBindings without standing for any one field.
        mDirtyFlags = 0x200L;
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
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        case com.alnobex.daldario.BR.item :
            setItem((WithdrawalRecordItemViewModel) variable);
            return true;
        default:
            return false;
    }
  }
  public void setItem(WithdrawalRecordItemViewModel Item) {
    // Slot 0 receives this item's field notifications; replacing the item moves the registration
    // to the new object.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.alnobex.daldario.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItem((WithdrawalRecordItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each watched field id owns one bit: 3 to 0x2, 284 to 0x4, 285 to 0x8, 2 to 0x10, 255 to 0x20,
   * 105 to 0x40, 64 to 0x80 and 1 to 0x100, while id 0 reuses 0x1 so the whole row is rebound;
   * other ids return false.
   */
  private boolean onChangeItem(WithdrawalRecordItemViewModel Item, int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    else if (fieldId == 3) {
        synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    else if (fieldId == 284) {
        synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    else if (fieldId == 285) {
        synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    else if (fieldId == 2) {
        synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    else if (fieldId == 255) {
        synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }
    else if (fieldId == 105) {
        synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
    }
    else if (fieldId == 64) {
        synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
    }
    else if (fieldId == 1) {
        synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String feeTextItem = null;
    java.lang.String statusTextItem = null;
    com.kelin.mvvmlight.command.Consumer emptyCommandItem = null;
    java.lang.String rateTextItem = null;
    java.lang.String idTextItem = null;
    int statusColorItem = 0;
    java.lang.String dateTextItem = null;
    java.lang.String usdAmountTextItem = null;
    java.lang.String rmbAmountTextItem = null;
    WithdrawalRecordItemViewModel item = mItem;

    // 0x3ff covers all ten bits, so every field is read whenever anything is dirty; with a null
    // item the strings stay null and statusColor stays 0, and those defaults are written to every
    // view whose mask matches.
    if ((dirtyFlags & 0x3ffL) != 0) {


            if (item != null) {
                // read item.feeText
                feeTextItem = item.feeText;
                // read item.statusText
                statusTextItem = item.statusText;
                // read item.emptyCommand
                emptyCommandItem = item.emptyCommand;
                // read item.rateText
                rateTextItem = item.rateText;
                // read item.idText
                idTextItem = item.idText;
                // read item.statusColor
                statusColorItem = item.statusColor;
                // read item.createTime
                dateTextItem = item.createTime;
                // read item.usdAmountText
                usdAmountTextItem = item.usdAmountText;
                // read item.rmbAmountText
                rmbAmountTextItem = item.rmbAmountText;
            }
    }
    // The click command depends on no field bit, so it changes only with a new item (0x1) or a
    // full rebind (0x200).
    if ((dirtyFlags & 0x201L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, emptyCommandItem);
    }
    if ((dirtyFlags & 0x203L) != 0) {
        // nameText shows usdAmountText and follows field id 3 through bit 0x2.
        TextViewBindingAdapter.setText(this.nameText, usdAmountTextItem);
    }
    if ((dirtyFlags & 0x205L) != 0) {
        TextViewBindingAdapter.setText(this.valueText, statusTextItem);
    }
    // The text and color of valueText have separate bits: if only field 285 changes, dirtyFlags is
    // 0x8, and 0x8 & 0x209 is nonzero so the color is reset, while 0x8 & 0x205 is 0 and the status
    // text is left as it was.
    if ((dirtyFlags & 0x209L) != 0) {
        this.valueText.setTextColor(statusColorItem);
    }
    if ((dirtyFlags & 0x221L) != 0) {
        TextViewBindingAdapter.setText(this.changeText, rateTextItem);
    }
    if ((dirtyFlags & 0x241L) != 0) {
        TextViewBindingAdapter.setText(this.percentText, feeTextItem);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        TextViewBindingAdapter.setText(this.timeText, dateTextItem);
    }
    // lowText shows idText and follows field id 1 through bit 0x100.
    if ((dirtyFlags & 0x301L) != 0) {
        TextViewBindingAdapter.setText(this.lowText, idTextItem);
    }
    // volumeText shows rmbAmountText and follows field id 2 through bit 0x10.
    if ((dirtyFlags & 0x211L) != 0) {
        TextViewBindingAdapter.setText(this.volumeText, rmbAmountTextItem);
    }
  }
}

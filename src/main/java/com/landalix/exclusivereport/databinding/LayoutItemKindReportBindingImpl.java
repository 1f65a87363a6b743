/*
 * Binds an ExclusiveReportItem to a report list item, whose name goes into tvTitle and whose
 * content goes into tvSubtitle. setItem or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and writes both texts when either
 * bit is set. No field is observed, so changes inside the item show only after setItem or
 * invalidateAll is called again.
 */
package com.landalix.exclusivereport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnobex.daldario.BR;
import res.ViewIdRes;

import model.ExclusiveReportItem;

public class LayoutItemKindReportBindingImpl extends LayoutItemKindReportBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 to 6 have view ids; slot 0 is the root, and slots 1 and 2 hold the two text views
    // that are bound.
    sViewsWithIds.put(ViewIdRes.iv_exclusive_report_bg, 3);
    sViewsWithIds.put(ViewIdRes.iv_exclusive_report_flag, 4);
    sViewsWithIds.put(ViewIdRes.tv_exclusive_report_flag, 5);
    sViewsWithIds.put(ViewIdRes.btn_exclusive_report_more, 6);
  }
  // views
  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout mboundView0;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false; a value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((ExclusiveReportItem) variable);
        }
        else {
            variableSet = false;
        }

    return variableSet;
  }

  public void setItem(@Nullable ExclusiveReportItem Item) {
    this.item = Item;
    synchronized(this) {
        // Bit 0x1 records an item change; the lock guards against concurrent access from
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public LayoutItemKindReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus six child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutItemKindReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // The tags are cleared on the bound views and the root after mapBindings has used them.
    this.tvTitle.setTag(null);
    this.mboundView0 = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and replaces any pending bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset together under the lock, so a setItem that runs during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExclusiveReportItem item = this.item;
    java.lang.String itemExclusiveReportContent = null;
    java.lang.String itemExclusiveReportName = null;

    // Mask 0x3 covers both the item bit and the invalidation bit, so either one causes both
    // getters to be read.
    if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both text views are set to null text.
                if (item != null) {
                    // read item.exclusiveReportContent
                    itemExclusiveReportContent = item.getExclusiveReportContent();
                    // read item.exclusiveReportName
                    itemExclusiveReportName = item.getExclusiveReportName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemExclusiveReportName);
            TextViewBindingAdapter.setText(this.tvSubtitle, itemExclusiveReportContent);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

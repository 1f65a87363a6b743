/*
 * Binds an ExclusiveReportItem to the news-style report item layout, whose root is a LinearLayout.
 * The item's name goes into tvTitle and its content into tvSubtitle. setItem or invalidateAll sets
 * a dirty bit and requests a rebind, and executeBindings takes and clears the bits under the lock
 * before writing both texts. The flag handling matches the plain report item binding. Changes
 * inside the item show only after setItem or invalidateAll is called again.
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

public class LayoutItemKindReportNewsBindingImpl extends LayoutItemKindReportNewsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 to 10 have view ids; slot 0 is the root, and slots 1 and 2 are the two bound text
    // views.
    sViewsWithIds.put(ViewIdRes.iv_exclusive_report_bg, 3);
    sViewsWithIds.put(ViewIdRes.iv_exclusive_report_flag, 4);
    sViewsWithIds.put(ViewIdRes.red_news_exclusive_report, 5);
    sViewsWithIds.put(ViewIdRes.tv_exclusive_report_flag, 6);
    sViewsWithIds.put(ViewIdRes.ift_exclusive_report_date_more, 7);
    sViewsWithIds.put(ViewIdRes.ll_look_exclusive_report_more, 8);
    sViewsWithIds.put(ViewIdRes.tv_look_exclusive_report_more, 9);
    sViewsWithIds.put(ViewIdRes.ift_look_exclusive_report_more, 10);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.item is handled, and any other id makes this return false; a value that is not
        // an ExclusiveReportItem throws ClassCastException.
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
        // Bit 0x1 records an item change before notifyPropertyChanged and requestRebind schedule
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public LayoutItemKindReportNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array: the root plus ten child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public LayoutItemKindReportNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed by slot, not in slot order: bindings[7] and bindings[10] come first, and
    // the two bound text views, bindings[1] and bindings[2], come eighth and ninth.
    super(bindingComponent, root, 0
        , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
        , (org.ellalix.widget.IconFontCommonTextView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (org.ellalix.widget.RedPointView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags on the root and both bound text views are cleared after mapBindings has used them.
    this.mboundView0.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and replaces any pending item bit.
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
      // Reading and resetting the flags under the lock means an item set during binding leaves
      // fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExclusiveReportItem item = this.item;
    java.lang.String itemExclusiveReportContent = null;
    java.lang.String itemExclusiveReportName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, both strings stay null and both text views are cleared.
        if (item != null) {
          // read item.exclusiveReportContent
          itemExclusiveReportContent = item.getExclusiveReportContent();
          // read item.exclusiveReportName
          itemExclusiveReportName = item.getExclusiveReportName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The order differs from the plain item binding, but each text view still gets its own
            // string, so the order has no effect.
            TextViewBindingAdapter.setText(this.tvSubtitle, itemExclusiveReportContent);
            TextViewBindingAdapter.setText(this.tvTitle, itemExclusiveReportName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

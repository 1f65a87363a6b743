/*
 * Turns the home layout into its ten view references and runs the binding lifecycle with no
 * variables. Slot 0 is the root ConstraintLayout, which also becomes rootLayout. Nine view ids map
 * to slots 1 to 9, and the constructor reorders those slots to match the parent's parameters.
 * Because nothing is bound, invalidateAll, hasPendingBindings and executeBindings only set, test
 * or clear the dirty flag.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ResourceIds;

public class FragmentEvtaNixHomeBindingImpl extends FragmentEvtaNixHomeBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.titlebar, 1);
    sViewsWithIds.put(ResourceIds.fl_notification, 2);
    sViewsWithIds.put(ResourceIds.letter_red_point_msg, 3);
    sViewsWithIds.put(ResourceIds.fl_banner, 4);
    sViewsWithIds.put(ResourceIds.ll_announcement, 5);
    sViewsWithIds.put(ResourceIds.tv_announcement_content, 6);
    sViewsWithIds.put(ResourceIds.tab_trade, 7);
    sViewsWithIds.put(ResourceIds.viewPager, 8);
    sViewsWithIds.put(ResourceIds.iv_publish, 9);
  }

  public FragmentEvtaNixHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FragmentEvtaNixHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 4 (fl_banner) becomes flBanner and slot 9 (iv_publish) becomes ivPublish.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (org.ellalix.widget.RedPointView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (com.component.tab.TabRoundRectScrollButton) bindings[7]
        , (com.component.oiltitlebar.TitleActionBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    // rootLayout is the root view here, so its layout tag is cleared before setRootTag marks it
    // with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every variable id, because none are declared.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns the announcement layout into view references and runs the binding lifecycle for a layout
 * that has no variables. sViewsWithIds maps four view ids to slots 1 to 4 of the bindings array,
 * and slot 0 is the root FrameLayout. The second constructor hands those slots to the parent in
 * the order title bar, content, time, title. With nothing to bind, executeBindings only clears the
 * dirty flags.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ResourceIds;

public class ActivityEvtaNixAnnouncementBindingImpl extends ActivityEvtaNixAnnouncementBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The view with this id fills slot 1, which becomes titleBar.
    sViewsWithIds.put(ResourceIds.tb_fapiao_list, 1);
    sViewsWithIds.put(ResourceIds.tv_announcement_title, 2);
    sViewsWithIds.put(ResourceIds.tv_announcement_time, 3);
    sViewsWithIds.put(ResourceIds.tv_announcement_content, 4);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ActivityEvtaNixAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityEvtaNixAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.component.oiltitlebar.TitleActionBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag before setRootTag marks the root with this binding, so the
    // binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to make hasPendingBindings report true until executeBindings
        // runs.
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
    // Accepts every variable id, since the layout declares none.
    boolean variableSet = true;
      return variableSet;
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

/*
 * Shows a title, a style label and a subtitle in a list item. Each setter stores its string, sets
 * one dirty bit and requests a rebind. executeBindings snapshots and clears the bits and updates
 * only the views tied to the bits that are set. The style string drives the style view's text and
 * also the text color of both the style view and the subtitle view, through static helpers.
 */
package com.veltarel.convenience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import res.BindingIds;
import app.resources22.ViewIds;


public class RemindTitleItemBindingImpl
  extends RemindTitleItemBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The divider with id line gets slot 4 and is never updated by executeBindings.
    sViewsWithIds.put(ViewIds.line, 4);
  }

  @NonNull
  public final FrameLayout mboundView0;

  // Bits: 1 = title, 2 = style, 4 = subtitle, 8 = invalidate all
  public long mDirtyFlags = -1L;

  public RemindTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Five slots: 0 root frame, 1 title, 2 subtitle, 3 style, 4 divider; the constructor below
    // relies on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RemindTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (View)bindings[4], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
    this.mboundView0 = ((FrameLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.styleView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Bit 8 is in all three masks, so a full invalidate rewrites every bound view.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    if (BindingIds.title == variableId) {
      setTitle((String)variable);
    }
    else if (BindingIds.style == variableId) {
      setStyle((String)variable);
    }
    else if (BindingIds.subtitle == variableId) {
      setSubtitle((String)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void setTitle(@Nullable String Title)
  {
    this.mTitle = Title;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }

  @Override
  public void setStyle(@Nullable String Style)
  {
    this.mStyle = Style;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BindingIds.style);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle)
  {
    this.mSubtitle = Subtitle;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BindingIds.subtitle);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Cleared under the lock, so a setter called during binding keeps its bit for the next pass.
      this.mDirtyFlags = 0L;
    }
    String title = this.mTitle;
    String style = this.mStyle;
    String subtitle = this.mSubtitle;
    // The masks are 0x9 for title, 0xC for subtitle and 0xA for style, each including bit 8. For
    // example, setStyle alone leaves bits 2, and only 2 & 0xA is nonzero. The style text and both
    // colors change, while the title and subtitle text stay as they were.
    long j = dirtyFlags & 0x9;
    long k = dirtyFlags & 0xC;
    long l = dirtyFlags & 0xA;
    if (l != 0L)
    {
      app.ui.textbinding.TextBindings.setMpText(this.styleView, style);

      app.ui.textbinding.TextBindings.setTextColorByMp(this.styleView, style);

      // The subtitle's color follows the style string, so changing only the subtitle keeps its
      // previous color.
      app.ui.textbinding.TextBindings.setTextColorByMp(this.subtitleView, style);
    }
    if (j != 0L)
    {
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // one.
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if (k != 0L)
    {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }
}

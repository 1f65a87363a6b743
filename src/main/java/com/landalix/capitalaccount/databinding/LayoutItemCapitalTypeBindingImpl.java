/*
 * Connects one string variable to the amountText view. setVariable or setText stores the string,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the bits under
 * the lock, and it copies the string into amountText when either the text bit or the 0x2 bit set
 * by invalidateAll is present.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.BindingVariableIds;

public class LayoutItemCapitalTypeBindingImpl extends LayoutItemCapitalTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, both slots (root 0 and amountText 1) come from view tags, which is why the
    // constructor clears those tags with setTag(null).
    sViewsWithIds = null;
  }

  public LayoutItemCapitalTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutItemCapitalTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (org.veltarel.resource.round.RoundConstraintLayout) bindings[0], (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
    );
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only capitalTypeName is accepted, and any other id returns false. A value that is not a
    // String fails the cast, while null is stored as the text.
    if (BindingVariableIds.capitalTypeName == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.capitalTypeName);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Text = text;
    // The mask 0x3 covers both bits. After construction the flags are 0x2, and a setText makes
    // them 0x3; either value writes the text. A second call with the flags at 0 writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, Text);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}

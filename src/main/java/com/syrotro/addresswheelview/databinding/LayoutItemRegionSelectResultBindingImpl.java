/*
 * Shows the bound result string in resultTextView, while cancelIcon is only located and exposed.
 * setResultText stores the string, sets bit 0 of mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the flags under the lock and writes the text when either bit
 * was set.
 */
package com.syrotro.addresswheelview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BR;
import app.resources22.ViewIds;

public class LayoutItemRegionSelectResultBindingImpl extends LayoutItemRegionSelectResultBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ift_cancel is placed at index 2, the slot passed to the parent as cancelIcon.
    sViewsWithIds.put(ViewIds.ift_cancel, 2);
  }
  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView resultTextView;

  // bit 0: bound variable changed; bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public LayoutItemRegionSelectResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LayoutItemRegionSelectResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (org.ellalix.widget.IconFontCommonTextView) bindings[2]
      );
    this.rootLayout = (org.veltarel.resource.round.RoundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.resultTextView = (android.widget.TextView) bindings[1];
    this.resultTextView.setTag(null);
    setRootTag(root);
    // Called after all view fields are set, since the rebind it requests writes to resultTextView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the resultText id is accepted; any other id returns false and changes nothing.
    if (BR.resultText == variableId) {
      setResultText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setResultText(@Nullable String ResultText) {
    this.mResultText = ResultText;
    synchronized(this) {
      // OR-ing keeps a pending full rebind: flags of 2 from the constructor become 3, and
      // executeBindings then sees both bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resultText);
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
      // Clearing inside the same lock keeps a concurrent setter's bit from being wiped out after
      // it is set.
      mDirtyFlags = 0;
    }
    java.lang.String resultText = mResultText;
    // With flags 1, 2 or 3 the text is rewritten, and a null result string is passed to setText
    // unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTextView, resultText);
    }
  }
}

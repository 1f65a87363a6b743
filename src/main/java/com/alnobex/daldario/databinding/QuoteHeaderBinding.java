/*
 * Holds a root layout and three TextViews found by id, together with a QuoteHeaderModule
 * reference. The constructor maps the views and invalidates, and setVariable routes BR.viewModel
 * to setViewModel. That setter only stores the reference; it registers no listener and requests no
 * rebind. executeBindings copies and clears the pending bits and writes nothing to any view, so
 * the texts keep whatever the layout gives them.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.QuoteHeaderModule;

public class QuoteHeaderBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // R.id.v4, R.id.vy and R.id.t_ map to indices 1, 2 and 3, so these views are found by id.
      // Only the root, at index 0, has its tag cleared.
      sViewsWithIds.put(R.id.v4, 1);
      sViewsWithIds.put(R.id.vy, 2);
      sViewsWithIds.put(R.id.t_, 3);
  }
  // views
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  // variables
  private QuoteHeaderModule viewModel;

  private long dirtyFlags = -1;
  public QuoteHeaderBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      // Four slots: the root plus the three id-mapped text views.
      final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleText = (TextView) bindings[3];
      this.subtitleText = (TextView) bindings[1];
      this.valueText = (TextView) bindings[2];
      setRootTag(root);
      invalidateAll();
  }
  public void invalidateAll() {
      synchronized(this) {
          // 0x2 is the full-refresh bit; after the next pass clears it, hasPendingBindings returns
          // false.
          dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          // Any other variable id returns false.
          if (com.alnobex.daldario.BR.viewModel == variableId) {
              setViewModel((QuoteHeaderModule) variable);
          }
          else {
              variableSet = false;
          }
      return variableSet;
  }

  public void setViewModel(QuoteHeaderModule ViewModel) {
      // The new reference is kept in a field only; dirtyFlags is not touched, so
      // hasPendingBindings does not report a pending pass because of this call.
      this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeViewModel((QuoteHeaderModule) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModel(QuoteHeaderModule ViewModel, int fieldId) {
      // Field id 0, meaning all properties changed, sets the model bit 0x1. Any other id returns
      // false.
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      // The bits are read and cleared under the lock, leaving no pending binding afterwards.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
  }
}

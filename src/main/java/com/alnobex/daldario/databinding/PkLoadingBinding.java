/*
 * Binds a ClickForwardingViewModel to a layout whose root ConstraintLayout forwards clicks to the
 * model's clickCommand and whose title TextView shows a fixed string. Two dirty bits drive the
 * work: bit 1 is set when the model is replaced or reports a whole-object change, and bit 2 is set
 * on a full invalidation. executeBindings takes and clears those bits. It rebinds the click
 * command on either bit and sets the title only on bit 2, so the constant string is written once
 * per full refresh.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.ClickForwardingViewModel;

public class PkLoadingBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray INCLUDED_IDS = null;

  public final TextView titleView;
  public final ConstraintLayout rootLayout;
  private ClickForwardingViewModel model;
  /**
   * Every bit is set at first, and the constructor's invalidateAll narrows the value to 2.
   */
  private long dirtyFlags = -1L;

  public PkLoadingBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Two views are mapped: index 0 is the root layout and index 1 is the title.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, INCLUDED_IDS);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 334 is the id of the model variable
    switch(variableId) {
        case 334 :
          setModel((ClickForwardingViewModel) variable);
          return true;
        default :
          return false;
    }  }

  public void setModel(ClickForwardingViewModel model) {
    // Registers the model as local field 0, so its change notices reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, model);

    this.model = model;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ClickForwardingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ClickForwardingViewModel model, int fieldId) {
    // Only field id 0, a whole-object change, marks the model dirty; any other id returns false
    // and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set by a change during this pass survive
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.kelin.mvvmlight.command.Consumer<View> modelClickCommand = null;
    ClickForwardingViewModel model = this.model;

    // After construction the flags are 2, and 2 & 3 is nonzero, so the command is read, which is
    // null while no model is set. After setModel the flags are 1, which passes here but fails the
    // 2 test below, so the title is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.clickCommand
                    modelClickCommand = model.clickCommand;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, modelClickCommand);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.titleView, this.titleView.getResources().getString(R.string.pk_loading_title));
    }
  }
}

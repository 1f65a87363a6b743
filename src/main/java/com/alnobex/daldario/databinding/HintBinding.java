/*
 * Binds a click-forwarding view model to a layout holding a root ConstraintLayout and one
 * TextView. The constructor maps both views and calls invalidateAll to schedule the first pass.
 * After that, setViewModel and whole-model change events set bits in dirtyFlags, and
 * executeBindings reads and clears those bits under the instance lock before updating views. Bit
 * 0x1 stands for the model and bit 0x2 for a full refresh. The click command follows either bit,
 * while the text, which is a fixed string resource, is written only on a full refresh.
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

public class HintBinding extends ViewDataBinding {
  /**
   * Both statics are null, so mapBindings finds only the views that carry binding tags, with no
   * included layouts and no id-only lookups.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final TextView hintText;
  public final ConstraintLayout rootLayout;
  // variables
  private ClickForwardingViewModel viewModel;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces the value with
   * 0x2 before any pass runs.
   */
  private long dirtyFlags = -1;
  public HintBinding(DataBindingComponent bindingComponent, View root) {
      // The third argument is the number of observed local field slots; here only slot 0, the view
      // model, is observed.
      super(bindingComponent, root, 1);
      // mapBindings fills an array of two entries: index 0 is the root layout and index 1 is the
      // text view. Their tags are cleared once they have been used to find the views.
      final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.hintText = (TextView) bindings[1];
      this.hintText.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  public void invalidateAll() {
      synchronized(this) {
          // This assigns rather than ORs, so any pending model bit is dropped and replaced by 0x2.
          // Every block in executeBindings tests a mask containing 0x2, so all views are rebound.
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
          // Only BR.viewModel is accepted; any other id returns false, telling the caller that
          // this layout has no such variable.
          if (com.alnobex.daldario.BR.viewModel == variableId) {
              setViewModel((ClickForwardingViewModel) variable);
          }
          else {
              variableSet = false;
          }
      return variableSet;
  }

  public void setViewModel(ClickForwardingViewModel ViewModel) {
      // Registers slot 0 on the new model and unregisters the old one, so the model's later change
      // events arrive in onFieldChange with localFieldId 0.
      this.updateRegistration(0, ViewModel);
      this.viewModel = ViewModel;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(334);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ClickForwardingViewModel) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModel(ClickForwardingViewModel ViewModel, int fieldId) {
      // Field id 0 is the data-binding id for "all properties changed", so it marks the model bit.
      // Any single-property id returns false and requests no rebind.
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
      // The bits are copied and cleared under the lock, so a change flagged while views are being
      // written is kept for the next pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
        com.kelin.mvvmlight.command.Consumer<android.view.View> viewModelClickCommand = null;
        // 0x3 combines the model bit 0x1 and the full-refresh bit 0x2. With a null model the
        // command stays null, and null is what gets bound.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This depends only on 0x2. For example, setViewModel alone leaves 0x1, so the text is
            // not written again and only the click command is rebound.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.hintText, this.hintText.getResources().getString(R.string.cj));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, (com.kelin.mvvmlight.command.Consumer<android.view.View>)viewModelClickCommand);
        }
  }
}

/*
 * Binds a QuoteGridModule to a QuotesGridView inside a root layout through three calls: a click
 * command, a refresh driven by menuShown, and the grid contents built from quoteModule and
 * priceModules. The bits are 0x1 for the model, 0x2 for quoteModule, 0x4 for menuShown and 0x10
 * for the full refresh set by invalidateAll. executeBindings takes and clears the bits under the
 * lock, reads all four fields when any of 0x1f is set, and runs each call whose mask meets the
 * snapshot. Because every mask contains 0x11, a model swap or invalidation runs all three calls.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.viewmodel.QuoteGridModule;
import com.alnobex.daldario.widget.QuotesGridView;

public class QuotesGridBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No included layouts and no id-mapped views; both views are found through their tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final ConstraintLayout rootLayout;
  public final QuotesGridView quotesGrid;
  // variables
  private QuoteGridModule viewModel;

  /**
   * The all-ones start value is replaced with 0x10 by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;
  public QuotesGridBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      // Two slots: index 0 is the root and index 1 is the grid.
      final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.quotesGrid = (QuotesGridView) bindings[1];
      this.quotesGrid.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  public void invalidateAll() {
      synchronized(this) {
          // This assigns 0x10, dropping other pending bits; 0x10 is in all three masks, so every
          // call runs on the next pass.
          dirtyFlags = 0x10L;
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
          if (com.alnobex.daldario.BR.viewModel == variableId) {
              setViewModel((QuoteGridModule) variable);
          }
          else {
              variableSet = false;
          }
      return variableSet;
  }

  public void setViewModel(QuoteGridModule ViewModel) {
      // The slot 0 listener moves to the new model, so its quoteModule and menuShown events reach
      // onChangeViewModel.
      this.updateRegistration(0, ViewModel);
      this.viewModel = ViewModel;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Notifies observers of this binding that its viewModel variable changed.
      this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeViewModel((QuoteGridModule) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModel(QuoteGridModule ViewModel, int fieldId) {
      // quoteModule and menuShown map to bits 0x2 and 0x4; unknown ids return false and trigger
      // no rebind.
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.quoteModule) {
          synchronized(this) {
                  dirtyFlags |= 0x2L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.menuShown) {
          synchronized(this) {
                  // For example, a menuShown change sets 0x4; 0x4 & 0x15 is non-zero while 0x4 &
                  // 0x1b and 0x4 & 0x11 are 0, so only bindGridRefresh runs.
                  dirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      // The snapshot-and-clear under the lock keeps any bit set during this pass for the next one.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelQuoteModule = null;
        boolean viewModelPriceVisible = false;
        java.util.HashMap<java.lang.String,com.alnobex.daldario.middleware.modules.PriceModule> viewModelPriceModules = null;
        com.kelin.mvvmlight.command.Consumer viewModelClickCommand = null;
        if ((dirtyFlags & 0x1fL) != 0) {

                // With a null model the grid receives null modules, false and a null command.
                if (viewModel != null) {
                    // read viewModel.quoteModule
                    viewModelQuoteModule = viewModel.quoteModule;
                    // read viewModel.menuShown
                    viewModelPriceVisible = viewModel.menuShown;
                    // read viewModel.priceModules
                    viewModelPriceModules = viewModel.priceModules;
                    // read viewModel.detailCommand
                    viewModelClickCommand = viewModel.detailCommand;
                }
        }
        // 0x11 is the model bit plus full refresh. The command has no bit of its own, so it is
        // rebound only on a model swap or invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.quotesGrid, (com.kelin.mvvmlight.command.Consumer<android.view.View>)viewModelClickCommand);
        }
        // Mask 0x15 reruns the refresh only for menuShown (0x4), the model bit or full refresh.
        if ((dirtyFlags & 0x15L) != 0) {

            QuoteGridModule.bindGridRefresh(this.quotesGrid, (viewModelPriceVisible));
        }
        // Mask 0x1b is quoteModule plus model and full refresh.
        if ((dirtyFlags & 0x1bL) != 0) {

            // priceModules has no bit of its own; it is read fresh on each pass and passed on
            // whenever quoteModule, the model or a full refresh triggers this call.
            QuoteGridModule.bindGrid(this.quotesGrid, viewModelQuoteModule, viewModelPriceModules);
        }
  }
}

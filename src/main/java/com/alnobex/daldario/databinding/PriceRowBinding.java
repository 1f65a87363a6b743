/*
 * Binds a QuoteItemModule to a row with a value text, a name, a spread text and buy and sell price
 * views inside a root layout. Property change events map to bits in dirtyFlags, with 0x1 for the
 * model and 0x400 for the full refresh set by invalidateAll. executeBindings snapshots and clears
 * the bits under the lock, reads every field when any of 0x7ff is set, and writes each view only
 * when its mask meets the snapshot. Every mask contains 0x401, so a model swap or invalidation
 * rewrites all views. priceContainer is found by id and left unbound.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.QuoteItemModule;
import com.alnobex.daldario.middleware.view.AutoTextView;
import com.alnobex.daldario.middleware.view.MultiPriceView;

public class PriceRowBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // Index 6 is found by id, so its tag is not cleared like the others.
      sViewsWithIds.put(R.id.pr, 6);
  }
  // views
  private final ConstraintLayout rootLayout;
  public final MultiPriceView buyPrice;
  public final MultiPriceView sellPrice;
  public final ConstraintLayout priceContainer;
  public final AutoTextView changeText;
  public final TextView nameText;
  public final AutoTextView valueText;
  // variables
  private QuoteItemModule viewModel;

  /**
   * The constructor's invalidateAll overwrites this all-ones start value with 0x400.
   */
  private long dirtyFlags = -1;
  public PriceRowBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      // Seven slots: index 0 is the root, indices 1 to 5 are tagged views and index 6 is the
      // container.
      final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.buyPrice = (MultiPriceView) bindings[4];
      this.buyPrice.setTag(null);
      this.sellPrice = (MultiPriceView) bindings[3];
      this.sellPrice.setTag(null);
      this.priceContainer = (ConstraintLayout) bindings[6];
      this.changeText = (AutoTextView) bindings[5];
      this.changeText.setTag(null);
      this.nameText = (TextView) bindings[2];
      this.nameText.setTag(null);
      this.valueText = (AutoTextView) bindings[1];
      this.valueText.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  public void invalidateAll() {
      synchronized(this) {
          // Setting only 0x400 still rebinds everything, because each mask below contains that
          // bit.
          dirtyFlags = 0x400L;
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
              setViewModel((QuoteItemModule) variable);
          }
          else {
              variableSet = false;
          }
      return variableSet;
  }

  public void setViewModel(QuoteItemModule ViewModel) {
      // Moves the slot 0 listener from the old model to the new one, so the new model's changes
      // come back through onFieldChange.
      this.updateRegistration(0, ViewModel);
      this.viewModel = ViewModel;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Notifies observers of this binding that its viewModel variable was replaced.
      this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeViewModel((QuoteItemModule) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModel(QuoteItemModule ViewModel, int fieldId) {
      // Field ids map to bits 0x2 for code up to 0x200 for spread; field 0 maps to the model bit 0x1.
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.code) {
          synchronized(this) {
                  dirtyFlags |= 0x2L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.name) {
          synchronized(this) {
                  dirtyFlags |= 0x4L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.quoteModule) {
          synchronized(this) {
                  dirtyFlags |= 0x8L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.menuShown) {
          synchronized(this) {
                  dirtyFlags |= 0x20L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.visible) {
          synchronized(this) {
                  dirtyFlags |= 0x80L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.selected) {
          synchronized(this) {
                  dirtyFlags |= 0x100L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.spread) {
          synchronized(this) {
                  dirtyFlags |= 0x200L;
          }
          return true;
      }
      // Unlisted ids return false, so no rebind is requested for them.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
        java.lang.String viewModelSpread = null;
        java.lang.String viewModelValue = null;
        boolean viewModelPriceVisible = false;
        boolean viewModelVisible = false;
        boolean viewModelEnabledFlag = false;
        com.kelin.mvvmlight.command.Consumer<android.view.View> viewModelClickCommand = null;
        java.lang.String viewModelName = null;
        boolean viewModelIsExpanded = false;
        boolean booleanViewModelIsExpanded = false;
        java.util.HashMap<java.lang.String,com.alnobex.daldario.middleware.modules.PriceModule> viewModelPriceModules = null;
        boolean booleanViewModelEnabledFlag = false;
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelQuoteModule = null;
        // 0x7ff covers eleven bits, so all fields are read together whenever anything is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // With a null model the strings stay null and the flags stay false, and the views
                // are written with those defaults.
                if (viewModel != null) {
                    // read viewModel.spread
                    viewModelSpread = viewModel.spread;
                    // read viewModel.menuShown
                    viewModelPriceVisible = viewModel.menuShown;
                    // read viewModel.detailCommand
                    viewModelClickCommand = viewModel.detailCommand;
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.enabledFlag;
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.code
                    viewModelValue = viewModel.code;
                    // read viewModel.selected
                    viewModelIsExpanded = viewModel.selected;
                }


                // The buy call below gets enabledFlag and the sell call gets its negation, so
                // exactly one side is flagged true.
                if (viewModel != null) {
                    // read viewModel.priceModules
                    viewModelPriceModules = viewModel.priceModules;
                    // read viewModel.quoteModule
                    viewModelQuoteModule = viewModel.quoteModule;
                }

                // read !viewModel.enabledFlag
                booleanViewModelEnabledFlag = !viewModelEnabledFlag;

                // With a null model the buy padding flag stays false.
                if(viewModel != null) {
                    // read viewModel.selected
                    booleanViewModelIsExpanded = viewModelIsExpanded;
                }
        }
        // 0x401 is the model bit plus full refresh. The command has no bit of its own, so it is
        // rebound only on a model swap or invalidation.
        if ((dirtyFlags & 0x401L) != 0) {

            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, (com.kelin.mvvmlight.command.Consumer<android.view.View>)viewModelClickCommand);
        }
        // 0x421 adds the menuShown bit 0x20. Both price views receive the same value.
        if ((dirtyFlags & 0x421L) != 0) {

            com.alnobex.daldario.viewmodel.QuoteItemModule.refreshPriceView(this.buyPrice, (viewModelPriceVisible));
            com.alnobex.daldario.viewmodel.QuoteItemModule.refreshPriceView(this.sellPrice, (viewModelPriceVisible));
        }
        // The buy padding follows selected through mask 0x501, while the sell
        // padding follows visible.
        if ((dirtyFlags & 0x501L) != 0) {

            com.alnobex.daldario.viewmodel.QuoteItemModule.setPricePadding(this.buyPrice, (booleanViewModelIsExpanded));
        }
        // Mask 0x459 is 0x400 | 0x40 | 0x10 | 0x8 | 0x1: quoteModule plus model and
        // full refresh.
        if ((dirtyFlags & 0x459L) != 0) {

            com.kelin.mvvmlight.binding.price.MultiPriceBindings.setQuotePrice(this.buyPrice, (com.alnobex.daldario.middleware.modules.QuoteModule)viewModelQuoteModule, (java.util.HashMap<java.lang.String,com.alnobex.daldario.middleware.modules.PriceModule>)viewModelPriceModules, (viewModelEnabledFlag));
            com.kelin.mvvmlight.binding.price.MultiPriceBindings.setQuotePrice(this.sellPrice, (com.alnobex.daldario.middleware.modules.QuoteModule)viewModelQuoteModule, (java.util.HashMap<java.lang.String,com.alnobex.daldario.middleware.modules.PriceModule>)viewModelPriceModules, (booleanViewModelEnabledFlag));
        }
        // 0x481 adds the visible bit 0x80.
        if ((dirtyFlags & 0x481L) != 0) {

            com.alnobex.daldario.viewmodel.QuoteItemModule.setPricePadding(this.sellPrice, (viewModelVisible));
        }
        // 0x601 adds the spread bit 0x200, so a spread change rewrites only changeText.
        if ((dirtyFlags & 0x601L) != 0) {

            com.alnobex.daldario.viewmodel.QuoteItemModule.setAutoText(this.changeText, (viewModelSpread));
        }
        // 0x405 adds the name bit 0x4.
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        // Mask 0x403 ties valueText to code (0x2).
        if ((dirtyFlags & 0x403L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelValue);
        }
  }
}

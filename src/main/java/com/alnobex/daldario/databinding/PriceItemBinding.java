/*
 * Binds a QuotePositionViewModel to a quote row that has a trend icon, a name, a spread text and
 * buy and sell price views. onChangeViewModel turns each observed property id into its own bit in
 * dirtyFlags. executeBindings takes and clears that bit set, reads every field of the model when
 * any bit is set, and then updates only the views whose mask intersects the snapshot. Bit 0x1
 * means the model was replaced or changed wholesale, and 0x800 is the full refresh set by
 * invalidateAll. Every view mask includes both bits, so either event updates the whole row.
 * priceContainer is looked up by id and is never bound.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.QuotePositionViewModel;
import com.alnobex.daldario.middleware.view.AutoTextView;
import com.alnobex.daldario.middleware.view.MultiPriceView;

public class PriceItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // R.id.pr is mapped to index 6, so mapBindings finds that container by id rather than by
      // tag, which is why its tag is not cleared in the constructor.
      sViewsWithIds.put(R.id.pr, 6);
  }
  // views
  private final ConstraintLayout rootLayout;
  private final ImageView trendIcon;
  public final MultiPriceView buyPrice;
  public final MultiPriceView sellPrice;
  public final ConstraintLayout priceContainer;
  public final AutoTextView changeText;
  public final AutoTextView nameText;
  // variables
  private QuotePositionViewModel viewModel;

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x800.
   */
  private long dirtyFlags = -1;
  public PriceItemBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      // Seven slots: index 0 is the root, indices 1 to 5 are tagged views and index 6 is the
      // id-mapped container.
      final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.trendIcon = (ImageView) bindings[1];
      this.trendIcon.setTag(null);
      this.buyPrice = (MultiPriceView) bindings[4];
      this.buyPrice.setTag(null);
      this.sellPrice = (MultiPriceView) bindings[3];
      this.sellPrice.setTag(null);
      this.priceContainer = (ConstraintLayout) bindings[6];
      this.changeText = (AutoTextView) bindings[5];
      this.changeText.setTag(null);
      this.nameText = (AutoTextView) bindings[2];
      this.nameText.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  public void invalidateAll() {
      synchronized(this) {
          // 0x800 is the full-refresh bit. It replaces any pending bits, and since every mask
          // below contains it, every bound view is rewritten.
          dirtyFlags = 0x800L;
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
              setViewModel((QuotePositionViewModel) variable);
          }
          else {
              variableSet = false;
          }
      return variableSet;
  }

  public void setViewModel(QuotePositionViewModel ViewModel) {
      // Slot 0 observes the new model and drops the old one, so its property notifications reach
      // onFieldChange.
      this.updateRegistration(0, ViewModel);
      this.viewModel = ViewModel;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Tells observers of this binding that its viewModel variable changed.
      this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeViewModel((QuotePositionViewModel) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModel(QuotePositionViewModel ViewModel, int fieldId) {
      // Each watched property gets one bit: trendBackground 0x2, positionVisibility 0x4,
      // productName 0x8, quoteModule 0x10, menuShown 0x40, isExpanded 0x200 and spread 0x400. Ids
      // not listed return false and request no rebind.
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.trendBackground) {
          synchronized(this) {
                  dirtyFlags |= 0x2L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.positionVisibility) {
          synchronized(this) {
                  dirtyFlags |= 0x4L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.productName) {
          synchronized(this) {
                  dirtyFlags |= 0x8L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.quoteModule) {
          synchronized(this) {
                  dirtyFlags |= 0x10L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.menuShown) {
          synchronized(this) {
                  dirtyFlags |= 0x40L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.isExpanded) {
          synchronized(this) {
                  dirtyFlags |= 0x200L;
          }
          return true;
      }
      else if (fieldId == com.alnobex.daldario.BR.spread) {
          synchronized(this) {
                  dirtyFlags |= 0x400L;
          }
          return true;
      }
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
        int viewModelPositionVisibility = 0;
        boolean viewModelIsVisible = false;
        java.lang.String viewModelProductName = null;
        boolean viewModelShowPositions = false;
        com.kelin.mvvmlight.command.Consumer<android.view.View> viewModelClickCommand = null;
        int viewModelTrendBackground = 0;
        boolean viewModelIsExpanded = false;
        java.util.HashMap<java.lang.String,com.alnobex.daldario.middleware.modules.PriceModule> viewModelPriceModules = null;
        boolean boolean0020viewModelPriceVisible = false;
        boolean viewModelPriceVisible = false;
        boolean boolean0020viewModelShowPositions = false;
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelQuoteModule = null;
        // 0xfff covers all twelve bits, so every field is read whenever anything is dirty, even
        // though only the matching views are written afterwards.
        if ((dirtyFlags & 0xfffL) != 0) {

                // With a null model every local keeps its default (null, 0 or false), and those
                // defaults are what the views then receive.
                if (viewModel != null) {
                    // read viewModel.spread
                    viewModelSpread = viewModel.spread;
                    // read viewModel.positionVisibility
                    viewModelPositionVisibility = viewModel.positionVisibility;
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible;
                    // read viewModel.productName
                    viewModelProductName = viewModel.productName;
                    // read viewModel.detailCommand
                    viewModelClickCommand = viewModel.detailCommand;
                    // read viewModel.trendBackground
                    viewModelTrendBackground = viewModel.trendBackground;
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.isExpanded;
                    // read viewModel.menuShown
                    viewModelPriceVisible = viewModel.menuShown;
                }


                // The buy view is later given showPositions and the sell view its negation, so
                // exactly one of the two gets a true flag.
                if (viewModel != null) {
                    // read viewModel.showPositions
                    viewModelShowPositions = viewModel.showPositions;
                    // read viewModel.priceModules
                    viewModelPriceModules = viewModel.priceModules;
                    // read viewModel.quoteModule
                    viewModelQuoteModule = viewModel.quoteModule;
                }
                // read !viewModel.showPositions
                boolean0020viewModelShowPositions = !viewModelShowPositions;
        }
        // 0x801 is the model bit plus full refresh. The command has no bit of its own, so it is
        // picked up only when the model is replaced or fully refreshed.
        if ((dirtyFlags & 0x801L) != 0) {

            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, (com.kelin.mvvmlight.command.Consumer<android.view.View>)viewModelClickCommand);
        }
        // Mask 0x803 is model, full refresh and trendBackground.
        if ((dirtyFlags & 0x803L) != 0) {

            // 0x803 covers trendBackground (0x2). For example, a trendBackground change gives 0x2
            // & 0x803 = 0x2, so the icon image is reset, while 0x2 & 0x805 = 0 leaves its
            // visibility alone.
            com.kelin.mvvmlight.binding.image.ImageBindings.setImageResourceId(this.trendIcon, viewModelTrendBackground);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The int from positionVisibility is passed straight to setVisibility, which expects
            // View.VISIBLE, INVISIBLE or GONE.
            this.trendIcon.setVisibility((viewModelPositionVisibility));
        }
        // Mask 0x841 adds menuShown (0x40).
        if ((dirtyFlags & 0x841L) != 0) {

                // The menuShown value is copied only for a non-null model; otherwise both price
                // views are refreshed with false.
                if(viewModel != null) {
                    // read viewModel.menuShown
                    boolean0020viewModelPriceVisible = viewModelPriceVisible;
                }

            com.alnobex.daldario.viewmodel.QuoteItemModule.refreshPriceView(this.buyPrice, (boolean0020viewModelPriceVisible));
            com.alnobex.daldario.viewmodel.QuoteItemModule.refreshPriceView(this.sellPrice, (boolean0020viewModelPriceVisible));
        }
        // 0xa01 is 0x800 | 0x200 | 0x1, so the buy padding follows isExpanded.
        if ((dirtyFlags & 0xa01L) != 0) {

            com.alnobex.daldario.viewmodel.QuoteItemModule.setPricePadding(this.buyPrice, (viewModelIsExpanded));
        }
        // Mask 0x8b1 is 0x800 | 0x80 | 0x20 | 0x10 | 0x1: quoteModule plus model and
        // full refresh.
        if ((dirtyFlags & 0x8b1L) != 0) {

            // quoteModule and priceModules are shared by both views; only the last flag differs
            // between the buy and sell calls.
            com.kelin.mvvmlight.binding.price.MultiPriceBindings.setQuotePrice(this.buyPrice, (com.alnobex.daldario.middleware.modules.QuoteModule)viewModelQuoteModule, (java.util.HashMap<java.lang.String,com.alnobex.daldario.middleware.modules.PriceModule>)viewModelPriceModules, (viewModelShowPositions));
            com.kelin.mvvmlight.binding.price.MultiPriceBindings.setQuotePrice(this.sellPrice, (com.alnobex.daldario.middleware.modules.QuoteModule)viewModelQuoteModule, (java.util.HashMap<java.lang.String,com.alnobex.daldario.middleware.modules.PriceModule>)viewModelPriceModules, (boolean0020viewModelShowPositions));
        }
        // The sell padding uses isVisible, not isExpanded. Its mask 0x901 is 0x800 | 0x100 | 0x1.
        if ((dirtyFlags & 0x901L) != 0) {

            com.alnobex.daldario.viewmodel.QuoteItemModule.setPricePadding(this.sellPrice, (viewModelIsVisible));
        }
        // 0xc01 adds the spread bit 0x400, so a spread change rewrites only changeText.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.alnobex.daldario.viewmodel.QuoteItemModule.setAutoText(this.changeText, (viewModelSpread));
        }
        // Mask 0x809 ties the name to productName (0x8).
        if ((dirtyFlags & 0x809L) != 0) {

            // For example, productName sets 0x8; 0x8 & 0x809 is non-zero while every other mask
            // gives 0, so only the name is rewritten.
            TextViewBindingAdapter.setText(this.nameText, viewModelProductName);
        }
  }
}

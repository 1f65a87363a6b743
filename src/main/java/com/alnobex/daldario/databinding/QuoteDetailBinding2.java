/*
 * Binds a QuotePageViewModel to a quote detail screen: a candlestick chart inside a container,
 * three QuotesGridView grids, a title whose click runs the toggle command, a header container, a
 * divider, and two included layout bindings. Property change notices from the model become dirty
 * bits. executeBindings reads only the fields whose masks are hit and pushes them into the views
 * through static methods of QuotePageViewModel and the command bindings. The included bindings
 * share this binding's invalidation and pending state, and they are executed at the end of each
 * pass.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.viewmodel.QuotePageViewModel;
import com.alnobex.daldario.widget.QuotesGridView;

import java.util.HashMap;

public class QuoteDetailBinding2 extends ViewDataBinding {

  /**
   * There are twelve binding slots: views 0 to 8 carry tags, slots 9 and 10 hold the included
   * bindings, and slot 11 is the spacer, found only by its id.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(12);

  private static final SparseIntArray INCLUDED_IDS;
  static {
    // The view at index 4, the chart container, includes the loading layout, and that layout's
    // binding is stored at index 9.
    INCLUDES.setIncludes(4, new String[] {"listitem_layout_pk_loading"}, new int[] {9}, new int[] {R.layout.listitem_layout_pk_loading});
    // The header container at index 8 includes the content header layout, and that layout's
    // binding is stored at index 10.
    INCLUDES.setIncludes(8, new String[] {"listitem_quote_content_header"}, new int[] {10}, new int[] {R.layout.listitem_quote_content_header});
    INCLUDED_IDS = new SparseIntArray();
    // The spacer carries no binding tag, so it is located by its id and placed at index 11.
    INCLUDED_IDS.put(R.id.spacer, 11);
  }

  public final CandleStickChart chart;
  public final FrameLayout chartContainer;
  public final QuotesGridView gridChange;
  public final QuotesGridView gridPrice;
  public final QuotesGridView gridVolume;
  private final ConstraintLayout rootLayout;
  private final ProductDetailBinding includedPkLoading;
  public final View spacer;
  public final TextView title;
  public final View divider;
  private final ConstraintLayout headerContainer;
  private final QuoteHeaderBinding includedHeader;
  private QuotePageViewModel quote;
  /**
   * Bit layout: 1 whole model, 4 toggleState, 8 menuShown, 16, 32 and 64 the three quote modules,
   * 128 enabled2, 256 chartData, 512 expanded, 1024 full invalidation.
   */
  private long dirtyFlags = -1L;

  public QuoteDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // There is one observed local field, the view model that setQuote registers as field 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 12, INCLUDES, INCLUDED_IDS);
    this.chart = (CandleStickChart) bindings[5];
    this.chart.setTag(null);
    this.chartContainer = (FrameLayout) bindings[4];
    this.chartContainer.setTag(null);
    this.gridChange = (QuotesGridView) bindings[3];
    this.gridChange.setTag(null);
    this.gridPrice = (QuotesGridView) bindings[1];
    this.gridPrice.setTag(null);
    this.gridVolume = (QuotesGridView) bindings[2];
    this.gridVolume.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includedPkLoading = (ProductDetailBinding) bindings[9];
    setContainedBinding(this.includedPkLoading);
    this.headerContainer = (ConstraintLayout) bindings[8];
    this.headerContainer.setTag(null);
    this.includedHeader = (QuoteHeaderBinding) bindings[10];
    setContainedBinding(this.includedHeader);
    // Unlike the tagged views, the spacer's tag is not cleared, because it was matched by id.
    this.spacer = (View) bindings[11];
    this.title = (TextView) bindings[6];
    this.title.setTag(null);
    this.divider = (View) bindings[7];
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Only bit 1024 is set here. Every mask tested in executeBindings includes 0x400, so a full
      // invalidation rereads and reapplies every view.
      dirtyFlags = 1024L;
    }
    // The included bindings are invalidated as well, so a full refresh also redraws them.
    this.includedPkLoading.invalidateAll();
    this.includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, which matches
    // executeBindingsOn running them at the end of executeBindings.
    if (this.includedPkLoading.hasPendingBindings()) {
      return true;
    }
    if (this.includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        case com.alnobex.daldario.BR.viewModel :
          setQuote((QuotePageViewModel) variable);
          return true;
        default :
          return false;
    }  }

  public void setQuote(QuotePageViewModel quote) {
    // Registers the view model as local field 0, so its property change notices arrive in
    // onFieldChange and become dirty bits.
    updateRegistration(0, quote);

    this.quote = quote;
    synchronized(this) {
      // Bit 1 marks a new model object, and every read mask includes it.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed object; any other id falls through to false.
        return onChangeQuote((QuotePageViewModel) object, fieldId);
    }
    return false;
  }

  // Each observable field id of the view model marks its own dirty bit
  private boolean onChangeQuote(QuotePageViewModel quote, int fieldId) {
    // Field id 0 means the whole object changed, and it is marked with bit 1, the same as a model
    // replacement.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.toggleState) {
      synchronized(this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.menuShown) {
      synchronized(this) {
        dirtyFlags |= 8L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.quoteModule1) {
      synchronized(this) {
        dirtyFlags |= 16L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.quoteModule2) {
      synchronized(this) {
        dirtyFlags |= 32L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.quoteModule3) {
      synchronized(this) {
        dirtyFlags |= 64L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.enabled2) {
      synchronized(this) {
        dirtyFlags |= 128L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.chartData) {
      synchronized(this) {
        dirtyFlags |= 256L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.expanded) {
      synchronized(this) {
        dirtyFlags |= 512L;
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
    boolean viewModelEnabled = false;
    int viewModelToggleState = 0;
    com.kelin.mvvmlight.command.Consumer<View> viewModelLayoutClickCommand = null;
    ChartRangeCalculator viewModelChartData = null;
    QuoteModule quoteModule2 = null;
    boolean boolQuoteEnabled = false;
    com.kelin.mvvmlight.command.Consumer<View> viewModelToggleCommand = null;
    com.kelin.mvvmlight.command.Consumer<View> viewModelLayoutSelectCommand = null;
    boolean viewModelExpanded = false;
    QuoteModule quoteModule1 = null;
    QuotePageViewModel viewModel = this.quote;
    String viewModelTitleSmallJavaLangStringOil = null;
    HashMap<String, PriceModule> viewModelPriceModules = null;
    int viewModelVISIBLEViewVISIBLE = 0;
    int viewModelGONEViewGONE = 0;
    int viewModelVISIBLEViewGONEViewVISIBL = 0;
    QuoteModule quoteModule3 = null;

    // 0x7ff covers bits 1 through 1024, so when none of them is set the whole read section is
    // skipped.
    if ((dirtyFlags & 0x7ffL) != 0) {



        // Each read has its own mask. For example, 0x405 = 1024 | 4 | 1, so toggleState is reread
        // only on a full refresh, a model replacement or a toggleState change.
        if ((dirtyFlags & 0x405L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toggleState
                    viewModelToggleState = viewModel.toggleState;
                }
        }
        if ((dirtyFlags & 0x501L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chartData
                    viewModelChartData = viewModel.chartData;
                }
        }
        if ((dirtyFlags & 0x413L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quoteModule1
                    quoteModule1 = viewModel.quoteModule1;
                }
        }
        // The three commands are reread only under mask 0x401, meaning a full refresh or a model
        // replacement, because no field id of the model maps to them.
        if ((dirtyFlags & 0x401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    viewModelToggleCommand = viewModel.toggleCommand;
                    // read viewModel.layoutClickCommand
                    viewModelLayoutClickCommand = viewModel.layoutClickCommand;
                    // read viewModel.layoutSelectCommand
                    viewModelLayoutSelectCommand = viewModel.layoutSelectCommand;
                }
        }
        // Mask 0x473 includes the bits of all three quote modules. Each grid's bindQuotes call
        // also takes priceModules, so the current map is needed whenever any module changes.
        if ((dirtyFlags & 0x473L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceModules
                    viewModelPriceModules = viewModel.priceModules;
                }
        }
        // enabled2 chooses both the chart container visibility (VISIBLE or GONE) and the title
        // text (icon_open or icon_close, read from the title's resources). A null model leaves it
        // false, which hides the chart and shows icon_close.
        if ((dirtyFlags & 0x481L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled2
                    viewModelEnabled = viewModel.enabled2;
                }
            if((dirtyFlags & 0x481L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.enabled ? View.VISIBLE : View.GONE
                viewModelVISIBLEViewVISIBLE = ((viewModelEnabled) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.enabled ? title.getResources().getString(R.string.icon_open) : title.getResources().getString(R.string.icon_close)
                viewModelTitleSmallJavaLangStringOil = ((viewModelEnabled) ? (title.getResources().getString(R.string.icon_open)) : (title.getResources().getString(R.string.icon_close)));
        }
        if ((dirtyFlags & 0x443L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quoteModule3
                    quoteModule3 = viewModel.quoteModule3;
                }
        }
        if ((dirtyFlags & 0x423L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quoteModule2
                    quoteModule2 = viewModel.quoteModule2;
                }
        }
        if ((dirtyFlags & 0x409L) != 0) {

                if (viewModel != null) {
                    // read viewModel.menuShown
                    boolQuoteEnabled = viewModel.menuShown;
                }
        }
        // expanded true shows the header container and hides the divider. False, which includes a
        // null model, hides the header and shows the divider.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.expanded;
                }
            if((dirtyFlags & 0x601L) != 0) {
                if(viewModelExpanded) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewModel.expanded ? View.VISIBLE : View.GONE
                viewModelVISIBLEViewGONEViewVISIBL = ((viewModelExpanded) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.expanded ? View.GONE : View.VISIBLE
                viewModelGONEViewGONE = ((viewModelExpanded) ? (View.GONE) : (View.VISIBLE));
        }
    }
    // The chart is rebound on chartData changes; with a null model, bindChartData receives null
    // chart data.
    if ((dirtyFlags & 0x501L) != 0) {
        QuotePageViewModel.bindChartData(this.chart, viewModelChartData);
    }
    if ((dirtyFlags & 0x481L) != 0) {
        this.chartContainer.setVisibility(viewModelVISIBLEViewVISIBLE);
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.title, viewModelTitleSmallJavaLangStringOil);
    }
    if ((dirtyFlags & 0x405L) != 0) {
        // All three grids share one toggle state value.
        QuotePageViewModel.setGridMode(this.gridPrice, viewModelToggleState);
        QuotePageViewModel.setGridMode(this.gridVolume, viewModelToggleState);
        QuotePageViewModel.setGridMode(this.gridChange, viewModelToggleState);
    }
    if ((dirtyFlags & 0x401L) != 0) {
        // A plain click on each grid runs layoutSelectCommand and a long click runs
        // layoutClickCommand.
        com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.gridPrice, viewModelLayoutSelectCommand);
        com.kelin.mvvmlight.binding.view.CommandBindings.setLongClickCommand(this.gridPrice, viewModelLayoutClickCommand);
        com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.gridVolume, viewModelLayoutSelectCommand);
        com.kelin.mvvmlight.binding.view.CommandBindings.setLongClickCommand(this.gridVolume, viewModelLayoutClickCommand);
        com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.gridChange, viewModelLayoutSelectCommand);
        com.kelin.mvvmlight.binding.view.CommandBindings.setLongClickCommand(this.gridChange, viewModelLayoutClickCommand);
        // The loading layout binding receives the same view model, and it is updated only on a
        // model replacement or a full refresh.
        this.includedPkLoading.setViewModel(viewModel);
        com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.title, viewModelToggleCommand);
    }
    if ((dirtyFlags & 0x409L) != 0) {
        // menuShown drives refreshGrid on all three grids.
        QuotePageViewModel.refreshGrid(this.gridPrice, boolQuoteEnabled);
        QuotePageViewModel.refreshGrid(this.gridVolume, boolQuoteEnabled);
        QuotePageViewModel.refreshGrid(this.gridChange, boolQuoteEnabled);
    }
    if ((dirtyFlags & 0x443L) != 0) {
        // Each grid pairs one quote module with the shared price modules map: gridChange uses
        // module 3, gridPrice uses module 1 and gridVolume uses module 2.
        QuotePageViewModel.bindQuotes(this.gridChange, quoteModule3, viewModelPriceModules);
    }
    if ((dirtyFlags & 0x413L) != 0) {
        QuotePageViewModel.bindQuotes(this.gridPrice, quoteModule1, viewModelPriceModules);
    }
    if ((dirtyFlags & 0x423L) != 0) {
        QuotePageViewModel.bindQuotes(this.gridVolume, quoteModule2, viewModelPriceModules);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        this.headerContainer.setVisibility(viewModelVISIBLEViewGONEViewVISIBL);
        this.divider.setVisibility(viewModelGONEViewGONE);
    }
        // The included bindings run only after this binding's own views are updated.
        executeBindingsOn(this.includedPkLoading);
        executeBindingsOn(this.includedHeader);
  }
}

/*
 * Keeps a trade screen in step with a TradeMarketPriceViewModel: a candle chart, buy and sell
 * price views, a status text, a confirm button, two rows and five form containers. The view model
 * is observed in slot 6, and seven child objects read from it are observed in the other slots;
 * each change callback only ORs one bit into dirtyFlags. executeBindings() takes and clears those
 * bits, reads only the values whose masks are hit, re-registers the child objects it reads, then
 * writes each view whose mask matches. setViewModel() and invalidateAll() set bits that lie in
 * every mask, so either one rebinds everything.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.MultiPriceView;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.viewmodel.ConditionViewModel;
import com.alnobex.daldario.viewmodel.OrderInputViewModel;
import com.alnobex.daldario.viewmodel.PriceViewModel;
import com.alnobex.daldario.viewmodel.TradeBaseOrderViewModel;
import com.alnobex.daldario.viewmodel.TradeMarketPriceViewModel;
import com.component.publicform.ToggleButtonViewModel;

import java.util.HashMap;

public class TradeDetailBinding2 extends androidx.databinding.ViewDataBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds every view through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final CandleStickChart candleChart;
    public final TextView confirmButton;
    private final LinearLayout detailRow;
    private final RelativeLayout container;
    private final LinearLayout priceRow;
    private final PublicForm closeForm;
    private final PublicForm volumeForm;
    private final TextView statusText;
    private final PublicForm highForm;
    private final PublicForm lowForm;
    private final PublicForm openForm;
    private final RelativeLayout summaryLayout;
    private TradeMarketPriceViewModel viewModel;
    /**
     * Bits 0x1 to 0x100000 record observed changes and 0x200000 records invalidateAll(); the
     * higher bits are set only on the local copy inside executeBindings().
     */
    private long dirtyFlags = -1L;
    public final MultiPriceView buyPrice;
    public final MultiPriceView sellPrice;

    public TradeDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 is the number of observed source slots, 0 to 7, matching the cases in onFieldChange().
        super(bindingComponent, view, 8);
        // Fourteen views are mapped, with index 0 the root container; each index must match its
        // view's tag number and type or the cast below fails.
        Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        this.candleChart = (CandleStickChart) bindings[13];
        this.candleChart.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.priceRow = (LinearLayout) bindings[1];
        this.priceRow.setTag(null);
        this.openForm = (PublicForm) bindings[10];
        this.openForm.setTag(null);
        this.closeForm = (PublicForm) bindings[11];
        this.closeForm.setTag(null);
        this.highForm = (PublicForm) bindings[2];
        this.highForm.setTag(null);
        this.lowForm = (PublicForm) bindings[3];
        this.lowForm.setTag(null);
        this.summaryLayout = (RelativeLayout) bindings[4];
        this.summaryLayout.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.detailRow = (LinearLayout) bindings[8];
        this.detailRow.setTag(null);
        this.volumeForm = (PublicForm) bindings[9];
        this.volumeForm.setTag(null);
        this.buyPrice = (MultiPriceView) bindings[5];
        this.buyPrice.setTag(null);
        this.sellPrice = (MultiPriceView) bindings[6];
        this.sellPrice.setTag(null);
        this.confirmButton = (TextView) bindings[12];
        this.confirmButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Marks every binding as changed so the next pass rebinds all views.
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x200000. Every mask in executeBindings() includes that bit, so this one bit still
            // forces every view to rebind.
            dirtyFlags = 0x200000L;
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
        boolean variableSet = true;
        // BR.orderViewModel is the variable id for the view model. Any other id is reported as not set, so the
        // caller can try elsewhere.
        if (com.alnobex.daldario.BR.orderViewModel == variableId) {
            setViewModel((TradeMarketPriceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TradeMarketPriceViewModel viewModel) {
        // Slot 6 moves the listener from any previous view model to this one; its property changes
        // then arrive through onFieldChange() case 6.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings(), so a new view model rebinds everything.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.orderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration(slot, source) in executeBindings(). The cast must match the
        // type that slot was registered with.
        switch (localFieldId) {
            case 0:
                return onChangeQuoteModel((PriceViewModel) object, fieldId);
            case 1:
                return onChangeChartModel((ConditionViewModel) object, fieldId);
            case 2:
                return onChangeTickerModel((OrderInputViewModel) object, fieldId);
            case 3:
                return onChangeBookModel((OrderInputViewModel) object, fieldId);
            case 4:
                return onChangeBindableValue((ToggleButtonViewModel) object, fieldId);
            case 5:
                return onChangeTickerSummary((OrderInputViewModel) object, fieldId);
            case 6:
                return onChangeViewModel((TradeMarketPriceViewModel) object, fieldId);
            case 7:
                return onChangeChartSeries((ConditionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuoteModel(PriceViewModel quoteModel, int fieldId) {
        // Only whole-object changes (field id 0) are watched; bit 0x1 selects mask 0x200041, which
        // rereads lotsSeekBar and re-inflates volumeForm.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartModel(ConditionViewModel chartModel, int fieldId) {
        // Bit 0x2 hits mask 0x200042, re-inflating closeForm with stopLossPicker, and mask
        // 0x2000c2, which rereads the layout id that form uses.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTickerModel(OrderInputViewModel tickerModel, int fieldId) {
        // Bit 0x4 hits only mask 0x200044, which rereads takeProfitField and re-inflates openForm
        // with it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookModel(OrderInputViewModel bookModel, int fieldId) {
        // Bit 0x8 hits only mask 0x200048, refreshing highForm from lotsField.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBindableValue(ToggleButtonViewModel bindableValue, int fieldId) {
        // Both bits lie in mask 0x200150, so a whole-object change (0x10) and an isChecked change
        // (0x100) have the same effect: lowForm is re-inflated from directionSwitch.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.isChecked) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTickerSummary(OrderInputViewModel tickerSummary, int fieldId) {
        // Bit 0x20 hits mask 0x200060, refreshing closeForm from stopLossField.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property id maps to one bit, and that bit decides which views refresh. Field id 0 sets
     * 0x40, which lies in every mask and so rebinds everything.
     */
    private boolean onChangeViewModel(TradeMarketPriceViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 335) {
            synchronized (this) {
                // Bit 0x200 appears only in mask 0x200240, so this change resets priceRow
                // visibility and nothing else.
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.tipVisibility) {
            synchronized (this) {
                // Bit 0x400 hits mask 0x200440, updating summaryLayout, detailRow and
                // confirmButton visibility together.
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                // Bits 0x800 and 0x1000, like the quoteModule bit 0x2000, fall in mask 0x203840,
                // which re-pushes the quote, the price modules and the enabled flags to both price
                // views.
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.quoteModule) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                // 0x4000 refreshes only the buy title (mask 0x204040), and 0x8000 below refreshes
                // only the sell title (mask 0x208040).
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.spread) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.orderType) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.tradable) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.candleData) {
            synchronized (this) {
                // candleData (0x80000) resends the full candle data to the chart; currentQuote
                // (0x100000) below only passes the latest quote to appendCandle().
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.currentQuote) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartSeries(ConditionViewModel chartSeries, int fieldId) {
        // Bit 0x80 hits masks 0x2000c0 and 0x2000c2, so openForm is re-inflated with
        // takeProfitPicker and the freshly read layout id.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Each bit of dirtyFlags marks a bound value that changed since the last pass.
    @Override
    protected void executeBindings() {
        ChartRangeCalculator viewModelChartCandleData = null;
        int viewModelHighViewVisibility = 0;
        int viewModelPriceRowVisibility = 0;
        QuoteModule viewModelQuote = null;
        QuoteModule viewModelChartQuote = null;
        ConditionViewModel viewModelChartEntries = null;
        String viewModelStatus = null;
        int tickerModelGetItemLayoutId = 0;
        OrderInputViewModel bookModel = null;
        String confirmOrderText = null;
        long dirtyFlags = 0;
        ToggleButtonViewModel bindableValue = null;
        OrderInputViewModel tickerSummary = null;
        int chartModelGetItemLayoutId = 0;
        String viewModelSellText = null;
        PriceViewModel quoteModel = null;
        int bookModelGetItemLayoutId = 0;
        boolean viewModelBuyEnable = false;
        boolean viewModelBuyDisable = false;
        boolean viewModelTradeViewGone;
        boolean viewModelIsSell;
        String viewModelBuyText = null;
        boolean viewModelShouldConstraintTicker = false;
        int viewModelOpenViewVisibility = 0;
        int tickerSummaryGetItemLayoutId = 0;
        HashMap<String, PriceModule> viewModelPriceModules = null;
        OrderInputViewModel tickerModel = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelClickSell = null;
        int quoteModelGetItemLayoutId = 0;
        ConditionViewModel chartModel = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelClickConfirmOrder = null;
        int bindableValueItemLayoutId = 0;
        int viewModelTradeType = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelClickBuy = null;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by a callback during this pass
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeMarketPriceViewModel viewModel = this.viewModel;
        // 0x3fffff covers every change bit, so any recorded change enters the read phase. Values
        // that are not read keep their defaults (null, 0, false), and each view is written only
        // when its mask is hit, using values read under the same or a wider mask.
        if ((0x3fffff & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x280040) != 0) {
                if (viewModel != null) {
                    viewModelChartCandleData = viewModel.candleData;
                }
            }
            if ((dirtyFlags & 0x200041) != 0) {
                if (viewModel != null) {
                    quoteModel = viewModel.lotsSeekBar;
                }
                // Registering even a null child unregisters whatever slot 0 held before, so a
                // replaced lotsSeekBar stops reporting changes.
                updateRegistration(0, quoteModel);
                if (quoteModel != null) {
                    quoteModelGetItemLayoutId = quoteModel.layoutId;
                }
            }
            if ((dirtyFlags & 0x200042) != 0) {
                if (viewModel != null) {
                    chartModel = viewModel.stopLossPicker;
                }
                updateRegistration(1, chartModel);
            }
            if ((dirtyFlags & 0x200440) != 0) {
                if (viewModel != null) {
                    viewModelHighViewVisibility = viewModel.tipVisibility;
                }
                viewModelTradeViewGone = viewModelHighViewVisibility == View.GONE;
                if ((dirtyFlags & 0x200440) != 0) {
                    if (viewModelTradeViewGone) {
                        dirtyFlags |= 0x2000000;
                    } else {
                        dirtyFlags |= 0x1000000;
                    }
                }
                // summaryLayout shows the opposite of tipVisibility: GONE gives it VISIBLE, while
                // VISIBLE or INVISIBLE gives it GONE. detailRow and confirmButton take
                // tipVisibility unchanged. A null view model leaves 0, which is View.VISIBLE, so
                // summaryLayout is hidden.
                viewModelOpenViewVisibility = viewModelTradeViewGone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x203840) != 0) {
                if (viewModel != null) {
                    viewModelBuyEnable = viewModel.enabled;
                    viewModelPriceModules = viewModel.priceModules2;
                    viewModelQuote = viewModel.quoteModule;
                }
                // With a null view model enabled stays false, so viewModelBuyDisable is true.
                viewModelBuyDisable = !viewModelBuyEnable;
            }
            if ((dirtyFlags & 0x210040) != 0) {
                if (viewModel != null) {
                    viewModelStatus = viewModel.spread;
                }
            }
            if ((dirtyFlags & 0x200044) != 0) {
                if (viewModel != null) {
                    tickerModel = viewModel.takeProfitField;
                }
                updateRegistration(2, tickerModel);
                if (tickerModel != null) {
                    tickerModelGetItemLayoutId = tickerModel.layoutRes;
                }
            }
            if ((dirtyFlags & 0x200048) != 0) {
                if (viewModel != null) {
                    bookModel = viewModel.lotsField;
                }
                updateRegistration(3, bookModel);
                if (bookModel != null) {
                    bookModelGetItemLayoutId = bookModel.layoutRes;
                }
            }
            if ((dirtyFlags & 0x200150) != 0) {
                if (viewModel != null) {
                    bindableValue = viewModel.directionSwitch;
                }
                updateRegistration(4, bindableValue);
                if (bindableValue != null) {
                    bindableValueItemLayoutId = bindableValue.layoutId;
                }
            }
            if ((dirtyFlags & 0x200240) != 0) {
                if (viewModel != null) {
                    viewModelPriceRowVisibility = viewModel.priceRowVisibility;
                }
            }
            if ((dirtyFlags & 0x200060) != 0) {
                if (viewModel != null) {
                    tickerSummary = viewModel.stopLossField;
                }
                updateRegistration(5, tickerSummary);
                if (tickerSummary != null) {
                    tickerSummaryGetItemLayoutId = tickerSummary.layoutRes;
                }
            }
            if ((dirtyFlags & 0x204040) != 0) {
                if (viewModel != null) {
                    viewModelBuyText = viewModel.buyLabel;
                }
            }
            if ((dirtyFlags & 0x300040) != 0) {
                if (viewModel != null) {
                    viewModelChartQuote = viewModel.currentQuote;
                }
            }
            if ((dirtyFlags & 0x220040) != 0) {
                if (viewModel != null) {
                    viewModelTradeType = viewModel.orderType;
                }
                // An orderType of 0 selects the first confirm label and any other value selects
                // the second; a null view model leaves 0, so the first label is shown.
                viewModelIsSell = viewModelTradeType == 0;
                if ((dirtyFlags & 0x220040) != 0) {
                    if (viewModelIsSell) {
                        dirtyFlags |= 0x800000;
                    } else {
                        dirtyFlags |= 0x400000;
                    }
                }
                confirmOrderText = viewModelIsSell ? "确认卖出" : "确认买入";
            }
            if ((dirtyFlags & 0x240040) != 0) {
                if (viewModel != null) {
                    // A null view model leaves this false, so the confirm button is disabled and
                    // unclickable.
                    viewModelShouldConstraintTicker = viewModel.tradable;
                }
            }
            // These handlers sit only under mask 0x200040, so no single-property bit replaces
            // them; only a new view model, a whole-object change or invalidateAll() does.
            if ((dirtyFlags & 0x200040) != 0) {
                if (viewModel != null) {
                    viewModelClickSell = viewModel.sellClick;
                    viewModelClickConfirmOrder = viewModel.confirmClick;
                    viewModelClickBuy = viewModel.buyClick;
                }
            }
            if ((dirtyFlags & 0x208040) != 0) {
                if (viewModel != null) {
                    viewModelSellText = viewModel.sellLabel;
                }
            }
            if ((dirtyFlags & 0x2000c2) != 0) {
                if (viewModel != null) {
                    // Mask 0x2000c2 is the union of the openForm mask 0x2000c0 and the closeForm
                    // mask 0x200042, so this shared layout id is reread whenever either form is
                    // re-inflated with a picker.
                    chartModelGetItemLayoutId = viewModel.stopProfitLayout;
                }
            }
            if ((dirtyFlags & 0x2000c0) != 0) {
                if (viewModel != null) {
                    viewModelChartEntries = viewModel.takeProfitPicker;
                }
                // Slot 7 watches takeProfitPicker; its whole-object changes set bit 0x80.
                updateRegistration(7, viewModelChartEntries);
            }
        }
        // On a full rebind both this call and the next run, the full candle data first and then
        // the current quote.
        if ((dirtyFlags & 0x280040) != 0) {
            TradeBaseOrderViewModel.showCandleData(
                    this.candleChart, viewModelChartCandleData);
        }
        if ((dirtyFlags & 0x300040) != 0) {
            TradeBaseOrderViewModel.appendCandle(
                    this.candleChart, viewModelChartQuote);
        }
        if ((dirtyFlags & 0x200240) != 0) {
            this.priceRow.setVisibility(viewModelPriceRowVisibility);
        }
        // openForm and closeForm each take two calls: a picker through inflateBinding() and a
        // field through inflateViewModel(). When both masks hit, the picker call runs first.
        if ((dirtyFlags & 0x2000c0) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(
                    this.openForm, chartModelGetItemLayoutId, (androidx.databinding.BaseObservable) viewModelChartEntries);
        }
        if ((dirtyFlags & 0x200044) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(
                    this.openForm,
                    tickerModelGetItemLayoutId, tickerModel);
        }
        if ((dirtyFlags & 0x200042) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(
                    this.closeForm, chartModelGetItemLayoutId, (androidx.databinding.BaseObservable) chartModel);
        }
        if ((dirtyFlags & 0x200060) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(
                    this.closeForm,
                    tickerSummaryGetItemLayoutId, tickerSummary);
        }
        if ((dirtyFlags & 0x200048) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(
                    this.highForm, bookModelGetItemLayoutId, bookModel);
        }
        if ((dirtyFlags & 0x200150) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(
                    this.lowForm, bindableValueItemLayoutId, bindableValue);
        }
        if ((dirtyFlags & 0x200440) != 0) {
            this.summaryLayout.setVisibility(viewModelOpenViewVisibility);
            this.detailRow.setVisibility(viewModelHighViewVisibility);
            this.confirmButton.setVisibility(viewModelHighViewVisibility);
        }
        if ((dirtyFlags & 0x210040) != 0) {
            // statusText shows spread; a null view model writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
        }
        if ((dirtyFlags & 0x200041) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(
                    this.volumeForm, quoteModelGetItemLayoutId, quoteModel);
        }
        if ((dirtyFlags & 0x200040) != 0) {
            // each price button orders its own side: the buy price buys, the sell price sells
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.buyPrice, viewModelClickBuy);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.sellPrice, viewModelClickSell);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.confirmButton, viewModelClickConfirmOrder);
        }
        // The price views get opposite flags from the same value: buyPrice receives !enabled and
        // sellPrice receives enabled.
        if ((dirtyFlags & 0x203840) != 0) {
            com.kelin.mvvmlight.binding.price.MultiPriceBindings.setQuotePrice(
                    this.buyPrice, viewModelQuote, viewModelPriceModules, viewModelBuyDisable);
            com.kelin.mvvmlight.binding.price.MultiPriceBindings.setQuotePrice(
                    this.sellPrice, viewModelQuote, viewModelPriceModules, viewModelBuyEnable);
        }
        if ((dirtyFlags & 0x204040) != 0) {
            com.kelin.mvvmlight.binding.price.MultiPriceBindings.setTitleAndPrice(
                    this.buyPrice, viewModelBuyText, (String) null, 0);
        }
        if ((dirtyFlags & 0x208040) != 0) {
            com.kelin.mvvmlight.binding.price.MultiPriceBindings.setTitleAndPrice(
                    this.sellPrice, viewModelSellText, (String) null, 0);
        }
        if ((dirtyFlags & 0x220040) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmOrderText);
        }
        if ((dirtyFlags & 0x240040) != 0) {
            // Enabled and clickable both follow tradable; the confirm handler bound above stays
            // attached either way.
            this.confirmButton.setEnabled(viewModelShouldConstraintTicker);
            this.confirmButton.setClickable(viewModelShouldConstraintTicker);
        }
    }
}

/*
 * Keeps a trading screen's candlestick chart, five PublicForm containers and confirm button in
 * step with a PendingOrderViewModel. setModel stores the model and registers it as observed slot
 * 5. executeBindings then registers seven child view models taken from the model as slots 0 to 4,
 * 6 and 7. A change reported for any slot reaches onFieldChange, which sets that slot's bit in
 * mDirtyFlags, or a bit for orderType, tradable, currentQuote or candleData, and the base class
 * schedules a rebind when it returns true. executeBindings takes and clears the bits under the
 * object lock, reads only the model fields whose bits are set, then pushes them to the chart,
 * forms and button.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.viewmodel.ConditionViewModel;
import com.alnobex.daldario.viewmodel.OrderInputViewModel;
import com.alnobex.daldario.viewmodel.PendingOrderViewModel;
import com.alnobex.daldario.viewmodel.PriceViewModel;
import com.alnobex.daldario.viewmodel.TradeBaseOrderViewModel;

public class ChartTradeBinding extends ViewDataBinding {

    private PendingOrderViewModel model;
    /**
     * Bitmask of what must be refreshed. Bits 1 to 128 are slots 0 to 7, and bit 32 is the model
     * itself. Bits 256 to 2048 are the orderType, tradable, currentQuote and candleData
     * properties, and 4096 means everything. The -1 start value is replaced by 4096 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ChartTradeBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots this binding may register, matching the localFieldId
        // cases 0 to 7 in onFieldChange; the 8 passed to mapBindings is the separate count of
        // tagged views.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
        // Indexes in the mapped array are 0 for the container, 1 to 5 for the forms, 6 for the
        // button and 7 for the chart; each tag is cleared once the view is held in a field.
        this.chart = (CandleStickChart) bindings[7];
        this.chart.setTag(null);
        this.formContainer = (RelativeLayout) bindings[0];
        this.formContainer.setTag(null);
        this.firstForm = (PublicForm) bindings[1];
        this.firstForm.setTag(null);
        this.secondForm = (PublicForm) bindings[2];
        this.secondForm.setTag(null);
        this.thirdForm = (PublicForm) bindings[3];
        this.thirdForm.setTag(null);
        this.fourthForm = (PublicForm) bindings[4];
        this.fourthForm.setTag(null);
        this.fifthForm = (PublicForm) bindings[5];
        this.fifthForm.setTag(null);
        this.confirmButton = (TextView) bindings[6];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4096 is part of every mask in executeBindings, so the next pass recomputes all views
            // from the current model.
            mDirtyFlags = 4096;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only the pendingViewModel id is accepted; any other id changes nothing and returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.pendingViewModel == variableId) {
            setModel((PendingOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PendingOrderViewModel Model) {
        // Registers the new model as slot 5, replacing any earlier listener, so its property
        // changes arrive in onFieldChange case 5; with a null model the next pass writes default
        // values to the views.
        updateRegistration(5, Model);
        this.model = Model;
        synchronized (this) {
            // Bit 32 is contained in every per-view mask in executeBindings, so a new model
            // refreshes all views.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.pendingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast matches the
        // type registered under that slot.
        switch (localFieldId) {
            case 0:
                return onChangeFirstItem((OrderInputViewModel) object, fieldId);
            case 1:
                return onChangeSecondItem((ConditionViewModel) object, fieldId);
            case 2:
                return onChangeThirdItem((OrderInputViewModel) object, fieldId);
            case 3:
                return onChangeFourthItem((OrderInputViewModel) object, fieldId);
            case 4:
                return onChangeFifthItem((PriceViewModel) object, fieldId);
            case 5:
                return onChangeModel((PendingOrderViewModel) object, fieldId);
            case 6:
                return onChangeSixthItem((ConditionViewModel) object, fieldId);
            case 7:
                return onChangeSeventhItem((OrderInputViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstItem(OrderInputViewModel OrderInputViewModel, int fieldId) {
        // fieldId 0 means the whole observable changed rather than one named property; only that
        // case marks the slot dirty, and the other child handlers follow the same rule with their
        // own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondItem(ConditionViewModel ConditionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdItem(OrderInputViewModel OrderInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthItem(OrderInputViewModel OrderInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFifthItem(PriceViewModel PriceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(PendingOrderViewModel PendingOrderViewModel, int fieldId) {
        // Splitting the properties into their own bits keeps updates narrow: a quote change sets
        // only 1024, which only mask 5152 contains, so it redoes appendCandle without reinflating
        // any form.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.orderType) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.tradable) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.currentQuote) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.candleData) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSixthItem(ConditionViewModel ConditionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSeventhItem(OrderInputViewModel OrderInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        PriceViewModel item5 = null;
        int threeNullable = 0;
        OrderInputViewModel item7 = null;
        OrderInputViewModel item1 = null;
        ConditionViewModel item6 = null;
        int item3Integer = 0;
        CharSequence buySubmitString = null;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int item2Integer = 0;
        int twoNullable = 0;
        boolean confirmEnabled = false;
        OrderInputViewModel item3 = null;
        OrderInputViewModel item2 = null;
        ConditionViewModel item4 = null;
        ChartRangeCalculator showCandleDataCalculator = null;
        QuoteModule quoteModule = null;
        int item7Integer = 0;
        com.kelin.mvvmlight.command.Consumer<View> confirmClick = null;
        int type = 0;
        // The field is read once, so the whole pass works from a single model even if setModel
        // runs meanwhile.
        final PendingOrderViewModel Model = this.model;
        // 8191 covers bits 1 through 4096. When the model is null, every read below is skipped,
        // and each value keeps its null, 0 or false default, which is still pushed to the views.
        if ((dirtyFlags & 8191) != 0) {
            if ((dirtyFlags & 6176) != 0) {
                if (Model != null) {
                    showCandleDataCalculator = Model.candleData;
                }
            }
            if ((dirtyFlags & 4129) != 0) {
                if (Model != null) {
                    item1 = Model.priceInput;
                }
                // Re-registering slot 0 on each pass moves the listener to whatever priceInput
                // holds now, so a replaced child is observed and the old one is no longer listened
                // to.
                updateRegistration(0, item1);
                if (item1 != null) {
                    // The child's layoutRes selects the layout secondForm inflates for it; it
                    // stays 0 when priceInput is null.
                    twoNullable = item1.layoutRes;
                }
            }
            if ((dirtyFlags & 4130) != 0) {
                if (Model != null) {
                    item6 = Model.stopLossPicker;
                }
                updateRegistration(1, item6);
            }
            if ((dirtyFlags & 4132) != 0) {
                if (Model != null) {
                    item3 = Model.stopLossField;
                }
                updateRegistration(2, item3);
                if (item3 != null) {
                    item2Integer = item3.layoutRes;
                }
            }
            if ((dirtyFlags & 4136) != 0) {
                if (Model != null) {
                    item2 = Model.lotsField;
                }
                updateRegistration(3, item2);
                if (item2 != null) {
                    item3Integer = item2.layoutRes;
                }
            }
            if ((dirtyFlags & 4384) != 0) {
                // an order type of 0 means the order sells
                boolean isSell = (Model != null ? Model.orderType : 0) == 0;
                if ((dirtyFlags & 4384) != 0) {
                    if (isSell) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                // Picks one of two fixed labels for the confirm button from the order type read
                // just above.
                if (isSell) {
                    buySubmitString = "确认卖出";
                } else {
                    buySubmitString = "确认买入";
                }
            }
            if ((dirtyFlags & 4144) != 0) {
                if (Model != null) {
                    item5 = Model.lotsSeekBar;
                }
                // Slot 4 follows lotsSeekBar; unlike the other children it supplies layoutId
                // rather than layoutRes as the layout firstForm uses.
                updateRegistration(4, item5);
                if (item5 != null) {
                    threeNullable = item5.layoutId;
                }
            }
            if ((dirtyFlags & 4128) != 0) {
                if (Model != null) {
                    confirmClick = Model.submitCommand;
                }
            }
            if ((dirtyFlags & 4192) != 0) {
                if (Model != null) {
                    item4 = Model.takeProfitPicker;
                }
                updateRegistration(6, item4);
            }
            if ((dirtyFlags & 4256) != 0) {
                if (Model != null) {
                    item7 = Model.takeProfitField;
                }
                updateRegistration(7, item7);
                if (item7 != null) {
                    item7Integer = item7.layoutRes;
                }
            }
            // 4194 is 4096 + 64 + 32 + 2, joining the two ConditionViewModel slots, because both
            // fourthForm and fifthForm use stopProfitLayout as their form layout.
            if ((dirtyFlags & 4194) != 0) {
                if (Model != null) {
                    type = Model.stopProfitLayout;
                }
            }
            // Example: a change to tradable alone gives flags 512. 512 & 4640 is nonzero, so
            // confirmEnabled is read and later applied, while 512 ANDed with every other mask is
            // 0, so nothing else runs.
            if ((dirtyFlags & 4640) != 0) {
                if (Model != null) {
                    confirmEnabled = Model.tradable;
                }
            }
            if ((dirtyFlags & 5152) != 0) {
                if (Model != null) {
                    quoteModule = Model.currentQuote;
                }
            }
        }
        // Chart work runs after all values are read: a new quote (bit 1024) appends a candle, and
        // new candle data (bit 2048) redraws the series through the calculator, both through
        // TradeBaseOrderViewModel static helpers.
        if ((dirtyFlags & 5152) != 0) {
            TradeBaseOrderViewModel.appendCandle(this.chart, quoteModule);
        }
        if ((dirtyFlags & 6176) != 0) {
            TradeBaseOrderViewModel.showCandleData(this.chart, showCandleDataCalculator);
        }
        // Each PublicForm is given the layout id and view model read above. fourthForm and
        // fifthForm are each handed two pairs, first the picker with stopProfitLayout and then the
        // field with its own layoutRes, in that order when both bits are set.
        if ((dirtyFlags & 4144) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.firstForm, threeNullable, item5);
        }
        if ((dirtyFlags & 4129) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.secondForm, twoNullable, item1);
        }
        if ((dirtyFlags & 4136) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.thirdForm, item3Integer, item2);
        }
        if ((dirtyFlags & 4130) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.fourthForm, type, item6);
        }
        if ((dirtyFlags & 4132) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.fourthForm, item2Integer, item3);
        }
        if ((dirtyFlags & 4192) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.fifthForm, type, item4);
        }
        if ((dirtyFlags & 4256) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.fifthForm, item7Integer, item7);
        }
        if ((dirtyFlags & 4640) != 0) {
            // Enabled and clickable are set together, so a non-tradable model both greys out and
            // stops taps on the button.
            this.confirmButton.setEnabled(confirmEnabled);
            this.confirmButton.setClickable(confirmEnabled);
        }
        if ((dirtyFlags & 4384) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, buySubmitString);
        }
        if ((dirtyFlags & 4128) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.confirmButton, confirmClick);
        }
    }

    /**
     * With no included layouts and no id map, mapBindings finds all eight views through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * Only chart and confirmButton are public; the five forms are driven only from
     * executeBindings.
     */
    public final CandleStickChart chart;
    private final RelativeLayout formContainer;
    private final PublicForm firstForm;
    private final PublicForm secondForm;
    private final PublicForm thirdForm;
    private final PublicForm fourthForm;
    private final PublicForm fifthForm;
    public final TextView confirmButton;

}

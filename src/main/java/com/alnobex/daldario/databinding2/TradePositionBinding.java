/*
 * Binds two models to a position screen: a TradePositionItem, shown through three included row
 * bindings and a tappable summary, and a TradeSetProfitLoseViewModel that fills a title bar, a
 * submit text and two PublicForm containers. Six observable slots are used: 0 holds the position
 * item, 5 the detail view model, and 1 to 4 the four row and input objects read from the detail
 * view model, which are registered again whenever they are re-read. Each slot marks its own dirty
 * bit (0x1 to 0x20), busy marks 0x40 and invalidateAll sets 0x80; executeBindings takes the mask
 * once and writes only the groups whose bits are set.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.views.ScrollViewWithHideKey;
import com.alnobex.daldario.viewmodel.ConditionViewModel;
import com.alnobex.daldario.viewmodel.OrderInputViewModel;
import com.alnobex.daldario.viewmodel.TradePositionItem;
import com.alnobex.daldario.viewmodel.TradeSetProfitLoseViewModel;

public class TradePositionBinding extends ViewDataBinding {
    /**
     * Nine slots; the three included layouts sit under slot 2 (summaryLayout) and fill slots 6, 7
     * and 8.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray viewsWithIds;

    public final LinearLayout summaryLayout;

    private final ScrollViewWithHideKey scrollView;

    private final QuoteRowBinding3 includedTitleBinding;

    private final QuoteItemBinding2 includedPriceBinding;

    private final QuoteDetailBinding2 includedDetailBinding;

    private final TextView valueText;

    public final PublicForm leftForm;

    public final PublicForm rightForm;

    public final TitleBar titleBar;

    private TradePositionItem positionViewModel;

    private TradeSetProfitLoseViewModel detailViewModel;

    // one bit per binding group that still has to be executed
    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(2, new String[]{"layout_trade_position_item_title", "layout_trade_position_item_price", "layout_trade_position_item_detail"},
                new int[]{6, 7, 8},
                new int[]{R.layout.d3, R.layout.d2, R.layout.d1});
        // No view is looked up by id; every slot comes from a layout tag or an include.
        viewsWithIds = null;
    }

    public TradePositionBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.summaryLayout = (LinearLayout) bindings[2];
        this.summaryLayout.setTag(null);
        this.scrollView = (ScrollViewWithHideKey) bindings[0];
        this.scrollView.setTag(null);
        this.includedTitleBinding = (QuoteRowBinding3) bindings[6];
        // Each included binding becomes a child, so its rebind requests go through this binding.
        setContainedBinding(this.includedTitleBinding);
        this.includedPriceBinding = (QuoteItemBinding2) bindings[7];
        setContainedBinding(this.includedPriceBinding);
        this.includedDetailBinding = (QuoteDetailBinding2) bindings[8];
        setContainedBinding(this.includedDetailBinding);
        this.valueText = (TextView) bindings[5];
        this.valueText.setTag(null);
        this.leftForm = (PublicForm) bindings[3];
        this.leftForm.setTag(null);
        this.rightForm = (PublicForm) bindings[4];
        this.rightForm.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every group mask in executeBindings (0x81, 0xe0, 0xa0, 0xb2, 0xa2,
            // 0xa4, 0xa8, 0xb0), so every view is written on the next pass.
            dirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty bits, so each one is invalidated as well.
        includedTitleBinding.invalidateAll();
        includedPriceBinding.invalidateAll();
        includedDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs all three.
        if (includedTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (includedPriceBinding.hasPendingBindings()) {
            return true;
        }
        if (includedDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // orderItem sets the position item and viewModel sets the detail view model; any other id
        // returns false.
        switch (variableId) {
            case com.alnobex.daldario.BR.orderItem: {
                setPositionViewModel((TradePositionItem) variable);
            }
            break;
            case com.alnobex.daldario.BR.viewModel: {
                setDetailViewModel((TradeSetProfitLoseViewModel) variable);
            }
            break;
            default: {
                return false;
            }
        }
        return true;
    }

    public void setPositionViewModel(TradePositionItem PositionViewModel) {
        // Slot 0; moves the listener from any previous position item, or drops it for null.
        updateRegistration(0, PositionViewModel);
        this.positionViewModel = PositionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.orderItem);
        super.requestRebind();
    }

    public void setDetailViewModel(TradeSetProfitLoseViewModel DetailViewModel) {
        // Slot 5. Bit 0x20 is inside every detail mask, so a new detail view model refreshes the
        // forms, commands and busy state, while the position rows stay untouched because 0x81
        // lacks it.
        updateRegistration(5, DetailViewModel);
        this.detailViewModel = DetailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 4 hold the objects registered in executeBindings: 1 takeProfitRow, 2
        // takeProfitInput, 3 stopLossInput, 4 stopLossRow.
        switch (localFieldId) {
            case 0:
                return onChangePositionViewModel((TradePositionItem) object, fieldId);
            case 1:
                return onChangeTitleItem((ConditionViewModel) object, fieldId);
            case 2:
                return onChangeFooterItem((OrderInputViewModel) object, fieldId);
            case 3:
                return onChangeDetailItem((OrderInputViewModel) object, fieldId);
            case 4:
                return onChangePriceItem((ConditionViewModel) object, fieldId);
            case 5:
                return onChangeDetailViewModel((TradeSetProfitLoseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePositionViewModel(TradePositionItem viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, which passes masks 0xa2 and 0xb2, so the right form's row is inflated again with
     * the detail view model's layoutRes.
     */
    private boolean onChangeTitleItem(ConditionViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, which passes only 0xa4, so the right form's input is inflated again with that
     * input's own layoutRes.
     */
    private boolean onChangeFooterItem(OrderInputViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, which passes only 0xa8, so the left form's input is inflated again.
     */
    private boolean onChangeDetailItem(OrderInputViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10, which passes 0xb0 and 0xb2, so the left form's row is inflated again.
     */
    private boolean onChangePriceItem(ConditionViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModel(TradeSetProfitLoseViewModel viewModel, int fieldId) {
        // A generic change marks 0x20 and refreshes all detail views; a busy change marks 0x40,
        // which passes only 0xe0 and so touches just the submit text's clickable and enabled
        // state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.busy) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so notices arriving mid-pass start another pass.
            this.dirtyFlags = 0;
        }
        TradePositionItem positionViewModel = this.positionViewModel;
        TradeSetProfitLoseViewModel detailViewModel = this.detailViewModel;
        // The position group runs on 0x1 or 0x80; the toggle command is null when the position
        // item is null.
        long positionViewModelDirty = 0x81L & dirtyFlags;
        com.kelin.mvvmlight.command.Consumer positionViewModelToggleDetailCommand =
                positionViewModelDirty != 0L && positionViewModel != null ? positionViewModel.toggleCommand : null;
        int detailViewModelDetailItemLayoutRes = 0;
        boolean detailViewModelSubmitResult;
        int detailViewModelFormLayoutRes;
        int detailViewModelFooterItemLayoutRes;
        ConditionViewModel detailViewModelPriceItem;
        OrderInputViewModel detailViewModelDetailItem;
        com.kelin.mvvmlight.command.Consumer<View> detailViewModelCancelCommand;
        com.kelin.mvvmlight.command.Consumer<View> detailViewModelTakeCommand;
        ConditionViewModel detailViewModelTitleItem;
        OrderInputViewModel detailViewModelFooterItem;

        // 0xfe is every bit except 0x1, so a change to the position item alone skips all detail
        // reads.
        if ((dirtyFlags & 0xfeL) != 0) {
            if ((dirtyFlags & 0xe0L) != 0 && detailViewModel != null) {
                detailViewModelSubmitResult = detailViewModel.busy;
            } else {
                detailViewModelSubmitResult = false;
            }
            if ((dirtyFlags & 0xa0L) != 0 && detailViewModel != null) {
                detailViewModelCancelCommand = detailViewModel.cancelCommand;
                detailViewModelTakeCommand = detailViewModel.submitCommand;
            } else {
                detailViewModelCancelCommand = null;
                detailViewModelTakeCommand = null;
            }
            // Example: a stopLossRow change sets 0x10; 0x10 & 0xb2 is nonzero, so layoutRes is
            // read here, and 0x10 & 0xb0 later inflates the left form with it.
            if ((dirtyFlags & 0xb2L) != 0 && detailViewModel != null) {
                detailViewModelFormLayoutRes = detailViewModel.layoutRes;
            } else {
                detailViewModelFormLayoutRes = 0;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (detailViewModel != null) {
                    detailViewModelTitleItem = detailViewModel.takeProfitRow;
                } else {
                    detailViewModelTitleItem = null;
                }
                // Registering slot 1 again moves the listener to the current takeProfitRow, or
                // drops it when the row is null.
                updateRegistration(1, detailViewModelTitleItem);
            } else {
                detailViewModelTitleItem = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (detailViewModel != null) {
                    detailViewModelFooterItem = detailViewModel.takeProfitInput;
                } else {
                    detailViewModelFooterItem = null;
                }
                updateRegistration(2, detailViewModelFooterItem);
                // The input's own layoutRes is used, falling back to 0 when the input is null.
                if (detailViewModelFooterItem != null) {
                    detailViewModelFooterItemLayoutRes = detailViewModelFooterItem.layoutRes;
                } else {
                    detailViewModelFooterItemLayoutRes = 0;
                }
            } else {
                detailViewModelFooterItemLayoutRes = 0;
                detailViewModelFooterItem = null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (detailViewModel != null) {
                    detailViewModelDetailItem = detailViewModel.stopLossInput;
                } else {
                    detailViewModelDetailItem = null;
                }
                updateRegistration(3, detailViewModelDetailItem);
                if (detailViewModelDetailItem != null) {
                    // When stopLossInput is null the layout resource keeps its initial 0.
                    detailViewModelDetailItemLayoutRes = detailViewModelDetailItem.layoutRes;
                }
            } else {
                detailViewModelDetailItem = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (detailViewModel != null) {
                    detailViewModelPriceItem = detailViewModel.stopLossRow;
                } else {
                    detailViewModelPriceItem = null;
                }
                updateRegistration(4, detailViewModelPriceItem);
            } else {
                detailViewModelPriceItem = null;
            }
        } else {
            detailViewModelDetailItemLayoutRes = 0;
            detailViewModelSubmitResult = false;
            detailViewModelFormLayoutRes = 0;
            detailViewModelFooterItemLayoutRes = 0;
            detailViewModelPriceItem = null;
            detailViewModelDetailItem = null;
            detailViewModelCancelCommand = null;
            detailViewModelTakeCommand = null;
            detailViewModelTitleItem = null;
            detailViewModelFooterItem = null;
        }
        if (positionViewModelDirty != 0) {
            // Tapping the summary runs the position item's toggle command.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.summaryLayout, positionViewModelToggleDetailCommand);
            // All three included rows receive the same position item.
            this.includedTitleBinding.setItem(positionViewModel);
            this.includedPriceBinding.setItem(positionViewModel);
            this.includedDetailBinding.setItem(positionViewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.valueText, detailViewModelTakeCommand);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, detailViewModelCancelCommand);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Clickable and enabled both take the busy value as is, and false when the detail view
            // model is null.
            this.valueText.setClickable(detailViewModelSubmitResult);
            this.valueText.setEnabled(detailViewModelSubmitResult);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The left form is filled with stopLossRow using the detail view model's layoutRes,
            // then with stopLossInput using the input's layoutRes; the right form follows the same
            // pattern with takeProfitRow and takeProfitInput.
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.leftForm, detailViewModelFormLayoutRes, (androidx.databinding.BaseObservable) detailViewModelPriceItem);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.leftForm, detailViewModelDetailItemLayoutRes, detailViewModelDetailItem);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.rightForm, detailViewModelFormLayoutRes, (androidx.databinding.BaseObservable) detailViewModelTitleItem);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.rightForm, detailViewModelFooterItemLayoutRes, detailViewModelFooterItem);
        }
        // Included rows are executed only after setItem above has updated them on this pass.
        executeBindingsOn(includedTitleBinding);
        executeBindingsOn(includedPriceBinding);
        executeBindingsOn(includedDetailBinding);
    }
}

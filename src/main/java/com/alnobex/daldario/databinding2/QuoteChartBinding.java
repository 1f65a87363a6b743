/*
 * Binds a quote chart screen to two view models. A TradePositionItem page model feeds a clickable
 * position row and three included layouts. A TradeClosePositionViewModel detail model feeds the
 * candle chart, the content panel, the title bar's left click and a PublicForm built from the
 * model's lots input. Setters and observable field callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits and pushes just the
 * values whose masks are hit. The lots input is watched in its own slot, re-registered whenever
 * the detail model or the input changes, and invalidateAll marks this binding and the three
 * included bindings fully dirty.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.OrderInputViewModel;
import com.alnobex.daldario.viewmodel.TradeClosePositionViewModel;
import com.alnobex.daldario.viewmodel.TradePositionItem;
import com.alnobex.daldario.views.ScrollViewWithHideKey;

public class QuoteChartBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Ten binding slots in all; the include table below places three included layouts inside slot
     * 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    private TradePositionItem mPageViewModel;
    private TradeClosePositionViewModel mDetailViewModel;
    /**
     * Bits: 0x1 page model, 0x2 lots input, 0x4 detail model, 0x8 panelVisible, 0x10
     * realtimeModule, 0x20 candleData, 0x40 full rebind. The starting value of -1 reports pending
     * work until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // The three included layouts sit inside slot 2 (llPosition), and their bindings land in
        // slots 6, 7 and 8 in the order title, price, detail, which is the order the constructor
        // casts them.
        sIncludes.setIncludes(2, new String[]{"layout_trade_position_item_title", "layout_trade_position_item_price", "layout_trade_position_item_detail"}, new int[]{6, 7, 8}, new int[]{R.layout.d3, R.layout.d2, R.layout.d1});
        sViewsWithIds = new SparseIntArray();
        // scrollView is located by view id rather than by a layout tag, so it fills slot 9 and,
        // unlike the other views, is not given setTag(null) in the constructor.
        sViewsWithIds.put(R.id.q2, 9);
    }

    public final CandleStickChart chart;
    public final LinearLayout llContent;
    private final RelativeLayout rlHeader;
    private final LinearLayout llPosition;
    private final QuoteRowBinding3 includeTitle;
    private final QuoteItemBinding2 includePrice;
    private final QuoteDetailBinding2 includeDetail;
    private final PublicForm formPosition;
    public final ScrollViewWithHideKey scrollView;
    public final TitleBar titleBar;

    public QuoteChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three observable slots: 0 for the page model, 1 for the detail model's lots input and 2
        // for the detail model, matching the cases in onFieldChange.
        super(bindingComponent, view, 3);
        Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.chart = (CandleStickChart) bindings[5];
        this.chart.setTag(null);
        this.llContent = (LinearLayout) bindings[4];
        this.llContent.setTag(null);
        this.rlHeader = (RelativeLayout) bindings[0];
        this.rlHeader.setTag(null);
        this.llPosition = (LinearLayout) bindings[2];
        this.llPosition.setTag(null);
        this.includeTitle = (QuoteRowBinding3) bindings[6];
        // setContainedBinding attaches each included binding to this one as its parent.
        setContainedBinding(this.includeTitle);
        this.includePrice = (QuoteItemBinding2) bindings[7];
        setContainedBinding(this.includePrice);
        this.includeDetail = (QuoteDetailBinding2) bindings[8];
        setContainedBinding(this.includeDetail);
        this.formPosition = (PublicForm) bindings[3];
        this.formPosition.setTag(null);
        this.scrollView = (ScrollViewWithHideKey) bindings[9];
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so this one bit rebinds every
            // view here; the includes keep their own flags and are invalidated separately below.
            mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        includePrice.invalidateAll();
        includeDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included binding also counts, so a caller waiting for this binding
        // to settle also waits for the title, price and detail includes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includePrice.hasPendingBindings()) {
            return true;
        }
        if (includeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * positionItem sets the page model and viewModel the detail model. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.alnobex.daldario.BR.positionItem :
                setPageViewModel((TradePositionItem) variable);
                break;
            case com.alnobex.daldario.BR.viewModel :
                setDetailViewModel((TradeClosePositionViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPageViewModel(TradePositionItem pageViewModel) {

        // Register before storing so field changes on the new page model reach onFieldChange as
        // slot 0; bit 0x1 then selects the 0x41 branch in executeBindings.
        updateRegistration(0, pageViewModel);
        this.mPageViewModel = pageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.positionItem);
        super.requestRebind();
    }

    public void setDetailViewModel(TradeClosePositionViewModel detailViewModel) {

        // Slot 2 watches the detail model; bit 0x4 is in masks 0x44, 0x46, 0x4c, 0x54 and 0x64, so
        // swapping the detail model refreshes every view that reads it.
        updateRegistration(2, detailViewModel);
        this.mDetailViewModel = detailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each case casts to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangePageViewModel((TradePositionItem) object, fieldId);
            case 1:
                return onChangePositionViewModel((OrderInputViewModel) object, fieldId);
            case 2:
                return onChangeDetailViewModel((TradeClosePositionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageViewModel(TradePositionItem pageViewModel, int fieldId) {
        // Only field id 0, a change reported for the whole object, is handled; any other field id
        // of the page model returns false and marks nothing dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePositionViewModel(OrderInputViewModel PositionViewModel, int fieldId) {
        // Fires for the lots input registered in slot 1; bit 0x2 appears only in mask 0x46, so
        // only the position form is inflated again.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * panelVisible drives the content's enabled state (0x8 in mask 0x4c), realtimeModule the
     * appended quote (0x10 in 0x54), and candleData the chart's candles (0x20 in 0x64).
     */
    private boolean onChangeDetailViewModel(TradeClosePositionViewModel DetailViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.panelVisible: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.realtimeModule: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.candleData: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradePositionItem pageViewModel = mPageViewModel;
        TradeClosePositionViewModel detailViewModel = mDetailViewModel;
        com.kelin.mvvmlight.command.Consumer pageToggleCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> close6detailVMcloseCmd = null;
        com.kelin.mvvmlight.command.Consumer<View> confirm = null;
        ChartRangeCalculator detailQuotes = null;
        QuoteModule quoteModule = null;
        // These defaults stand when the detail model is null: show stays false, leaving llContent
        // disabled and unclickable, and the commands and chart data are passed on as null.
        boolean show = false;
        int detailVMdOldValuecom2AlnobexDaldaRioUiComponentFormitem = 0;
        OrderInputViewModel detailVMdInput = null;

        if ((dirtyFlags & 0x41L) != 0) {
            if (pageViewModel != null) {
                pageToggleCommand = pageViewModel.toggleCommand;
            }
        }
        // 0x7e covers every bit except the page-model bit 0x1. Example: only panelVisible changed,
        // so dirtyFlags is 0x8; it passes 0x7e and 0x4c but misses 0x44, 0x46, 0x54 and 0x64, so
        // only llContent's enabled and clickable state is updated.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x4cL) != 0) {
                if (detailViewModel != null) {
                    show = detailViewModel.panelVisible;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (detailViewModel != null) {
                    close6detailVMcloseCmd = detailViewModel.closeClickCommand;
                    confirm = detailViewModel.confirmClickCommand;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (detailViewModel != null) {
                    detailQuotes = detailViewModel.candleData;
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (detailViewModel != null) {
                    quoteModule = detailViewModel.quote;
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (detailViewModel != null) {
                    detailVMdInput = detailViewModel.lotsInput;
                }
                // Re-register slot 1 on the current input, so after a detail model swap (0x4) or
                // an input change (0x2) the listener follows the lots input now held by the model.
                updateRegistration(1, detailVMdInput);

                if (detailVMdInput != null) {
                    // layoutRes stays 0 when there is no input, so the form is still bound with
                    // type 0 and a null input.
                    detailVMdOldValuecom2AlnobexDaldaRioUiComponentFormitem = detailVMdInput.layoutRes;
                }
            }
        }

        if ((dirtyFlags & 0x54L) != 0) {
            // On a full rebind (0x40) or a detail model swap (0x4) both chart calls run,
            // appendCandle first and bindCandleData second.
            TradeClosePositionViewModel.appendCandle(this.chart, quoteModule);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TradeClosePositionViewModel.bindCandleData(this.chart, detailQuotes);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.llContent.setEnabled(show);
            this.llContent.setClickable(show);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.llContent, confirm);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, close6detailVMcloseCmd);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // All three includes receive the same page model; setting their item only marks them
            // dirty, and the executeBindingsOn calls at the end apply it.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.llPosition, pageToggleCommand);
            this.includeTitle.setItem(pageViewModel);
            this.includePrice.setItem(pageViewModel);
            this.includeDetail.setItem(pageViewModel);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateViewModel(this.formPosition, detailVMdOldValuecom2AlnobexDaldaRioUiComponentFormitem, detailVMdInput);
        }
        // Runs the included bindings' pending work now, so they reflect the item set above within
        // this same pass.
        executeBindingsOn(this.includeTitle);
        executeBindingsOn(this.includePrice);
        executeBindingsOn(this.includeDetail);
    }
}

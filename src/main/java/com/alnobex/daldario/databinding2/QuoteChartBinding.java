package com.alnobex.daldario.databinding2;

import androidx.databinding.f;
import androidx.databinding.r;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.OrderInputViewModel;
import com.alnobex.daldario.viewmodel.TradeClosePositionViewModel;
import com.alnobex.daldario.viewmodel.TradePositionItem;
import com.alnobex.daldario.views.ScrollViewWithHideKey;

public class QuoteChartBinding extends r {
    /**
     * Three included layouts sit inside slot 2 and take binding slots 6, 7 and 8. Slot 9 is a
     * plain id-only view.
     */
    private static final r.b_2 sIncludes = new r.b_2(10);
    private static final SparseIntArray sViewsWithIds;
    private TradePositionItem mPageViewModel;
    private TradeClosePositionViewModel mDetailViewModel;
    /**
     * Bits: 0x1 page model, 0x2 the input model (local field 1), 0x4 detail model, 0x8 field 4,
     * 0x10 field 196, 0x20 field 48, 0x40 full redraw.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.a(2, new String[]{"layout_trade_position_item_title", "layout_trade_position_item_price", "layout_trade_position_item_detail"}, new int[]{6, 7, 8}, new int[]{R.layout.d3, R.layout.d2, R.layout.d1});
        sViewsWithIds = new SparseIntArray();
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

    public QuoteChartBinding(f bindingComponent, View view) {
        super(bindingComponent, view, 3);
        Object[] bindings = a(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.chart = (CandleStickChart) bindings[5];
        this.chart.setTag(null);
        this.llContent = (LinearLayout) bindings[4];
        this.llContent.setTag(null);
        this.rlHeader = (RelativeLayout) bindings[0];
        this.rlHeader.setTag(null);
        this.llPosition = (LinearLayout) bindings[2];
        this.llPosition.setTag(null);
        this.includeTitle = (QuoteRowBinding3) bindings[6];
        b(this.includeTitle);
        this.includePrice = (QuoteItemBinding2) bindings[7];
        b(this.includePrice);
        this.includeDetail = (QuoteDetailBinding2) bindings[8];
        b(this.includeDetail);
        this.formPosition = (PublicForm) bindings[3];
        this.formPosition.setTag(null);
        this.scrollView = (ScrollViewWithHideKey) bindings[9];
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        a(view);

        markAllDirty();
    }

    /**
     * The included bindings are marked too. Otherwise a full redraw would leave their views stale.
     */
    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        includeTitle.markAllDirty();
        includePrice.markAllDirty();
        includeDetail.markAllDirty();
        f();
    }

    /**
     * Pending work in any included binding also counts. Otherwise an included layout's change
     * would go unnoticed here.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.d()) {
            return true;
        }
        if (includePrice.d()) {
            return true;
        }
        if (includeDetail.d()) {
            return true;
        }
        return false;
    }

    /**
     * 154 sets the page model and 334 the detail model. Any other id returns false.
     */
    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 154 :
                setPageViewModel((TradePositionItem) variable);
                break;
            case 334 :
                setDetailViewModel((TradeClosePositionViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPageViewModel(TradePositionItem pageViewModel) {

        a(0, pageViewModel);
        this.mPageViewModel = pageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(154);
        super.f();
    }

    public void setDetailViewModel(TradeClosePositionViewModel detailViewModel) {

        a(2, detailViewModel);
        this.mDetailViewModel = detailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(334);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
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

    /**
     * Only fieldId 0 (whole-object change) is observed on the page model. Its individual fields do
     * not trigger a redraw.
     */
    private boolean onChangePageViewModel(TradePositionItem pageViewModel, int fieldId) {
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

    /**
     * Changes to the nested input model only set bit 0x2, which refreshes the form through mask
     * 0x46.
     */
    private boolean onChangePositionViewModel(OrderInputViewModel PositionViewModel, int fieldId) {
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
     * Field 4 drives closeEnabled (0x8 in mask 0x4c), field 196 drives quoteModule (0x10 in 0x54),
     * and field 48 drives chartRange (0x20 in 0x64).
     */
    private boolean onChangeDetailViewModel(TradeClosePositionViewModel DetailViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 196: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 48: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradePositionItem pageViewModel = mPageViewModel;
        TradeClosePositionViewModel detailViewModel = mDetailViewModel;
        com.kelin.mvvmlight.b.e pageToggleCommand = null;
        com.kelin.mvvmlight.b.e<View> close6detailVMcloseCmd = null;
        com.kelin.mvvmlight.b.e<View> confirm = null;
        ChartRangeCalculator detailQuotes = null;
        QuoteModule quoteModule = null;
        boolean show = false;
        int detailVMdOldValuecom2AlnobexDaldaRioUiComponentFormitem = 0;
        OrderInputViewModel detailVMdInput = null;

        if ((dirtyFlags & 0x41L) != 0) {
            if (pageViewModel != null) {
                pageToggleCommand = pageViewModel.toggleCommand;
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x4cL) != 0) {
                if (detailViewModel != null) {
                    show = detailViewModel.closeEnabled;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (detailViewModel != null) {
                    close6detailVMcloseCmd = detailViewModel.backCommand;
                    confirm = detailViewModel.confirmCommand;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (detailViewModel != null) {
                    detailQuotes = detailViewModel.chartRange;
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (detailViewModel != null) {
                    quoteModule = detailViewModel.quoteModule;
                }
            }
            // The nested input is re-read whenever the detail model or the input itself changes.
            // It is passed with local id 1, which matches the case that dispatches to
            // onChangePositionViewModel.
            if ((dirtyFlags & 0x46L) != 0) {
                if (detailViewModel != null) {
                    detailVMdInput = detailViewModel.input;
                }
                a(1, detailVMdInput);

                if (detailVMdInput != null) {
                    // formType stays 0 when there is no input, so the form is still bound with
                    // type 0 and a null input.
                    detailVMdOldValuecom2AlnobexDaldaRioUiComponentFormitem = detailVMdInput.formType;
                }
            }
        }

        // appendCandle runs before bindCandleData in the same pass. On a full redraw both run, so
        // reordering them changes what the chart ends up showing.
        if ((dirtyFlags & 0x54L) != 0) {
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
            com.kelin.mvvmlight.a.l.a_2.a(this.llContent, confirm);
            com.kelin.mvvmlight.a.j.b_2.a(this.titleBar, close6detailVMcloseCmd);
        }
        // The same page model is handed to all three included layouts, so they change together
        // whenever bit 0x1 or 0x40 is set.
        if ((dirtyFlags & 0x41L) != 0) {
            com.kelin.mvvmlight.a.l.a_2.a(this.llPosition, pageToggleCommand);
            this.includeTitle.setQuote(pageViewModel);
            this.includePrice.setQuote(pageViewModel);
            this.includeDetail.setQuote(pageViewModel);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            com.kelin.mvvmlight.a.e.c_2.a(this.formPosition, detailVMdOldValuecom2AlnobexDaldaRioUiComponentFormitem, detailVMdInput);
        }
        // The included bindings are processed on every pass, not only when 0x41 is set. Their own
        // dirty bits decide whether they redraw.
        a(this.includeTitle);
        a(this.includePrice);
        a(this.includeDetail);
    }
}

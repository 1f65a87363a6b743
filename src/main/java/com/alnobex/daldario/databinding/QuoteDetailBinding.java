/*
 * Binds the quote detail screen's views to a QuoteDetailViewModel and to three observable objects
 * reached through it: quoteHistory, swipeRefresh and statusView. The constructor maps the inflated
 * view tree into typed fields and calls invalidateAll. After that, setViewModel and the change
 * callbacks in onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the view model fields that the set
 * bits call for, and pushes them into the chart, tabs, title bar, view visibilities and the
 * included loading binding, which it executes at the end.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.PointView;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.modules.TimePointModule;
import com.alnobex.daldario.viewmodel.QuoteChartPresenter;
import com.alnobex.daldario.viewmodel.QuoteDetailViewModel;
import com.alnobex.daldario.viewmodel.QuotePagerViewModel;
import com.alnobex.daldario.viewmodel.ViewStateModel;
import com.alnobex.daldario.widget.CurQuoteLayout;
import com.alnobex.daldario.widget.QuoteBottomTradeLayout;

public class QuoteDetailBinding extends ViewDataBinding  {

    /**
     * Slot 5 hosts one included layout whose binding lands in slot 19 of the 24-slot array that
     * mapBindings builds.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Views reached by id rather than by binding tag fill slots 20 to 23, which is why their
     * fields are captured in the constructor without setTag(null).
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(24);
        INCLUDES.setIncludes(5, new String[] {"layout_quote_loading"}, new int[] {19}, new int[] {R.layout.co});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pn, 20);
        VIEWS_WITH_IDS.put(R.id.ao, 21);
        VIEWS_WITH_IDS.put(R.id.xn, 22);
        VIEWS_WITH_IDS.put(R.id.jg, 23);
    }

    /**
     * One bit per source of change: 0x1 to 0x4 for the three nested observables, 0x8 for the view
     * model itself, 0x10 to 0x1000 for single view model properties and 0x2000 for a full
     * invalidate. Bits 0x4000 to 0x20000 are scratch bits added only inside executeBindings to
     * pick the star drawable. The initial -1 is replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public final QuoteBottomTradeLayout tradeLayout;
    public final CandleStickChart chart;
    public final ImageView refreshIcon;
    public final ImageView shareIcon;
    public final CurQuoteLayout curQuoteLayout;
    public final TabScrollButton periodTabs;
    public final LinearLayout contentLayout;
    public final RelativeLayout timeLayout;
    public final LinearLayout indicatorLayout;
    public final LinearLayout bottomLayout;
    private final TextView changeText;
    private final ImageView changeIcon;
    private final TextView changeLabel;
    private final ImageView loadingIcon;
    /**
     * The included layout's binding; its flags are kept apart from this binding's, so
     * invalidateAll, hasPendingBindings and executeBindings each handle it explicitly.
     */
    private final ProductSummaryBinding loadingBinding;
    public final TabScrollButton tabButtonB;
    public final PointView pointView;
    public final RelativeLayout pointLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentBox;
    public final ConstraintLayout constraintBottom;
    public final TabScrollButton tabScrollSecond;
    public final TitleBar titleBar;
    public final View divider;

    /**
     * Until setViewModel is called this stays null, and executeBindings then leaves every read
     * value at its default of null, 0 or false.
     */
    private QuoteDetailViewModel viewModel;

    public QuoteDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4);
        // Fills 24 slots from the inflated tree: tagged views by their tag index, the views in
        // VIEWS_WITH_IDS by id, and the include at slot 5 as a child binding in slot 19.
        Object[] bindings = mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS);
        this.tradeLayout = (QuoteBottomTradeLayout) bindings[21];
        this.chart = (CandleStickChart) bindings[7];
        // Every view captured by its binding tag has that tag cleared right after the cast, as is
        // done for each tagged view below.
        this.chart.setTag(null);
        this.refreshIcon = (ImageView) bindings[4];
        this.refreshIcon.setTag(null);
        this.shareIcon = (ImageView) bindings[12];
        this.shareIcon.setTag(null);
        this.curQuoteLayout = (CurQuoteLayout) bindings[2];
        this.curQuoteLayout.setTag(null);
        this.periodTabs = (TabScrollButton) bindings[10];
        this.periodTabs.setTag(null);
        this.contentLayout = (LinearLayout) bindings[23];
        this.timeLayout = (RelativeLayout) bindings[13];
        this.timeLayout.setTag(null);
        this.indicatorLayout = (LinearLayout) bindings[9];
        this.indicatorLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[15];
        this.bottomLayout.setTag(null);
        this.changeText = (TextView) bindings[14];
        this.changeText.setTag(null);
        this.changeIcon = (ImageView) bindings[16];
        this.changeIcon.setTag(null);
        this.changeLabel = (TextView) bindings[17];
        this.changeLabel.setTag(null);
        this.loadingIcon = (ImageView) bindings[18];
        this.loadingIcon.setTag(null);
        this.loadingBinding = (ProductSummaryBinding) bindings[19];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.loadingBinding);
        this.tabButtonB = (TabScrollButton) bindings[11];
        this.tabButtonB.setTag(null);
        this.pointView = (PointView) bindings[8];
        this.pointView.setTag(null);
        this.pointLayout = (RelativeLayout) bindings[6];
        this.pointLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBox = (ConstraintLayout) bindings[20];
        this.constraintBottom = (ConstraintLayout) bindings[5];
        this.constraintBottom.setTag(null);
        this.tabScrollSecond = (TabScrollButton) bindings[3];
        this.tabScrollSecond.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.divider = (View) bindings[22];
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // The first pass then binds everything, including the icons that only the full-invalidate
        // bit triggers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2000 alone. Every condition mask in executeBindings
     * includes that bit, so the next pass rewrites every view. The child is invalidated too
     * because its flags are separate.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted; anything else returns false so the caller knows this
        // layout has no such variable.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((QuoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the listener in slot 3 to the new view model before storing it, so property changes of
     * the old instance stop marking this binding dirty. Bit 0x8 is part of every view model mask
     * in executeBindings, so a new view model causes all of its fields to be reread.
     */
    public void setViewModel(QuoteDetailViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((QuotePagerViewModel) object, fieldId);
            case 1 :
                return onChangeRefresh((com.kelin.mvvmlight.binding.titlebar.RefreshBarViewModel) object, fieldId);
            case 2 :
                return onChangeBottomTrade((ViewStateModel) object, fieldId);
            case 3 :
                return onChangeViewModel((QuoteDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 means the whole object reported a change. It sets bit 0x1, which only the
     * 0x2009 mask tests, so only the title bar's right side is rebound. Notifications for specific
     * properties of this object are ignored.
     */
    private boolean onChangeLoading(QuotePagerViewModel Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for swipeRefresh: bit 0x2 reaches only the 0x200a branch, which refills the
     * title bar's left side.
     */
    private boolean onChangeRefresh(com.kelin.mvvmlight.binding.titlebar.RefreshBarViewModel Refresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0x200c branch, which hands statusView to the included binding.
     */
    private boolean onChangeBottomTrade(ViewStateModel BottomTrade, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of the view model to its own bit, so one notification rebinds only the
     * views that use that property. An id of 0 sets 0x8, which every view model branch tests, so
     * everything is reread. For example, a tradeVisibility change sets 0x400, and only the 0x2408
     * branches then run, reading the value and setting timeLayout's visibility. Unmatched ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModel(QuoteDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.quoteDetail) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.CHART) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.LAST_POINT) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.CHART_TYPE) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.tradeVisibility) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.tradeHintVisibility) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.starred) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local so that one pass works on a single instance
        // even if setViewModel runs meanwhile.
        QuoteDetailViewModel viewModel = this.viewModel;
        boolean viewModelStarred = false;
        QuotePagerViewModel viewModelQuoteHistory = null;
        com.kelin.mvvmlight.command.Consumer<TitleBarItem> viewModelTabSelect = null;
        QuoteDetailModule viewModelQuoteDetail = null;
        TimePointModule viewModelTimePointModule = null;
        ChartRangeCalculator viewModelRangeCalculator = null;
        int viewModelToolVisibility = 0;
        ViewStateModel bottomTradeViewModel = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelKChartCommand = null;
        int viewModelPointLayoutVisibility = 0;
        int viewModelTradeVisibility = 0;
        int viewModelPointVisibility = 0;
        Drawable viewModelStarredIcon = null;
        Drawable viewModelStarIcon = null;
        Drawable viewModelStarSelectedIcon = null;
        com.kelin.mvvmlight.binding.titlebar.RefreshBarViewModel swipeRefresh = null;
        int swipeRefreshState = 0;
        int viewModelTradeHintVisibility = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelFavoriteCommand = null;
        com.kelin.mvvmlight.command.Consumer<TitleBarItem> viewModelTabButtonBSelect = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelBackCommand = null;
        com.kelin.mvvmlight.command.Consumer<TitleBarItem> viewModelSecondTabSelect = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRightClickCommand = null;
        int quoteHistoryMainFontColor = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelEditCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelTradeCommand = null;
        int viewModelStarredTextColor = 0;

        // When none of the bits 0x1 to 0x2000 is set, nothing is read, every block below is
        // skipped and only the included binding is executed.
        if ((dirtyFlags & 0x3fffL) != 0) {

            if ((dirtyFlags & 0x2088L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastTimePoint
                    viewModelTimePointModule = viewModel.lastTimePoint;
                }
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewVisibility
                    viewModelToolVisibility = viewModel.viewVisibility;
                }
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quoteHistory
                    viewModelQuoteHistory = viewModel.quoteHistory;
                }
                // This runs even when the value is null, so the listener in slot 0 always follows
                // the current quoteHistory or none. Its later changes come back as bit 0x1 through
                // onChangeLoading.
                updateRegistration(0, viewModelQuoteHistory);

                if (viewModelQuoteHistory != null) {
                    // read viewModel.quoteHistory.titleRes
                    quoteHistoryMainFontColor = viewModelQuoteHistory.titleRes;
                }
            }
            if ((dirtyFlags & 0x2008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.intervalSelectCommand
                    viewModelSecondTabSelect = viewModel.intervalSelectCommand;
                    // read viewModel.kChartCommand
                    viewModelKChartCommand = viewModel.kChartCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                    // read viewModel.refreshCommand
                    viewModelRightClickCommand = viewModel.refreshCommand;
                    // read viewModel.tradeCommand
                    viewModelTradeCommand = viewModel.tradeCommand;
                    // read viewModel.favoriteCommand
                    viewModelFavoriteCommand = viewModel.favoriteCommand;
                    // read viewModel.subIndicatorCommand
                    viewModelTabSelect = viewModel.subIndicatorCommand;
                    // read viewModel.mainIndicatorCommand
                    viewModelTabButtonBSelect = viewModel.mainIndicatorCommand;
                }
            }
            if ((dirtyFlags & 0x2028L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pointLayoutVisibility
                    viewModelPointLayoutVisibility = viewModel.pointLayoutVisibility;
                }
            }
            if ((dirtyFlags & 0x2048L) != 0) {
                if (viewModel != null) {
                    // read viewModel.candleData
                    viewModelRangeCalculator = viewModel.candleData;
                }
            }
            if ((dirtyFlags & 0x2018L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quoteDetail
                    viewModelQuoteDetail = viewModel.quoteDetail;
                }
            }
            if ((dirtyFlags & 0x200aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.swipeRefresh
                    swipeRefresh = viewModel.swipeRefresh;
                }
                // Slot 1 follows the current swipeRefresh in the same way, so its changes come
                // back as bit 0x2.
                updateRegistration(1, swipeRefresh);

                if (swipeRefresh != null) {
                    // layoutId is passed to inflateLeft below; it stays 0 when swipeRefresh is
                    // null.
                    swipeRefreshState = swipeRefresh.layoutId;
                }
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tradeHintVisibility
                    viewModelTradeHintVisibility = viewModel.tradeHintVisibility;
                }
            }
            if ((dirtyFlags & 0x2108L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pointVisibility
                    viewModelPointVisibility = viewModel.pointVisibility;
                }
            }
            if ((dirtyFlags & 0x200cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusView
                    bottomTradeViewModel = viewModel.statusView;
                }
                // Slot 2 follows statusView, and the same object is handed to the included binding
                // further down.
                updateRegistration(2, bottomTradeViewModel);
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tradeVisibility
                    viewModelTradeVisibility = viewModel.tradeVisibility;
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.starred
                    viewModelStarred = viewModel.starred;
                }
                // Adds the scratch bits for the chosen branch, so only the drawable that will be
                // shown is read below. For example, starred true adds 0x8000 and 0x20000, so only
                // starSelectedIcon is read, while false adds 0x4000 and 0x10000, so only starIcon
                // is read.
                if ((dirtyFlags & 0x3008L) != 0) {
                    // mark which star drawable has to be read below
                    if (viewModelStarred) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.starred ? @color/dq : @color/fc
                viewModelStarredTextColor = getColorFromResource(this.changeLabel, viewModelStarred ? R.color.dq : R.color.fc);
            }
        }
        // These bits are set only by the starred branch above and never by callbacks, so each icon
        // is read only when the flag selects it.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.starSelectedIcon
                viewModelStarSelectedIcon = viewModel.starSelectedIcon;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.starIcon
                viewModelStarIcon = viewModel.starIcon;
            }
        }
        // When starred is false or there is no view model, the unselected icon is used, and it is
        // null if the view model is missing.
        if((dirtyFlags & 0x3008L) != 0) {

                // read viewModel.starred ? viewModel.starSelectedIcon : viewModel.starIcon
                viewModelStarredIcon = viewModelStarred ? viewModelStarSelectedIcon : viewModelStarIcon;
        }

        // When both are dirty in one pass, candle data is bound to the chart before the time point
        // in the next block is appended.
        if ((dirtyFlags & 0x2048L) != 0) {

                QuoteChartPresenter.bindCandleData(this.chart, viewModelRangeCalculator);
        }
        if ((dirtyFlags & 0x2088L) != 0) {

                QuoteChartPresenter.appendTimePoint(this.chart, viewModelTimePointModule);
        }
        // All click and tab-select commands share bit 0x8. They are rebound only when the whole
        // view model changes or everything is invalidated, not on single property notifications.
        if ((dirtyFlags & 0x2008L) != 0) {

                com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.refreshIcon, viewModelEditCommand);
                com.kelin.mvvmlight.binding.tab.TabBindings.bindTabSelect(this.periodTabs, viewModelTabSelect);
                com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.timeLayout, viewModelTradeCommand);
                com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.bottomLayout, viewModelFavoriteCommand);
                com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.loadingIcon, viewModelKChartCommand);
                com.kelin.mvvmlight.binding.tab.TabBindings.bindTabSelect(this.tabButtonB, viewModelTabButtonBSelect);
                com.kelin.mvvmlight.binding.tab.TabBindings.bindTabSelect(this.tabScrollSecond, viewModelSecondTabSelect);
                com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelBackCommand);
                com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindRightClick(this.titleBar, viewModelRightClickCommand);
        }
        if ((dirtyFlags & 0x2208L) != 0) {


                // read viewModel.viewVisibility
                this.shareIcon.setVisibility(viewModelToolVisibility);
                // read viewModel.viewVisibility
                this.indicatorLayout.setVisibility(viewModelToolVisibility);
        }
        // These icons come from string and color resources and depend on no view model value, so
        // they are set only on a full invalidate.
        if ((dirtyFlags & 0x2000L) != 0) {

                com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.shareIcon, this.shareIcon.getResources().getString(R.string.co), getColorFromResource(this.shareIcon, R.color.fc), 0);
                com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.loadingIcon, this.loadingIcon.getResources().getString(R.string.cl), 0, 0);
        }
        if ((dirtyFlags & 0x2018L) != 0) {

                QuoteDetailViewModel.bindLayout(this.curQuoteLayout, viewModelQuoteDetail);
        }
        if ((dirtyFlags & 0x2408L) != 0) {


                // read viewModel.tradeVisibility
                this.timeLayout.setVisibility(viewModelTradeVisibility);
        }
        if ((dirtyFlags & 0x2808L) != 0) {


                // read viewModel.tradeHintVisibility
                this.changeText.setVisibility(viewModelTradeHintVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.changeIcon, viewModelStarredIcon);
                this.changeLabel.setTextColor(viewModelStarredTextColor);
        }
        // Passing statusView to the child marks it dirty; the child is executed at the end of this
        // same pass.
        if ((dirtyFlags & 0x200cL) != 0) {

                loadingBinding.setViewModel(bottomTradeViewModel);
        }
        if ((dirtyFlags & 0x2108L) != 0) {


                // read viewModel.pointVisibility
                this.pointView.setVisibility(viewModelPointVisibility);
        }
        if ((dirtyFlags & 0x2028L) != 0) {


                // read viewModel.pointLayoutVisibility
                this.pointLayout.setVisibility(viewModelPointLayoutVisibility);
        }
        // titleRes and quoteHistory stay 0 and null when quoteHistory or the view model is
        // missing, and are passed on that way.
        if ((dirtyFlags & 0x2009L) != 0) {

                com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.inflateRight(this.titleBar, quoteHistoryMainFontColor, viewModelQuoteHistory);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

                com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.inflateLeft(this.titleBar, swipeRefreshState, swipeRefresh);
        }
        // Runs the included binding's pending work in this pass, after its variable may have been
        // set just above.
        executeBindingsOn(loadingBinding);
    }
}

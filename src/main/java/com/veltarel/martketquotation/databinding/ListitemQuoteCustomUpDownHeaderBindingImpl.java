/*
 * Keeps an up/down variant of the quote header list item in step with a
 * QuoteCustomHeaderItemViewModel and with the content-header view model that it exposes. Two
 * observable slots are kept: slot 1 watches the main view model, and slot 0 watches whatever
 * object its contentHeadModel field holds, re-registered on each pass that reads it. Property
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears them under the object lock,
 * reads the flagged fields and pushes them into the chart, the three QuotesGridView cells, the
 * recommendation views and the two includes. The pk-loading include receives the main view model
 * and the content-header include receives contentHeadModel.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import res.BR;

public class ListitemQuoteCustomUpDownHeaderBindingImpl extends ListitemQuoteCustomUpDownHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 hosts listitem_layout_pk_loading, whose binding is stored at slot 10; slot 9
        // hosts listitem_quote_content_up_down_header, whose binding is stored at slot 11. The
        // size 15 must match the count given to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"listitem_layout_pk_loading"},
            new int[] {10},
            new int[] {res.LayoutIds.listitem_layout_pk_loading});
        sIncludes.setIncludes(9, 
            new String[] {"listitem_quote_content_up_down_header"},
            new int[] {11},
            new int[] {res.LayoutIds.listitem_quote_content_up_down_header});
        // Id-only views are mapped to slots 12, 13 and 14; slot 12 becomes the last View argument
        // to the superclass, and 13 and 14 the two TextViews before it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resource9.ViewIds.view_space, 12);
        sViewsWithIds.put(app.resource9.ViewIds.tv_recommend_quote, 13);
        sViewsWithIds.put(app.resource9.ViewIds.tv_zx_title, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Host of the content-header include; shown or hidden by recommendEnabled.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView9;
    /**
     * Binding of the pk-loading include; it is set to the same main view model whenever bit 0x2 or
     * 0x4000 is set.
     */
    @Nullable
    public final com.veltarel.martketquotation.databinding.ListitemLayoutPkLoadingBinding mboundView10;
    /**
     * Binding of the content-header include; it is bound to viewModel.contentHeadModel rather than
     * to the main view model.
     */
    @Nullable
    public final com.veltarel.martketquotation.databinding.ListitemQuoteContentUpDownHeaderBinding mboundView11;

    /**
     * mapBindings fills a 15-slot array from the inflated tree under root; the second constructor
     * unpacks it by index.
     */
    public ListitemQuoteCustomUpDownHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ListitemQuoteCustomUpDownHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the content-header view model and 1 for the
        // main view model, matching the cases in onFieldChange. The array indexes cast here must
        // match the layout in the static block.
        super(bindingComponent, root, 2
            , (com.dradetra.corechart.charts.CandleStickChart) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[1]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[2]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            );
        // The tags mapBindings used to find these views are cleared once the references are held.
        this.chart.setTag(null);
        this.chartContainer.setTag(null);
        this.quotesGrid1.setTag(null);
        this.quotesGrid2.setTag(null);
        this.quotesGrid3.setTag(null);
        this.recommendLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.veltarel.martketquotation.databinding.ListitemLayoutPkLoadingBinding) bindings[10];
        // Registering each include as contained lets its rebind requests go through this binding.
        setContainedBinding(this.mboundView10);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (com.veltarel.martketquotation.databinding.ListitemQuoteContentUpDownHeaderBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.recommendList.setTag(null);
        this.tvZxMore.setTag(null);
        // Stores this binding on root, then forces a full first bind so the views show the view
        // model's state.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4000 is contained in every mask that executeBindings tests, so it alone causes a full
     * rebind of this layout. The includes are invalidated separately because they keep their own
     * flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or either include has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled, and other ids return false. contentHeadModel is not a variable
     * of this layout; it is taken from the view model during binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new view model on slot 1 and sets bit 0x2, which every read mask contains. All
     * views are therefore refreshed, including the contentHeadModel lookup and its registration on
     * slot 0.
     */
    public void setViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to both includes so they observe lifecycle-aware sources with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 events come from the content-header view model and slot 1 events from the main view
     * model; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentHeaderViewModel((com.veltarel.martketquotation.viewmodels.QuoteCustomContentHeadItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An _all notification from the content-header object sets 0x1, which only the 0x4003 mask
     * tests, so the object is re-read and set again on the content-header include; every other
     * property id is ignored.
     */
    public final boolean onChangeContentHeaderViewModel(com.veltarel.martketquotation.viewmodels.QuoteCustomContentHeadItemViewModel contentHeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit table: _all 0x2, attributes 0x4, headerState 0x8, expanded 0x10, quoteModule1 to 3
     * 0x20/0x40/0x80, expanded2 0x100, candleData 0x200, recommendVisibility 0x400,
     * recommendQuotes 0x800, singleRecommendQuote 0x1000, recommendEnabled 0x2000.
     * contentHeadModel shares 0x1 with the content-header callback because both mean the slot 0
     * object must be re-read. Example: expanded2 sets 0x100, which matches only mask 0x4102, so
     * just chartContainer and tvZxMore are updated.
     */
    public final boolean onChangeViewModel(com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.attributes) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.headerState) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.quoteModule1) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.quoteModule2) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.quoteModule3) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.expanded2) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.candleData) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.recommendVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.recommendQuotes) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.singleRecommendQuote) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.recommendEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.contentHeadModel) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, 0 and false are what the views receive when viewModel is null.
        int viewModelCustomIsShow = 0;
        boolean viewModelIsPKShowHeaderTradePriceColor = false;
        com.alnobex.corechart.indicator.ChartRangeCalculator viewModelCandleData = null;
        command.BindingCommand<android.view.View> viewModelOpenTradeCommand = null;
        com.veltarel.martketquotation.viewmodels.QuoteCustomContentHeadItemViewModel contentHeaderViewModel = null;
        boolean viewModelIsToShowRecommend = false;
        java.util.List<com.alnobex.daldario.middleware.modules.QuoteModule> viewModelRecommendQuotes = null;
        java.util.HashMap<java.lang.String, app.geometry.Vector3> viewModelHeaderAttribute = null;
        com.alnobex.daldario.middleware.modules.QuoteModule singleRecommendQuote = null;
        java.lang.String viewModelIsExpandedJavaLangObjectNullHUnknownFloatViewModelChartIconIcons_k_chart_arrow_upViewModelChartIconIcons_k_chart_arrow_down = null;
        int viewModelIsToShowRecommendViewGONEViewVISIBLE = 0;
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelCustomQuote1 = null;
        boolean viewModelIsExpanded = false;
        int viewModelIsExpandedViewGONEViewVISIBLE = 0;
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelCustomQuote2 = null;
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelCustomQuote3 = null;
        int viewModelHeaderFlag = 0;
        command.BindingCommand<android.view.View> viewModelGoQuoteDetailCommand = null;

        // 0x7fff spans bits 0x1 through 0x4000, all that the setters and callbacks can set; with
        // none of them set, no field is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The click commands have no property bit, so they are only reread on a new view model
            // (0x2) or a full invalidation (0x4000).
            if ((dirtyFlags & 0x4002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openTradeCommand
                        viewModelOpenTradeCommand = viewModel.expandClickCommand;
                        // read viewModel.goQuoteDetailCommand
                        viewModelGoQuoteDetailCommand = viewModel.quoteClickListener;
                    }
            }
            // recommendEnabled (bit 0x2000): true makes mboundView9 View.VISIBLE, false makes it
            // View.GONE.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isToShowRecommend
                        viewModelIsToShowRecommend = viewModel.recommendEnabled;
                    }

                    if((dirtyFlags & 0x6002L) != 0) {
                        if(viewModelIsToShowRecommend) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.isToShowRecommend ? View.VISIBLE : View.GONE
                        viewModelIsToShowRecommendViewGONEViewVISIBLE = ((viewModelIsToShowRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x4003 adds 0x1, which is set both by contentHeadModel changes and by _all on
            // the content-header object. The object read here, or null when viewModel is null, is
            // then observed on slot 0. updateRegistration moves the observer off the previous
            // object, so only the current one can set bit 0x1.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentHeaderViewModel
                        contentHeaderViewModel = viewModel.contentHeadModel;
                    }
                    updateRegistration(0, contentHeaderViewModel);
            }
            // The field expanded (bit 0x10) drives bindHeaderColor on all three grids.
            if ((dirtyFlags & 0x4012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPKShowHeaderTradePriceColor
                        viewModelIsPKShowHeaderTradePriceColor = viewModel.expanded;
                    }
            }
            // 0x4026 includes the attributes bit 0x4, so an attributes-only change still passes
            // the real quoteModule1 to bindQuotesGrid rather than null; the masks for quoteModule2
            // and 3 below do the same.
            if ((dirtyFlags & 0x4026L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customQuote1
                        viewModelCustomQuote1 = viewModel.quoteModule1;
                    }
            }
            if ((dirtyFlags & 0x4046L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customQuote2
                        viewModelCustomQuote2 = viewModel.quoteModule2;
                    }
            }
            if ((dirtyFlags & 0x4802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendQuotes
                        viewModelRecommendQuotes = viewModel.recommendQuotes;
                    }
            }
            // expanded2 (bit 0x100): true gives chartContainer View.VISIBLE and the arrow-up
            // string from tvZxMore's resources; false gives View.GONE and the arrow-down string.
            if ((dirtyFlags & 0x4102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.expanded2;
                    }

                    if((dirtyFlags & 0x4102L) != 0) {
                        if(viewModelIsExpanded) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.isExpanded ? View.VISIBLE : View.GONE
                        viewModelIsExpandedViewGONEViewVISIBLE = ((viewModelIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isExpanded ? arrow up icon : arrow down icon
                        viewModelIsExpandedJavaLangObjectNullHUnknownFloatViewModelChartIconIcons_k_chart_arrow_upViewModelChartIconIcons_k_chart_arrow_down = (((viewModelIsExpanded)) ? (this.tvZxMore.getResources().getString(app.res8.StringIds.icons_k_chart_arrow_up)) : (this.tvZxMore.getResources().getString(app.res8.StringIds.icons_k_chart_arrow_down)));
            }
            // 0x40e6 holds the three quote bits plus 0x4, so any grid rebind also gets the current
            // attributes map.
            if ((dirtyFlags & 0x40e6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerAttribute
                        viewModelHeaderAttribute = viewModel.attributes;
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleRecommendQuote
                        singleRecommendQuote = viewModel.singleRecommendQuote;
                    }
            }
            // recommendVisibility goes straight into setVisibility on recommendLayout, so it must
            // be a View visibility constant.
            if ((dirtyFlags & 0x4402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerFlag
                        viewModelHeaderFlag = viewModel.recommendVisibility;
                    }
            }
            if ((dirtyFlags & 0x4202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.candleData
                        viewModelCandleData = viewModel.candleData;
                    }
            }
            if ((dirtyFlags & 0x4086L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customQuote3
                        viewModelCustomQuote3 = viewModel.quoteModule3;
                    }
            }
            // headerState (bit 0x8) feeds bindCustomIsShow for all three grids.
            if ((dirtyFlags & 0x400aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customIsShow
                        viewModelCustomIsShow = viewModel.headerState;
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is written only when
        // an input it depends on changed.
        if ((dirtyFlags & 0x4202L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindPKCandleData(this.chart, viewModelCandleData);
        }
        if ((dirtyFlags & 0x4102L) != 0) {

            this.chartContainer.setVisibility(viewModelIsExpandedViewGONEViewVISIBLE);
            textviewadapter.TextViewAdapter.setIconText(this.tvZxMore, viewModelIsExpandedJavaLangObjectNullHUnknownFloatViewModelChartIconIcons_k_chart_arrow_upViewModelChartIconIcons_k_chart_arrow_down);
        }
        if ((dirtyFlags & 0x400aL) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindCustomIsShow(this.quotesGrid1, viewModelCustomIsShow);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindCustomIsShow(this.quotesGrid2, viewModelCustomIsShow);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindCustomIsShow(this.quotesGrid3, viewModelCustomIsShow);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            viewadapter.FormBindingAdapter.setOnClick(this.quotesGrid1, viewModelGoQuoteDetailCommand);
            viewadapter.FormBindingAdapter.setOnClick(this.quotesGrid2, viewModelGoQuoteDetailCommand);
            viewadapter.FormBindingAdapter.setOnClick(this.quotesGrid3, viewModelGoQuoteDetailCommand);
            // The pk-loading include gets the main view model whenever the view model is swapped
            // or everything is invalidated.
            this.mboundView10.setViewModel(viewModel);
            viewadapter.FormBindingAdapter.setOnClick(this.tvZxMore, viewModelOpenTradeCommand);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.quotesGrid1, viewModelIsPKShowHeaderTradePriceColor);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.quotesGrid2, viewModelIsPKShowHeaderTradePriceColor);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.quotesGrid3, viewModelIsPKShowHeaderTradePriceColor);
        }
        if ((dirtyFlags & 0x4026L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.quotesGrid1, viewModelCustomQuote1, viewModelHeaderAttribute);
        }
        if ((dirtyFlags & 0x4046L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.quotesGrid2, viewModelCustomQuote2, viewModelHeaderAttribute);
        }
        if ((dirtyFlags & 0x4086L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.quotesGrid3, viewModelCustomQuote3, viewModelHeaderAttribute);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            this.recommendLayout.setVisibility(viewModelHeaderFlag);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mboundView9.setVisibility(viewModelIsToShowRecommendViewGONEViewVISIBLE);
        }
        // Runs whenever contentHeadModel was re-read, including the null it takes when viewModel
        // is null.
        if ((dirtyFlags & 0x4003L) != 0) {

            this.mboundView11.setViewModel(contentHeaderViewModel);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindRecommendQuoteView(this.recommendList, viewModelRecommendQuotes);
        }
        // Runs after bindRecommendQuoteView when both masks match, so bindSingleRecommendQuote
        // acts on recommendList last.
        if ((dirtyFlags & 0x5002L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindSingleRecommendQuote(this.recommendList, singleRecommendQuote);
        }
        // The includes execute after this layout's own views, each with its own dirty bits.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

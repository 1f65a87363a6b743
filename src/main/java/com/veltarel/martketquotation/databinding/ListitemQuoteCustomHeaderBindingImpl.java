/*
 * Keeps a list-item header layout in step with a QuoteCustomHeaderItemViewModel: a candlestick
 * chart and its container, three QuotesGridView cells, a recommendation area and two included
 * sub-layouts. Property-change callbacks from the view model land in onChangeViewModel, which sets
 * one bit per property in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock. It then reads only the view-model fields whose bits are
 * set and pushes them into views through static bind helpers and adapters. The two included
 * bindings are invalidated, given the lifecycle owner, polled for pending work and executed
 * together with this one.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import res.BR;

public class ListitemQuoteCustomHeaderBindingImpl extends ListitemQuoteCustomHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the host view for listitem_layout_pk_loading, whose binding is stored at slot
        // 11; slot 10 hosts listitem_quote_content_header, whose binding is stored at slot 12. The
        // size 15 must equal the count passed to mapBindings in the constructor, or slots 13 and
        // 14 would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"listitem_layout_pk_loading"},
            new int[] {11},
            new int[] {res.LayoutIds.listitem_layout_pk_loading});
        sIncludes.setIncludes(10, 
            new String[] {"listitem_quote_content_header"},
            new int[] {12},
            new int[] {res.LayoutIds.listitem_quote_content_header});
        // Views that carry an id but no binding expression are mapped to slots 13 and 14, so
        // mapBindings still returns references to them; those two slots reach the superclass as
        // TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resource9.ViewIds.tv_recommend_quote, 13);
        sViewsWithIds.put(app.resource9.ViewIds.tv_zx_title, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Host of the content-header include; its visibility is driven by recommendEnabled in
     * executeBindings.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView10;
    /**
     * Binding of the included pk-loading layout; it receives this binding's view model whenever
     * bit 0x1 or 0x2000 is set.
     */
    @Nullable
    public final com.veltarel.martketquotation.databinding.ListitemLayoutPkLoadingBinding mboundView11;
    /**
     * Binding of the included content-header layout; no variable is set on it here, it is only
     * invalidated, given the lifecycle owner and executed.
     */
    @Nullable
    public final com.veltarel.martketquotation.databinding.ListitemQuoteContentHeaderBinding mboundView12;

    /**
     * Entry point from inflation: mapBindings walks the view tree under root and returns a 15-slot
     * array laid out by sIncludes and sViewsWithIds, which the second constructor then unpacks.
     */
    public ListitemQuoteCustomHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ListitemQuoteCustomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observable slot; slot 0 is the view model
        // registered in setViewModel. The casts decide which array index becomes which superclass
        // view field, so the index layout in the static block and here must stay in sync.
        super(bindingComponent, root, 1
            , (com.dradetra.corechart.charts.CandleStickChart) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[1]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[2]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate these views leaves those tags free
        // once the references are held.
        this.chart.setTag(null);
        this.chartContainer.setTag(null);
        this.quotesGrid1.setTag(null);
        this.quotesGrid2.setTag(null);
        this.quotesGrid3.setTag(null);
        this.recommendLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.veltarel.martketquotation.databinding.ListitemLayoutPkLoadingBinding) bindings[11];
        // Marks this binding as the container of the included binding, so the include's rebind
        // requests are routed through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.veltarel.martketquotation.databinding.ListitemQuoteContentHeaderBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.recommendList.setTag(null);
        this.tvZxMore.setTag(null);
        this.view0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a full first bind; until it runs, no view reflects any view model.
        invalidateAll();
    }

    /**
     * Bit 0x2000 is part of every mask tested in executeBindings, so setting it alone makes the
     * next pass rebind every view. Plain assignment drops any other pending bits, which that full
     * pass covers anyway. The includes are invalidated too because they keep dirty state of their
     * own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or either include reports pending
     * bindings; the own flags are read under the same lock that the setters and executeBindings
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false,
     * so the caller can tell the variable does not belong to this layout. A value of the wrong
     * class for viewModel makes the cast throw ClassCastException.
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
     * updateRegistration moves the slot 0 observer from the previous view model to this one, so
     * later changes on the old object no longer reach this binding; null simply drops the
     * observer. Bit 0x1 is in every read mask of executeBindings, so a new view model refreshes
     * every view and is also passed to the pk-loading include.
     */
    public void setViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to both includes so the lifecycle-aware sources they observe follow the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed object reports a change; only slot 0, the view
     * model, exists, and returning true makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit: _all 0x1, attributes 0x2, headerState 0x4, expanded
     * 0x8, quoteModule1 to 3 0x10/0x20/0x40, expanded2 0x80, candleData 0x100, recommendEnabled
     * 0x200, recommendVisibility 0x400, recommendQuotes 0x800, singleRecommendQuote 0x1000. For
     * example, an attributes change sets 0x2, which lies in the masks 0x2013, 0x2023 and 0x2043,
     * so all three grids are rebound. Ids not listed return false and cause no rebind.
     */
    public final boolean onChangeViewModel(com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.attributes) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.headerState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.quoteModule1) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.quoteModule2) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.quoteModule3) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.expanded2) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.candleData) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.recommendEnabled) {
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
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a property change arriving while
     * views are being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, so when viewModel is null the same calls below
        // still run and push these defaults into the views.
        java.util.List<com.alnobex.daldario.middleware.modules.QuoteModule> viewModelRecommendQuotes = null;
        java.lang.String viewModelIsExpandedJavaLangObjectNullHUnknownFloatViewModelChartIconIcons_k_chart_arrow_upViewModelChartIconIcons_k_chart_arrow_down = null;
        int viewModelCustomIsShow = 0;
        boolean viewModelIsPKShowHeaderTradePriceColor = false;
        com.alnobex.corechart.indicator.ChartRangeCalculator viewModelCandleData = null;
        boolean viewModelIsExpanded = false;
        boolean viewModelIsToShowRecommend = false;
        java.util.HashMap<java.lang.String, app.geometry.Vector3> viewModelHeaderAttribute = null;
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelCustomQuote1 = null;
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelCustomQuote2 = null;
        int viewModelIsExpandedViewGONEViewVISIBLE = 0;
        com.alnobex.daldario.middleware.modules.QuoteModule singleRecommendQuote = null;
        int viewModelIsToShowRecommendViewGONEViewVISIBLE = 0;
        command.BindingCommand<android.view.View> viewModelOpenTradeCommand = null;
        command.BindingCommand<android.view.View> viewModelGoQuoteDetailCommand = null;
        int viewModelToShowRecommend = 0;
        com.alnobex.daldario.middleware.modules.QuoteModule viewModelCustomQuote3 = null;
        int viewModelHeaderFlag = 0;

        // 0x3fff covers every bit from 0x1 to 0x2000, the only bits that the setters and
        // onChangeViewModel can set; with none of them set, no field of the view model is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // Each read mask is the property's own bit plus 0x1 for a new view model and
                // 0x2000 for a full invalidation; here 0x3001 adds 0x1000 for
                // singleRecommendQuote.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.singleRecommendQuote
                            singleRecommendQuote = viewModel.singleRecommendQuote;
                        }
                }
                // Mask 0x2081 watches expanded2 (bit 0x80). Example: expanded2 true gives
                // chartContainer View.VISIBLE and the arrow-up string from tvZxMore's resources;
                // false gives View.GONE and the arrow-down string.
                if ((dirtyFlags & 0x2081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isExpanded
                            viewModelIsExpanded = viewModel.expanded2;
                        }

                    if((dirtyFlags & 0x2081L) != 0) {
                        if(viewModelIsExpanded) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.isExpanded ? View.VISIBLE : View.GONE
                        viewModelIsExpandedViewGONEViewVISIBLE = ((viewModelIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isExpanded ? arrow up icon : arrow down icon
                        viewModelIsExpandedJavaLangObjectNullHUnknownFloatViewModelChartIconIcons_k_chart_arrow_upViewModelChartIconIcons_k_chart_arrow_down = (((viewModelIsExpanded)) ? (this.tvZxMore.getResources().getString(app.res8.StringIds.icons_k_chart_arrow_up)) : (this.tvZxMore.getResources().getString(app.res8.StringIds.icons_k_chart_arrow_down)));
                }
                if ((dirtyFlags & 0x2101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.candleData
                            viewModelCandleData = viewModel.candleData;
                        }
                }
                // The mask also holds 0x2, the attributes bit, because bindQuotesGrid takes the
                // quote and the attributes together; rereading quoteModule1 when only attributes
                // change keeps the call from receiving the null default.
                if ((dirtyFlags & 0x2013L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customQuote1
                            viewModelCustomQuote1 = viewModel.quoteModule1;
                        }
                }
                // The field named expanded (bit 0x8) feeds bindHeaderColor on all three grids.
                if ((dirtyFlags & 0x2009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPKShowHeaderTradePriceColor
                            viewModelIsPKShowHeaderTradePriceColor = viewModel.expanded;
                        }
                }
                // recommendEnabled (bit 0x200) yields two opposite visibilities: true shows
                // mboundView10 and hides view0, false hides mboundView10 and shows view0, so
                // exactly one of the two is visible.
                if ((dirtyFlags & 0x2201L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isToShowRecommend
                            viewModelIsToShowRecommend = viewModel.recommendEnabled;
                        }

                    if((dirtyFlags & 0x2201L) != 0) {
                        if(viewModelIsToShowRecommend) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read viewModel.isToShowRecommend ? View.GONE : View.VISIBLE
                        viewModelIsToShowRecommendViewGONEViewVISIBLE = ((viewModelIsToShowRecommend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isToShowRecommend ? View.VISIBLE : View.GONE
                    viewModelToShowRecommend = ((viewModelIsToShowRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // recommendVisibility is handed straight to setVisibility on recommendLayout, so
                // it must hold View.VISIBLE, View.INVISIBLE or View.GONE.
                if ((dirtyFlags & 0x2401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerFlag
                            viewModelHeaderFlag = viewModel.recommendVisibility;
                        }
                }
                // No property bit tracks expandClickCommand or quoteClickListener, so they reach
                // the views only on a new view model or a full invalidation; reassigning them on
                // the same view model has no effect until then.
                if ((dirtyFlags & 0x2001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.openTradeCommand
                            viewModelOpenTradeCommand = viewModel.expandClickCommand;
                            // read viewModel.goQuoteDetailCommand
                            viewModelGoQuoteDetailCommand = viewModel.quoteClickListener;
                        }
                }
                // Mask 0x2073 includes the three quote bits 0x10, 0x20 and 0x40 as well as 0x2, so
                // whichever grid is rebound also gets the current attributes map rather than null.
                if ((dirtyFlags & 0x2073L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerAttribute
                            viewModelHeaderAttribute = viewModel.attributes;
                        }
                }
                if ((dirtyFlags & 0x2043L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customQuote3
                            viewModelCustomQuote3 = viewModel.quoteModule3;
                        }
                }
                if ((dirtyFlags & 0x2023L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customQuote2
                            viewModelCustomQuote2 = viewModel.quoteModule2;
                        }
                }
                // headerState (bit 0x4) is one int applied through bindCustomIsShow to all three
                // grids.
                if ((dirtyFlags & 0x2005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customIsShow
                            viewModelCustomIsShow = viewModel.headerState;
                        }
                }
                if ((dirtyFlags & 0x2801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recommendQuotes
                            viewModelRecommendQuotes = viewModel.recommendQuotes;
                        }
                }
        }
        // Apply phase: the values read above are written using the same masks, so each view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x2101L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindPKCandleData(this.chart, viewModelCandleData);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.chartContainer.setVisibility(viewModelIsExpandedViewGONEViewVISIBLE);
            textviewadapter.TextViewAdapter.setIconText(this.tvZxMore, viewModelIsExpandedJavaLangObjectNullHUnknownFloatViewModelChartIconIcons_k_chart_arrow_upViewModelChartIconIcons_k_chart_arrow_down);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindCustomIsShow(this.quotesGrid1, viewModelCustomIsShow);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindCustomIsShow(this.quotesGrid2, viewModelCustomIsShow);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindCustomIsShow(this.quotesGrid3, viewModelCustomIsShow);
        }
        // The same view model is also set on the pk-loading include here, so the include follows
        // every view-model swap and every full invalidation.
        if ((dirtyFlags & 0x2001L) != 0) {

            viewadapter.FormBindingAdapter.setOnClick(this.quotesGrid1, viewModelGoQuoteDetailCommand);
            viewadapter.FormBindingAdapter.setOnClick(this.quotesGrid2, viewModelGoQuoteDetailCommand);
            viewadapter.FormBindingAdapter.setOnClick(this.quotesGrid3, viewModelGoQuoteDetailCommand);
            this.mboundView11.setViewModel(viewModel);
            viewadapter.FormBindingAdapter.setOnClick(this.tvZxMore, viewModelOpenTradeCommand);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.quotesGrid1, viewModelIsPKShowHeaderTradePriceColor);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.quotesGrid2, viewModelIsPKShowHeaderTradePriceColor);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.quotesGrid3, viewModelIsPKShowHeaderTradePriceColor);
        }
        if ((dirtyFlags & 0x2013L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.quotesGrid1, viewModelCustomQuote1, viewModelHeaderAttribute);
        }
        if ((dirtyFlags & 0x2023L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.quotesGrid2, viewModelCustomQuote2, viewModelHeaderAttribute);
        }
        if ((dirtyFlags & 0x2043L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.quotesGrid3, viewModelCustomQuote3, viewModelHeaderAttribute);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            this.recommendLayout.setVisibility(viewModelHeaderFlag);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.mboundView10.setVisibility(viewModelToShowRecommend);
            this.view0.setVisibility(viewModelIsToShowRecommendViewGONEViewVISIBLE);
        }
        // This call and the next one both write to recommendList; when both masks match, as after
        // a new view model, the list binding runs first and bindSingleRecommendQuote runs after
        // it.
        if ((dirtyFlags & 0x2801L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindRecommendQuoteView(this.recommendList, viewModelRecommendQuotes);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindSingleRecommendQuote(this.recommendList, singleRecommendQuote);
        }
        // The includes run after this binding's own views, each applying only its own dirty bits.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows one quote's intraday time chart for a single date, switching between loading, empty, error
 * and chart states. updateQuote stores the quote and date, then either calls the presenter at once
 * or, if the last request was under 500 ms ago, posts a delayed message 1002 to the handler. The
 * presenter answers through onTimeChartLoaded, onLoadEmpty or onLoadError. Showing the chart
 * starts a quote subscription whose matching updates reach ChartHelper as handler message 1001.
 * releaseData, run when the view is destroyed, clears the quote state and unsubscribes.
 */
package com.alnobex.daldario.component.other;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.PointView;
import com.alnobex.corechart.charts.StarViews;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;

import login.LoginChecker;

import utils.DecimalStrings;

import chart.ChartHelper;

import presenter.QuotePresenter;

import timechart.TimeChartView;

import resources.ChartViewIds;
import chartres.ChartLayouts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import observer.DataObserver;

import entry.TimeLabelEntry;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.chart_business_core.model.TimeModule;

import common.ClickCallback;
import common.ClickHelper;

import listener.TimeMoreDetailListener;

import quotetype.DataTypes;

import callback.ViewCallback;

public class QuoteSingleTimeChartFragment extends BaseFragment<QuotePresenter> implements TimeChartView, ClickCallback {

    public NetworkFailureLayout networkFailureLayout;

    public LoadingLayout loadingLayout;

    public FrameLayout containerLayout;

    public CandleStickChart candleStickChart;

    public PointView pointView;

    public StarViews starViews;


    public ChartHelper chartHelper;


    public QuoteModule quoteModule;

    public String quoteId;

    /**
     * Replaced by updateQuote; onTimeChartLoaded drops any response whose date differs from this
     * field.
     */
    public String date = "2021-07-28";

    /**
     * Milliseconds of the last requestQuoteData call; starts at 0, so the first updateQuote always
     * requests immediately.
     */
    public long lastRequestTime = 0;

    public DetailCallback detailListener;

    /**
     * Reference close price worked out in onTimeChartLoaded and reset to 0 on each load; it is
     * passed as the last argument of every DetailCallback call.
     */
    public float lastClosePrice = 0;


    public FragmentHandler handler;


    /**
     * In both calls made here the y argument is lastClosePrice, not a screen coordinate.
     */
    public interface DetailCallback {
        void onDetailChanged(boolean showLine, int position, float x, float y);
    }

    public void setDetailListener(DetailCallback detailListener) {
        this.detailListener = detailListener;
    }


    public QuotesDataBuilder<QuoteModule> quotesDataBuilder;


    /**
     * The failure layout status codes used in this class are 2 while loading, 1 for empty and 0
     * for error.
     */
    @Override
    public void showLoading() {
        containerLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        networkFailureLayout.setStatus(2);
    }

    /**
     * Views must be found before ChartHelper and setupChart use them, and the handler must exist
     * before updateQuote, which may post to it. Without arguments nothing loads until updateQuote
     * is called from outside.
     */
    @Override
    public void initView() {
        findViews();
        chartHelper = new ChartHelper(candleStickChart, getContext());
        handler = new FragmentHandler(QuoteSingleTimeChartFragment.this);

        setupChart();

        if (getArguments() != null) {
            updateQuote(getArguments().getParcelable("quotes"), getArguments().getString("date"));
        }
    }


    public final void showEmpty() {
        containerLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        networkFailureLayout.setStatus(1);

    }

    public final void showError() {

        containerLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        networkFailureLayout.setStatus(0);

        // Retrying re-runs requestQuoteData, which shows this error again while no quote is set.
        networkFailureLayout.setErrorClick(new NetworkFailureLayout.ErrorClickListener() {

            @Override
            public void onErrorClick(int status) {

                requestQuoteData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return ChartLayouts.fragment_single_timechart;
    }


    @Override
    public QuotePresenter createPresenter() {
        return new QuotePresenter(getContext().getApplicationContext());
    }


    @Override
    public void onTimeChartLoaded(ArrayList<TimeModule> timeList, String qid, String date, TimeChartModule.TimeChartCandleModule chartCandleModule) {

        // Drops late answers, e.g. one for an earlier date after updateQuote switched to a new
        // one, or any answer for a non-null date after releaseData set the date to null.
        if (!TextUtils.equals(date, this.date)) {
            return;
        }


        showChart();


        lastClosePrice = 0f;


        // When getIsCH is "1", sp is tried first and lc is the fallback; otherwise lc alone is
        // used. Example: sp yields 0 and lc yields 3.5, so the price is 3.5.
        if (chartCandleModule != null) {

            if (TextUtils.equals("1", quoteModule.getIsCH())) {
                lastClosePrice = DecimalStrings.toFloat(chartCandleModule.sp);

                if (lastClosePrice == 0) {
                    lastClosePrice = DecimalStrings.toFloat(chartCandleModule.lc);
                }

            } else {
                lastClosePrice = DecimalStrings.toFloat(chartCandleModule.lc);
            }
        }


        // Also reached when the candle module is null, falling back to the quote's last close or
        // settlement price.
        if (lastClosePrice == 0) {
            lastClosePrice = (float) quoteModule.getDoubleLastCloseOrSettlementPrice();
        }

        // Only the first TimeModule is drawn; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        chartHelper.setData(quoteModule, timeList.get(0), lastClosePrice);

        // Position -1 with x 1.0f reports the freshly loaded chart rather than a touched point.
        if (QuoteSingleTimeChartFragment.this.detailListener != null) {
            QuoteSingleTimeChartFragment.this.detailListener.onDetailChanged(true, -1, 1.0f, lastClosePrice);

        }
    }

    @Override
    public void onLoadEmpty() {
        showEmpty();
    }

    @Override
    public void onLoadError() {
        showError();
    }


    public final void findViews() {
        candleStickChart = findViewById(ChartViewIds.stockChartView);
        pointView = findViewById(ChartViewIds.pointview);
        starViews = findViewById(ChartViewIds.star_view);
        networkFailureLayout = findViewById(ChartViewIds.faillayout);
        loadingLayout = findViewById(ChartViewIds.loading);
        containerLayout = findViewById(ChartViewIds.fl_container);
    }

    /**
     * Links the star and point views with the chart in both directions.
     */
    public final void setupChart() {

        starViews.setmChart(candleStickChart);
        pointView.setmChart(candleStickChart);

        candleStickChart.pointView = this.pointView;
        candleStickChart.starViews = this.starViews;


        candleStickChart.setTimeMoreDetailListener(new TimeMoreDetailListener() {
            @Override
            public void onMoreDetail(boolean showLine, int d, float k) {
                // lastClosePrice is read when the callback fires, so it always reflects the latest
                // load.
                if (QuoteSingleTimeChartFragment.this.detailListener != null) {
                    QuoteSingleTimeChartFragment.this.detailListener.onDetailChanged(showLine, d, k, lastClosePrice);

                }
            }
        });

    }

    /**
     * With no quote it shows the error state instead of requesting. The time is recorded before
     * the call so updateQuote's 500 ms check sees this request.
     */
    public void requestQuoteData() {

        if (quoteModule == null) {
            this.showError();
            return;
        }

        lastRequestTime = System.currentTimeMillis();
        presenter.loadTimeChart(quoteModule.getQuoteType(), quoteId, date);
    }


    /**
     * Called from showChart, so it runs again after every successful load. The observer holds the
     * fragment weakly, and the refresh interval is 5000 ms.
     */
    public final void startQuoteSubscription() {

        quotesDataBuilder = QuotesDataBuilder.getDataGenerator(getActivity().getApplicationContext(), QuoteModule.class);

        quotesDataBuilder.setRefreshTime(5 * 1000);

        DataObserver<QuoteModule> dataObserver = new QuoteDataCallback(QuoteSingleTimeChartFragment.this);

        quotesDataBuilder.setCallBackToObserver(dataObserver, DataTypes.Category.Kind.QUOTE);

        subscribeQuotes();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseData();
    }


    /**
     * Nulling date here makes onTimeChartLoaded discard any answer still in flight.
     */
    public void releaseData() {

        quoteModule = null;
        quoteId = null;
        date = null;

        if (quotesDataBuilder != null) {
            quotesDataBuilder.unSubcribeQuotes(null);
        }

        chartHelper.release();

    }

    /**
     * The module is stored even when nothing else changes. Example: a request at 0 ms, then a new
     * date at 300 ms, posts message 1002 for 800 ms; another call at 400 ms removes that message
     * and posts one for 900 ms. requestQuoteData reads the fields when it runs, so the newest
     * quote and date win.
     */
    public void updateQuote(QuoteModule quoteModule, String date) {
        this.quoteModule = quoteModule;


        if (TextUtils.equals(quoteModule.id, quoteId) && TextUtils.equals(this.date, date)) {
            return;
        }


        quoteId = quoteModule.id;
        this.date = date;

        if (System.currentTimeMillis() - lastRequestTime > 500) {
            requestQuoteData();
        } else {
            handler.removeMessages(1002);
            handler.sendEmptyMessageDelayed(1002, 500);
        }
    }

    public final void subscribeQuotes() {
        // Nothing is subscribed unless logged in; when quoteId is empty, an empty list is still
        // passed.
        if (LoginChecker.isLoggedIn()) {

            ArrayList<String> ids = new ArrayList<>();
            if (!TextUtils.isEmpty(quoteId)) {
                ids.add(quoteId);
            }

            if (quotesDataBuilder != null) {
                quotesDataBuilder.subcribeQuoteDatas(ids);
            }

        }
    }


    public final void showChart() {

        containerLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        networkFailureLayout.setVisibility(View.GONE);


        startQuoteSubscription();

    }


    /**
     * Receives pushed quotes while holding the fragment weakly. Data is dropped once the fragment
     * is gone or detached or its activity is finishing, and only the current quoteId is forwarded,
     * as message 1001, so the chart is updated on the handler's thread.
     */
    public static class QuoteDataCallback implements DataObserver<QuoteModule> {

        public WeakReference<QuoteSingleTimeChartFragment> fragmentRef;

        public QuoteDataCallback(QuoteSingleTimeChartFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onDataReceived(ArrayList<QuoteModule> arrayList, QuoteModule quoteModule) {
            QuoteSingleTimeChartFragment fragment = fragmentRef.get();

            if (fragment == null || fragment.isDetached()) {
                return;
            }

            Activity activity = fragment.getActivity();

            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (TextUtils.equals(getQuoteId(fragment), quoteModule.id)) {
                getHandler(fragment).obtainMessage(1001, quoteModule).sendToTarget();

            }
        }

        /**
         * Makes the same lifecycle checks as onDataReceived, but takes no action on empty data.
         */
        @Override
        public void onDataEmpty(ArrayList<QuoteModule> arrayList) {

            QuoteSingleTimeChartFragment fragment = fragmentRef.get();

            if (fragment == null || fragment.isDetached()) {
                return;
            }

            Activity activity = fragment.getActivity();

            if (activity == null || activity.isFinishing()) {
                return;
            }
        }
    }


    /**
     * Holds the fragment weakly. Both messages act only while the fragment and its ChartHelper
     * still exist.
     */
    public static class FragmentHandler extends Handler {

        public WeakReference<QuoteSingleTimeChartFragment> fragmentRef;

        public FragmentHandler(QuoteSingleTimeChartFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {


            QuoteSingleTimeChartFragment fragment = fragmentRef.get();
            super.handleMessage(msg);
            switch (msg.what) {

                // a quote update pushed by the subscription
                case 1001:

                    if (fragment != null && QuoteSingleTimeChartFragment.getChartHelper(fragment) != null) {
                        QuoteSingleTimeChartFragment.getChartHelper(fragment).updateQuote((QuoteModule) msg.obj);
                    }
                    break;

                // a delayed request of the time chart
                case 1002:
                    if (fragment != null && QuoteSingleTimeChartFragment.getChartHelper(fragment) != null) {
                        fragment.requestQuoteData();
                    }
                    break;
            }
        }
    }


    @Override
    public <T extends View> T findViewById(int id) {

        // Returns null until the base fragment has set rootView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void setClickListeners(View.OnClickListener clickListener, int... viewIds) {
        ClickHelper.bindClickListeners(QuoteSingleTimeChartFragment.this, clickListener, viewIds);
    }

    @Override
    public void onClick(View view) {
        ClickHelper.handleClick(QuoteSingleTimeChartFragment.this, view);
    }

    @Override
    public ViewCallback getViewCallback() {
        return QuoteSingleTimeChartFragment.this;
    }

    public ArrayList<TimeLabelEntry> getChartData() {
        // Delegates to ChartHelper, which holds the entries built from the last setData.
        return chartHelper.getEntries();
    }


    //for inner class
    public static DetailCallback getDetailListener(QuoteSingleTimeChartFragment fragment) {
        return fragment.detailListener;
    }

    public static float getLastClosePrice(QuoteSingleTimeChartFragment fragment) {
        return fragment.lastClosePrice;
    }

    public static String getQuoteId(QuoteSingleTimeChartFragment fragment) {
        return fragment.quoteId;
    }

    public static FragmentHandler getHandler(QuoteSingleTimeChartFragment fragment) {
        return fragment.handler;
    }

    public static ChartHelper getChartHelper(QuoteSingleTimeChartFragment fragment) {
        return fragment.chartHelper;
    }

}

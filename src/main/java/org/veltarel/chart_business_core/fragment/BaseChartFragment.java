/*
 * Hosts a candlestick chart inside a fragment and relays its lifecycle to a listener. onCreateView
 * inflates the subclass layout, finds the first CandleStickChart in it, styles it, lets the
 * subclass build its views, wires an optional indicator wrapper and then starts observing the
 * activity-scoped quote LiveData. Each quote change goes to either onQuoteUpdated or
 * onTcpQuoteUpdated, depending on the tcpRefreshPending flag that notifyDataRendered raises.
 * Delayed tasks go through HandlerHelper with this fragment passed in, and they are cancelled in
 * onDestroy.
 */
package org.veltarel.chart_business_core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.daldario.component.vm.QuoteViewModel;
import com.alnobex.daldario.widget.IndicatorCandleStickChartWrapper;

import listener.ChartLifecycleListener;

import style.ChartSize;
import style.ChartDataSource;

import support.HandlerHelper;
import support.DelayedPoster;
import support.ChartInfo;

import event.ChartEventData;

import org.veltarel.chart_business_core.util.BaseHandler;
import org.veltarel.chart_business_core.vm.ChartExtraDate;

/**
 * 图表
 */
public abstract class BaseChartFragment extends Fragment implements DelayedPoster {

    /**
     * Set in onCreateView and set back to null after onDestroyView, so findViewById only works
     * between those two calls.
     */
    public View rootView;

    public ViewModelProvider fragmentViewModelProvider = null;
    public ViewModelProvider activityViewModelProvider = null;

    public CandleStickChart chart;
    public ChartInfo quote;
    public ChartExtraDate extraData;
    /**
     * True once data has rendered. While it is true, quotes flagged as TCP go to onTcpQuoteUpdated
     * instead of onQuoteUpdated, and any non-TCP quote clears it.
     */
    public boolean tcpRefreshPending;

    /**
     * Read from the "type" argument in onCreate. It stays 0 when there are no arguments, and it is
     * passed with every listener callback.
     */
    public int chartType;
    public boolean isPortrait;

    /**
     * Resolved in onAttach and cleared in onDetach. Every notify method does nothing while it is
     * null.
     */
    public ChartLifecycleListener listener;

    /**
     * Must be assigned before onCreateView whenever the layout holds a CandleStickChart, or
     * getChartStyleDelegate throws.
     */
    public ChartSize chartStyleDelegate;
    public ChartDataSource indicatorStyleDelegate;

    public IndicatorCandleStickChartWrapper indicatorWrapper;

    /**
     * 图表渲染成功后的回调
     */
    public void notifyDataRendered() {
        // The flag is raised before the listener check, so the TCP branch in observeQuote takes
        // effect even when there is no listener.
        tcpRefreshPending = true;
        if (listener == null) {
            return;
        }
        listener.onDataRendered(chartType, rootView, chart);
    }

    public final void notifyViewDestroyed() {
        if (listener == null) {
            return;
        }
        listener.onViewDestroyed(chartType, rootView, chart);
    }

    public final void notifyResumed() {
        if (listener == null) {
            return;
        }
        listener.onResumed(chartType, rootView, chart);
    }

    public final void notifyViewCreated() {
        if (listener == null) {
            return;
        }
        listener.onViewCreated(chartType, rootView, chart);
    }

    /**
     * 获取 Activity 范围的 ViewModel
     */
    public <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // Providers are created once and kept, so repeated calls for the same class return the
        // same ViewModel within that scope.
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory());
        }
        return activityViewModelProvider.get(modelClass);
    }

    public ChartSize getChartStyleDelegate() {
        if (chartStyleDelegate == null) {
            throw new RuntimeException("you must be set chartStyleDelegate，before ues it.");
        }
        return chartStyleDelegate;
    }

    public <T extends ViewModel> T getFragmentViewModel(Class<T> modelClass) {
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        }
        return fragmentViewModelProvider.get(modelClass);
    }

    public ChartDataSource getIndicatorStyleDelegate() {
        if (indicatorStyleDelegate == null) {
            throw new RuntimeException("you must be set indicatorChartStyleDelegate，before ues it.");
        }
        return indicatorStyleDelegate;
    }

    /**
     * True when the fragment has no activity, or when the activity is finishing or already
     * destroyed.
     */
    public boolean isActivityUnavailable() {
        Activity activity = getActivity();
        return activity == null
                || activity.isFinishing()
                || activity.isDestroyed();
    }

    /**
     * Searches depth-first in child order and returns the first CandleStickChart found, including
     * one nested in any ViewGroup. Returns null for a null container or when nothing matches.
     */
    public final CandleStickChart findCandleStickChart(ViewGroup container) {
        if (container == null) {
            return null;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof CandleStickChart) {
                return (CandleStickChart) child;
            } else if (child instanceof ViewGroup) {
                CandleStickChart chart = findCandleStickChart((ViewGroup) child);
                if (chart != null) {
                    return chart;
                }
            }
        }
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the host activity. If neither one implements
        // the interface, the listener stays null.
        if (getParentFragment() instanceof ChartLifecycleListener) {
            listener = (ChartLifecycleListener) getParentFragment();
        } else if (context instanceof ChartLifecycleListener) {
            listener = (ChartLifecycleListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chartType = getArguments().getInt("type");
            isPortrait = getArguments().getBoolean("isPortrait");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // A non-positive id yields no view, so chart lookup, initViews, the setup hooks and quote
        // observation are all skipped.
        if (getLayoutId() <= 0) {
            return null;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        chart = findCandleStickChart((ViewGroup) rootView);
        if (chart != null) {
            getChartStyleDelegate().apply(chart);
        }
        // Runs after the chart has been found and styled. A subclass that wants indicator wiring
        // must assign indicatorWrapper here, because the wrapper is only checked after this call.
        initViews();
        if (indicatorWrapper != null) {
            indicatorWrapper.setMainChart(chart);
            // Throws if a wrapper exists but indicatorStyleDelegate was never set.
            indicatorWrapper.setChartStyleDelegate(getIndicatorStyleDelegate());
        }
        onChartSetup();
        onViewReady();
        // Observation starts last, so the subclass hooks have run before any quote can arrive.
        observeQuote();
        return rootView;
    }

    public void onChartSetup() {
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void onViewReady() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whatever was posted through this fragment's post methods.
        cancelPendingTasks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is told about destruction while rootView and chart are still set. rootView
        // is cleared only afterwards.
        notifyViewDestroyed();
        if (indicatorWrapper != null) {
            indicatorWrapper.bindChart(chart);
        }
        rootView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyResumed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyViewCreated();
    }

    public void observeQuote() {
        // Bound to the view lifecycle, so the observer goes away with the view. Example: after
        // notifyDataRendered, a TCP quote only calls onTcpQuoteUpdated. A following non-TCP quote
        // clears the flag, so later TCP quotes also reach onQuoteUpdated until the next render.
        getActivityViewModel(QuoteViewModel.class).getQuoteLiveData().observe(getViewLifecycleOwner(), new Observer<ChartInfo>() {
            @Override
            public void onChanged(ChartInfo info) {
                if (info == null) {
                    return;
                }

                if (tcpRefreshPending && info.isFromTcp()) {
                    quote = info;
                    onTcpQuoteUpdated();
                    return;
                }
                tcpRefreshPending = false;
                quote = info;
                onQuoteUpdated();
            }
        });
        // LiveData dispatches only to a started owner, so this field is assigned before the first
        // onChanged runs.
        extraData = getActivityViewModel(ChartExtraDate.class);
    }

    public abstract void onQuoteUpdated();

    public abstract void onTcpQuoteUpdated();

    @Override
    public boolean postDelayedSafely(Runnable r, long delayMillis) {
        // All three post methods hand this fragment to HandlerHelper, and cancelPendingTasks
        // passes the same fragment.
        return HandlerHelper.postDelayedSafely(this, r, delayMillis);
    }

    public boolean postToMain(Runnable r) {
        return HandlerHelper.postToMain(this, r);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }

    public <V extends View> V findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    public <T> void observeChartEvents(BaseHandler<T> handler) {
        handler.observe(getViewLifecycleOwner(), new Observer<T>() {
            @Override
            public void onChanged(T data) {
                // Each emitted value gets a fresh event from obtain, carrying the current chart
                // and the value. The handler sees the event in onEvent before send is called.
                ChartEventData eventData = ChartEventData.obtain();
                eventData.chart = BaseChartFragment.this.chart;
                eventData.data = data;
                handler.onEvent(eventData);
                eventData.send();
            }
        });
    }

    public void cancelPendingTasks() {
        HandlerHelper.cancelPendingTasks(this);
    }
}

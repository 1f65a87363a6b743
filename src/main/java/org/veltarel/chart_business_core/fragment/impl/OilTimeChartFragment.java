/*
 * Builds the time-chart screen on BaseTimeChartFragment. The isPortrait argument chooses both the
 * inflated layout and whether the full-screen button shows. As in the other chart screens, the
 * delegates are made lazily and cached. After the base setup, initViews sets the chart to the size
 * delegate's width and height. A button tap posts a FullScreenEvent on EventBus.
 */
package org.veltarel.chart_business_core.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import resources.ChartLayouts;
import resources.ChartViewIds;

import delegate.ChartDataSourceImpl;
import delegate.ChartSizeImpl;

import chart.ChartDataSource;
import chart.ChartSize;

import event.FullScreenEvent;

import org.veltarel.chart_business_core.fragment.BaseTimeChartFragment;

import de.greenrobot.event.EventBus;

public class OilTimeChartFragment extends BaseTimeChartFragment {

    /**
     * Both values are stored in the argument Bundle, so they survive recreation of the fragment.
     */
    public static OilTimeChartFragment newInstance(int type, boolean isPortrait) {
        OilTimeChartFragment fragment = new OilTimeChartFragment();
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putBoolean("isPortrait", isPortrait);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public ChartSize getChartStyleDelegate() {
        // The delegate is created once and then reused, so the width and height in initViews come
        // from the same object.
        if (chartStyleDelegate == null) {
            chartStyleDelegate = new ChartSizeImpl();
        }

        return chartStyleDelegate;
    }

    @Override
    public ChartDataSource getIndicatorStyleDelegate() {
        if (indicatorStyleDelegate == null) {
            indicatorStyleDelegate = new ChartDataSourceImpl();
        }
        return indicatorStyleDelegate;
    }

    @Override
    public int getLayoutId() {
        // Portrait inflates the regular time-chart layout and landscape inflates the full-screen
        // variant. The layout therefore follows the isPortrait argument.
        int layoutId;
        if (isPortrait) {//竖屏
            layoutId = ChartLayouts.fragment_time_chart;
        } else {//横屏
            layoutId = ChartLayouts.fragment_time_chart_full;
        }
        return layoutId;
    }

    @Override
    public void initViews() {
        super.initViews();
        ImageView imageView = (ImageView) findViewById(ChartViewIds.iv_full_screen);
        // Only portrait gets a visible, clickable button. In landscape it is GONE.
        if (isPortrait) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new FullScreenEvent());
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }

        /*动态计算height*/
        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        // Width and height from the delegate overwrite the chart's layout values. setLayoutParams
        // applies them.
        layoutParams.width = getChartStyleDelegate().getWidth();
        layoutParams.height = getChartStyleDelegate().getHeight();
        chart.setLayoutParams(layoutParams);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }
}

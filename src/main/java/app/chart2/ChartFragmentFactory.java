package app.chart2;

import app.chart.ChartIndicatorUtil;

import org.veltarel.chart_business_core.fragment.BaseChartFragment;
import org.veltarel.chart_business_core.fragment.impl.OilKLineChartFragment;
import org.veltarel.chart_business_core.fragment.impl.OilManyDayChartFragment;
import org.veltarel.chart_business_core.fragment.impl.OilTimeChartFragment;

/**
 * 图表 Fragment 工厂
 */
public class ChartFragmentFactory {

    /**
     * 根据 chartPeriod 创建对应的图表 Fragment
     *
     * @param chartPeriod  图表周期（K 线周期、101 分时、102/103 多日）
     * @param refreshType  传给 Fragment 的标志
     * @return 对应的 BaseChartFragment，无匹配周期时返回 null
     */
    public static BaseChartFragment createFragment(int chartPeriod, boolean refreshType) {
        // Checked before the 101/102/103 tests, so a K-line period always wins even if one of
        // those values were also a K-line type.
        if (ChartIndicatorUtil.isKLineType(chartPeriod)) {
            return OilKLineChartFragment.newInstance(chartPeriod, refreshType);
        } else if (chartPeriod == 101) {
            return OilTimeChartFragment.newInstance(chartPeriod, refreshType);
        } else if (chartPeriod == 102 || chartPeriod == 103) {
            return OilManyDayChartFragment.newInstance(chartPeriod, refreshType);
        }
        // Any other period yields null, so callers must null-check before adding the fragment.
        return null;
    }
}

/*
 * Configuration for K-line charts. Its builder fills in the two factory hooks, so the base
 * constructor creates a KLineOptions and a KLineChartConfig. It also adds setters for the MA line
 * colors and width, and the inherited apply then copies the options onto the config.
 */
package chart.config;

import com.alnobex.corechart.charts.GCommonChart;

/**
 * KLineChart的Config类
 */
public class KLineChartConfig extends ChartConfigurator {
    public static class KLineOptions extends ChartOptions {
        public int[] maColors;
        public int volumeIndex = -1;
        public int[] volumeColors;
        public int maWidth;
    }

    public static class KLineChartConfigBuilder
            extends ChartConfigBuilder<KLineOptions, KLineChartConfig>{
        public KLineChartConfigBuilder(GCommonChart chart) {
            // The super constructor calls createOptions and createConfig, so options and config
            // are both set before any setter below can run.
            super(chart);
        }

        @Override
        public void createOptions() {
            options = new KLineOptions();
        }

        @Override
        public void createConfig() {
            config = new KLineChartConfig();
        }

        /**
         * 设置MA线颜色
         * @param mainColors MA线列表
         * @return this
         */
        public KLineChartConfigBuilder setMainColors(int[] mainColors){
            // The array reference is stored as given, so later changes to that array show through
            // in the options.
            options.maColors = mainColors;
            return this;
        }

        /**
         * 设置MA线宽
         * @param mainWidth MA线宽
         * @return this
         */
        public  KLineChartConfigBuilder setMainWidth(int mainWidth){
            options.maWidth = mainWidth;
            return this;
        }
    }
}

package chart.config;

import androidx.annotation.NonNull;

import com.alnobex.corechart.charts.GCommonChart;

import chart2.Utils;

public class ChartConfigurator {

    /**
     * Plain option holder; clone is a shallow copy, so the colors and values arrays stay shared
     * with the original.
     */
    public static class ChartOptions implements Cloneable {
        public boolean enabled = true;              //是否显示
        public int paddingX;                        //x方向边距
        public int paddingY;                        //y方向边距
        public int lineWidth;                       //线宽
        public int[] colors;
        public int[] values;
        public int fillMode;                        //线的连续样式
        public boolean animated = false;            //是否需要动画
        public float barRatio = 1;                  //柱子宽度百分比
        public int maxVisible;                      //柱子最大数量
        public float strokeWidth = Utils.dpToPx(1);
        public float marginLeft = 4;                //左外边距
        public float marginRight = 4;               //右外边距
        public float marginTop = 10;                //上外边距
        public float marginBottom = 10;             //下外边距
        public float scale = 1;                     //缩放比例
        public float dashGap = Utils.dpToPx(0.5f);  //虚线间隔
        public int textColor;                       //字体颜色
        public int textSize;                        //字体大小
        public int lineStyle = 0;                   //线样式
        public int labelSpacing;                    //x轴label的间距
        public int yLabelSpacing;                   //y轴label的间距
        public boolean clearOnTouch = true;         //离开是否恢复正常显示
        public int labelCount;                      //显示y轴坐标的个数
        public boolean showAxisLeft;                //左侧坐标轴显示
        public boolean showAxisRight;               //右侧坐标轴显示
        /**
         * -1 means no item is highlighted.
         */
        public int highlightIndex = -1;
        public int gridCount;                       //网格个数
        public boolean drawLabels;                  //是否画标签
        public int labelMode = 0;                   //label模式
        public boolean drawAxis = true;             //是否绘制x y轴
        public boolean drawGrid;                    //y轴网格线
        public boolean drawLegend;                  //画图例。
        public int gridColor;                       //网格线颜色
        public int axisColor;                       //坐标轴颜色
        public String title = "";                   //图标题，圆环图，雷达图等
        public String subtitle = "";                //副标题
        /**
         * -1 is the default dash count.
         */
        public int dashCount = -1;                  //虚线个数
        public boolean smooth = true;               //曲线平滑连接
        @NonNull
        @Override
        public Object clone()
                throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public ChartOptions options;
    /**
     * Subclasses create both the options and the config; the constructor calls them, so they must
     * not rely on subclass fields.
     */
    public static abstract class ChartConfigBuilder<T extends ChartOptions, Q extends ChartConfigurator>{
        public T options;
        public Q config;
        public GCommonChart chart;

        public ChartConfigBuilder(GCommonChart chart) {
            this.chart = chart;
            // Runs before subclass field initializers, so createOptions may only assign fields
            // declared in this builder.
            createOptions();
            createConfig();
        }

        /**
         * 创建Options
         */
        public abstract void createOptions();

        /**
         * 创建Config
         */
        public abstract void createConfig();

        /**
         * 设置边距
         * @param paddingX X轴方向边距
         * @param paddingY Y轴方向边距
         * @return this.
         */
        public ChartConfigBuilder setDimensions(int paddingX, int paddingY) {
            options.paddingX = paddingX;
            options.paddingY = paddingY;
            return this;
        }

        /**
         * 设置是否显示左右坐标轴
         * @param showLeftAxes 左坐标轴是否需要显示
         * @param showRightAxes 右坐标轴是否需要显示
         * @return this
         */
        public ChartConfigBuilder setFlags(boolean showLeftAxes, boolean showRightAxes){
            options.showAxisLeft = showLeftAxes;
            options.showAxisRight = showRightAxes;
            return this;
        }

        /**
         * 设置线宽
         * @param lineWidth 线宽
         * @return this
         */
        public ChartConfigBuilder setLineWidth(int lineWidth){
            options.lineWidth = lineWidth;
            return this;
        }

        /**
         * 设置缩放比例
         * @param scale 缩放比例
         * @return this
         */
        public ChartConfigBuilder setScale(float scale){
            options.scale = scale;
            return this;
        }

        /**
         * 设置字体颜色
         * @param color 字体颜色
         * @return this
         */
        public ChartConfigBuilder setTextColor(int color){
            options.textColor = color;
            return this;
        }

        /**
         * 设置字体大小
         * @param textSize 字体大小
         * @return this
         */
        public ChartConfigBuilder setTextSize(int textSize){
            options.textSize = textSize;
            return this;
        }

        /**
         * 设置显示label的个数
         * @param labelCount 显示label的个数
         * @return this
         */
        public ChartConfigBuilder setLabelCount(int labelCount){
            options.labelCount = labelCount;
            return this;
        }

        /**
         * 设置表格线颜色
         * @param gridColor 表格线颜色
         * @return this
         */
        public ChartConfigBuilder setGridColor(int gridColor){
            options.gridColor = gridColor;
            return this;
        }

        /**
         * 设置轴线颜色
         * @param axisColor 轴线颜色
         * @return this
         */
        public ChartConfigBuilder setAxisColor(int axisColor){
            options.axisColor = axisColor;
            return this;
        }

        /**
         * 设置表格个数
         * @param gridCount 表格个数
         * @return this
         */
        public ChartConfigBuilder setGridCount(int gridCount){
            options.gridCount = gridCount;
            return this;
        }

        /**
         * 设置柱子最大数量
         * @param maxVisible 柱子最大数量
         * @return this
         */
        public ChartConfigBuilder setMaxVisible(int maxVisible){
            options.maxVisible = maxVisible;
            return this;
        }

        /**
         * 将options应用到chart并返回config
         */
        public Q apply() {
            // The config and this builder share one options object rather than a copy.
            config.options = options;
            chart.setDoubleTapToZoomEnabled(false);
            chart.setmTouchUpClear(options.clearOnTouch);
            // The axis calls are joined to the axis members their options name; the left and right
            // axes follow their own visibility flags, and the x axis follows showAxisLeft.
            chart.getAxisLeft().setDrawGridLines(false);
            chart.getAxisRight().setDrawGridLines(false);
            chart.getAxisLeft().enabled = options.showAxisLeft;
            chart.getAxisLeft().setAxisLineColor(options.axisColor);
            chart.getXAxis().lineColor = options.gridColor;
            chart.getXAxis().setVisible(options.showAxisLeft);
            chart.getAxisLeft().setLabelXOffset(options.marginLeft);
            chart.getAxisLeft().setGridDashedLine(Utils.dpToPx(3), Utils.dpToPx(3), 0);
            chart.getAxisLeft().heightScale = options.scale;
            chart.getAxisLeft().setAxisLineWidth(options.lineWidth);
            chart.getXAxis().lineWidth = options.lineWidth;
            chart.getXAxis().labelSpacing = options.labelSpacing;
            chart.getAxisLeft().spaceBetween = options.yLabelSpacing;
            chart.getXAxis().scale = options.scale;
            chart.getAxisLeft().setLabelYOffset(options.marginTop);
            // Sets the same showAxisLeft value on the left axis a second time.
            chart.getAxisLeft().enabled = options.showAxisLeft;
            chart.getXAxis().paddingY = options.marginBottom;
            // The right axis follows showAxisRight.
            chart.getAxisRight().enabled = options.showAxisRight;
            chart.getAxisRight().setLabelYOffset(options.marginTop);
            chart.getAxisRight().setAxisLineColor(options.axisColor);
            chart.getAxisRight().setLabelXOffset(options.marginLeft);
            chart.smooth = options.smooth;
            return config;
        }
    }

}

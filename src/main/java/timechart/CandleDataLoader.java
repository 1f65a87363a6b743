/*
 * Builds and live-updates an intraday candle chart whose x axis counts seconds of trading time,
 * with the gaps between trading regions squeezed out. updateChart is the entry point: it filters
 * each region's quotes and records each region's start, end and running second offset in three
 * parallel arrays. It then turns each remaining quote into a candle plus an x value and binds the
 * result to the chart, renderer and marker manager. onQuoteUpdate and appendTick then use the same
 * region arrays to place each incoming tick, either extending the last candle or appending a new
 * one, so they do nothing until updateChart has built data.
 */
package timechart;

import android.content.Context;
import android.text.TextUtils;

import com.alnobex.corechart.axis.YAxis;

import app.chart.CandleChartData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;

import app.util.AppContext;
import app.util.NumberFormatter;
import app.util.NumberFormatter;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.TimeEntry;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import chartconfig.ChartRenderConfig;

import chart.renderer.CandleChartRenderer;
import chart.renderer.TimeRenderer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.veltarel.chart_business_core.model.TimeModule;
import org.veltarel.chart_business_core.model.TimePointModule;
import org.veltarel.chart_business_core.model.TimeRegionModule;

import app.quote3.QuoteUtils;

import marker.ChartMarkerManager;

public class CandleDataLoader {
    public CandleStickChart chart;
    public ChartMarkerManager chartMarkerManager;


    /**
     * Stays -1 until updateChart copies the instrument's digits; it is passed to every setMainType
     * call and to the marker config.
     */
    public int digits = -1;
    /**
     * Both lists are null until updateChart creates them. Entry k of timeEntries is the x value
     * for candle k, so the two lists must grow together.
     */
    public ArrayList<TimedValue> timeEntries;
    public ArrayList<CandleEntry> candles;
    /**
     * updateChart resets this from the quote, and a single tick with positive volume and amount
     * turns it true. It picks the main-chart height ratio and whether MA5 is drawn.
     */
    public boolean isCH = true;
    public boolean lastMainTypeFlag = false;
    public int oneHandWeight = 1;

    public Context context;


    /**
     * Cumulative deal totals seen on the previous tick. appendTick compares against them to decide
     * whether a tick added any trading.
     */
    public double lastDealVolume;
    public double lastDealMoney;
    public double holdVolumeDelta;
    public double holdMoneyDelta;


    public long baseStartTime; //原点时间
    public long[] regionStarts; //每组交易时间的开始时间
    public long[] regionEnds; //每组交易时间的结束时间
    public long[] regionOffsets; //每组交易时间的开始时间距index=0的偏移值

    /**
     * Copied to the data set's trackerEnabled only when the main indicator renderer is a
     * TimeRenderer.
     */
    public boolean hasTrackerHandler;

    public float prevClose;


    /**
     * Zero until updateChart sets it to 201. It is handed to every candle, to the data set and to
     * the renderer as the main indicator.
     */
    public int dataType;

    public CandleDataLoader(CandleStickChart candleStickChart, Context context) {

        this.chart = candleStickChart;
        this.context = context;
    }

    /**
     * 动态获取不同的技术衍生图所需的数据
     */
    public void applyMode(int mode, boolean is5Day) {
        // Resets the auto-scale anchor so the next draw rescales over the entries as retyped
        // below.
        chart.setmAutoScaleLastLowestVisibleXIndex(null);
        YAxis axisRight = chart.getAxisRight();
        // Price labels on the right axis are shown only in mode 0.
        if (mode == 0) {
            axisRight.setDrawLabels(true);
        } else {
            axisRight.setDrawLabels(false);
        }
        try {
            // Each entry gets the whole list, since the indicator value for one candle can depend
            // on the others. A failed cast or missing data ends up in the catch, and the mode
            // change is dropped.
            List<CandleEntry> lis = ((CandleDataSet) chart.getCandleData().getDataSet()).getEntries();
            for (CandleEntry ce : lis) {
                ce.setType(mode, lis);
            }
            ((CandleChartRenderer) chart.getRenderer()).setSubIndicator(mode);
            // The min/max recompute and redraw are skipped when is5Day is set.
            if (!is5Day) {
                chart.getCandleData().calcMinMax();
                chart.postInvalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void addCandle(String xValues, int xIndex, long timeStamp, double high, double low, double open, double close, double vol, double allPrice, double percent) {
        // A tick whose x index lies before the last stored one is dropped, so the series only
        // moves forward; an equal index is still added.
        if (timeEntries.size() > 0 && xIndex < timeEntries.get(timeEntries.size() - 1).value) {
            return;
        }
        timeEntries.add(new TimedValue(xValues, xIndex, timeStamp));
        // The candle's x is its list position, not the seconds index. The seconds index lives in
        // the matching TimedValue.
        CandleEntry cE = new CandleEntry(candles.size(), (float) high, (float) low, (float) open, (float) close, (float) vol, oneHandWeight, allPrice, dataType);
        cE.setmPosition((float) percent);
        candles.add(cE);
    }


    /**
     * 所有交易时段的总秒数
     */
    public long totalSeconds(TimeModule timeX) {
        long result = 0;
        for (int i = 0; i < timeX.region.size(); i++) {
            TimeRegionModule regionData = timeX.region.get(i);
            long start = regionData.start;
            long end = regionData.end;
            // Integer division per region, so sub-second remainders are dropped. For example,
            // 09:30 to 11:30 gives 7200 and 13:00 to 15:00 adds 7200, for 14400.
            result += (end - start) / 1000;
        }
        return result;
    }

    public final boolean isInRange(long timeStamp) {
        if (regionStarts.length == 0 || regionEnds.length == 0) {
            return false;
        }
        // Only the outer bounds are checked, so a time in the break between two regions still
        // counts as in range. getXIndex then returns -1 for it.
        long _start = regionStarts[0];
        long _end = regionEnds[regionEnds.length - 1];
        if (timeStamp < _start || timeStamp > _end) {
            return false;
        }
        return true;
    }

    /**
     * 计算xIndex偏移值
     */
    public final int getXIndex(long tick_time) {
        // With no regions recorded, the index falls back to seconds since baseStartTime.
        if (regionStarts.length == 0 || regionEnds.length == 0 || regionOffsets.length == 0) {
            int xIndex = toSecondIndex(tick_time);
            return xIndex;
        }

        for (int i = 0; i < regionStarts.length; i++) {
            long _start = regionStarts[i];
            long _end = regionEnds[i];

            if (tick_time >= _start && tick_time <= _end) {
                // The first region whose inclusive bounds contain the tick wins. For example, with
                // regions 09:30 to 11:30 (offset 0) and 13:00 to 15:00 (offset 7200), 13:05 maps
                // to 300 + 7200 = 7500.
                return calcIndexOffset(tick_time, _start, regionOffsets[i]);
            }
        }
        return -1;
    }

    /**
     * 去除不在设置时间段里面的tick
     */
    public void removeInvalidQuotes(TimeModule timeX) {
        for (int i = 0; i < timeX.region.size(); i++) {
            TimeRegionModule regionData = timeX.region.get(i);
            long start = regionData.start;
            long end = regionData.end;
            // Walks backwards so removing an element does not shift the ones still to be visited.
            for (int j = regionData.quotes.size() - 1; j >= 0; j--) {
                TimePointModule tickData = regionData.quotes.get(j);
                // Non-positive prices are dropped only when isSavedInPreferences returns false for
                // this id; otherwise they are kept.
                if (!QuoteUtils.isSavedInPreferences(timeX.id, AppContext.get())) {
                    if (tickData.price <= 0) {
                        regionData.quotes.remove(tickData);
                        continue;
                    }
                }
                // Bounds are inclusive, so ticks exactly at a region's start or end are kept.
                if (tickData.time < start || tickData.time > end) {
                    regionData.quotes.remove(tickData);
                }
            }
        }
    }

    /**
     * 生成偏移值
     */
    public void updateChart(QuoteModule detailInfo, TimeModule timeX, float preClose) {
        //全局去0
        this.digits = detailInfo.digits;
        isCH = TextUtils.equals(detailInfo.getIsCH(), "1");
        //全局昨收 保存在内存中 做对比涨跌幅需要
        this.prevClose = preClose;
        removeInvalidQuotes(timeX);
        // Returning here leaves candles, timeEntries and the region arrays from any earlier call
        // untouched.
        if (timeX.region.size() == 0) {
            return;
        }

        this.candles = new ArrayList<CandleEntry>();
        this.timeEntries = new ArrayList<>();

        this.dataType = 201;
        BarLineChartBase barChart = chart;
        //x轴这里刻度是秒，共x分钟就是x*60
        barChart.xMin = 0L;

        // Gaps between regions are not counted, so the axis length is the sum of the region
        // lengths in seconds.
        barChart.xMax = (totalSeconds(timeX));
        //命名为基准线，作用，时间间隙的时间减去最初的时间为间隙刻度，如10:00到2:00之间有累计4个小时
        baseStartTime = timeX.region.get(0).start;
        // There is one label per region boundary (regions + 1), and xValues stores two floats per
        // label.
        int _regionCount = timeX.region.size() + 1;
        int _xLabelCount = _regionCount * 2;
        //标注数组
        float[] xValues = new float[_xLabelCount];
        //开始时间的每个点的数组坐标
        String[] xLabels = new String[timeX.region.size() + 1];
        //每次交易开始时间的数组
        regionStarts = new long[timeX.region.size()];
        //每次交易结束时间的数组
        regionEnds = new long[timeX.region.size()];
        //每次交易时间偏移量数组
        regionOffsets = new long[timeX.region.size()];

        if (_xLabelCount > 0) {

            xValues[0] = 0f;
            xValues[1] = 0f;
            xLabels[0] = formatTime(timeX.region.get(0).start);
            regionOffsets[0] = 0l;

        }

        int xIndex;
        double all = 0;
        double allPrice = 0;
        double open;
        double high;
        double low;
        double close;
        double vol;
        double amount;
        double percent;
        int xOffset = 0;
        for (int i = 0; i < timeX.region.size(); i++) {
            TimeRegionModule regionData = timeX.region.get(i);
            long startTime = regionData.start;
            long endTime = regionData.end;
            //重新设置起始时间
            this.baseStartTime = startTime;
            regionStarts[i] = startTime;
            regionEnds[i] = endTime;
            if (i > 0) {
                TimeRegionModule preRegionData = timeX.region.get(i - 1);
                long preStart = preRegionData.start;
                long preEnd = preRegionData.end;
                // Each region's offset is the sum of all earlier region lengths. For 09:30 to
                // 11:30 then 13:00 to 15:00, region 1 gets 7200.
                long seconds = (preEnd - preStart) / 1000;
                xOffset = (int) (xOffset + seconds);
                regionOffsets[i] = xOffset;
                //设置x轴刻度，正常情况下有几个区间就有几个刻度
                xLabels[i] = formatTime(regionData.start);

                if (i == (timeX.region.size() - 1)) {
                    xLabels[i + 1] = formatTime(regionData.end);
                }
            }
            if (timeX.region.size() == 1) {
                xLabels[1] = formatTime(regionData.end);
            }


            // Slot 2(i+1) holds the cumulative end of region i (7200, then 14400 in the example),
            // and the following slot is set to 0. Slots 0 and 1 were set to 0 before the loop.
            xValues[(i + 1) * 2] = toSecondIndex(endTime) + xOffset;
            xValues[(i + 1) * 2 + 1] = 0;

            //遍历该时段的每个tick，生成对应的蜡烛数据
            for (int j = 0; j < regionData.quotes.size(); j++) {
                TimePointModule tickData = regionData.quotes.get(j);
                all += NumberFormatter.parseDouble(tickData.v);
                allPrice += NumberFormatter.parseDouble(tickData.a);
                // Seconds within the region plus the region's offset give a gap-free position on
                // the shared axis.
                xIndex = toSecondIndex(tickData.time) + xOffset;
                close = NumberFormatter.toDouble(tickData.c);
                vol = NumberFormatter.toDouble(tickData.v);
                // Clamps the weight to at least 1 before any candle is built with it.
                if (this.oneHandWeight < 1) {
                    this.oneHandWeight = 1;
                }
                amount = NumberFormatter.toDouble(tickData.a);
                low = NumberFormatter.parseDouble(tickData.l);
                high = NumberFormatter.parseDouble(tickData.h);
                open = NumberFormatter.parseDouble(tickData.o);
                percent = NumberFormatter.parseDouble(tickData.p);
                addCandle(formatTime(tickData.time), xIndex, tickData.time, high, low, open, close, vol, amount, percent);

                if (j == (regionData.quotes.size() - 1)) {
                    // The final call, on the last quote of the last region, leaves the point at
                    // the latest price.
                    this.chart.pointView.updatePoint(xIndex, (float) tickData.price);
                }

                // This can only turn isCH from false to true, never back.
                if (!isCH) {
                    double vo = NumberFormatter.toDouble(tickData.v);
                    double am = NumberFormatter.toDouble(tickData.a);
                    if (vo > 0 && am > 0) {
                        isCH = true;
                    }
                }
            }
            // The region sums are added to the totals already held in timeX. The totals then
            // decide the MA5 type for non-stock quotes below.
            timeX.totalVol += all;
            timeX.totalAmount += allPrice;
            all = 0;
            allPrice = 0;
        }
        if (candles.size() == 0) {
            // If filtering left no quotes, one flat candle at the previous close is added at index
            // 0, so candles is never empty when the data set is built.
            addCandle(formatTime(regionStarts[0]), 0, regionStarts[0], preClose, preClose, preClose, preClose, 0, 0, 0);
        }

        for (int j = 0; j < candles.size(); j++) {
            CandleEntry candle = candles.get(j);
            // Stock quotes get 2 when showType is 3 and 0 otherwise. Other quotes get 1 only when
            // both totals are positive.
            if (detailInfo.getQuoteType() == QuoteModule.QuoteType.STOCK) {
                candle.setCacuMA5_Type(getTypeCode(detailInfo));
            } else {
                if (timeX.totalAmount > 0 && timeX.totalVol > 0) {
                    candle.setCacuMA5_Type(1);
                } else {
                    candle.setCacuMA5_Type(0);
                }
            }
        }

        CandleDataSet set = new CandleDataSet(candles, candles.get(0).getClose());

        setupMarkerManager(set);
        // A zero previous close is not pushed to the data set.
        if (preClose != 0) {
            set.setPrevClose(preClose);
        }
        this.chart.setmTouchUpClear(false);
        set.setDataType(dataType);
        set.useCustomXLabels = true;
        set.xLabels = xLabels;
        set.xLabelPositions = xValues;
        set.setSubType(301);
        set.setTimeMode(true);
        barChart.dragEnabled = false;
        barChart.scaleEnabled = false;
        CandleChartData data = new CandleChartData(timeEntries, set);
        this.chart.getAxisLeft().bindDataSet(set);
        this.chart.getAxisRight().bindDataSet(set);
        this.chart.getViewPortHandler().setScale(1, 1);
        this.chart.setData(data);
        List<CandleEntry> list = ((CandleDataSet) this.chart.getCandleData().getDataSet()).getEntries();
        // Runs after setData because it updates the candles already bound to the chart. If the
        // instrument's weight differs from the one used to build them, every candle is updated and
        // recomputed.
        applyOneHandWeight(detailInfo.oneHandWeight);
        // Recomputes every entry's main values with the final isCH, whatever applyOneHandWeight
        // did.
        for (CandleEntry ce : list) {
            ce.setMainType(dataType, list, isCH, digits);
        }
        CandleChartRenderer mCandleChartRenderder = (CandleChartRenderer) this.chart.getRenderer();
        mCandleChartRenderder.setMainIndicator(dataType);
        if (mCandleChartRenderder.getMainIndicatorRenderer() instanceof TimeRenderer) {
            ((TimeRenderer) mCandleChartRenderder.getMainIndicatorRenderer()).setDrawMa5(isCH);
            set.trackerEnabled = hasTrackerHandler;
        }
        // Done before the resize so the new main-chart ratio is used when the chart is sized.
        updateLayout();
        //这里重新调整大小
        this.chart.resizeChart();
        this.chart.notifyDataSetChanged();
        chart.invalidate();


    }

    public final void updateLayout() {
        if (chart.getCandleData() == null || chart.getCandleData().getDataSet() == null) {
            return;
        }
        // With volume data, 73% of the height goes to the main chart and the sub indicator is
        // switched to mode 8. Otherwise the sub indicator is removed and the main chart takes 94%.
        if (isCH) {
            ((CandleDataSet) chart.getCandleData().getDataSet()).mainChartRatio = 0.73f;
            applyMode(8, false);
        } else {
            CandleChartRenderer mCandleChartRenderder = (CandleChartRenderer) chart.getRenderer();
            mCandleChartRenderder.setSubIndicator(-1);
            mCandleChartRenderder.resetOutputData(null);
            ((CandleDataSet) chart.getCandleData().getDataSet()).mainChartRatio = 0.94f;
        }
    }

    public String formatTime(long timeStamp) {
        // Uses 24-hour time in the device's default time zone. A new formatter is built on each
        // call, so no formatter state is shared between calls.
        DateFormat df = new SimpleDateFormat("HH:mm");
        Date date = new Date(timeStamp);
        String result = df.format(date);
        return result;
    }


    public void onQuoteUpdate(QuoteModule detailInfo) {
        if (detailInfo == null) {
            return;
        }
        // Ticks with a non-positive price are ignored unless isSavedInPreferences returns true for
        // the quote's id.
        if (!QuoteUtils.isSavedInPreferences(detailInfo.id, AppContext.get())) {
            if (detailInfo.getDoubleNowPrice() <= 0) {
                return;
            }
        }

        appendTick(detailInfo,
                detailInfo.updatetime, detailInfo.getDoubleNowPrice(),
                detailInfo.getDoubleDealVolume(), detailInfo.getDoubleDealMoney());

    }


    public final void applyOneHandWeight(int n) {
        if (candles != null && candles.size() > 0) {
            // The weight is compared before the field is overwritten at the end, so a repeated
            // call with the same weight skips this loop.
            if (oneHandWeight != n) {
                for (CandleEntry ce : candles) {
                    ce.setOneHandWeight(n);
                    //按每手多少分计算后，需要重新计算MA
                    ce.setMainType(dataType, candles, isCH, digits);
                }
                lastMainTypeFlag = isCH;
            }
            //全球走势两组keep 重新渲染
            if (lastMainTypeFlag != isCH) {
                //按每手多少分计算后，需要重新计算MA
                for (CandleEntry ce : candles) {
                    ce.setMainType(dataType, candles, isCH, digits);
                }
                lastMainTypeFlag = isCH;
            }
        }
        // Stored even when there are no candles yet, so later candles are built with it.
        oneHandWeight = n;
    }

    public final void appendTick(QuoteModule detailInfo, long tick_time, double nowPrice, double dealVolume, double dealMoney) {
        // Until updateChart has produced data and at least one candle, ticks are ignored.
        if (timeEntries == null || candles == null || this.chart == null || chart.getCandleData() == null || timeEntries.size() == 0 || candles.size() == 0) {
            return;
        }
        if (!isInRange(tick_time)) {
            return;
        }

        int index = this.timeEntries.size() - 1;
        long prvTime = 0;
        long nextTime = 0;
        // The last candle covers the minute after the second-to-last entry's timestamp. For
        // example, if that entry is 10:00:00, a tick at 10:00:40 updates the last candle and one
        // at 10:01:05 starts a new candle.
        if (this.timeEntries.size() > 1) {
            prvTime = timeEntries.get(timeEntries.size() - 2).timestamp;
            nextTime = prvTime + 60 * 1000;
        } else {

            // With a single entry, the window is the first minute of the first region, or ends at
            // that entry's own timestamp if no regions are recorded.
            if (regionStarts != null && regionStarts.length > 0) {
                nextTime = regionStarts[0] + 60 * 1000;
            } else {

                nextTime = timeEntries.get(0).timestamp;
            }
        }

        long s_1 = prvTime / 60 / 1000;
        long s_2 = tick_time / 60 / 1000;

        if (prevClose != 0) {
            chart.getCandleData().getDataSet().setPrevClose(prevClose);
        }


        //每手数据改变
        if (detailInfo.getDoubleDealVolume() - lastDealVolume > 0) {
            holdVolumeDelta = NumberFormatter.parseDouble(detailInfo.holdNum);
        } else {
            holdVolumeDelta = 0;
        }
        if (detailInfo.getDoubleDealMoney() - lastDealMoney > 0) {
            // The added amount is holdNum × current price × weight, for example 3 × 10.5 × 100 =
            // 3150.
            holdMoneyDelta = NumberFormatter.parseDouble(detailInfo.holdNum) * detailInfo.getDoubleNowPrice() * this.oneHandWeight;
        } else {
            holdMoneyDelta = 0;
        }

        lastDealVolume = detailInfo.getDoubleDealVolume();
        lastDealMoney = detailInfo.getDoubleDealMoney();
        CandleEntry entry_prv = candles.get(candles.size() - 1);
        CandleEntry entry;
        // A new candle opens flat at the current price. If the tick falls in a break between
        // regions, getXIndex returns -1 and the candle is discarded before it is added.
        if (tick_time > nextTime) {
            float price = (float) nowPrice;
            entry = new CandleEntry(index + 1, price, price, price, price, (float) holdVolumeDelta, this.oneHandWeight, holdMoneyDelta, dataType);
            entry.setmPosition(NumberFormatter.parseFloat(detailInfo.getTrueHoldNum()));
            entry.setCacuMA5_Type(entry_prv.getCacuMA5type());
            int xIndex = getXIndex(tick_time);
            if (xIndex == -1) {
                return;
            }
            this.chart.pointView.updatePoint(xIndex, price);
            this.chart.getCandleData().addXValue(new TimedValue(formatTime(tick_time), xIndex, tick_time));
            this.chart.getCandleData().getDataSet().addEntry(entry);
        } else {
            // Updates the last candle in place: close moves to the price, volume and amount
            // accumulate, and high/low widen. Its x value is then rewritten to this tick's time
            // and position.
            if (tick_time > prvTime && tick_time <= nextTime) {
                CandleEntry newEntry = ((CandleDataSet) this.chart.getCandleData().getDataSet()).getEntries().get(index);
                float newPrice = (float) nowPrice;
                newEntry.setClose(newPrice);
                newEntry.setAllPrice(holdMoneyDelta + newEntry.getAllPrice());
                newEntry.setmVolume((float) holdVolumeDelta + newEntry.getmVolume());
                newEntry.setHigh((float) Math.max(newEntry.getHigh(), nowPrice));
                newEntry.setmPosition(NumberFormatter.parseFloat(detailInfo.getTrueHoldNum()));
                newEntry.setLow((float) Math.min(newEntry.getLow(), nowPrice));
                TimedValue te = ((TimedValue) this.chart.getCandleData().getXValues().get(index));
                te.name = formatTime(tick_time);
                int xIndex = getXIndex(tick_time);
                if (xIndex == -1) {
                    return;
                }
                te.value = xIndex;
                te.timestamp = tick_time;
                this.chart.pointView.updatePoint(te.value, newPrice);
                entry = newEntry;
            } else {
                // A tick at or before the second-to-last timestamp changes no data and only
                // triggers a redraw.
                this.chart.notifyDataSetChanged();
                chart.invalidate();
                return;
            }
        }
        // Recomputed against the full entry list, so averages include the candle just added or
        // changed.
        entry.setMainType(dataType, ((CandleDataSet) this.chart.getCandleData().getDataSet()).getEntries(), isCH, digits);
        CandleChartRenderer renderer = (CandleChartRenderer) this.chart.getRenderer();
        if (renderer.getMainIndicatorRenderer() instanceof TimeRenderer) {
            ((TimeRenderer) renderer.getMainIndicatorRenderer()).setDrawMa5(isCH);
        }
        // The running totals are written into the candle this tick created or updated.
        TimeEntry innerEntry = (TimeEntry) entry.getMainEntry();
        innerEntry.setTotalPrice(dealMoney);
        innerEntry.setTotalVolume(dealVolume);

        // Both indicator renderers must recompute, or the drawn lines would not reflect the new
        // tick.
        renderer.getMainIndicatorRenderer().recalculate();
        if (renderer.getSubIndicatorRenderer() != null) {
            renderer.getSubIndicatorRenderer().recalculate();
        }
        this.chart.notifyDataSetChanged();
        this.chart.invalidate();

    }


    public void refreshChart() {
        if (chart != null) {
            chart.reloadChart();
        }

    }

    public void setupMarkerManager(CandleDataSet dataSet) {
        // The manager is created once and reused. Each call only gives it a new config bound to
        // the current data set.
        if (chartMarkerManager == null) {
            chartMarkerManager = new ChartMarkerManager();
        }
        ChartRenderConfig chartRenderConfig = new ChartRenderConfig.Builder()
                .setChart(chart)
                .setDataSet(dataSet)
                .setTitle("")
                .setDigits(digits)
                .build();
        chartRenderConfig.setHighlightEnabled(true);
        chartMarkerManager.setConfig(chartRenderConfig);
    }


    public ArrayList<TimedValue> getTimeEntries() {
        return timeEntries;
    }

    public final int calcIndexOffset(long tick_time, long start, long offset) {
        long d = tick_time - start;
        // The millisecond difference is truncated to whole seconds before the region offset is
        // added.
        return (int) (d / 1000 + offset);
    }

    public int getTypeCode(QuoteModule mDetailInfo) {
        // Only showType 3 maps to 2, and every other value maps to 0. updateChart uses the result
        // as the MA5 type for stock candles.
        if (mDetailInfo.showType != 3) {
            return 0;
        }
        return 2;
    }

    public int toSecondIndex(long ts) {
        // Measured from the current baseStartTime, which updateChart moves to each region's start,
        // so the result is only meaningful within that region.
        return (int) ((ts - baseStartTime) / 1000);
    }
}

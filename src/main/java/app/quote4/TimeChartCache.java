/*
 * Cleans and completes intraday chart data in place. Preparation stamps each day with the quote id
 * and a type code, widens its start and end to cover all regions, and strips non-positive closes
 * before formatting points. Point filtering drops non-positive prices and points outside their
 * region's range or out of time order. Ids accepted by QuoteUtils.isInSpecialList keep their
 * zero-price points in both steps. Leading-point filling and duration totals then work on the
 * cleaned regions.
 */
package app.quote4;

import android.util.SparseArray;

import app.quote3.QuoteUtils;
import app.util.NumberFormatter;
import app.util.NumberFormatter;

import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.chart_business_core.model.TimeModule;
import org.veltarel.chart_business_core.model.TimePointModule;
import org.veltarel.chart_business_core.model.TimeRegionModule;

/**
 * 分时图数据处理
 */
public class TimeChartCache {

    /**
     * 去掉不合理的数据
     */
    public static void removeInvalidQuotes(TimeModule timeInfo) {
        for (int j = 0; j < timeInfo.region.size(); j++) {
            TimeRegionModule region = timeInfo.region.get(j);
            long start = region.start;
            long end = region.end;
            // The loop runs backwards, so removing the current point never shifts indices that are
            // still to be visited.
            for (int i = region.quotes.size() - 1; i >= 0; i--) {
                TimePointModule quote = region.quotes.get(i);
                if (!QuoteUtils.isInSpecialList(timeInfo.id) && quote.price <= 0) {
                    region.quotes.remove(quote);
                } else {
                    if (quote.time < start || quote.time > end) {
                        region.quotes.remove(quote);
                    }
                    // The point is compared with the one before it in the list, and the
                    // later-listed point is dropped. For times 10, 30, 20: at 20 the predecessor
                    // is 30, and 30 > 20, so 20 is removed.
                    if (i > 0 && region.quotes.get(i - 1).time > quote.time) {
                        region.quotes.remove(quote);
                    }
                }
            }
        }
    }

    /**
     * Sums each region's length in seconds, plus the lead-in from starttime to the first region
     * and the tail from the last region to endtime; gaps between regions are left out. Example:
     * starttime 0, regions 1000–5000 and 8000–10000, endtime 12000 ms gives 4 + 1 + 2 + 2 = 9 s.
     * Each term is truncated by integer division on its own.
     */
    public static long calcTotalDuration(TimeModule timeModule) {
        int size = timeModule.region.size();
        long totalDura = 0;
        for (int i = 0; i < size; i++) {
            TimeRegionModule timeRegionModule = timeModule.region.get(i);
            long end = timeRegionModule.end;
            long start = timeRegionModule.start;
            totalDura += (end - start) / 1000L;

            if (i == 0) {
                totalDura += (start - timeModule.starttime) / 1000L;
            }
            if (i == size - 1) {
                totalDura += (timeModule.endtime - end) / 1000L;
            }
        }
        return totalDura;
    }

    /**
     * Makes sure region 0 has a point at its start time. Type 201 marks the added point as virtual
     * and sets its close to firstRegionEndClose. Modifies and returns the same timeInfo.
     */
    public static TimeModule fillLeadingPoint(TimeModule timeInfo, int type, float firstRegionEndClose) {
        int regionSize1 = timeInfo.region.size();
        // 如果没有数据，直接返回
        if (regionSize1 == 0) {
            return timeInfo;
        }
        TimeRegionModule firstRegionHasQuote = null;
        // 查找第一个有点的区域，如果无点，不需要这些前后的校对了，本身没有点嘛
        for (int i = 0; i < regionSize1; i++) {
            TimeRegionModule region = timeInfo.region.get(i);
            if (region.quotes.size() > 0) {
                firstRegionHasQuote = region;
                break;
            }
        }
        if (firstRegionHasQuote == null) {
            // When there are no points at all, only type 201 gets a lone virtual point, with open,
            // high, low and close all set to the given close. Other types are returned unchanged.
            if (type == 201) {
                TimeRegionModule region = timeInfo.region.get(0);
                TimePointModule newPoint = new TimePointModule();
                // Float-to-string concatenation, e.g. 3.5f becomes "3.5".
                newPoint.o = firstRegionEndClose + "";
                newPoint.l = firstRegionEndClose + "";
                newPoint.h = firstRegionEndClose + "";
                newPoint.c = firstRegionEndClose + "";
                newPoint.t = region.start + "";
                newPoint.virtualPoint = true;
                newPoint.formateData();
                timeInfo.region.get(0).quotes.add(0, newPoint);
            }
            return timeInfo;
        }
        // The first point may come from a later region, yet the new point is always inserted into
        // region 0.
        TimePointModule firstPoint = firstRegionHasQuote.quotes.get(0);
        TimeRegionModule region = timeInfo.region.get(0);
        long firstRegionStartTime = region.start;
        // firstpoint的时间晚于第一个区域的开始时间，伪造firstPoint前面的一个点
        if (NumberFormatter.toLong(firstPoint.t) > firstRegionStartTime) {
            TimePointModule newPoint = new TimePointModule();
            newPoint.v = firstPoint.v;
            newPoint.o = firstPoint.o;
            newPoint.l = firstPoint.l;
            newPoint.h = firstPoint.h;
            newPoint.a = firstPoint.a;
            // Open, high, low, volume and the a field come from the first point in every case.
            // Only the close and the virtual flag differ by type.
            if (type == 201) {
                newPoint.c = firstRegionEndClose + "";
                newPoint.t = region.start + "";
                newPoint.virtualPoint = true;
            } else {
                newPoint.c = firstPoint.c;
                newPoint.t = region.start + "";
            }
            // Called after every string field is filled in, the same way prepareChartData does for
            // existing points.
            newPoint.formateData();
            timeInfo.region.get(0).quotes.add(0, newPoint);
        }
        return timeInfo;
    }

    /**
     * 预处理缓存的数据
     *
     * @param chartData 图表数据
     */
    public static void prepareChartData(TimeChartModule chartData, int lineType) {
        SparseArray<TimePointModule> zeroList = new SparseArray<>();

        for (int i = 0; i < chartData.data.size(); i++) {
            TimeModule timeInfo = chartData.data.get(i);
            timeInfo.id = chartData.qid;
            // Type code 100 + chartData.type, or 20 more for lineType 123. For example, type 3
            // becomes 103, or 123.
            if (lineType == 123) {
                timeInfo.type = 100 + chartData.type + 20;
            } else {
                timeInfo.type = 100 + chartData.type;
            }
            // Starting at Long.MAX_VALUE makes the first region's start always win. endtime keeps
            // its previous value and can only grow.
            timeInfo.starttime = Long.MAX_VALUE;

            // 同一个id分成了多个region，需要处理每个小的区域
            if (timeInfo.region == null) {
                // Days without regions keep their id and type, but their starttime stays
                // Long.MAX_VALUE.
                continue;
            }

            for (int j = 0; j < timeInfo.region.size(); j++) {
                TimeRegionModule region = timeInfo.region.get(j);
                if (region.start < timeInfo.starttime) {
                    timeInfo.starttime = region.start;
                }
                if (region.end > timeInfo.endtime) {
                    timeInfo.endtime = region.end;
                }
                // Regions without quotes still widen the day's bounds, because the bounds are
                // updated above this check.
                if (region.quotes == null) {
                    continue;
                }

                // 格式化数据，去除价格为零的点
                int _count = 0;
                // Zero-price points are collected first and removed afterwards, so the scan's
                // indices stay valid.
                for (int i2 = 0, k = region.quotes.size(); i2 < k; i2++) {
                    if (NumberFormatter.toDouble(region.quotes.get(i2).c) <= 0) {
                        zeroList.put(_count, region.quotes.get(i2));
                        _count++;
                    }
                }
                if (!QuoteUtils.isInSpecialList(chartData.qid)) { //去掉为0的值
                    for (int i1 = 0; i1 < zeroList.size(); i1++) {
                        region.quotes.remove(zeroList.get(i1));
                    }
                }
                // Every remaining point is formatted, including zero-price ones kept for
                // special-list ids.
                for (int i1 = 0, k = region.quotes.size(); i1 < k; i1++) {
                    region.quotes.get(i1).formateData();
                }
            }
        }
    }
}

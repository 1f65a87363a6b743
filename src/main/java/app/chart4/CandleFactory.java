/*
 * Builds the date-alignment helper for a chart period code. Each known code picks one of three
 * CandleUtil subtypes, FixedTime, TradingHoursTime or DayOffsetTime, and forwards the shared
 * inputs to it. Most TradingHoursTime codes differ only in the integer passed second, and the
 * period code itself is always passed as the last argument.
 */
package app.chart4;

import chart.FixedTime;
import chart.DayOffsetTime;
import chart.TradingHoursTime;

import app.chart.TimedValue;

import java.util.List;

import org.veltarel.chart_business_core.model.KDataBeanModule;

/**
 * 生成聚合
 *
 */
public class CandleFactory {

    /**
     * Returns null for any period outside 1 to 14, such as 0 or 15, so callers must check the
     * result before use.
     */
    public static CandleUtil createPeriod(
            int period,
            long firstClosePrice,
            int barOffset,
            boolean use12HDisplay,
            KDataBeanModule dataModule,
            List<TimedValue> bars,
            int maxOriginCount) {
        // p stays null unless a case below matches.
        CandleUtil p = null;
        switch (period) {
            case 1:
                // Code 1 passes neither barOffset, use12HDisplay nor dataModule.
                p = new FixedTime(firstClosePrice, bars, maxOriginCount, period);
                break;
            case 2:
                // TradingHoursTime branches differ only in the second argument: code 2 passes 5
                // and code 3 passes 15. A new code needs its own case with its own value.
                p = new TradingHoursTime(firstClosePrice, 5, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 3:
                p = new TradingHoursTime(firstClosePrice, 15, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 4:
                p = new TradingHoursTime(firstClosePrice, 30, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 5:
                p = new TradingHoursTime(firstClosePrice, 60, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 6:
            // Codes 6, 7 and 8 share one construction. It is the only branch that uses barOffset,
            // and it gets no dataModule.
            case 7:
            case 8:
                p = new DayOffsetTime(firstClosePrice, barOffset, use12HDisplay, bars, maxOriginCount, period);
                break;
            case 9:
                p = new TradingHoursTime(firstClosePrice, 240, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 10:
                p = new TradingHoursTime(firstClosePrice, 3, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 11:
                p = new TradingHoursTime(firstClosePrice, 8, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 12:
                p = new TradingHoursTime(firstClosePrice, 120, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 13:
                p = new TradingHoursTime(firstClosePrice, 10, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            case 14:
                p = new TradingHoursTime(firstClosePrice, 180, use12HDisplay, dataModule, bars, maxOriginCount, period);
                break;
            // Unknown codes fall through here and leave p null.
            default:
                break;
        }
        return p;
    }
}

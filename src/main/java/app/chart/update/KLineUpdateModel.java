/*
 * Turns the latest price tick held in a ChartModel into a change on a candlestick chart, either
 * folding it into the last candle or adding a new one. refresh drives the flow: syncFromModel
 * copies chart state into fields, computeUpdate checks the tick against the day's trading
 * sessions, its age and a RuleEvaluator verdict and builds an UpdateInfo, and refreshOrAppend
 * applies it. computeUpdate and refreshOrAppend read the copied fields, so syncFromModel must
 * succeed first. When a KLineListener is set, it can reshape each bean and is notified as entries
 * are appended or refreshed and when the pass ends.
 */
package app.chart.update;

import app.util.DateUtils;

import app.schedule.RuleEvaluator;
import app.schedule.RuleResult;

import app.chart.CandleChartData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;

import model.ChartModel;
import model.UpdateInfo;

import candle.CandleFactory;
import app.chart4.CandleUtil;


import base.BaseChartModule;

import listener.KLineListener;

import com.android.sdk.util.Logger;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.veltarel.chart_business_core.model.CandleBean;
import org.veltarel.chart_business_core.model.KDataBeanModule;

public class KLineUpdateModel extends BaseChartModule {
    /**
     * Snapshots copied from the model by syncFromModel at the start of each refresh; between
     * refreshes they keep the values of the last successful sync.
     */
    public CandleStickChart chart;
    public int period;
    public List<TimedValue> xValues;
    /**
     * Number of trailing x slots after the last real candle, which therefore sits at index size -
     * 1 - futureCount.
     */
    public int futureCount;
    public boolean includeAll;
    public double baseValue;
    public int unitScale;
    public DateFormatter timeFormatter;
    public double lastAmount;
    public KDataBeanModule sessionConfig;
    public KLineListener callback;

    /**
     * Returns null to skip the tick when it matches no session while includeAll is set, when there
     * is no valid last timestamp, when it is over five minutes old, when the rule result is null
     * or has code 0, or when the month end cannot be resolved. periodStart is true only for rule
     * code 2.
     */
    public final UpdateInfo computeUpdate(boolean isMonthly) {
        long ts = getModel().time;
        float newValue = (float) getModel().price;
        List<KDataBeanModule.TimeBean> todaySegments = getSessionsForWeekday(DateUtils.getWeekday(ts, 7));
        int matchedOffset = matchDayOffset(todaySegments, ts);

        if (!isAllowedOffset(matchedOffset)) {
            return null;
        }

        long lastKnownTs = CandleUtil.lastTimestamp(xValues, futureCount);

        if (lastKnownTs == CandleUtil.INVALID_TIMESTAMP) {
            return null;
        }

        // ticks older than five minutes are ignored
        long outdatedBoundary = new Date().getTime() - 300000L;

        if (ts < outdatedBoundary) {
            return null;
        }

        UpdateInfo updateInfo = new UpdateInfo();
        updateInfo.append = isMonthly;
        updateInfo.value = newValue;

        // If the factory returns null, the UpdateInfo keeps the timestamp it was constructed with,
        // and RuleEvaluator receives that value.
        CandleUtil util = CandleFactory.create(period, ts, matchedOffset, includeAll, sessionConfig, xValues, futureCount);
        boolean isCrossingPeriodBoundary = false;

        if (util != null) {
            updateInfo.timestamp = util.timestamp();
        }

        // Code 0 rejects, code 2 marks a new period, and any other non-zero code continues as a
        // non-boundary update.
        RuleResult result = RuleEvaluator.evaluate(updateInfo.timestamp, ts, xValues, futureCount, period, includeAll);

        if (result == null || result.code == 0) {
            return null;
        }

        isCrossingPeriodBoundary = result.code == 2;
        updateInfo.periodStart = isCrossingPeriodBoundary;

        if (isCrossingPeriodBoundary) {
            // Period 7 places the candle exactly one week after the last known one, and period 8
            // moves it to its month's last day. Other periods keep the factory timestamp even on a
            // boundary.
            if (period == 7) {
                // one week after the last known candle
                updateInfo.timestamp = CandleUtil.lastTimestamp(xValues, futureCount) + 604800000L;
            } else if (period == 8) {
                long v = getMonthEndTime(updateInfo.timestamp);

                if (v == -1) {
                    return null;
                }

                updateInfo.timestamp = v;
            }
        }

        return updateInfo;
    }

    /**
     * Checks the sessions in list order and returns the day shift of the first one whose window,
     * on the tick's own date, contains ts, so overlapping sessions resolve to the earliest listed.
     * Null entries are skipped. A null or empty list or a non-positive ts yields DEFAULT_OFFSET.
     */
    public final int matchDayOffset(List<KDataBeanModule.TimeBean> sessions, long ts) {
        if (sessions != null && ts > 0 && sessions.size() > 0) {
            int sz = sessions.size();

            for (int i = 0; i < sz; i++) {
                KDataBeanModule.TimeBean s = sessions.get(i);

                if (s != null) {
                    long begin = parseTimeOfDay(ts, s.startTime, true);
                    long end = parseTimeOfDay(ts, s.endTime, false);

                    if (DateUtils.inRange(ts, begin, end)) {
                        return s.addOrSubtractDay;
                    }
                }
            }
        }

        return CandleUtil.DEFAULT_OFFSET;
    }

    /**
     * Formatting to yyyy-MM-dd and parsing back drops the time of day, giving midnight in the
     * default time zone. A timestamp on the 14th of a 30-day month therefore returns midnight of
     * the 30th. A parse failure returns -1, which computeUpdate treats as a rejection.
     */
    public final long getMonthEndTime(long timestamp) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = sdf.parse(sdf.format(timestamp));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

        return cal.getTime().getTime();
    }

    /**
     * An HH:mm start of 09:30 becomes 09:30:00 and an end of 11:30 becomes 11:30:59, so the whole
     * last minute counts as inside the session. The date part comes through timeFormatter, which
     * syncFromModel must have set.
     */
    public final long parseTimeOfDay(long t, String time, boolean start) {
        String date = formatTime(t, true);

        if (start) {
            return DateUtils.parseTime(date + " " + time + ":00", "yyyy-MM-dd HH:mm:ss");
        } else {
            return DateUtils.parseTime(date + " " + time + ":59", "yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * Reads the schedule from the model, not from the sessionConfig field, and copies the day's
     * list. A null schedule, a null day list or an unknown weekday gives an empty list.
     */
    public final List<KDataBeanModule.TimeBean> getSessionsForWeekday(int weekday) {
        List<KDataBeanModule.TimeBean> todaySegments = new ArrayList<>();
        KDataBeanModule weeklySchedule = getModel().sessionConfig;

        if (weeklySchedule != null) {
            List<KDataBeanModule.TimeBean> rawSegments = null;

            switch (weekday) {
                case Calendar.SUNDAY:
                    rawSegments = weeklySchedule.sun;
                    break;

                case Calendar.MONDAY:
                    rawSegments = weeklySchedule.mon;
                    break;

                case Calendar.TUESDAY:
                    rawSegments = weeklySchedule.tue;
                    break;

                case Calendar.WEDNESDAY:
                    rawSegments = weeklySchedule.wed;
                    break;

                case Calendar.THURSDAY:
                    rawSegments = weeklySchedule.thu;
                    break;

                case Calendar.FRIDAY:
                    rawSegments = weeklySchedule.fri;
                    break;

                case Calendar.SATURDAY:
                    rawSegments = weeklySchedule.sat;
                    break;

                default:
                    break;
            }

            if (rawSegments != null) {
                todaySegments.addAll(rawSegments);
            }
        }

        return todaySegments;
    }

    public String formatTime(long timestamp, boolean flag) {
        String pattern = flag ? "yyyy-MM-dd" : "MM-dd HH:mm";
        SimpleDateFormat format = timeFormatter.getFormat(pattern);

        return format.format(timeFormatter.toDate(timestamp));
    }

    /**
     * Returns false and leaves the other fields untouched when the chart, its data or its x-value
     * list is missing. The chart field is still overwritten, possibly with null.
     */
    public final boolean syncFromModel() {
        this.chart = getModel().chart;

        if (chart == null || chart.getData() == null || ((CandleChartData) chart.getData()).getXValues() == null) {
            return false;
        }

        this.period = getModel().period;
        this.xValues = chart.getXVals();
        this.includeAll = getModel().includeAll;
        this.futureCount = getModel().futureCount;
        this.baseValue = getModel().baseValue;
        this.lastAmount = getModel().lastAmount;
        this.unitScale = getModel().unitScale;
        this.timeFormatter = getModel().timeFormatter;
        this.sessionConfig = getModel().sessionConfig;

        return true;
    }

    public void refresh() {
        if (!syncFromModel()) {
            return;
        }

        // 找到 当前天，所属于的segement. 确定需不需要 添加一天
        boolean isMonthly = isMonthlyPeriod(period);
        // The flag that periods 6, 7 and 8 set only chooses the date-only label format later;
        // periodStart is what selects appending.
        UpdateInfo updateInfo = computeUpdate(isMonthly);

        if (updateInfo == null) {
            return;
        }

        refreshOrAppend(updateInfo.value, updateInfo.append, updateInfo.timestamp, updateInfo.periodStart);
    }

    public final boolean isMonthlyPeriod(int period) {
        return period == 6 || period == 7 || period == 8;
    }

    /**
     * With includeAll off, every tick passes; with it on, a tick that matched no session is
     * dropped.
     */
    public final boolean isAllowedOffset(int matchedOffset) {
        // 当只显示交易日的时候，当天属于休息日或者节假日，无法找出交易的segement。 过滤掉当前点
        return !getModel().includeAll || matchedOffset != CandleUtil.DEFAULT_OFFSET;
    }

    /**
     * Needs at least futureCount + 2 x values so that both indexes are non-negative. For example,
     * 10 x values with 3 future slots give lastIndex 6 and relyIndex 5.
     */
    public void refreshOrAppend(float newData, boolean isToday, long timestamp, boolean isMonthPeriod) {
        if (xValues != null && chart != null && chart.getCandleData() != null && xValues.size() != 0 && xValues.size() != 1) {
            int lastIndex = xValues.size() - 1 - futureCount;

            int relyIndex = xValues.size() - 2 - futureCount;

            if (lastIndex < 0 || relyIndex < 0) {
                return;
            }

            // Increments count only when the model totals exceed the stored baselines. A delta of
            // 2 at price 50 with unitScale 100 adds an amount of 10000.
            double volume = getModel().volume - baseValue > 0 ? getModel().volumeDelta : 0;
            double amount = getModel().amount - lastAmount > 0 ? getModel().volumeDelta * getModel().price * unitScale : 0;
            boolean isAdd = isMonthPeriod;
            Logger.info("jdoe", "isAdd = " + isAdd);
            //1.追加点 2.更新最后一个点

            if (isAdd) {     // append
                Logger.error("CheckRefreshOrAddModel refreshKChart--ts=" + timestamp + "--ts-last=" + (timestamp - CandleUtil.lastTimestamp(xValues, futureCount)));
                // 对于日季年线，k线显示不需要星期，对于分时k线等需要显示时分。
                String datestr = formatTime(timestamp, isToday);
                int futureReserveAdd = futureCount + 1;

                // Runs futureCount + 1 times. The first pass rewrites the slot right after
                // lastIndex as the new candle, and each later pass appends a flat filler point
                // carrying the same label and timestamp.
                for (int i = 0; i < futureReserveAdd; i++) {
                    if (i == 0) {
                        List<CandleEntry> entries = ((CandleDataSet) chart.getCandleData().getDataSet()).getEntries();
                        // 更新最后一点
                        CandleEntry ce = entries.get(lastIndex + 1);
                        TimedValue tv = chart.getXValue(lastIndex + 1);
                        tv.name = datestr;
                        tv.timestamp = timestamp;
                        CandleBean bean = new CandleBean();
                        bean.ts = timestamp;
                        bean.close = newData;
                        bean.high = newData;
                        bean.low = newData;
                        bean.open = newData;
                        bean.setHighTime(timestamp);
                        bean.setLowTime(timestamp);
                        bean.setOpenTime(timestamp);
                        // The listener may change the close; open, high and low all take that
                        // value, so the new candle starts flat.
                        float close = callback != null ? (float) callback.processBean(i, bean).close : newData;
                        ce.setClose(close);
                        ce.setHigh(close);
                        ce.setLow(close);
                        ce.setOpen(close);
                    } else {
                        // 兼容未来期存在volume的情况
                        // 期货协议填充，就是，用这个未来的点，末端补空，开高低，放的都是close值。
                        CandleBean bean = new CandleBean();
                        bean.close = newData;
                        bean.open = newData;
                        bean.high = newData;
                        bean.low = newData;
                        bean.volume = volume;
                        bean.amount = amount;
                        bean.date = datestr;
                        bean.ts = timestamp;
                        bean.setOpenTime(timestamp);
                        bean.setHighTime(timestamp);
                        bean.setLowTime(timestamp);

                        // the processed close carries over to the following filler points
                        if (callback != null) {
                            newData = (float) callback.processBean(i, bean).close;
                        }

                        // The position is the x-value count taken before this point's own x value
                        // is added.
                        int pos = xValues.size();
                        CandleEntry entry = new CandleEntry(pos, newData, newData, newData, newData, (float) volume, amount, getModel().extra);
                        chart.getCandleData().addXValue(new TimedValue(datestr, xValues.size(), timestamp));
                        chart.getCandleData().getDataSet().addEntry(entry);

                        if (callback != null) {
                            callback.onAppended(i, bean, entry);
                        }
                    }
                }
            } else {
                // update
                List<CandleEntry> dataEntry = ((CandleDataSet) chart.getCandleData().getDataSet()).getEntries();

                if (dataEntry.size() - 1 < lastIndex || chart.getCandleData().getXValues().size() - 1 < lastIndex) {
                    return;
                }

                CandleEntry currentEntry = dataEntry.get(lastIndex);
                CandleBean bean = null;

                if (callback != null) {
                    // Without a listener no bean exists and the candle stays unchanged. The
                    // listener's bean supplies the base volume and amount that this tick's
                    // increments are added to.
                    bean = callback.onUpdate(-1, newData, volume, amount);
                }

                if (bean != null) {
                    currentEntry.setClose((float) bean.close);

                    // High and low only widen, and the bean is kept in step with the entry so the
                    // listener sees the final range.
                    if ((float) bean.close > currentEntry.getHigh()) {
                        currentEntry.setHigh((float) bean.close);
                        bean.high = (float) bean.close;
                    }

                    if ((float) bean.close < currentEntry.getLow()) {
                        currentEntry.setLow((float) bean.close);
                        bean.low = (float) bean.close;
                    }

                    bean.volume = bean.volume + volume;
                    currentEntry.setmVolume((float) bean.volume);
                    bean.amount = bean.amount + amount;
                    currentEntry.setAllPrice(bean.amount);
                }

                if (callback != null) {
                    callback.onRefreshed(bean, currentEntry);
                }
            }

            if (callback != null) {
                // Reached after both paths, but not when an earlier size or index check has
                // returned.
                callback.onRefreshEnd();
            }

        }
    }

    public ChartModel getModel() {
        return (ChartModel) super.getBaseModel();
    }

    public void setCallback(KLineListener callback) {
        this.callback = callback;
    }
}

/*
 * Keeps the last point of an intraday time-line chart in step with the latest tick in a
 * LiveChartModel. refreshLastCandle compares the tick's minute with the last x value's minute: a
 * later minute appends a point, the same minute folds the tick into the last point, and an earlier
 * one only redraws. isInRange gates the tick on the overall session span. computeIndex maps the
 * tick's time to an x position in seconds plus the session's offset.
 */
package app.chart.update;

import app.chart.CandleChartData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;

import model.LiveChartModel;

import app.util.DateUtils;

import base.BaseChartModule;

import listener.TimeLineListener;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.TimeEntry;

import java.util.ArrayList;
import java.util.List;

public class TimeLineUpdateModel extends BaseChartModule {
    public TimeLineListener callback;

    /**
     * Only the first begin and the last end are compared, inclusively, so a tick in a break
     * between sessions still passes, and computeIndex then returns -1 for it.
     */
    public boolean isInRange(long t, long[] sessionBeginArr, long[] sessionEndArr) {
        if (sessionBeginArr == null || sessionEndArr == null) {
            return false;
        }

        if (sessionBeginArr.length == 0 || sessionEndArr.length == 0) {
            return false;
        }

        long firstSessionBeginTs = sessionBeginArr[0];
        long lastSessionEndTs = sessionEndArr[sessionEndArr.length - 1];

        if (t >= firstSessionBeginTs && t <= lastSessionEndTs) {
            return true;
        }

        return false;
    }

    /**
     * Expects parallel arrays with at least as many ends and offsets as begins. If any array is
     * empty, the result is whole seconds since begin. Otherwise the first session containing t
     * wins: with a session starting at S and offset 7200, S + 90500 ms maps to 90 + 7200 = 7290.
     * Returns -1 when t falls in no session.
     */
    public final int computeIndex(long t, long[] sessionBegin, long[] sessionEnd, long[] offsets, long begin) {
        if (sessionBegin.length == 0 || sessionEnd.length == 0 || offsets.length == 0) {
            return secondsBetween(t, begin);
        } else {
            for (int i = 0; i < sessionBegin.length; i++) {
                long mStartTime = sessionBegin[i];
                long mEndTime = sessionEnd[i];
                long mStartOffset = offsets[i];

                if (t >= mStartTime && t <= mEndTime) {
                    return indexWithOffset(t, mStartTime, mStartOffset);
                }
            }
        }

        return -1;
    }

    public final int indexWithOffset(long t, long start, long offset) {
        return (int) ((t - start) / 1000 + offset);
    }

    public final int secondsBetween(long t, long start) {
        return (int) ((t - start) / 1000);
    }

    public void refreshLastCandle() {
        LiveChartModel model = getModel();

        CandleStickChart chart = model.chart;

        if (chart == null || chart.getData() == null || chart.getCandleData() == null || ((CandleChartData) chart.getData())
                .getXValues() == null) {
            return;
        }

        List<TimedValue> xValList = chart.getXVals();
        ArrayList<CandleEntry> entryList = model.entries;
        float scale = model.scale;
        double baseSum = model.baseAmount;
        double baseValue = model.baseVolume;
        int unitScale = model.unitScale;
        DateFormatter timeFormatter = model.timeFormatter;
        long sessionBegin[] = model.sessionStarts;
        long sessionEnd[] = model.sessionEnds;
        long offsets[] = model.offsets;
        long begin = model.startTime;
        long lastTime = getModel().time;
        double lastValue = getModel().price;

        // A zero price counts as no tick.
        if (xValList == null || entryList == null || xValList.size() == 0 || entryList.size() == 0 || lastValue == 0) {
            return;
        }

        if (!isInRange(lastTime, sessionBegin, sessionEnd)) {
            return;
        }

        int index = xValList.size() - 1;
        // truncate both timestamps to whole minutes
        long lastMinute = (xValList.get(xValList.size() - 1).timestamp / 60 / 1000) * 60 * 1000;
        long currentMinute = (lastTime / 60 / 1000) * 60 * 1000;

        if (scale != 0) {
            chart.getCandleData().getDataSet().setScale(scale);
        }

        // Increments count only when model totals exceed the stored bases.
        double tempVolume = getModel().volume - baseValue > 0 ? getModel().volumeDelta : 0;
        double tempSum = getModel().amount - baseSum > 0 ? getModel().volumeDelta * getModel().price * unitScale : 0;
        CandleEntry thisEntry = entryList.get(entryList.size() - 1);

        // A last entry whose main entry is not a TimeEntry drops the tick silently.
        if (thisEntry != null && thisEntry.getMainEntry() instanceof TimeEntry) {
            CandleEntry candleEntry = null;

            if (currentMinute > lastMinute) {
                index += 1;
                candleEntry = new CandleEntry(index, (float) lastValue, (float) lastValue, (float) lastValue, (float) lastValue, (float) tempVolume, unitScale, tempSum, getModel().extra);
                candleEntry.setmPosition(getModel().position);
                candleEntry.setCacuMA5_Type(thisEntry.getCacuMA5type());
                int sessionOffset = computeIndex(lastTime, sessionBegin, sessionEnd, offsets, begin);

                // Returning here discards the new entry before anything is added to the chart.
                if (sessionOffset == -1) {
                    return;
                }

                String name = timeFormatter.format(lastTime, "HH:mm");
                chart.getCandleData().addXValue(new TimedValue(name, sessionOffset, lastTime));
                chart.getCandleData().getDataSet().addEntry(candleEntry);

                if (callback != null) {
                    callback.onAppended(name, sessionOffset, lastValue, lastTime);
                }
            } else if (currentMinute == lastMinute) {
                // Skips the update unless the last index exists in both the entry list and the x
                // values.
                if (((CandleDataSet) chart.getCandleData().getDataSet()).getEntries().size() - 1 < index ||
                        chart.getCandleData().getXValues().size() - 1 < index) {
                    return;
                }

                candleEntry = (CandleEntry) ((CandleDataSet) chart.getCandleData().getDataSet()).getEntries().get(index);
                candleEntry.setClose((float) lastValue);
                candleEntry.setAllPrice(candleEntry.getAllPrice() + tempSum);
                candleEntry.setmVolume(candleEntry.getmVolume() + (float) tempVolume);
                candleEntry.setHigh((float) Math.max(candleEntry.getHigh(), lastValue));
                candleEntry.setLow((float) Math.min(candleEntry.getLow(), lastValue));

                candleEntry.setmPosition(getModel().position);

                TimedValue tv = (TimedValue) chart.getCandleData().getXValues().get(index);
                tv.name = timeFormatter.format(lastTime, "HH:mm");

                int sessionOffset = computeIndex(lastTime, sessionBegin, sessionEnd, offsets, begin);

                // By this point the entry and the label are already changed, but the offset, the
                // timestamp and both callbacks are skipped.
                if (sessionOffset == -1) {
                    return;
                }

                tv.value = sessionOffset;
                tv.timestamp = lastTime;

                if (callback != null) {
                    callback.onUpdated(tv, (float) lastValue);
                }
            } else {
                // An earlier-minute tick changes no data and skips onChanged.
                chart.notifyDataSetChanged();
                chart.invalidate();
                return;
            }

            if (callback != null) {
                // Receives the appended or updated entry with the model's running volume and
                // amount totals.
                callback.onChanged(candleEntry, getModel().volume, getModel().amount);
            }
        }
    }

    public LiveChartModel getModel() {
        return (LiveChartModel) super.getBaseModel();
    }

    public void setCallback(TimeLineListener callback) {
        this.callback = callback;
    }
}

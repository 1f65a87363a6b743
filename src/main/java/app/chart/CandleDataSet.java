/*
 * Computes the y ranges for a window of candle entries and picks which entry fields to read by
 * renderType. computeMinMax first clamps the requested start and end indexes and stores them. It
 * then seeds minValue, maxValue, yOffset and xOffset (for types 202 and 221 also lineDashWidth and
 * lineWidth) from the entry at the start index, and widens them over the window. The same pass
 * tracks minExtra and maxExtra over each entry's extra values and, for types 201, 211 and 218,
 * minPositive and valueOffset over its cover values. A last step can make the extra range or the
 * main range symmetric. All results go into inherited fields that are read after the call.
 */
package app.chart;

import com.alnobex.corechart.data.CGEntry;
import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

/**
 * Adds no fields: the constructors pass straight to the parent and the class overrides only
 * computeMinMax.
 */
public class CandleDataSet extends KLineDataSet<CandleEntry> {

    public CandleDataSet(List<CandleEntry> entries, float barSpace) {
        super(entries, barSpace);
    }

    public CandleDataSet(List<CandleEntry> entries) {
        super(entries);
    }

    /**
     * The window runs from startIndex to endIndex inclusive. An endIndex of 0 means up to the last
     * entry, so a window that ends at index 0 cannot be asked for here.
     */
    @Override
    public void computeMinMax(int startIndex, int endIndex) {
        // An empty list returns at once and leaves every range field as the previous call set it.
        if (entries.size() == 0)
            return;

        List<CandleEntry> candleEntries = entries;
        int endValueIndex;
        // Example with 50 entries: endIndex 0 or 80 gives 49, while endIndex 20 stays 20.
        if (endIndex == 0 || endIndex > candleEntries.size() - 1) {
            endValueIndex = entries.size() - 1;
        } else {
            endValueIndex = endIndex;
        }
        // A start past the last entry backs off to cover the last 100 entries when zIndex is 302,
        // and the last 60 otherwise. Example: 500 entries and startIndex 600 give 440.
        if (startIndex > entries.size() - 1) {
            if (zIndex == 302)
                startIndex = entries.size() - 100;
            else
                startIndex = entries.size() - 60;
        }
        // The back-off can go negative on short lists: 50 entries with a back-off of 60 give -10,
        // which is clamped to 0 here. A negative start from the caller is clamped the same way.
        if (startIndex < 0) {
            startIndex = 0;
        }

        // The clamped window is kept in the inherited fields, so later readers see the bounds that
        // were actually scanned.
        this.startIndex = startIndex;
        this.endIndex = endValueIndex;
        // Each tracked value is seeded from the first entry of the window, so the minimum and
        // maximum start at a real data point rather than at an infinite bound. A render type with
        // no branch here keeps the previous call's values as its seeds.
        if (renderType == 202 || renderType == 221) {
            minValue = entries.get(startIndex).getLow();
            maxValue = entries.get(startIndex).getHigh();
            yOffset = entries.get(startIndex).getLow();
            xOffset = entries.get(startIndex).getHigh();
            // For 202 and 221, lineDashWidth and lineWidth serve as the lowest and highest close
            // of the window, while yOffset and xOffset hold the lowest low and the highest high.
            lineDashWidth = entries.get(startIndex).getClose();
            lineWidth = entries.get(startIndex).getClose();
        } else if(renderType == 201
                || renderType == 211
                || renderType == 218){
            minValue = entries.get(startIndex).getClose();
            maxValue = entries.get(startIndex).getClose();
            yOffset = entries.get(startIndex).getClose();
            xOffset = entries.get(startIndex).getClose();
        } else if(renderType == 203){
            // Type 203 seeds from the first left extra value, so its first entry in the window
            // needs a non-empty getExtraLeftValues().
            minValue = entries.get(startIndex).getExtraLeftValues()[0];
            maxValue = entries.get(startIndex).getExtraLeftValues()[0];
            yOffset = entries.get(startIndex).getExtraLeftValues()[0];
            xOffset = entries.get(startIndex).getExtraLeftValues()[0];
        } else if(renderType == 204){
            minValue = entries.get(startIndex).getClose();
            maxValue = entries.get(startIndex).getClose();
            yOffset = entries.get(startIndex).getClose();
            xOffset = entries.get(startIndex).getClose();
        } else if(renderType == 205) {
            minValue = entries.get(startIndex).getClose();
            maxValue = entries.get(startIndex).getClose();
            yOffset = entries.get(startIndex).getClose();
            xOffset = entries.get(startIndex).getClose();
        }else if(renderType == 208){
            minValue = entries.get(startIndex).getmVolume();
            maxValue = entries.get(startIndex).getmVolume();
            yOffset = entries.get(startIndex).getmVolume();
            xOffset = entries.get(startIndex).getmVolume();
        }else if(renderType == 206){
            minValue = entries.get(startIndex).getClose();
            maxValue = entries.get(startIndex).getClose();
            yOffset = entries.get(startIndex).getClose();
            xOffset = entries.get(startIndex).getClose();
        }else if(renderType == 209){
            minValue = entries.get(startIndex).getmVolume();
            maxValue = entries.get(startIndex).getmVolume();
            yOffset = entries.get(startIndex).getmVolume();
            xOffset = entries.get(startIndex).getmVolume();
        }else if(renderType == 210){
            // Type 210 seeds from the result value; the forecast joins the range inside the loop.
            minValue = entries.get(startIndex).getResult();
            maxValue = entries.get(startIndex).getResult();
            yOffset = entries.get(startIndex).getResult();
            xOffset = entries.get(startIndex).getResult();
        }else if(renderType == 214) {
            minValue = entries.get(startIndex).getmVolume();
            maxValue = entries.get(startIndex).getmVolume();
            yOffset = entries.get(startIndex).getmVolume();
            xOffset = entries.get(startIndex).getmVolume();
        }
        // The extra range starts inverted so that the first real value sets both ends. If no value
        // reaches it, minExtra stays Float.MAX_VALUE and maxExtra stays -Float.MAX_VALUE.
        minExtra = Float.MAX_VALUE;
        maxExtra = -Float.MAX_VALUE;

        for (int i = startIndex; i <= endValueIndex; i++) {
            // get the entry
            CandleEntry e = candleEntries.get(i);
            // Left extra values widen minValue and maxValue for every render type. A value of
            // Float.MIN_VALUE marks a missing value and is skipped.
            if (null != e.getExtraValues()) {
                for (float val : e.getExtraLeftValues()) {
                    if (val != Float.MIN_VALUE) {
                        // Zero counts as missing too, except for types 205 and 210, where zero
                        // does widen the range. Example: left values 0, 4 and 9 under type 201
                        // widen the range with 4 and 9 only.
                        if (val == 0 && !(renderType == 205 || renderType == 210))
                            continue;

                        if (val < minValue) {
                            minValue = val;
                        }

                        if (val > maxValue) {
                            maxValue = val;
                        }

                        // When the entry's left entry is a CGEntry, its low and high also widen
                        // the range. This runs once per accepted left value, which gives the same
                        // result as running once per entry.
                        if (null != e.getLeftEntry() && (e.getLeftEntry() instanceof CGEntry)) {
                            if (minValue > e.getLow()) {
                                minValue = e.getLow();
                            }

                            if (maxValue < e.getHigh()) {
                                maxValue = e.getHigh();
                            }
                        }
                    }
                }
            }

            // Per-type tracking: yOffset and xOffset become the lowest and highest value of the
            // same field that was used as the seed above.
            if(renderType == 202 || renderType == 221 ) {
                if (e.getLow() < yOffset) {
                    yOffset = e.getLow();
                }

                if (e.getHigh() > xOffset) {
                    xOffset = e.getHigh();
                }

                if (e.getClose() < lineDashWidth) {
                    lineDashWidth = e.getClose();
                }

                if (e.getClose() > lineWidth) {
                    lineWidth = e.getClose();
                }
            }else if(renderType == 208) {
                // A volume of Float.MIN_VALUE skips the rest of this entry, including the extra
                // value tracking below, so such entries add nothing to minExtra or maxExtra.
                if (e.getmVolume() == Float.MIN_VALUE) {
                    continue;
                }

                if (e.getmVolume() < yOffset) {
                    yOffset = e.getmVolume();
                }

                if (e.getmVolume() > xOffset) {
                    xOffset = e.getmVolume();
                }
            } else if(renderType == 209) {
                if (e.getmVolume() == Float.MIN_VALUE) {
                    continue;
                }

                if (e.getmVolume() < yOffset) {
                    yOffset = e.getmVolume();
                }

                if (e.getmVolume() > xOffset) {
                    xOffset = e.getmVolume();
                }
            }else if(renderType == 214) {
                if (e.getmVolume() == Float.MIN_VALUE) {
                    continue;
                }

                if (e.getmVolume() < yOffset) {
                    yOffset = e.getmVolume();
                }

                if (e.getmVolume() > xOffset) {
                    xOffset = e.getmVolume();
                }
            }else if(renderType == 210){
                if (e.getResult() == Float.MIN_VALUE) {
                    continue;
                }
                // Result and forecast together form the entry's span. Example: result 5 and
                // forecast 8 give min 5 and max 8. Each widening also copies the new bound into
                // minValue or maxValue, replacing whatever the left extra values set there.
                float max = e.getResult() > e.getForecast() ? e.getResult() : e.getForecast();
                float min = e.getResult() < e.getForecast() ? e.getResult() : e.getForecast();
                if (min < yOffset) {
                    yOffset = minValue = min;
                }

                if (max > xOffset) {
                    xOffset = maxValue = max;
                }
            }else {
                // All other types track the close, and a close of Float.MIN_VALUE marks a missing
                // value that skips the rest of the entry.
                if (e.getClose() == Float.MIN_VALUE) {
                    continue;
                }

                if (e.getClose() < yOffset) {
                    yOffset = e.getClose();
                }

                if (e.getClose() > xOffset) {
                    xOffset = e.getClose();
                }
            }

            // For 201, 211 and 218, the extra values feed minExtra and maxExtra, and the cover
            // values feed minPositive (the lowest) and valueOffset (the highest).
            if(renderType == 201
                    || renderType == 211
                    || renderType == 218) {
                for (float val : e.getExtraValues()) {

                    if (val != Float.MIN_VALUE) {
                        if (val < minExtra) {
                            minExtra = val;
                        }

                        if (val > maxExtra) {
                            maxExtra = val;
                        }
                    }
                }

                if(null != e.getCoverValues()){
                    for(float val : e.getCoverValues()){
                        // Float.MIN_VALUE in minPositive or valueOffset means the value is not yet
                        // set, so the first cover value seeds it. This method never resets them,
                        // so across calls they can only widen.
                        if(minPositive == Float.MIN_VALUE){
                            minPositive = val;
                        }

                        if(valueOffset == Float.MIN_VALUE){
                            valueOffset = val;
                        }

                        if(val < minPositive){
                            minPositive = val;
                        }

                        if(val > valueOffset){
                            valueOffset = val;
                        }
                    }
                }
            }

            // The other types that track extras use the same min/max scan. Types with no branch
            // here leave minExtra and maxExtra at their inverted start.
            if(renderType == 202 || renderType == 221) {
                for (float val : e.getExtraValues()) {
                    if (val != Float.MIN_VALUE) {
                        if (val < minExtra) {
                            minExtra = val;
                        }

                        if (val > maxExtra) {
                            maxExtra = val;
                        }
                    }
                }
            }else if(renderType == 208) {
                for (float val : e.getExtraValues()) {
                    if (val != Float.MIN_VALUE) {
                        if (val < minExtra) {
                            minExtra = val;
                        }

                        if (val > maxExtra) {
                            maxExtra = val;
                        }
                    }
                }
            }else if(renderType == 209) {
                for (float val : e.getExtraValues()) {
                    if (val != Float.MIN_VALUE) {
                        if (val < minExtra) {
                            minExtra = val;
                        }

                        if (val > maxExtra) {
                            maxExtra = val;
                        }
                    }
                }
            }else if(renderType == 214) {
                for (float val : e.getExtraValues()) {
                    if (val != Float.MIN_VALUE) {
                        if (val < minExtra) {
                            minExtra = val;
                        }

                        if (val > maxExtra) {
                            maxExtra = val;
                        }
                    }
                }
            }
        }

        // For 202 and 221, the extra range is mirrored around zero when the first entry in the
        // list has type 1 or 22.
        if (renderType == 202 || renderType == 221) {
            if (entries.get(0).getType() == 1
                    || entries.get(0).getType() == 22) {
                // Example: minExtra -3 and maxExtra 5 give 5, so the range becomes -5 to 5.
                maxExtra = Math.max(Math.abs(maxExtra), Math.abs(minExtra));
                minExtra = -maxExtra;
            }

            // A range that is exactly zero at both ends becomes -1 to 1, so the axis keeps a
            // nonzero span.
            if (maxExtra == 0 && minExtra == 0){
                maxExtra = 1;
                minExtra = -1;
            }
        } else if(renderType == 201
                || renderType == 211
                || renderType == 218) {
            // Makes the range symmetric around the base value. Example: base 10, min 7 and max 12
            // give diff 3, so 7 to 13.
            float diff = Math.max(Math.abs(this.maxValue - getBaseValue()), Math.abs(minValue - getBaseValue()));
            this.maxValue = getBaseValue() + diff;
            minValue = getBaseValue() - diff;
        }
    }
}

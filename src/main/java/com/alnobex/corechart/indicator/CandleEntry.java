/*
 * Holds one candle's high, low, open, close and volume as a chart entry, and builds per-candle
 * indicator objects from the full candle list. The value passed to Entry is the midpoint of high
 * and low. init seeds a volume-based main indicator, the y values and high-low ranges. setMainType
 * rebuilds the main indicator and replaces the y values, while setSubType rebuilds the sub
 * indicator, chosen by both type and subType, and replaces the ranges. KdjIndicator and
 * MacdIndicator read the previous candle's main indicator, so main types should be set in
 * ascending index order over one list whose positions match each entry's x index.
 */
package com.alnobex.corechart.indicator;

import java.util.List;

public class CandleEntry extends Entry {

    private float high = 0.f;
    private float low = 0.f;
    private float close = 0.f;
    private float open = 0.f;
    private float volume = 0.f;
    /**
     * Built by init or buildPrimary. The next candle's KdjIndicator or MacdIndicator reads it
     * through getMainIndicator, so it must already be of that same kind when the next candle is
     * built.
     */
    private Indicator mainIndicator;
    /**
     * Selects the branch taken in buildPrimary; both constructors store 0 here.
     */
    private int mainType;
    /**
     * Built only by buildSecondary. It stays null until setSubType runs, and is left null when
     * type is 202 but subType matches none of the branches.
     */
    private Indicator subIndicator;
    /**
     * Chooses the sub indicator family in buildSecondary: 202 reads subType, while 201 and 204
     * ignore it.
     */
    private int type;
    private int subType;

    /**
     * The Entry value is the midpoint, e.g. high 12 and low 8 give 10. init must run after the
     * price fields are set, since it reads volume, high and low.
     */
    public CandleEntry(int xIndex, float high, float low, float open, float close, float volume, int type) {
        super((high + low)/2.f, xIndex,null);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
        this.volume = volume;
        this.mainType = 0;
        this.type = type;
        init();
    }

    public CandleEntry(int xIndex, float high, float low, float open, float close, float volume, int type, int mainType) {
        super((high + low)/2.f, xIndex,null);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
        this.volume = volume;
        this.mainType = 0;
        this.type = type;
        init();
    }

    public Indicator getMainIndicator() {
        return mainIndicator;
    }

    public int getMainType() {
        return mainType;
    }

    /**
     * The type is stored before rebuilding because buildPrimary branches on the field. entries
     * must hold this candle at its x index and, for KDJ and MACD, the earlier candles with the
     * same main type already applied.
     */
    public void setMainType(int mainType, List<CandleEntry> entries) {
        this.mainType = mainType;
        buildPrimary(entries);
    }

    /**
     * Results go into ranges, not y values, and type decides whether subType is read at all.
     */
    public void setSubType(int subType, List<CandleEntry> entries) {
        this.subType = subType;
        buildSecondary(entries);
    }

    public Indicator getSubIndicator() {
        return subIndicator;
    }

    @Override
    public float getValue() {
        return super.getValue();
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        return "Entry, mOpen: " + open + " mVolume: " + volume + " mClose: " + close;
    }

    /**
     * Gives every new candle a volume indicator, y values and ranges. Only the candle at x index 0
     * gets an extra 0 in its y values, e.g. volume 500 gives {500, 0} there but {500} elsewhere.
     */
    private void init() {
        mainIndicator = new ThresholdIndicator(volume, getXIndex());
        if (getXIndex() == 0) {
            super.setYValues(new float[]{volume, 0});
        } else {
            super.setYValues(new float[]{volume});
        }

        // Ranges start as high then low; buildSecondary replaces them once a sub type is set.
        super.setRanges(new float[]{getHigh(), getLow()});
    }

    /**
     * Builds the sub indicator from type and subType and writes its values into ranges, each
     * branch ending with the candle's own prices. When an indicator reports 0 for its key value
     * only high and low are used. EnvelopeIndicator and MaBollIndicator, for example, leave that
     * value at 0 until their window has filled. A type other than 201, 202 or 204 leaves both the
     * sub indicator and the ranges untouched.
     */
    private void buildSecondary(List<CandleEntry> entries) {
        if (type == 202) {
            subIndicator = null;
            if (subType == 100) {
                subIndicator = new MaIndicator(entries, getXIndex());
                if(((MaIndicator) subIndicator).getAverages() == null) {
                    super.setRanges(new float[]{getHigh(), getLow()});
                } else {
                    // Averages come first, then high and low: two averages a and b give {a, b,
                    // high, low}.
                    float[] values = new float[((MaIndicator)subIndicator).getAverages().length + 2];
                    for (int i = 0; i < values.length; i++) {
                        if (i == (values.length - 2)) {
                            values[i] = getHigh();
                        } else if (i == (values.length - 1)) {
                            values[i] = getLow();
                        } else {
                            values[i] = ((MaIndicator) subIndicator).getAverages()[i];
                        }
                    }
                    // The loop fills every slot, so the array's length equals the averages' count
                    // plus two.
                    super.setRanges(values);
                }
            } else if (subType == 101) {
                subIndicator = new BollingerIndicator(entries, getXIndex());
                if(((BollingerIndicator) subIndicator).getMiddle() == 0) {
                    super.setRanges(new float[]{getHigh(), getLow()});
                } else {
                    super.setRanges(new float[]{((BollingerIndicator) subIndicator).getMiddle(),
                            ((BollingerIndicator) subIndicator).getUpper(),
                            ((BollingerIndicator) subIndicator).getLower(), getHigh(), getLow()});
                }
            } else if (subType == 102) {

                subIndicator = new MaBollIndicator(entries, getXIndex());
                if(((MaBollIndicator) subIndicator).getMiddle() == 0) {
                    super.setRanges(new float[]{getHigh(), getLow()});
                } else {
                    // The layout is the moving averages, then middle, upper, lower, high and low.
                    // With three averages the array has 8 slots and slot 3 holds the middle.
                    float[] values = new float[((MaBollIndicator)subIndicator).getMaValues().length + 5];
                    for (int i = 0; i < values.length; i++) {
                        if (i == (values.length - 5)) {
                            values[i] = ((MaBollIndicator) subIndicator).getMiddle();
                        } else if (i == (values.length - 4)) {
                            values[i] = ((MaBollIndicator) subIndicator).getUpper();
                        } else if (i == (values.length - 3)) {
                            values[i] = ((MaBollIndicator) subIndicator).getLower();
                        } else if (i == (values.length - 2)) {
                            values[i] = getHigh();
                        }else if (i == (values.length - 1)) {
                            values[i] = getLow();
                        } else {
                            values[i] = ((MaBollIndicator) subIndicator).getMaValues()[i];
                        }
                    }
                    super.setRanges(values);
                }
            } else if (subType == 103) {


                subIndicator = new EnvelopeIndicator(entries, getXIndex());
                // A middle band of 0 means fewer than envPeriod candles lead up to this one, so
                // only high and low are kept.
                if(((EnvelopeIndicator) subIndicator).getMiddleBand() == 0) {
                    super.setRanges(new float[]{getHigh(), getLow()});
                } else {
                    super.setRanges(new float[]{((EnvelopeIndicator) subIndicator).getMiddleBand(),
                            ((EnvelopeIndicator) subIndicator).getUpperBand(),
                            ((EnvelopeIndicator) subIndicator).getLowerBand(), getHigh(), getLow()});
                }

            } else if (subType == 104) {
                subIndicator = new ParabolicSarIndicator(entries, getXIndex());
                if(((ParabolicSarIndicator) subIndicator).getTrailingStop() == 0) {
                    super.setRanges(new float[]{getHigh(), getLow()});
                } else {
                    // The trailing stop is cast to float before it joins the ranges.
                    super.setRanges(new float[]{(float) ((ParabolicSarIndicator) subIndicator).getTrailingStop(),
                            getHigh(), getLow()});
                }
            } else if (subType == 105) {
                subIndicator = new MovingAverageIndicator(entries, getXIndex());
                if(((MovingAverageIndicator) subIndicator).getAverage() == 0) {
                    super.setRanges(new float[]{getHigh(), getLow()});
                } else {
                    super.setRanges(new float[]{((MovingAverageIndicator) subIndicator).getAverage(),
                            getHigh(), getLow()});
                }
            }

        } else if (type == 201) {
            subIndicator = null;
            subIndicator = new CumulativeIndicator(entries, getXIndex());
            if (((CumulativeIndicator) subIndicator).getResult() == 0) {
                super.setRanges(new float[]{getClose()});
            } else {
                super.setRanges(new float[]{((CumulativeIndicator) subIndicator).getResult(), getClose()});
            }
        } else if (type == 204) {
            // The NoOpIndicator is stored, but none of its values are read here; the ranges are
            // close then open.
            subIndicator = null;
            subIndicator = new NoOpIndicator(entries, getXIndex());
            super.setRanges(new float[]{getClose(), getOpen()});
        }
    }

    /**
     * Clears and rebuilds the main indicator for mainType and writes its output into y values. The
     * oscillator branches fall back to one placeholder when the key value is 0: 50 for main types
     * 2 and 3, and 0 for 5, 6 and 7. A mainType with no branch leaves mainIndicator null and the
     * previous y values in place.
     */
    private void buildPrimary(List<CandleEntry> entries) {
        mainIndicator = null;
        if (mainType == 0) {
            // Volume is read through the list rather than from this object, so
            // entries.get(getXIndex()) must be this candle.
            CandleEntry candleEntry = entries.get(getXIndex());
            mainIndicator = new ThresholdIndicator(candleEntry.getVolume(), getXIndex());
            if (getXIndex() == 0) {
                super.setYValues(new float[]{candleEntry.getVolume(), 0});
            } else {
                super.setYValues(new float[]{candleEntry.getVolume()});
            }
        } else if (mainType == 1) {
            // From index 2 on, MacdIndicator casts the previous candle's main indicator to
            // MacdIndicator. If that candle has another kind, the exception is printed inside
            // compute and dif, dea and macd stay 0.
            mainIndicator = new MacdIndicator(entries, getXIndex());
            super.setYValues(new float[]{((MacdIndicator) mainIndicator).getDif(),
                    ((MacdIndicator) mainIndicator).getDea(), ((MacdIndicator) mainIndicator).getMacd()});
        } else if (mainType == 2) {
            // Past the first full window KdjIndicator starts from the previous candle's K and D,
            // so that candle must already carry mainType 2.
            mainIndicator = new KdjIndicator(entries, getXIndex());
            if (((KdjIndicator) mainIndicator).getKValue() == 0) {
                super.setYValues(new float[]{50f});
            } else {
                super.setYValues(new float[]{((KdjIndicator) mainIndicator).getKValue(),
                        ((KdjIndicator) mainIndicator).getDValue(), ((KdjIndicator) mainIndicator).getJValue()});
            }
        } else if (mainType == 3) {
            mainIndicator = new DirectionalMovementIndicator(entries, getXIndex());
            if (((DirectionalMovementIndicator) mainIndicator).getPlusDi() == 0) {
                super.setYValues(new float[]{50f});
            } else {
                super.setYValues(new float[]{((DirectionalMovementIndicator) mainIndicator).getPlusDi(),
                        ((DirectionalMovementIndicator) mainIndicator).getMinusDi(),
                        ((DirectionalMovementIndicator) mainIndicator).getMinusDi()});
            }
        } else if (mainType == 103) {
            // Uses the same five-value layout as sub type 103, but writes it into y values instead
            // of ranges.
            mainIndicator = new EnvelopeIndicator(entries, getXIndex());
            if (((EnvelopeIndicator) mainIndicator).getMiddleBand() == 0) {
                super.setYValues(new float[]{getHigh(), getLow()});
            } else {
                super.setYValues(new float[]{((EnvelopeIndicator) mainIndicator).getMiddleBand(),
                        ((EnvelopeIndicator) mainIndicator).getUpperBand(),
                        ((EnvelopeIndicator) mainIndicator).getLowerBand(), getHigh(), getLow()});
            }
        } else if (mainType == 4) {
            mainIndicator = new WilliamsRIndicator(entries, getXIndex());
            if (((WilliamsRIndicator) mainIndicator).getWilliamsR() == 0) {
                super.setYValues(new float[]{50f});
            } else {
                super.setYValues(new float[]{((WilliamsRIndicator) mainIndicator).getWilliamsR()});
            }
        } else if (mainType == 5) {
            mainIndicator = new VolumeRatioIndicator(entries, getXIndex());
            if (((VolumeRatioIndicator) mainIndicator).getUpVolumeRatio() == 0) {
                super.setYValues(new float[]{0f});
            } else {
                super.setYValues(new float[]{((VolumeRatioIndicator) mainIndicator).getUpVolumeRatio()});
            }
        } else if (mainType == 501) {
            // Builds the same volume indicator and y values as mainType 0.
            CandleEntry candleEntry = entries.get(getXIndex());
            mainIndicator = new ThresholdIndicator(candleEntry.getVolume(), getXIndex());
            if (getXIndex() == 0) {
                super.setYValues(new float[]{candleEntry.getVolume(), 0});
            } else {
                super.setYValues(new float[]{candleEntry.getVolume()});
            }
        } else if (mainType == 6) {
            mainIndicator = new CciIndicator(entries, getXIndex());
            if (((CciIndicator) mainIndicator).getCci() == 0) {
                super.setYValues(new float[]{0f});
            } else {
                super.setYValues(new float[]{((CciIndicator) mainIndicator).getCci()});
            }
        } else if (mainType == 7) {
            mainIndicator = new RateOfChangeIndicator(entries, getXIndex());
            if (((RateOfChangeIndicator) mainIndicator).getRocFirst() == 0) {
                super.setYValues(new float[]{0f});
            } else {
                super.setYValues(new float[]{((RateOfChangeIndicator) mainIndicator).getRocFirst(),
                        ((RateOfChangeIndicator) mainIndicator).getRocSecond(),
                        ((RateOfChangeIndicator) mainIndicator).getRocThird()});
            }
        }
    }
}

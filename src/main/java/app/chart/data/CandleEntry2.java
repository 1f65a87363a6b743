/*
 * Represents one candle with high, low, open, close and volume, plus the point arrays that
 * CandleDataSet.computeRange scans. The constructor fills those arrays from the raw prices;
 * updateIndicator, reached through setMode, then builds an Indicator for this candle's index from
 * the whole candle list and rewrites the data points so indicator values come first and the
 * candle's own values last. type picks the family of layouts and, for type 202, mode picks the
 * indicator.
 */
package app.chart.data;

import java.util.List;

public class CandleEntry2 extends ChartEntry {
    public int option;
    public float volume, high, low, open, close;
    /**
     * type is fixed at construction; updateIndicator reads mode only when type is 202.
     */
    public int type, mode;
    /**
     * Built once in initialize from this candle's volume and index.
     */
    public Indicator volumeIndicator;
    public Indicator indicator;

    public CandleEntry2(int xIndex, float high, float low, float open, float close, float volume, int type) {

        // The base value is the midpoint of high and low, so high 12 and low 8 give 10; getValue
        // returns it unchanged.
        super((high + low) / 2f, xIndex,null);

        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
        this.volume = volume;
        option = 0;
        this.type = type;
        // Runs after the price fields are assigned, since it reads volume, high and low.
        initialize();

    }

    /**
     * Being final, it cannot be overridden, so this constructor call never reaches a subclass
     * method before that subclass's fields are set. Every entry gets volume as its first extra
     * point, with a 0 added for index 0, and high and low as data points.
     */
    public final void initialize() {
        volumeIndicator = new ConstantIndicator(volume, getXIndex());
        if (getXIndex() == 0) {
            super.setExtraPoints(new float[]{volume, 0f});
        }else{
            super.setExtraPoints(new float[]{volume});
        }
        super.setDataPoints(new float[]{getHigh(), getLow()});
    }

    /**
     * Each indicator receives the full candle list and this entry's index, which its period field
     * carries. When the indicator's main value is 0, as BollingerBands and MultiMovingAverage
     * leave it for too early an index, the data points fall back to high and low; otherwise high
     * and low fill the last two slots. A type other than 202, 201 or 204, or a type-202 mode
     * outside 100 to 105, leaves the data points as they were.
     */
    public final void updateIndicator(List<CandleEntry2> candles) {
        if (type == 202) {
            indicator = null;

            if (mode == 100) {
                indicator = new MultiPeriodAverage(candles, getXIndex());
                if (((MultiPeriodAverage) indicator).getAverages() == null) {
                    super.setDataPoints(new float[]{getHigh(), getLow()});
                } else {
                    // The length is the number of averages plus 2, so three averages give {a0, a1,
                    // a2, high, low}.
                    float[] value = new float[((MultiPeriodAverage) indicator).getAverages().length + 2];
                    for (int j = 0; j < value.length; j++) {
                        if (j == value.length - 2) {
                            value[j] = getHigh();
                        } else if (j == value.length - 1) {
                            value[j] = getLow();
                        } else {
                            value[j] = ((MultiPeriodAverage) indicator).getAverages()[j];
                        }
                    }
                    super.setDataPoints(value);
                }
            }else if (mode == 101){
                indicator = new BollingerBands(candles, getXIndex());
                if (((BollingerBands) indicator).getMiddleBand() == 0) {
                    super.setDataPoints(new float[]{getHigh(), getLow()});
                } else {
                    // Fixed layout {middle, upper, lower, high, low}; the first branch matches at
                    // j == 0.
                    float[] value = new float[5];
                    for (int j = 0; j < value.length; j++) {
                        if (j == value.length - 5) {
                            value[j] = ((BollingerBands) indicator).getMiddleBand();
                        } else if (j == value.length - 4) {
                            value[j] = ((BollingerBands) indicator).getUpperBand();
                        } else if (j == value.length - 3) {
                            value[j] = ((BollingerBands) indicator).getLowerBand();
                        } else if (j == value.length - 2) {
                            value[j] = getHigh();
                        } else if (j == value.length - 1) {
                            value[j] = getLow();
                        }
                    }
                    super.setDataPoints(value);
                }
            }else if (mode == 102){
                indicator = new BollingerBands2(candles, getXIndex());
                if (((BollingerBands2) indicator).getMiddleBand() == 0) {
                    super.setDataPoints(new float[]{getHigh(), getLow()});
                } else {
                    // Period averages come first, then middle, upper and lower bands, then high
                    // and low: with two averages the array has 7 slots, averages at 0 and 1,
                    // middle at 2 and low at 6.
                    float[] value = new float[((BollingerBands2) indicator).getPeriodAverages().length + 5];
                    for (int j = 0; j < value.length; j++) {
                        if (j == value.length - 5) {
                            value[j] = ((BollingerBands2) indicator).getMiddleBand();
                        } else if (j == value.length - 4) {
                            value[j] = ((BollingerBands2) indicator).getUpperBand();
                        } else if (j == value.length - 3) {
                            value[j] = ((BollingerBands2) indicator).getLowerBand();
                        } else if (j == value.length - 2) {
                            value[j] = getHigh();
                        } else if (j == value.length - 1) {
                            value[j] = getLow();
                        } else {
                            value[j] = ((BollingerBands2) indicator).getPeriodAverages()[j];

                        }
                    }
                    super.setDataPoints(value);

                }
            }else if (mode == 103){
                indicator = new EnvelopeIndicator(candles, getXIndex());
                if (((EnvelopeIndicator) indicator).getMiddleBand() == 0) {
                    super.setDataPoints(new float[]{getHigh(), getLow()});
                } else {
                    // Same five-slot layout as the mode 101 bands.
                    float[] value = new float[5];
                    for (int j = 0; j < value.length; j++) {
                        if (j == value.length - 5) {
                            value[j] = ((EnvelopeIndicator) indicator).getMiddleBand();
                        } else if (j == value.length - 4) {
                            value[j] = ((EnvelopeIndicator) indicator).getUpperBand();
                        } else if (j == value.length - 3) {
                            value[j] = ((EnvelopeIndicator) indicator).getLowerBand();
                        } else if (j == value.length - 2) {
                            value[j] = getHigh();
                        } else if (j == value.length - 1) {
                            value[j] = getLow();
                        }
                    }
                    super.setDataPoints(value);
                }
            }else if (mode == 104){
                indicator = new ParabolicSarIndicator(candles, getXIndex());
                if (((ParabolicSarIndicator) indicator).getSar() == 0) {
                    super.setDataPoints(new float[]{getHigh(), getLow()});
                } else {
                    // Layout {sar, high, low}; getSar's result is narrowed to float.
                    float[] value = new float[3];
                    for (int j = 0; j < value.length; j++) {
                        if (j == value.length - 3) {
                            value[j] = (float) ((ParabolicSarIndicator) indicator).getSar();
                        } else if (j == value.length - 2) {
                            value[j] = getHigh();
                        } else if (j == value.length - 1) {
                            value[j] = getLow();
                        }
                    }
                    super.setDataPoints(value);


                }
            }else if (mode == 105){
                indicator = new MultiMovingAverage(candles, getXIndex());
                if (((MultiMovingAverage) indicator).getAverageOfAverages() == 0) {
                    super.setDataPoints(new float[]{getHigh(), getLow()});
                } else {
                    // Three slots: averageOfAverages, then high and low.
                    float[] value = new float[3];
                    for (int j = 0; j < value.length; j++) {
                        if (j == value.length - 3) {
                            value[j] = (float) ((MultiMovingAverage) indicator).getAverageOfAverages();
                        } else if (j == value.length - 2) {
                            value[j] = getHigh();
                        } else if (j == value.length - 1) {
                            value[j] = getLow();
                        }
                    }
                    super.setDataPoints(value);
                }
            }


        } else if (type == 201) {
            indicator = null;
            indicator = new CumulativeIndicator(candles, getXIndex());
            // Type 201 keeps only the close when the cumulative value is 0, and otherwise the
            // value followed by the close.
            if (((CumulativeIndicator) indicator).getValue() == 0) {
                super.setDataPoints(new float[]{getClose()});
            } else {
                super.setDataPoints(new float[]{((CumulativeIndicator) indicator).getValue(), getClose()});
            }

        }else if (type == 204) {
            indicator = null;
            indicator = new PassThroughIndicator(candles, getXIndex());
            // Type 204 stores close then open; none of the indicator's values are copied in.
            super.setDataPoints(new float[]{getClose(), getOpen()});
        }
    }

    /**
     * mode must be stored before updateIndicator runs because that method reads it; for types 202,
     * 201 and 204 the indicator is rebuilt from the list passed here.
     */
    public void setMode(int mode, List<CandleEntry2> candles) {
        this.mode = mode;
        updateIndicator(candles);
    }

    @Override
    public float getValue() {
        return super.getValue();
    }

    /**
     * Returns the volume.
     */
    public float getVolume() {
        return volume;
    }

    /**
     * Returns the open value.
     */
    public float getOpen() {
        return open;
    }

    /**
     * Returns the close value.
     */
    public float getClose() {
        return close;
    }

    /**
     * Returns the upper shadows highest value.
     */
    public float getHigh() {
        return high;
    }

    /**
     * Returns the lower shadows lowest value.
     */
    public float getLow() {
        return low;
    }

    public int getOption() {
        return option;
    }

    public Indicator getIndicator() {
        return indicator;
    }

    @Override
    public String toString() {
        // Leaves out high, low and the point arrays.
        return "Entry, mOpen: " + open + " mVolume: " + volume + " mClose: " + close;
    }
}

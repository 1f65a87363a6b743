/*
 * Computes the running average line of an intraday chart, with one entry per candle. With isMatch
 * set, it uses either the cumulative mean of each candle's open-high-low-close average or a
 * volume-weighted price built from running totals. Otherwise it uses the cumulative mean of
 * closes. Every mode reads totals from the previous candle's main entry, so entries must be
 * calculated in index order. The result is passed through DecimalStrings with digit, and the
 * unformatted value is kept in fakeMA5.
 */
package com.alnobex.corechart.data;

import utils.DecimalStrings;

import java.util.List;

import com.android.sdk.util.Logger;

/**
 * 分时图的数据
 */

public class TimeEntry extends CandleExtraEntry {
    private float MA5;//用于绘图
    private int cacuMA5type;//均价算法：0--开高低收均值，1、2--成交量加权均价
    private float totalCOHL;
    private int digit;
    public boolean isMatch;//是否使用分笔

    /**
     * 显示的MA5
     */
    private float fakeMA5;
    private boolean virtualPoint = false;
    /**
     * Running sums for types 1 and 2. A candle with a zero price or volume adds nothing.
     */
    private double totalPrice;


    private double totalVolume;
    private boolean isNeedDraw;
    public int index = -1;//对应在大图中的选中点


    public float getFakeMA5() {
        return fakeMA5;
    }

    public float getMA5() {
        return MA5;
    }

    public void setFakeMA5(float fakeMA5) {
        this.fakeMA5 = fakeMA5;
    }

    public void setMA5(float MA5) {
        this.MA5 = MA5;
    }

    /**
     * Leaves cacuMA5type at 0 and digit at -1. Because isMatch is false, CulcValue takes the
     * close-average path.
     */
    public TimeEntry(List<CandleEntry> xVals, int x) {

        super(xVals, x);
        isMatch = false;
        totalPrice = 0;
        totalVolume = 0;
        isNeedDraw = true;
        digit = -1;
        totalCOHL = 0;
    }

    @Override
    public void CulcValue(List<CandleEntry> xVals) {

        CandleEntry currentCandle = xVals.get(getxIndex());
        virtualPoint = currentCandle.virtualPoint;
        if (isMatch) {
            int currentIndex = getxIndex();
            // A type other than 0, 1 or 2 matches no case and leaves MA5 as it was.
            switch (cacuMA5type) {
                case 0:
                    // At index 0 a virtual candle leaves the total and MA5 at zero. Later indices
                    // add every candle and divide by index+1, so averages of 10 and 12 give a
                    // total of 22 and MA5 11.
                    if (currentIndex == 0) {
                        float cohl = (currentCandle.getClose() + currentCandle.getOpen() + currentCandle.getHigh() + currentCandle
                                .getLow()) / 4f;
                        if (!virtualPoint) {
                            MA5 = totalCOHL = cohl;
                        }
                    } else {

                        TimeEntry lastEntry = (TimeEntry) xVals.get(getxIndex() - 1).getMainEntry();
                        float cohl = (currentCandle.getClose() + currentCandle.getOpen() + currentCandle.getHigh() + currentCandle
                                .getLow()) / 4f;
                        totalCOHL = lastEntry.totalCOHL + cohl;

                        MA5 = (totalCOHL / (currentIndex + 1));
                    }
                    break;
                case 1:
                case 2://vwap
                    if (currentIndex == 0) {
                        if (currentCandle.getAllPrice() != 0 && currentCandle.getmVolume() != 0) {
                            totalPrice = currentCandle.getAllPrice();
                            totalVolume = currentCandle.getmVolume();
                        }
                    } else {
                        TimeEntry lastEntry = (TimeEntry) xVals.get(getxIndex() - 1).getMainEntry();
                        if (currentCandle.getAllPrice() != 0 && currentCandle.getmVolume() != 0) {
                            totalPrice = lastEntry.totalPrice + currentCandle.getAllPrice();
                            totalVolume = lastEntry.totalVolume + currentCandle.getmVolume();
                        } else {
                            totalPrice = lastEntry.totalPrice;
                            totalVolume = lastEntry.totalVolume;
                            MA5 = lastEntry.MA5;
                        }
                    }

                    // Virtual candles draw at zero. Otherwise the line is total price over total
                    // volume over the candle's one-hand weight, so 10000 / 500 / 1 = 20. Without
                    // positive totals, MA5 keeps its earlier value.
                    if (virtualPoint) {
                        MA5 = 0;
                    } else {
                        if (totalVolume > 0 && totalPrice > 0) {
                            MA5 = (float) (totalPrice / totalVolume / currentCandle.getOneHandWeight());
                        }
                    }
                    break;
            }
        } else {
            isNeedDraw = false;
            oldMA5(xVals);
        }
        fakeMA5 = MA5;//保存原值
        MA5 = DecimalStrings.toFloat(DecimalStrings.format(MA5, digit, false));

    }

    /**
     * Sets the mode, digit and index without the list-based base constructor, then calculates at
     * once. An exception is printed and swallowed, which leaves the values reached so far.
     */
    public TimeEntry(List<CandleEntry> xVals, int x, boolean isMatch, int digit, int type) {
        super();
        totalPrice = 0;
        totalVolume = 0;
        oldTotalPrice = 0;
        isNeedDraw = true;
        totalCOHL = 0;

        this.isMatch = isMatch;
        this.digit = digit;
        this.cacuMA5type = type;
        setxIndex(x);
        try {
            CulcValue(xVals);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isNeedDraw() {
        return isNeedDraw;
    }

    private double oldTotalPrice;

    /**
     * Cumulative mean of closes. The running total comes from DecimalStrings.add on the string
     * forms of the previous total and this close. Closes of 10, 11 and 12 give totals of 10, 21
     * and 33, so MA5 is 11 at index 2.
     */
    private void oldMA5(List<CandleEntry> xVals) {
        if (getxIndex() == 0) {
            CandleEntry curr = xVals.get(getxIndex());
            MA5 = curr.getClose();
            oldTotalPrice = curr.getClose();
        } else {
            TimeEntry lastEntry = (TimeEntry) xVals.get(getxIndex() - 1).getMainEntry();

            oldTotalPrice = DecimalStrings.toDouble(DecimalStrings.add("" + lastEntry.getOldTotalPrice(), "" + xVals.get(getxIndex()).getClose()));
            MA5 = (float) (oldTotalPrice / (getxIndex() + 1));
        }
        Logger.printWithTag("TestMA5", getxIndex() + "----->" + MA5 + "---" + oldTotalPrice + " ---" + xVals.get(getxIndex())
                .getClose());
    }

    public double getOldTotalPrice() {
        return oldTotalPrice;
    }


    public double getTotalVolume() {
        return totalVolume;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }
}

/*
 * Computes an intraday average price line, MA5, for one candle, plus fakeMA5, which falls back to
 * the close while MA5 is 0. When isMatch is set, it accumulates either the OHLC mean or turnover
 * and volume since the day's first candle. Otherwise oldMA5 averages the closes since the day's
 * start. Running totals are read from the previous candle's main entry, so entries must be built
 * in index order and each stored as its candle's main entry. The result is rounded to digit places
 * through DecimalStrings.
 */
package com.alnobex.corechart.data;

import utils.DecimalStrings;

import java.util.List;

import com.android.sdk.util.Logger;

public class FiveDayEntry extends CandleExtraEntry {
    private float MA5;
    private float fakeMA5;
    private boolean isNeedDraw = true;     //分时是否需要画上时间轴坐标
    private int cacuMA5type;        //计算MA5用的方法
    private int digit = -1;              //数值精度
    public boolean isMatch;         //是否分时匹配

    public int lastDayStartIndex;   //最后一天过来的index
    public int index = -1;          //当前index

    private double oldTotalPrice; //老的总价
    private double totalPrice = 0;  //总价，用于计算
    private double totalVolume = 0; //总量，用于计算
    private float totalCOHL = 0;    //总开盘、收盘、最高、最低价格

    /**
     * Calls the no-argument superclass constructor, which computes nothing, so the mode fields are
     * set before CulcValue reads them.
     */
    public FiveDayEntry(List<CandleEntry> xValslist, int xIndex, boolean isMatch, int digit, int cacuMA5type) {
        this.isMatch = isMatch;
        this.digit = digit;
        this.cacuMA5type = cacuMA5type;
        setxIndex(xIndex);
        try {
            CulcValue(xValslist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FiveDayEntry(List<CandleEntry> xValslist, int xIndex) {
        // Here CulcValue runs inside the superclass constructor while isMatch and digit still hold
        // Java defaults, so the unmatched path runs and rounding gets digit 0. The field
        // initializers then set digit to -1 and the totals to 0.
        super(xValslist, xIndex);
        isMatch = false;
    }

    private void oldMA5(List<CandleEntry> xValslist){
        if(getxIndex() == 0){
            CandleEntry candleEntry = xValslist.get(getxIndex());
            MA5 = candleEntry.getClose();
            oldTotalPrice = candleEntry.getClose();
        }else{
            CandleEntry lastcandleEntry = xValslist.get(getxIndex() - 1);   //上一个candle数据
            CandleEntry candleEntry= xValslist.get(getxIndex());            //当前candle数据
            if(lastcandleEntry.getDayStartIndex() != candleEntry.getDayStartIndex()){ //是新的一天
                MA5 = candleEntry.getClose();
                oldTotalPrice = candleEntry.getClose();
            }else{ //数据刷新
                // Adds this close to the previous entry's running total through DecimalStrings
                // string arithmetic. E.g. with day start 10 and closes 10, 11 and 12 at indexes 10
                // to 12, the total is 33 over 3 candles, so MA5 is 11.
                oldTotalPrice = DecimalStrings.toDouble(DecimalStrings.add("" + ((FiveDayEntry)lastcandleEntry.getMainEntry()).getOldTotalPrice(), "" + xValslist.get(getxIndex()).getClose()));
                MA5 = (float) (oldTotalPrice / (getxIndex() + 1 - candleEntry.getDayStartIndex()));
            }
        }
        Logger.debug("TestMA5",getxIndex() + "----->" + MA5 + "---" + oldTotalPrice + " ---" + xValslist.get(getxIndex()).getClose());
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {
        CandleEntry candleEntry = xValslist.get(getxIndex());
        if(isMatch){ //分时匹配的情况下
            int cacuIndex = getxIndex() -  candleEntry.getDayStartIndex(); //真实值 有跳变
            if(cacuMA5type == 0){ // 使用开盘价 收盘价 最高价 最低价来进行计算
                if(cacuIndex == 0 ){
                    // First candle of the day: e.g. close 11, open 10, high 12 and low 9 give
                    // 10.5.
                    totalCOHL = (candleEntry.getClose() + candleEntry.getOpen() + candleEntry.getHigh() + candleEntry.getLow()) / 4;
                    MA5 = totalCOHL;
                }else{
                    FiveDayEntry fiveDayEntry = (FiveDayEntry)xValslist.get(getxIndex() - 1).getMainEntry();
                    float temp = (candleEntry.getClose() + candleEntry.getOpen() + candleEntry.getHigh() + candleEntry.getLow()) / 4;
                    totalCOHL = fiveDayEntry.totalCOHL + temp;
                    // Mean of the per-candle OHLC averages since the day's start, cacuIndex + 1
                    // candles in all.
                    MA5 = totalCOHL / (cacuIndex+1);
                }
            }else{ //使用总价 量进行计算
                if(cacuIndex == 0){
                    // When either value is zero, the totals stay 0 and MA5 is not set here, so it
                    // stays 0 and fakeMA5 later takes the close.
                    if(candleEntry.getAllPrice() == 0 || candleEntry.getmVolume() == 0){ //价格或成交量 两个中的一个为0 ，则不进行计算
                    } else {
                        totalPrice = candleEntry.getAllPrice();
                        totalVolume = candleEntry.getmVolume();
                    }
                }else{
                    FiveDayEntry fiveDayEntry = (FiveDayEntry)xValslist.get(getxIndex() - 1).getMainEntry();
                    if(candleEntry.getAllPrice() == 0 || candleEntry.getmVolume() == 0){  //价格或成交量 两个中的一个为0 ，则不进行计算
                        totalPrice = fiveDayEntry.totalPrice;
                        totalVolume = fiveDayEntry.totalVolume;
                        MA5 = fiveDayEntry.MA5;
                    }else{
                        totalPrice = fiveDayEntry.totalPrice + candleEntry.getAllPrice();
                        totalVolume = fiveDayEntry.totalVolume + candleEntry.getmVolume();
                    }
                }
                if(totalVolume > 0 && totalPrice > 0){
                    // Volume-weighted price per unit: e.g. total price 2000, volume 10 and
                    // one-hand weight 100 give 2.
                    MA5 = (float)(totalPrice / totalVolume / candleEntry.getOneHandWeight());
                }
            }
        }else{ //分时不匹配的情况下
            oldMA5(xValslist);
        }
        // Both paths are rounded here, through DecimalStrings with digit places.
        MA5 = DecimalStrings.toFloat(DecimalStrings.round(MA5, digit, false));
        if(MA5 == 0){
            fakeMA5 = candleEntry.getClose();
        }else{
            fakeMA5 = MA5;
        }
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    public boolean isNeedDraw() {
        return isNeedDraw;
    }

    public double getOldTotalPrice() {
        return oldTotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    public float getMA5() {
        return MA5;
    }

    public void setMA5(float MA5) {
        this.MA5 = MA5;
    }

    public float getFakeMA5() {
        return fakeMA5;
    }

    public void setFakeMA5(float fakeMA5) {
        this.fakeMA5 = fakeMA5;
    }

    public int getCacuMA5type() {
        return cacuMA5type;
    }

    public void setCacuMA5type(int cacuMA5type) {
        this.cacuMA5type = cacuMA5type;
    }


}

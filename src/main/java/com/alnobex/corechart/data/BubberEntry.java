/*
 * Chart entry for one bubble, holding price and margin as strings plus volume, time, a price type
 * code and a position volume difference string.
 */
package com.alnobex.corechart.data;

import com.alnobex.corechart.indicator.Entry;

public class BubberEntry extends Entry {

    public int vol;
    public long time;
    public String price;
    public int priceType;
    public String margin;

    public String positionVolDifference;//持仓多空量差

    public BubberEntry(int x,String price,int vol,String margin,long time,int priceType,String positionVolDifference){
        // The volume becomes the entry's plotted value and x becomes its index.
        super(vol,x);
        this.price = price;
        this.vol = vol;
        this.margin = margin;
        this.time = time;
        this.priceType = priceType;
        this.positionVolDifference = positionVolDifference;
    }

    public String getMargin() {
        return margin;
    }

    public long getTime() {
        return time;
    }

    public int getVol() {
        return vol;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }
}

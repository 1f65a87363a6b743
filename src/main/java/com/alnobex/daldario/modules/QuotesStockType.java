/*
 * Integer codes for quote stock categories; the six values 0 to 5 are each used once.
 */
package com.alnobex.daldario.modules;

public class QuotesStockType {
    public static final int CH = 0;
    public static final int SH = 1;
    public static final int STOCK_INDEX = 5;
    public static final int STOCK_PLATE = 4;
    public static final int STOCK_SINGLE = 3;
    public static final int ZD = 2;
}

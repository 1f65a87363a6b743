/*
 * Entry for the ETF share report brick chart; it records only its candle index and computes
 * nothing.
 */
package com.alnobex.corechart.data;

import java.util.List;

/**
 * ETF份额报告砖块图
 */
public class ETFReportEntry extends CandleExtraEntry {
    
    public ETFReportEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {

    }
}

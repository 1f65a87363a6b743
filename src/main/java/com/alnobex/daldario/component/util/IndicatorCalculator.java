/*
 * Computes chart indicators for a candlestick chart in posted tasks and hands the results back
 * through a callback. Each run method builds a Runnable that turns candle data into the list of
 * string maps IndicatorEngine reads. That data is either a passed CandleBean list or the
 * CandleEntry list already held by the chart. The task then calls buildIndicator for formula
 * indicators, or CandleEntry.calculateIndex for candle-based ones, adds display settings such as
 * names, guide lines and y-axis style, and wraps everything in a ResultData. The per-call callback
 * gets the result when present, else the shared callBack field. applyOutVars and applyLeftType
 * write computed data back onto chart entries, and setChart must come before any path that reads
 * the chart.
 */
package com.alnobex.daldario.component.util;

import com.alnobex.corechart.utils.ChartConstants;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.data.KIndicatorData;
import com.alnobex.corechart.data.KIndicatorDrawData;
import com.alnobex.corechart.data.KIndicatorItemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import formula.CandleConverter;
import formula.IndicatorEngine;
import formula.IndicatorNames;

import org.veltarel.chart_business_core.model.CandleBean;
import org.veltarel.chart_business_core.model.ResultData;

import chartdata.AxisLevel;
import chartdata.CandleChartData;
import chartdata.IndicatorTypes;

import worker.TaskQueues;

/**
 * Shares one IndicatorEngine, one chart reference and one fallback callback across all tasks
 * posted by the same instance, so these fields are read when a task runs, not when it is posted.
 */
public class IndicatorCalculator {


    /**
     * Receives the finished ResultData; it is invoked from inside the posted Runnable, after all
     * indicators for that request have been built.
     */
    public interface CallBack {
        void onResult(ResultData result);
    }

    /**
     * Final and shared by every run method of this instance; release() passes on to this engine,
     * so runs posted after release still call into it.
     */
    public final IndicatorEngine indicatorEngine = new IndicatorEngine();

    /**
     * Read by the candle-indicator branches, both time-chart runs and applyLeftType. The time runs
     * check it for null and return quietly, while the other readers hit an exception that is
     * caught.
     */
    public CandleStickChart chart;
    /**
     * Fallback used only when a run is given a null callback; when both are null every run returns
     * before converting any data.
     */
    public CallBack callBack;

    //计算指标
    public KIndicatorData buildIndicator(int indicatorId, ArrayList<HashMap<String, String>> marketDatas) {
        // Maps an indicator id to an engine call and returns its KIndicatorData, or null for any
        // id not listed in the switch, in which case no name is set.
        KIndicatorData indicatorData = null;
        // Ids 3, 4, 5, 6 and 7 use dedicated engine methods; every other listed id sends a named
        // formula script whose period parameters come from ChartConstants through String.format.
        switch (indicatorId) {
            case 4:
                // Id 4 is computed by calculateWr, and runDeputyIndicator later gives it guide
                // lines at negative levels.
                indicatorData = indicatorEngine.calculateWr(marketDatas);
                break;
            case 2:
                // %s placeholders are filled in order from ChartConstants; any change to the
                // script must keep the count and order matching the arguments.
                indicatorData = indicatorEngine.calculateFormula("KDJ", String.format("N:=%s;M1:=%s;M2:=%s;RSV:=(CLOSE-LLV(LOW,N))/(HHV(HIGH,N)-LLV(LOW,N))*100;\nK:SMA(RSV,M1,1),COLORRGB(245,169,17);\nD:SMA(K,M2,1),COLORRGB(195,117,229);\nJ:3*K-2*D,COLORRGB(50,187,214);\n",
                        ChartConstants.kdjN,
                        ChartConstants.kdjM1,
                        ChartConstants.kdjM2), marketDatas);
                break;
            case 6:
                indicatorData = indicatorEngine.calculateCci(marketDatas);
                break;
            case 7:
                indicatorData = indicatorEngine.calculateBoll(marketDatas);
                break;
            case 3:
                indicatorData = indicatorEngine.calculateRsi(marketDatas);
                break;
            case 5:
                indicatorData = indicatorEngine.calculateBias(marketDatas);
                break;
            case 9:
                // DMA: DDD is the gap between a short and a long moving average of close, and AMA
                // smooths DDD over M bars; three placeholders take dmaShort, dmaLong and dmaM in
                // that order.
                indicatorData = indicatorEngine.calculateFormula("DMA", String.format("S:=%s;LONG:=%s;M:=%s;DDD:MA(C,S)-MA(C,LONG),COLORRGB(141,150,162);AMA:MA(DDD,M),COLORRGB(245,169,17);",
                        ChartConstants.dmaShort,
                        ChartConstants.dmaLong,
                        ChartConstants.dmaM
                ), marketDatas);
                break;
            case 10:
                // TRIX: TR is a triple EMA of close over N, and TRIX is its percent change from
                // the previous bar, smoothed into TRMA over M.
                indicatorData = indicatorEngine.calculateFormula("TRIX", String.format("N:=%s;M:=%s;TR:=EMA(EMA(EMA(CLOSE,N),N),N);TRIX:(TR-REF(TR,1))/REF(TR,1)*100,COLORRGB(141,150,162);TRMA:MA(TRIX,M),COLORRGB(245,169,17);",
                        ChartConstants.trixN,
                        ChartConstants.trixM
                ), marketDatas);
                break;
            case 11:
                // PSY is the share of the last N bars whose close rose against the prior bar, as a
                // percentage; for example 6 up-closes in N = 12 gives 6/12*100 = 50.
                indicatorData = indicatorEngine.calculateFormula("PSY", String.format("N:=%s;M:=%s;PSY:COUNT(CLOSE>REF(CLOSE,1),N)/N*100,COLORRGB(141,150,162);PSYMA:MA(PSY,M),COLORRGB(245,169,17);",
                        ChartConstants.psyN,
                        ChartConstants.psyM
                ), marketDatas);
                break;
            case 12:
                indicatorData = indicatorEngine.calculateFormula("MTM", String.format("N:=%s;M:=%s;MTM:CLOSE-REF(CLOSE,N),COLORRGB(141,150,162);MTMMA:MA(MTM,M),COLORRGB(245,169,17);",
                        ChartConstants.mtmN,
                        ChartConstants.mtmM
                ), marketDatas);
                break;
            case 13:
                // OBV has no parameters, so the script is passed as a plain literal without
                // String.format; volume is added, subtracted or skipped according to the close
                // direction.
                indicatorData = indicatorEngine.calculateFormula("OBV", "OBV:SUM(IF(CLOSE>REF(CLOSE,1),VOL,IF(CLOSE<REF(CLOSE,1),0-VOL,0)),0),LINETHICK1,COLORRGB(192,117,229);", marketDatas);
                break;
            case 14:
                // DMI builds true range TR and directional sums DMP and DMM over N bars; PDI and
                // MDI scale them to percent of TR, and ADX and ADXR smooth their spread over M.
                indicatorData = indicatorEngine.calculateFormula("DMI", String.format("N:=%s;M:=%s;TR:= SUM(MAX(MAX(HIGH-LOW,ABS(HIGH-REF(CLOSE,1))),ABS(LOW-REF(CLOSE,1))),N);\nHD:= HIGH-REF(HIGH,1);\nLD:= REF(LOW,1)-LOW;\nDMP:= SUM(IF(HD>0 && HD>LD,HD,0),N);\nDMM:= SUM(IF(LD>0 && LD>HD,LD,0),N);\nPDI:DMP*100/TR,LINETHICK1,COLORRGB(230,105,16);\nMDI:DMM*100/TR,LINETHICK1,COLORRGB(245,169,17);\nADX:MA(ABS(MDI-PDI)/(MDI+PDI)*100,M),LINETHICK1,COLORRGB(101,148,244);\nADXR:(ADX+REF(ADX,M))/2,LINETHICK1,COLORRGB(63,180,92);",
                        ChartConstants.dmiN,
                        ChartConstants.dmiM
                ), marketDatas);
                break;
            case 15:
                // ATR: TR takes the largest of the high-low range and the two gaps to the prior
                // close, and ATR averages it over N bars.
                indicatorData = indicatorEngine.calculateFormula("ATR", String.format("N:=%s;TR:MAX(MAX((HIGH-LOW),ABS(REF(CLOSE,1)-HIGH)),ABS(REF(CLOSE,1)-LOW)),LINETHICK1,COLORRGB(245,169,17);\nATR:MA(TR,N),LINETHICK1,COLORRGB(246,94,145);",
                        ChartConstants.atrN
                ), marketDatas);
                break;
            case 16:
                // ADTM divides the net difference of the upward and downward open-based sums by
                // the larger sum, giving 0 when they are equal; runDeputyIndicator adds guide
                // lines at -0.5 and 0.5 for it.
                indicatorData = indicatorEngine.calculateFormula("ADTM", String.format("N:=%s;M:=%s;DTM:=IF(OPEN<=REF(OPEN,1),0,MAX((HIGH-OPEN),(OPEN-REF(OPEN,1))));\nDBM:=IF(OPEN>=REF(OPEN,1),0,MAX((OPEN-LOW),(REF(OPEN,1)-OPEN)));\nSTM:=SUM(DTM,N);\nSBM:=SUM(DBM,N);\nADTM:IF(STM>SBM,(STM-SBM)/STM,IF(STM=SBM,0,(STM-SBM)/SBM)),LINETHICK1,COLORRGB(141,150,162);\nADTMMA:MA(ADTM,M),LINETHICK1,COLORRGB(245,169,17);",
                        ChartConstants.adtmN,
                        ChartConstants.adtmM
                ), marketDatas);
                break;
            case 17:
                // CR takes five placeholders, N then M1 to M4. Each CRMA line is shifted back by
                // M/2.5+1 bars, so M1 = 10 shifts it by 5 bars.
                indicatorData = indicatorEngine.calculateFormula("CR", String.format("N:=%s;M1:=%s;M2:=%s;M3:=%s;M4:=%s;MID:= (HIGH+LOW+CLOSE)/3;\nCR:SUM(MAX(0,HIGH-REF(MID,1)),N)/SUM(MAX(0,REF(MID,1)-LOW),N)*100,LINETHICK1,COLORRGB(141,150,162);\nCRMA1:REF(MA(CR,M1),M1/2.5+1),LINETHICK1,COLORRGB(230,105,16);\nCRMA2:REF(MA(CR,M2),M2/2.5+1),LINETHICK1,COLORRGB(245,169,17);\nCRMA3:REF(MA(CR,M3),M3/2.5+1),LINETHICK1,COLORRGB(192,117,229);\nCRMA4:REF(MA(CR,M4),M4/2.5+1),LINETHICK1,COLORRGB(101,148,244);",
                        ChartConstants.crN,
                        ChartConstants.crM1,
                        ChartConstants.crM2,
                        ChartConstants.crM3,
                        ChartConstants.crM4
                ), marketDatas);
                break;
            case 18:
                // DKX: B is a weighted sum of A over recent bars divided by 210, the total of the
                // weights 20 down to 1, and D averages B over M.
                indicatorData = indicatorEngine.calculateFormula("DKX", String.format("M:=%s;A:=(3*C+L+O+H)/6;\nB:(20*A+19*REF(A,1)+18*REF(A,2)+17*REF(A,3)+16*REF(A,4)+15*REF(A,5)+14*REF(A,6)+13*REF(A,7)+12*REF(A,8)+11*REF(A,9)+10*REF(A,10)+9*REF(A,11)+8*REF(A,12)+7*REF(A,13)+6*REF(A,14)+5*REF(A,15)+4*REF(A,16)+3*REF(A,17)+2*REF(A,18)+REF(A,20))/210,LINETHICK1,COLORRGB(101,148,244);\nD:MA(B,M),LINETHICK1,COLORRGB(63,180,92);",
                        ChartConstants.dkxM
                ), marketDatas);
                break;
            case 19:
                // ARBR: AR compares high-open to open-low sums and BR compares the reaches above
                // and below the prior close, both over N bars and as percentages.
                indicatorData = indicatorEngine.calculateFormula("ARBR", String.format("N:=%s;AR:SUM(HIGH-OPEN,N)/SUM(OPEN-LOW,N)*100,LINETHICK1,COLORRGB(245,169,17);\nBR:SUM(MAX(0,HIGH-REF(CLOSE,1)),N)/SUM(MAX(0,REF(CLOSE,1)-LOW),N)*100,LINETHICK1,COLORRGB(63,180,92);",
                        ChartConstants.arbrN
                ), marketDatas);
                break;
            case 20:
                // BBIBOLL centres on the mean of four close averages (3, 6, 12, 24 bars) with
                // bands at M standard deviations over N bars.
                indicatorData = indicatorEngine.calculateFormula("BBIBOLL", String.format("N:=%s;M:=%s;BBIBOLL:(MA(C,3)+MA(C,6)+MA(C,12)+MA(C,24))/4,LINETHICK1,COLORRGB(243,100,72);\nUPR:BBIBOLL+M*STD(BBIBOLL,N),LINETHICK1,COLORRGB(245,169,17);\nDWN:BBIBOLL-M*STD(BBIBOLL,N),LINETHICK1,COLORRGB(63,180,92);",
                        ChartConstants.bbibollN,
                        ChartConstants.bbibollM
                ), marketDatas);
                break;
            case 21:
                // ROC is the percent change of close against N bars back; runDeputyIndicator adds
                // a zero dash line beside it.
                indicatorData = indicatorEngine.calculateFormula("ROC", String.format("N:=%s;M:=%s;ROC:(CLOSE-REF(CLOSE,N))/REF(CLOSE,N)*100,LINETHICK1,COLORRGB(230,105,16);\nROCMA:MA(ROC,M),LINETHICK1,COLORRGB(63,180,92);\n",
                        ChartConstants.rocN,
                        ChartConstants.rocM
                ), marketDatas);
                break;
            case 108:
                // EXPMA draws two exponential averages of close with periods M1 and M2.
                indicatorData = indicatorEngine.calculateFormula("EXPMA", String.format("M1:=%s;M2:=%s;EXP1:EMA(CLOSE,M1),LINETHICK1,COLORRGB(141,150,162);\nEXP2:EMA(CLOSE,M2),LINETHICK1,COLORRGB(245,169,17);",
                        ChartConstants.expmaM1,
                        ChartConstants.expmaM2
                ), marketDatas);
                break;
            case 109:
                // ENE bands sit M1 percent above and M2 percent below the N-bar close average,
                // with ENE as their midpoint.
                indicatorData = indicatorEngine.calculateFormula("ENE", String.format("N:=%s;M1:=%s;M2:=%s;UPPER:(1+M1/100)*MA(CLOSE,N),COLORRGB(243,100,72);\nLOWER:(1-M2/100)*MA(CLOSE,N),COLORRGB(63,180,92);\nENE:(UPPER+LOWER)/2,COLORRGB(141,150,162);",
                        ChartConstants.eneN,
                        ChartConstants.eneM1,
                        ChartConstants.eneM2
                ), marketDatas);
                break;

            case 107:
                // MIKE derives six support and resistance lines from the typical price and the
                // N-bar high and low; runMainIndicator turns off highlight description text only
                // for this id.
                indicatorData = indicatorEngine.calculateFormula("MIKE", String.format("N:=%s;TYP:=(HIGH+LOW+CLOSE)/3;\nLL:=LLV(LOW,N);\nHH:=HHV(HIGH,N);\nWR:TYP+(TYP-LL),LINETHICK1,COLORRGB(141,150,162);\nMR:TYP+(HH-LL),LINETHICK1,COLORRGB(230,105,16);\nSR:2*HH-LL,LINETHICK1,COLORRGB(192,117,229);\nWS:TYP-(HH-TYP),LINETHICK1,COLORRGB(63,180,92);\nMS:TYP-(HH-LL),LINETHICK1,COLORRGB(101,148,244);\nSS:2*LL-HH,LINETHICK1,COLORRGB(243,100,72);",
                        ChartConstants.mikeN
                ), marketDatas);
                break;

            case 110:
                // This uses fixed periods 12/144/169 rather than ChartConstants, so getParamDesc
                // may not describe them.
                indicatorData = indicatorEngine.calculateFormula("TIME_EXPMAE", String.format("M1:=%s;M2:=%s;M3:=%s;UP:EMA(CLOSE,M1),LINETHICK1,COLORRGB(243,100,72);\nDIM:EMA(CLOSE,M2),LINETHICK1,COLORRGB(101,148,244);\nDOWN:EMA(CLOSE,M3),LINETHICK1,COLORRGB(63,180,92);",
                        12, 144, 169
                ), marketDatas);
                break;
            case 111:
                // This uses fixed periods 12/13/21 rather than ChartConstants.
                indicatorData = indicatorEngine.calculateFormula("SPACE_EXPMAE", String.format("M1:=%s;M2:=%s;M3:=%s;UP:EMA(CLOSE,M1),LINETHICK1,COLORRGB(243,100,72);\nDIM:EMA(CLOSE,M2),LINETHICK1,COLORRGB(101,148,244);\nDOWN:EMA(CLOSE,M3),LINETHICK1,COLORRGB(63,180,92);",
                        12, 13, 21
                ), marketDatas);
                break;
            case 112:
                // Counts consecutive bars whose close is below, or above, the close four bars
                // earlier. BACKSET marks the run when the count reaches 9, or on the last bar when
                // it is between 6 and 8, and the count is drawn as text at the low or the high.
                indicatorData = indicatorEngine.calculateFormula("MAGIC_NINE_TURN", "TA1:=C<REF(C,4);\nTN1:=BARSLASTCOUNT(TA1);\nTJ11:=TN1=9;\nTJ13:=ISLASTBAR AND BETWEEN(TN1,6,8);\nTY1:=(BACKSET(TJ11>0,9) OR BACKSET(TJ13>0,TN1))*TN1;\nDRAWTEXT(TY1>0,L,VAR2STR(TY1,0)),COLORRGB(65,117,220);\nTA2:=C>REF(C,4);\nTN2:=BARSLASTCOUNT(TA2);\nTJ21:=TN2=9;TJ23:=ISLASTBAR AND BETWEEN(TN2,6,8);\nTY2:=(BACKSET(TJ21>0,9) OR BACKSET(TJ23>0,TN2))*TN2;\nDRAWTEXT(TY2>0,H,VAR2STR(TY2,0)),COLORRGB(65,117,220),DRAWABOVE;", marketDatas);
                break;
            case 113:
                // Same count as id 112, but both texts are anchored at the close;
                // runTimeMainIndicator builds this id for the time chart, whose data has only
                // open, high, low and close.
                indicatorData = indicatorEngine.calculateFormula("TIME_MAGIC_NINE_TURN", "TA1:=C<REF(C,4);\nTN1:=BARSLASTCOUNT(TA1);\nTJ11:=TN1=9;\nTJ13:=ISLASTBAR AND BETWEEN(TN1,6,8);\nTY1:=(BACKSET(TJ11>0,9) OR BACKSET(TJ13>0,TN1))*TN1;\nDRAWTEXT(TY1>0,C,VAR2STR(TY1,0)),COLORRGB(65,117,220);\nTA2:=C>REF(C,4);\nTN2:=BARSLASTCOUNT(TA2);\nTJ21:=TN2=9;TJ23:=ISLASTBAR AND BETWEEN(TN2,6,8);\nTY2:=(BACKSET(TJ21>0,9) OR BACKSET(TJ23>0,TN2))*TN2;\nDRAWTEXT(TY2>0,C,VAR2STR(TY2,0)),COLORRGB(65,117,220),DRAWABOVE;", marketDatas);
                break;
        }

        //增加指标名字
        if (indicatorData != null) {
            // The display name is the id's name plus its parameter text; both deputy runs set the
            // same name again after their own adjustments.
            final String desc = ChartConstants.getParamDesc(indicatorId);
            indicatorData.setIndicatorName(IndicatorNames.getName(indicatorId) + desc);
        }


        return indicatorData;
    }

    /**
     * 主图指标计算
     */
    public void runMainIndicator(
            final boolean update,
            final int candleType,
            final int kType,
            final int indicatorId,
            final List<CandleBean> candles,
            final CallBack callBack) {
        // The task reads the candles list when it runs, so changes the caller makes to that list
        // before then are seen by the calculation.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Stops early when no callback could receive the result, so no conversion work is
                // wasted.
                if (callBack == null && IndicatorCalculator.this.callBack == null) {
                    return;
                }
                // An empty list produces no result and no callback.
                if (candles.size() == 0) {
                    return;
                }
                final ArrayList<HashMap<String, String>> indicatorLegacyDataList = new ArrayList<>();

                try {
                    for (CandleBean cb : candles) {
                        // Null beans are skipped, so the map list can be shorter than candles
                        // while the position below still comes from candles.size().
                        if (cb == null) {
                            continue;
                        }
                        indicatorLegacyDataList.add(CandleConverter.toMap(cb));
                    }
                } catch (Exception ignored) {
                    // Any conversion failure drops the whole request silently, without calling
                    // back.
                    return;
                }

                //画在最后一个eintry
                int position = candles.size() - 1;
                // The result is anchored at the last candle; for example, 300 candles give
                // position 299.
                KIndicatorData indicatorData = null;
                // Ids that IndicatorTypes does not class as main indicators leave indicatorData
                // null, so no callback is made.
                if (IndicatorTypes.isMainIndicator(indicatorId)) {
                    indicatorData = buildIndicator(indicatorId, indicatorLegacyDataList);
                    // Highlight description text is enabled for every main indicator except id
                    // 107.
                    if (indicatorData != null) {
                        // MIKE
                        if (indicatorId == 107) {
                            indicatorData.setDrawHighLightDescText(false);
                        } else {
                            indicatorData.setDrawHighLightDescText(true);
                        }
                    }
                }


                if (indicatorData != null) {


                    // Main results always carry exactly one indicator and one id, both as
                    // single-element lists.
                    final ResultData result = new ResultData();
                    result.position = position;
                    result.indicatorDates = Collections.singletonList(indicatorData);
                    result.update = update;
                    result.candleType = candleType;
                    result.kType = kType;
                    result.indicatorTypes = Collections.singletonList(indicatorId);
                    // The per-call callback takes precedence; the field is used only when it is
                    // null.
                    if (callBack != null) {
                        callBack.onResult(result);
                    } else if (IndicatorCalculator.this.callBack != null) {
                        IndicatorCalculator.this.callBack.onResult(result);
                    }
                }
            }
        };
        // The queue key joins a label with this instance's string form, so separate calculator
        // instances post to separately named queues.
        TaskQueues.get("CGOrAutoMain" + this).post(runnable);
    }


    /**
     * Builds sub-chart indicators for each id in indicatorIds, in order, and returns them together
     * in one ResultData.
     */
    public void runDeputyIndicator(
            final boolean update,
            final int candleType,
            final int kType,
            final List<Integer> indicatorIds,
            final int position,
            final List<CandleBean> candles,
            final CallBack callBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                if (callBack == null && IndicatorCalculator.this.callBack == null) {
                    return;
                }
                // An empty list produces no result and no callback.
                if (candles.size() == 0) {
                    return;
                }

                //非蜡烛图指标
                final ArrayList<HashMap<String, String>> indicatorLegacyDataList = new ArrayList<>();

                // Any conversion exception ends the task without a callback.
                try {
                    for (CandleBean cb : candles) {
                        indicatorLegacyDataList.add(CandleConverter.toMap(cb));
                    }
                } catch (Exception e) {
                    return;
                }


                // A negative position means the last candle; for example, -1 with 120 candles
                // gives 119.
                int tempPosition = position;

                //画在最后一个eintry
                if (tempPosition < 0) {
                    tempPosition = candles.size() - 1;
                }


                final int p = tempPosition;
                //副图参数
                final List<KIndicatorData> indicatorDates = new ArrayList<>(5);

                // Order follows indicatorIds. Formula results are appended even when null, which
                // keeps their slot, while ids that are neither formula nor candle indicators add
                // no entry at all.
                for (int index : indicatorIds) {
                    if (!IndicatorTypes.isFormulaIndicator(index)) {
                        //蜡烛图时指标计算,比如VOLUME
                        if (IndicatorTypes.isCandleIndicator(index)) {
                            final List<CandleExtraEntry> extraEntries = new ArrayList<>();
                            try {
                                // calculateIndex receives the growing extraEntries list, so each
                                // entry can use values already computed for earlier entries.
                                final List<CandleEntry> entries = ((AxisLevel) chart.getCandleData().getDataSet()).getEntries();
                                for (int i = 0; i < entries.size(); i++) {
                                    final CandleEntry entry = entries.get(i);
                                    extraEntries.add(entry.calculateIndex(index, entries, extraEntries, entry.getXIndex()));
                                }
                            } catch (Exception e) {
                                // A failure here, including a null chart, returns from the whole
                                // task and discards every indicator already built in this run.
                                return;
                            }
                            //蜡烛图画成1级指标
                            KIndicatorData indicatorData = new KIndicatorData();
                            final String desc = ChartConstants.getParamDesc(index);
                            indicatorData.setIndicatorName(IndicatorNames.getName(index) + desc);
                            indicatorData.setDrawHighLightDescText(false);
                            indicatorData.setOut_vars(new ArrayList<KIndicatorItemData>());
                            indicatorData.getOut_vars().add(new KIndicatorItemData());
                            indicatorData.getOut_vars().get(0).setDraw(new KIndicatorDrawData());
                            // Id 0 draws as VOLUME with an empty name; ids 1 and 22 draw as MACD
                            // variants with y-description style 1; any other candle id gets no
                            // draw name.
                            if (index == 0) {
                                indicatorData.getOut_vars().get(0).getDraw().setDraw_name("VOLUME");
                                //非指标没名字
                                indicatorData.setIndicatorName("");

                            } else if (index == 1) {
                                indicatorData.getOut_vars().get(0).getDraw().setDraw_name("MACD");
                                indicatorData.setYDescStyle(1);
                            } else if (index == 22) {
                                indicatorData.getOut_vars().get(0).getDraw().setDraw_name("MACDPLUS");
                                indicatorData.setYDescStyle(1);
                            }
                            indicatorData.getOut_vars().get(0).getDraw().setExtraEntries(extraEntries);
                            indicatorDates.add(indicatorData);
                            continue;
                        } else {
                            continue;
                        }
                    }
                    // Formula path; a null return is still added to indicatorDates below.
                    KIndicatorData indicatorData = buildIndicator(index, indicatorLegacyDataList);
                    //增加名字
                    if (indicatorData != null) {
                        indicatorData.setDrawHighLightDescText(false);
                        // For id 21 a second series of zeros, as long as the first series, is
                        // added with the XAxisDashLine property to mark the zero level.
                        if (index == 21) {
                            List<KIndicatorItemData> l = indicatorData.getOut_vars();
                            if (l != null && l.size() > 0) {
                                if (l.get(0) != null) {
                                    // The dash line is added only when the first series exists and
                                    // has at least one value.
                                    if (l.get(0).getDatas() != null && l.get(0).getDatas().size() > 0) {
                                        final List<Double> d = l.get(0).getDatas();
                                        //添加一条虚线
                                        KIndicatorItemData itemData = new KIndicatorItemData();
                                        itemData.setProperties(Collections.singletonList("XAxisDashLine"));
                                        List<Double> datas = new ArrayList<>(d.size());
                                        for (int i = 0; i < d.size(); i++) {
                                            datas.add(0D);
                                        }
                                        itemData.setDatas(datas);
                                        indicatorData.getOut_vars().add(itemData);
                                    }
                                }
                            }
                        } else if (index == 2) {
                            List<String> attachline = new ArrayList<>();
                            attachline.add("20");
                            attachline.add("50");
                            attachline.add("80");
                            indicatorData.setAttachLine(attachline);
                        } else if (index == 3) {
                            indicatorData.setAttachLine(new ArrayList<String>());
                            indicatorData.getAttachLine().add("30");
                            indicatorData.getAttachLine().add("50");
                            indicatorData.getAttachLine().add("70");
                        } else if (index == 4) {
                            indicatorData.setAttachLine(new ArrayList<String>());
                            indicatorData.getAttachLine().add("-20");
                            indicatorData.getAttachLine().add("-50");
                            indicatorData.getAttachLine().add("-80");
                        } else if (index == 6) {
                            indicatorData.setAttachLine(new ArrayList<String>());
                            //零轴上下
                            indicatorData.getAttachLine().add("-100");
                            indicatorData.getAttachLine().add("100");
                        } else if (index == 16) {
                            indicatorData.setAttachLine(new ArrayList<String>());
                            //零轴上下
                            indicatorData.getAttachLine().add("-0.5");
                            indicatorData.getAttachLine().add("0.5");
                        } else {
                            // Every other formula indicator uses y-description style 2.
                            indicatorData.setYDescStyle(2);
                        }
                    }
                    if (indicatorData != null) {
                        final String desc = ChartConstants.getParamDesc(index);
                        indicatorData.setIndicatorName(IndicatorNames.getName(index) + desc);
                    }
                    indicatorDates.add(indicatorData);
                }

                // A callback is made when at least one slot was added, even if every added slot is
                // null.
                if (indicatorDates.size() > 0) {
                    final ResultData result = new ResultData();
                    result.position = p;
                    result.indicatorDates = indicatorDates;
                    result.update = update;
                    result.candleType = candleType;
                    result.kType = kType;
                    // The caller's indicatorIds list itself is stored, so it can contain ids that
                    // were skipped above.
                    result.indicatorTypes = indicatorIds;

                    if (callBack != null) {
                        callBack.onResult(result);
                    } else if (IndicatorCalculator.this.callBack != null) {
                        IndicatorCalculator.this.callBack.onResult(result);
                    }
                }
            }
        };
        // Each instance posts to its own named deputy queue, separate from the main-indicator
        // queue.
        TaskQueues.get("AutoDeputyIndicator" + this).post(runnable);
    }

    /**
     * Computes sub-chart indicators for the time chart from the chart's current entries, since no
     * candle list is passed.
     */
    public void runTimeDeputyIndicator(
            final boolean update,
            final int candleType,
            final int kType,
            final CopyOnWriteArrayList<Integer> indicatorIds,
            final int position, final CallBack callBack) {
        //非蜡烛图指标
        final List<Integer> indexTypes = new ArrayList<>(indicatorIds);


        // indexTypes was copied on the caller's thread, so changes made to indicatorIds after this
        // call do not reach the task.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                if (callBack == null && IndicatorCalculator.this.callBack == null) {
                    return;
                }

                //非蜡烛图指标
                final ArrayList<HashMap<String, String>> indicatorLegacyDataList = new ArrayList<>();
                try {
                    // Without a chart or its data set the task returns quietly and makes no
                    // callback.
                    if (chart == null || chart.getCandleData() == null || chart.getCandleData().getDataSet() == null) {
                        return;
                    }
                    // Bean fields are rebuilt from each entry, including volume and position, so
                    // formulas that read volume get the chart's values.
                    final List<CandleEntry> entries = ((AxisLevel) chart.getCandleData().getDataSet()).getEntries();
                    for (int i = 0; i < entries.size(); i++) {
                        CandleBean cb = new CandleBean();
                        cb.close = entries.get(i).getClose();
                        cb.open = entries.get(i).getOpen();
                        cb.high = entries.get(i).getHigh();
                        cb.low = entries.get(i).getLow();
                        cb.volume = entries.get(i).getmVolume();
                        cb.position = entries.get(i).getmPosition();
                        indicatorLegacyDataList.add(CandleConverter.toMap(cb));
                    }
                } catch (Exception ignored) {
                    return;
                }


                //副图参数
                final List<KIndicatorData> indicatorDates = new ArrayList<>(5);

                // As in runDeputyIndicator, null formula results keep a slot while other
                // non-candle, non-formula ids are skipped.
                for (int index : indexTypes) {
                    if (!IndicatorTypes.isFormulaIndicator(index)) {

                        //蜡烛图时指标计算,比如volme
                        if (IndicatorTypes.isCandleIndicator(index)) {
                            final List<CandleExtraEntry> extraEntries = new ArrayList<>();
                            try {
                                final List<CandleEntry> entries = ((AxisLevel) chart.getCandleData().getDataSet()).getEntries();
                                for (int i = 0; i < entries.size(); i++) {
                                    final CandleEntry entry = entries.get(i);
                                    extraEntries.add(entry.calculateIndex(index, entries, extraEntries, entry.getXIndex()));
                                }
                            } catch (Exception e) {
                                // Unlike runDeputyIndicator, a failure is only printed and the
                                // indicator is still added with whatever extra entries were filled
                                // before it.
                                e.printStackTrace();
                            }
                            //蜡烛图画成1级指标
                            KIndicatorData indicatorData = new KIndicatorData();
                            indicatorData.setDrawHighLightDescText(false);
                            indicatorData.setOut_vars(new ArrayList<KIndicatorItemData>());
                            indicatorData.getOut_vars().add(new KIndicatorItemData());
                            indicatorData.getOut_vars().get(0).setDraw(new KIndicatorDrawData());
                            // Id 8 draws as TIME_VOLUME and id 1 as TIME_MACD with a name and y
                            // style 1; any other candle id draws as TIME_TURNOVER, and only id 1
                            // gets a name.
                            if (index == 8) {

                                indicatorData.getOut_vars().get(0).getDraw().setDraw_name("TIME_VOLUME");
                            } else if (index == 1) {
                                final String desc = ChartConstants.getParamDesc(index);
                                indicatorData.setIndicatorName(IndicatorNames.getName(index) + desc);
                                indicatorData.getOut_vars().get(0).getDraw().setDraw_name("TIME_MACD");
                                indicatorData.setYDescStyle(1);
                            } else {
                                //增加成交额
                                indicatorData.getOut_vars().get(0).getDraw().setDraw_name("TIME_TURNOVER");

                            }
                            indicatorData.getOut_vars().get(0).getDraw().setExtraEntries(extraEntries);
                            indicatorDates.add(indicatorData);
                            continue;
                        } else {
                            continue;
                        }
                    }
                    KIndicatorData indicatorData = buildIndicator(index, indicatorLegacyDataList);
                    //增加topLable
                    if (indicatorData != null) {

                        final String desc = ChartConstants.getParamDesc(index);
                        indicatorData.setDrawHighLightDescText(false);
                        indicatorData.setIndicatorName(IndicatorNames.getName(index) + desc);
                        // Only id 2 gets guide lines on the time chart; every other formula
                        // indicator gets y-description style 2.
                        if (index == 2) {
                            List<String> attachline = new ArrayList<>();
                            attachline.add("20");
                            attachline.add("50");
                            attachline.add("80");
                            indicatorData.setAttachLine(attachline);
                        } else {
                            indicatorData.setYDescStyle(2);
                        }
                    }
                    indicatorDates.add(indicatorData);
                }

                if (indicatorDates.size() > 0) {

                    final ResultData result = new ResultData();
                    // The position is passed through unchanged; a negative value is not replaced
                    // by the last index here.
                    result.position = position;
                    result.indicatorDates = indicatorDates;
                    result.update = update;
                    result.candleType = candleType;
                    result.kType = kType;
                    result.indicatorTypes = indexTypes;
                    if (callBack != null) {
                        callBack.onResult(result);
                    } else if (IndicatorCalculator.this.callBack != null) {
                        IndicatorCalculator.this.callBack.onResult(result);
                    }
                }
            }
        };
        TaskQueues.get("TimeAutoDeputyIndicator" + this).post(runnable);
    }


    /**
     * Builds the time chart's main indicator; there is no position or update argument, so those
     * ResultData fields keep their defaults.
     */
    public void runTimeMainIndicator(final int candleType,
                                     final int kType,
                                     final CallBack callBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {


                if (callBack == null && IndicatorCalculator.this.callBack == null) {
                    return;
                }
                final ArrayList<HashMap<String, String>> indicatorLegacyDataList = new ArrayList<>();
                try {
                    if (chart == null || chart.getCandleData() == null || chart.getCandleData().getDataSet() == null) {
                        return;
                    }
                    final List<CandleEntry> entries = ((AxisLevel) chart.getCandleData().getDataSet()).getEntries();
                    // Only open, high, low and close are copied; volume and position keep the
                    // CandleBean defaults, which the id 113 script never reads.
                    for (int i = 0; i < entries.size(); i++) {
                        CandleBean cb = new CandleBean();
                        cb.high = entries.get(i).getHigh();
                        cb.low = entries.get(i).getLow();
                        cb.open = entries.get(i).getOpen();
                        cb.close = entries.get(i).getClose();
                        indicatorLegacyDataList.add(CandleConverter.toMap(cb));
                    }
                } catch (Exception ignored) {
                    return;
                }


                final List<KIndicatorData> indicatorDates = new ArrayList<>(1);

                // 112 is the magic nine turn, 113 its time-chart formula
                if (IndicatorTypes.isFormulaIndicator(112)) {
                    KIndicatorData indicatorData = buildIndicator(113, indicatorLegacyDataList);
                    if (indicatorData != null) {
                        indicatorData.setDrawHighLightDescText(false);
                        indicatorData.setIndicatorName(IndicatorNames.getName(112));
                    }
                    // A null result is still added, so the callback fires even when the engine
                    // returned nothing.
                    indicatorDates.add(indicatorData);
                }

                if (indicatorDates.size() > 0) {
                    final ResultData result = new ResultData();
                    result.indicatorDates = indicatorDates;
                    result.candleType = candleType;
                    result.kType = kType;
                    result.indicatorTypes = Collections.singletonList(112);
                    if (callBack != null) {
                        callBack.onResult(result);
                    } else if (IndicatorCalculator.this.callBack != null) {
                        IndicatorCalculator.this.callBack.onResult(result);
                    }
                }
            }
        };
        TaskQueues.get("TimeAutoMainIndicator" + this).post(runnable);
    }


    /**
     * Applies the first indicator's out vars to chart entries; any further indicators in the
     * result are ignored.
     */
    public void applyOutVars(ResultData result, CandleChartData candleData) {
        boolean update = result.update;
        int position = result.position;
        KIndicatorData data = result.indicatorDates.get(0);
        // Nothing is applied when the first indicator is null or has no out vars.
        if (data == null || data.getOut_vars() == null || data.getOut_vars().size() == 0) {
            return;
        }
        List<KIndicatorItemData> item = data.getOut_vars();

        final CandleChartData chartData = candleData;
        if (chartData == null) {
            return;
        }
        try {
            final List<CandleEntry> entries = ((AxisLevel) chartData.getDataSet()).getEntries();
            // An update changes one entry only, while a full run sets every entry with the flag
            // false.
            if (update) {

                // The position is clamped to the last index, so 250 with 200 entries gives 199. A
                // negative position throws inside the try and is only printed.
                CandleEntry entry = entries.get(position >= entries.size() ? entries.size() - 1 : position);
                if (entry != null) {
                    entry.setLeftMainType(item, true);
                }

            } else {
                for (int i = 0; i < entries.size(); i++) {
                    CandleEntry entry = entries.get(i);
                    if (entry != null) {
                        entry.setLeftMainType(item, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the whole entry list to each entry so its left type can be computed with its
     * neighbours; a null chart or data set throws and is only printed.
     */
    public void applyLeftType(final int leftType) {
        try {
            final List<CandleEntry> entries = ((AxisLevel) chart.getCandleData().getDataSet()).getEntries();
            for (int i = 0; i < entries.size(); i++) {
                final CandleEntry entry = entries.get(i);
                entry.setLeftType(leftType, entries);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before the time-chart runs, or they return without a callback, and before
     * candle-based deputy ids, or that deputy run ends without a callback.
     */
    public void setChart(CandleStickChart chart) {
        this.chart = chart;
    }

    /**
     * Calls release on the shared engine; tasks already posted still use it.
     */
    public void release() {
        indicatorEngine.release();
    }

    /**
     * Sets the fallback callback; tasks read it when they run, so a change here also affects tasks
     * posted earlier that have not run yet.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}

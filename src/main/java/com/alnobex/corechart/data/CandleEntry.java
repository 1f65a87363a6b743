/*
 * Holds one candle's high, low, open, close and volume with trading extras, and derives the
 * per-point values a chart reads through the Entry base: extra values for a sub-chart and
 * extra-left values for the price axis. Construction stores the bar and at once fills default
 * volume extras and a {high, low} left pair. Callers then choose what to compute. setType rebuilds
 * the sub-chart indicator from the whole candle list. setLeftType and setMainType build overlay
 * indicators keyed by chartType and the stored left type. culcIndexWidthDigits and setLeftMainType
 * take precomputed series instead. Each computation keeps the helper it built in entry, leftEntry
 * or mainEntry, and setType, setLeftType and setMainType pass the candle's own x index as its
 * position in the list.
 */
package com.alnobex.corechart.data;

import com.alnobex.corechart.indicator.Entry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MacdParams;

/**
 * Every constructor ends with culcIndex(), so a new candle already carries volume extras and a
 * {high, low} left pair before any indicator is chosen.
 */
public class CandleEntry extends Entry {

    /**
     * Position value; the volume branches of calculateIndex and setType expose it as a cover
     * value, but only when it is nonzero.
     */
    private float mPosition = 0.0f;
    /** shadow-high value **/
    private float mShadowHigh = 0f;

    /** shadow-low value **/
    private float mShadowLow = 0f;

    /** close value **/
    private float mClose = 0f;

    /** open value **/
    private float mOpen = 0f;

    /** vol value **/
    private float mVolume = 0f;

    /** 时间数据 **/
    public String strTime;

    /** 一手股数 **/
    private int oneHandWeight = 1;

    /** 总额 **/
    private double mAllPrice = 0;

    /** 分红标记  **/
    private boolean dividend = false;

    /** 实际X坐标 **/
    public float xValue;

    private float sp = 0.0f;
    /**
     * Selects the computation in culcIndex(List); constructors set it to 0 except the one taking
     * type, and culcIndexWidthDigits also reads it for types 9 to 12.
     */
    private int type;
    /**
     * Selects the branch in culcLeftIndex and culcMainIndex. It is tested before leftType, so
     * leftType only matters under chartType 202, or for 99 under any chartType other than 202 and
     * 204.
     */
    private int chartType;

    /**
     * Helper built by culcLeftIndex; for chartType 207 it is read rather than built, so it must be
     * set through setLeftEntry first.
     */
    private CandleExtraEntry leftEntry;
    /**
     * Helper built by culcIndex: the VolumeEntry from construction or the indicator chosen by
     * setType, and null after setType with an unmatched type.
     */
    private CandleExtraEntry entry;
    /**
     * Helper built by culcMainIndex, only for chartTypes 201 and 211.
     */
    private CandleExtraEntry mainEntry;



    private int dayStartIndex;


    public float precast;
    // 结果
    public float result;
    // 预测
    public float forecast;

    /**
     * Parallel to results; setResults assigns both together.
     */
    public String[] descs;
    public String[] results;


    public String calendarId;
    public boolean virtualPoint = false;


    /*** 分时主图数据 **/
    private int mainType;
    /**
     * Second-level selector inside the chartType 202 branch of culcLeftIndex; -1 clears leftEntry.
     */
    private int leftType;

    /**
     * Passed with digit and cacuMA5type to TimeEntry or FiveDayEntry; setMainType overwrites it
     * before computing.
     */
    private boolean isMatch =false;
    /**
     * Stays -1 until setMainType supplies a value.
     */
    private int digit = -1;

    /** ma5 计算 **/
    private int cacuMA5type = 0;

    /**
     * The base value is the midpoint of high and low, e.g. high 12 and low 10 give 11. culcIndex
     * runs last because it reads mVolume, high and low.
     */
    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close, float vol, int chartType) {
        super((shadowH + shadowL) / 2f, xIndex, null);

        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
        this.mVolume = vol;
        this.type = 0;
        this.chartType = chartType;
        culcIndex();
    }

    /**
     * Like the first constructor but also stores lot size and turnover; allPrice later feeds the
     * case 23 branch of calculateIndex.
     */
    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close, float vol, int oneHandWeight, double allPrice, int chartType) {
        super((shadowH + shadowL) / 2f, xIndex, null);

        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
        this.mVolume = vol;
        this.oneHandWeight = oneHandWeight;
        this.mAllPrice = allPrice;
        this.type = 0;
        this.chartType = chartType;
        culcIndex();
    }

    /**
     * Stores turnover but leaves oneHandWeight at 1.
     */
    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close, float vol, double allPrice, int chartType) {
        super((shadowH + shadowL) / 2f, xIndex, null);

        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
        this.mVolume = vol;
        this.mAllPrice = allPrice;
        this.type = 0;
        this.chartType = chartType;
        culcIndex();
    }

    /**
     * Only constructor that passes a data object to the base; copy() relies on it.
     */
    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close, float vol,
            int chartType, Object data) {
        super((shadowH + shadowL) / 2f, xIndex, data, null);

        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
        this.mVolume = vol;
        this.type = 0;
        this.chartType = chartType;
        culcIndex();
    }

    /**
     * Only constructor that sets type, but it still runs the list-free culcIndex(). The indicator
     * for that type is not computed until setType is called with the candle list.
     */
    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close, float vol, int chartType, int type) {
        super((shadowH + shadowL) / 2f, xIndex, null);

        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
        this.mVolume = vol;
        this.type = type;
        this.chartType = chartType;
        culcIndex();
    }

    /**
     * Builds the default volume state: a VolumeEntry in entry, extra values {volume, 0} at x index
     * 0 and {volume} elsewhere, and left values {high, low}. Constructors must assign the price
     * fields before calling it.
     */
    private void culcIndex() {
        this.entry = new VolumeEntry(mVolume, getXIndex());

        if (getXIndex() == 0) {
            super.setExtraValues(new float[]{mVolume, 0});
        } else {
            super.setExtraValues(new float[]{mVolume});
        }
        super.setExtraLeftValues(new float[]{this.getHigh(), this.getLow()});
    }

    /**
     * Picks a helper by chartType, and under 202 by leftType, builds it from the whole candle list
     * at this x index, and writes its values plus this candle's high and low as extra-left values.
     * When a helper reports no value (no MA array, zero mid, SAR or BBI) only {high, low} is
     * written, so the axis still spans the candle.
     */
    private void culcLeftIndex(List<CandleEntry> mEntrys) {
        if (chartType == 202) {


            if (leftType == 101) {
                leftEntry = new MAEntry(mEntrys, getXIndex());
                MAEntry entry = ((MAEntry) leftEntry);
                if (entry.getMa() == null) {
                    super.setExtraLeftValues(new float[]{this.getHigh(), this.getLow()});
                } else {


                    // Layout is the MA values followed by high and low; e.g. three MAs give five
                    // slots [ma0, ma1, ma2, high, low].
                    int emaDays = entry.getMa().length;
                    int allLeft = emaDays + 2;
                    float[] left = new float[allLeft];
                    for (int emaI = 0; emaI < allLeft; emaI++) {
                        if (emaI == allLeft - 2) {
                            left[emaI] = this.getHigh();
                        } else if (emaI == allLeft - 1) {
                            left[emaI] = this.getLow();
                        } else {
                            // 0 -- n  MA(maType)
                            left[emaI] = entry.getMa()[emaI];
                        }
                    }
                    super.setExtraLeftValues(left);

                }
            } else if (leftType == 103) {
                leftEntry = new MABOLLEntry(mEntrys, getXIndex());
                MABOLLEntry entry = ((MABOLLEntry) leftEntry);
                // A zero mid skips the bands. Otherwise the layout is n MA values then mid, upper,
                // lower, high, low, so two MAs give seven slots. That branch needs getMa non-null
                // whenever mid is nonzero.
                if (entry.getMID() == 0) {
                    super.setExtraLeftValues(new float[]{this.getHigh(), this.getLow()});
                } else {


                    int emaDays = entry.getMa().length;
                    int allLeft = emaDays + 5;
                    float[] left = new float[allLeft];
                    for (int emaI = 0; emaI < allLeft; emaI++) {
                        if (emaI == allLeft - 5) {
                            left[emaI] = entry.getMID();
                        } else if (emaI == allLeft - 4) {
                            left[emaI] = entry.getUPPER();
                        } else if (emaI == allLeft - 3) {
                            left[emaI] = entry.getLOWER();
                        } else if (emaI == allLeft - 2) {
                            left[emaI] = this.getHigh();
                        } else if (emaI == allLeft - 1) {
                            left[emaI] = this.getLow();
                        } else {
                            // 0 -- n  MA(maType)
                            left[emaI] = entry.getMa()[emaI];
                        }
                    }
                    super.setExtraLeftValues(left);
                }

            } else if (leftType == 104) {
                leftEntry = new ENVEntry(mEntrys, getXIndex());
                ENVEntry entry = ((ENVEntry) leftEntry);
                if (entry.getMID() == 0) {
                    super.setExtraLeftValues(new float[]{this.getHigh(), this.getLow()});
                } else {
                    // 中轨 上轨 下轨 最高 最低
                    super.setExtraLeftValues(new float[]{entry.getMID(), entry.getUPPER(), entry.getLOWER(), this.getHigh(), this.getLow()});
                }

            } else if (leftType == 105) {
                leftEntry = new SAREntry(mEntrys, getXIndex());
                SAREntry entry = ((SAREntry) leftEntry);
                if (entry.getSAR() == 0) {
                    super.setExtraLeftValues(new float[]{this.getHigh(), this.getLow()});
                } else {
                    // SAR is narrowed to float before storage.
                    super.setExtraLeftValues(new float[]{(float) entry.getSAR(), this.getHigh(), this.getLow()});
                }

            } else if (leftType == 106) {
                leftEntry = new BBIEntry(mEntrys, getXIndex());
                BBIEntry entry = ((BBIEntry) leftEntry);
                if (entry.getBBIValue() == 0) {
                    super.setExtraLeftValues(new float[]{this.getHigh(), this.getLow()});
                } else {
                    super.setExtraLeftValues(new float[]{entry.getBBIValue(), this.getHigh(), this.getLow()});
                }

            } else if (leftType == 99) {
                // An existing CGEntry is reused rather than rebuilt, so its values stay from the
                // first list it saw; any other helper type is replaced.
                if (leftEntry == null || !(leftEntry instanceof CGEntry)) {
                    leftEntry = new CGEntry(mEntrys, getXIndex());
                }
                super.setExtraLeftValues(new float[]{((CGEntry) leftEntry).EMA10Main});

            } else if (leftType == 98) {
                if (leftEntry == null || !(leftEntry instanceof CGEntry)) {
                    leftEntry = new CGEntry(mEntrys, getXIndex());
                }
                super.setExtraLeftValues(new float[]{((CGEntry) leftEntry).EMA10Main});
            } else if (leftType == 100) {
                // The SupportEntry is kept in leftEntry, but only high and low become left values.
                leftEntry = new SupportEntry(mEntrys, getXIndex());
                super.setExtraLeftValues(new float[]{ this.getHigh(), this.getLow()});
            } else if (leftType == -1) {
                this.leftEntry = null;
                super.setExtraLeftValues(new float[]{this.getHigh(), this.getLow()});
            }
        } else if (chartType == 204) {
            leftEntry = null;
            leftEntry = new ETFEntry(mEntrys, getXIndex());
            super.setExtraLeftValues(new float[]{this.getClose()});
        } else if (leftType == 99) {
            if (leftEntry == null || !(leftEntry instanceof CGEntry)) {
                leftEntry = new CGEntry(mEntrys, getXIndex());
            }
            super.setExtraLeftValues(new float[]{((CGEntry) leftEntry).EMA10Main});
        } else if (chartType == 205) {
            leftEntry = null;
            leftEntry = new IncomeEntry(mEntrys, getXIndex());
            super.setExtraLeftValues(new float[]{this.getClose()});
        } else if (chartType == 208) {
            leftEntry = null;
            leftEntry = new UserEntry(mEntrys, getXIndex());
            // Volume, not close, is the single left value here.
            super.setExtraLeftValues(new float[]{this.getmVolume()});
        } else if (chartType == 206) {
            leftEntry = null;
            leftEntry = new IncomeEntry(mEntrys, getXIndex());
            // Writes close then open.
            super.setExtraLeftValues(new float[]{this.getClose(), this.getOpen()});
        } else if (chartType == 207) {
            // Uses the PKEntry already in leftEntry and unboxes each Float of its list into the
            // array in order; an empty list yields an empty array.
            ArrayList<Float> left = ((PKEntry) leftEntry).getPERCET();
            float[] array = new float[left.size()];
            for (int i = 0; i < left.size(); i++) {
                array[i] = left.get(i);
            }

            super.setExtraLeftValues(array);
        } else if (chartType == 209) {
            leftEntry = null;
            leftEntry = new ETFReportEntry(mEntrys, getXIndex());
            super.setExtraLeftValues(new float[]{this.getClose()});
        } else if (chartType == 214) {
            leftEntry = null;
            leftEntry = new ETFReportEntry(mEntrys, getXIndex());
            super.setExtraLeftValues(new float[]{this.getClose()});
        } else if (chartType == 210) {
            leftEntry = null;
            leftEntry = new CalendarEntry(mEntrys, getXIndex());
            // The single left value is the result field, so setResult should run first.
            super.setExtraLeftValues(new float[]{this.getResult()});
        } else if (chartType == 2) {
            // 计算KDJ
            leftEntry = new KDJEntry(mEntrys, getXIndex());
            // A K of zero counts as not computed and is replaced by a single 50.
            if (((KDJEntry) leftEntry).getK() == 0) {
                super.setExtraLeftValues(new float[]{50});
            } else {
                super.setExtraLeftValues(new float[]{((KDJEntry) leftEntry).getK(), ((KDJEntry) leftEntry).getD(), ((KDJEntry) leftEntry).getJ()});
            }
        }

    }

    /**
     * For chartTypes 201 and 211, builds a TimeEntry or FiveDayEntry with the match flag, digit
     * and MA5 mode, then writes left values. Any other chartType leaves mainEntry and the left
     * values untouched. It writes the same extra-left slot as culcLeftIndex.
     */
    private void culcMainIndex(List<CandleEntry> mEntrys) {
        if (chartType == 201) {
            mainEntry = null;
            // 计算MA5
            mainEntry = new TimeEntry(mEntrys, getXIndex(), isMatch, digit, cacuMA5type);
            // MA5 C  L  H
            if (((TimeEntry) mainEntry).getMA5() == 0) {
                // With MA5 zero the layout shrinks to close, low, high; otherwise MA5 leads, as in
                // {ma5, close, low, high}.
                super.setExtraLeftValues(new float[]{this.getClose(), this.getLow(), this.getHigh()});
            } else {
                super.setExtraLeftValues(new float[]{((TimeEntry) mainEntry).getMA5(), this.getClose(), this.getLow(), this.getHigh()});
            }
        } else if (chartType == 211) {
            mainEntry = null;
            // 计算MA5
            mainEntry = new FiveDayEntry(mEntrys, getXIndex(), isMatch, digit, cacuMA5type);
            // MA5 C  L  H
            if (((FiveDayEntry) mainEntry).getMA5() == 0) {
                super.setExtraLeftValues(new float[]{this.getClose(), this.getLow(), this.getHigh()});
            } else {
                super.setExtraLeftValues(new float[]{((FiveDayEntry) mainEntry).getMA5(), this.getClose(), this.getLow(), this.getHigh()});
            }
        }
    }

    /**
     * 计算辅助图和叠加主图数据
     * */
    public CandleExtraEntry calculateIndex(int pValueType, List<CandleEntry> pEntries, List<CandleExtraEntry> pIndexs, int index) {
        // Builds a new helper for the candle at index in pEntries without changing this candle.
        // Types 0 and 8 give volume, 1 and 22 give MACD with the two MacdParams sets, 23 gives
        // turnover, and any other type returns null. pIndexs goes to MACDEntry with the candles.
        CandleExtraEntry entry = null;
        CandleEntry preEntry = pEntries.get(index);
        switch (pValueType) {
            case 8:
            case 0:
                entry = new VolumeEntry(preEntry.getmVolume(), index);
                entry.setOpen(preEntry.getOpen());
                entry.setClose(preEntry.getClose());
                // The trailing 0 depends on this candle's x index, not on index, so it lines up
                // with the volume branch only when called on the candle at index.
                if (getXIndex() == 0) {
                    entry.setExtraValues(new float[]{preEntry.getmVolume(), 0});
                } else {
                    entry.setExtraValues(new float[]{preEntry.getmVolume()});
                }
                ((VolumeEntry) entry).setPosition(preEntry.getmPosition());

                // Cover values are attached only for a nonzero position.
                if (preEntry.getmPosition() != 0) {
                    entry.setCoverValues(new float[]{preEntry.getmPosition()});
                }
                break;
            case 1:
                entry = new MACDEntry(pIndexs, pEntries, index, MacdParams.macdShort, MacdParams.macdLong, MacdParams.macdSignal);
                entry.setExtraValues(new float[]{((MACDEntry) entry).getDIFF(), ((MACDEntry) entry).getDEA(), ((MACDEntry) entry).getMACD()});
                break;
            case 22:
                entry = new MACDEntry(pIndexs, pEntries, index, MacdParams.macdExShort, MacdParams.macdExLong, MacdParams.macdExSignal);
                entry.setExtraValues(new float[]{((MACDEntry) entry).getDIFF(), ((MACDEntry) entry).getDEA(), ((MACDEntry) entry).getMACD()});
                break;
            case 23:
                entry = new TimeTurnoverEntry(preEntry.getAllPrice(), index);
                entry.setOpen(preEntry.getOpen());
                entry.setClose(preEntry.getClose());
                if (getXIndex() == 0) {
                    // Turnover is a double and is narrowed to float for the extra values.
                    entry.setExtraValues(new float[]{(float) preEntry.getAllPrice(), 0});
                } else {
                    entry.setExtraValues(new float[]{(float) preEntry.getAllPrice()});
                }
                break;
            //默认不添加
        }
        return entry;
    }

    /**
     * 计算辅助图信息
     */
    public void culcIndexWidthDigits(HashMap<String, List<Double>> mcanldeHashMap, boolean needNewData) {
        // For types 9 to 12, reads two precomputed series from the map by fixed key and stores
        // this candle's pair as extra values; other types change nothing. needNewData picks the
        // newest point, otherwise the candle's own x index. With five values and needNewData, the
        // pair comes from index 4. A value equal to -100000 is stored as 0.
        if (type == 9) {
            List<Double> lists_dde1 = mcanldeHashMap.get("DDD");
            List<Double> lists_dde2 = mcanldeHashMap.get("AMA");

            float[] extraValues = null;
            // When the first series is missing or empty, types 9 and 12 store {0} while types 10
            // and 11 store an empty array.
            if (lists_dde1 == null || lists_dde1.size() == 0) {
                extraValues = new float[]{0};
            } else {
                int newDataXIndex;
                if (needNewData) {
                    newDataXIndex = lists_dde1.size() - 1;
                } else {
                    newDataXIndex = getXIndex();
                }


                // Only the first series is bounds-checked. The second is read at the same index,
                // so it must be non-null and at least as long.
                if(newDataXIndex < lists_dde1.size() ) {
                    extraValues = new float[2];
                    extraValues[0] = lists_dde1.get(newDataXIndex).floatValue() == -100000 ? 0 : lists_dde1.get(newDataXIndex).floatValue();
                    extraValues[1] = lists_dde2.get(newDataXIndex).floatValue() == -100000 ? 0 : lists_dde2.get(newDataXIndex).floatValue();
                }else{
                    extraValues = new float[]{0};
                }
            }
            super.setExtraValues(extraValues);
        } else if (type == 10) {
            // Same scheme with the TRIX and TRMA series, but the fallback is an empty array.
            List<Double> lists_dde1 = mcanldeHashMap.get("TRIX");
            List<Double> lists_dde2 = mcanldeHashMap.get("TRMA");

            float[] extraValues = null;
            if (lists_dde1 == null || lists_dde1.size() == 0) {
                extraValues = new float[]{};
            } else {
                int newDataXIndex;
                if (needNewData) {
                    newDataXIndex = lists_dde1.size() - 1;
                } else {
                    newDataXIndex = getXIndex();
                }

                if(newDataXIndex < lists_dde1.size() ) {
                    extraValues = new float[2];
                    extraValues[0] = lists_dde1.get(newDataXIndex).floatValue() == -100000 ? 0 : lists_dde1.get(newDataXIndex).floatValue();
                    extraValues[1] = lists_dde2.get(newDataXIndex).floatValue() == -100000 ? 0 : lists_dde2.get(newDataXIndex).floatValue();
                }else{
                    extraValues = new float[]{};
                }
            }
            super.setExtraValues(extraValues);
        } else if (type == 11) {
            // Same scheme with PSY and PSYMA, also with an empty-array fallback.
            List<Double> lists_dde1 = mcanldeHashMap.get("PSY");
            List<Double> lists_dde2 = mcanldeHashMap.get("PSYMA");

            float[] extraValues = null;
            if (lists_dde1 == null || lists_dde1.size() == 0) {
                extraValues = new float[]{};
            } else {
                int newDataXIndex;
                if (needNewData) {
                    newDataXIndex = lists_dde1.size() - 1;
                } else {
                    newDataXIndex = getXIndex();
                }

                if(newDataXIndex < lists_dde1.size() ) {
                    extraValues = new float[2];
                    extraValues[0] = lists_dde1.get(newDataXIndex).floatValue() == -100000 ? 0 : lists_dde1.get(newDataXIndex).floatValue();
                    extraValues[1] = lists_dde2.get(newDataXIndex).floatValue() == -100000 ? 0 : lists_dde2.get(newDataXIndex).floatValue();
                }else{
                    extraValues = new float[]{};
                }
            }
            super.setExtraValues(extraValues);
        } else if (type == 12) {
            // Same scheme with MTM and MTMMA, falling back to {0} like type 9.
            List<Double> lists_dde1 = mcanldeHashMap.get("MTM");
            List<Double> lists_dde2 = mcanldeHashMap.get("MTMMA");

            float[] extraValues = null;
            if (lists_dde1 == null || lists_dde1.size() == 0) {
                extraValues = new float[]{0};
            } else {
                int newDataXIndex;
                if (needNewData) {
                    newDataXIndex = lists_dde1.size() - 1;
                } else {
                    newDataXIndex = getXIndex();
                }

                if(newDataXIndex < lists_dde1.size() ) {
                    extraValues = new float[2];
                    extraValues[0] = lists_dde1.get(newDataXIndex).floatValue() == -100000 ? 0 : lists_dde1.get(newDataXIndex).floatValue();
                    extraValues[1] = lists_dde2.get(newDataXIndex).floatValue() == -100000 ? 0 : lists_dde2.get(newDataXIndex).floatValue();
                }else{
                    extraValues = new float[]{0};
                }
            }
            super.setExtraValues(extraValues);
        }

    }

    /**
     * Reads the last element, not the first. Null or empty gives 0, and a last value of -100000
     * also gives 0.
     */
    public float getFirstDefaultValue(List<Double> lists_dde) {
        if (lists_dde != null && lists_dde.size() > 0) {
            float f = lists_dde.get(lists_dde.size() - 1).floatValue();
            return f == -100000 ? 0 : f;
        } else {
            return 0;
        }

    }

    /**
     * Widens this candle's high and low to cover each indicator series at the chosen point and
     * stores {max, min} as left values. With high 12, low 10 and series values 13 and 9.5, the
     * result is {13, 9.5}. Series named signal in any letter case are skipped, and values equal to
     * -100000 are ignored.
     */
    public void setLeftMainType(List<KIndicatorItemData> left, boolean needNewData) {
        if (left == null || left.size() == 0) {
            super.setExtraLeftValues(new float[]{this.getHigh(), this.getLow()});
        } else {
            float maxleft = this.getHigh();
            float minleft = this.getLow();


            for (int i = 0; i < left.size(); i++) {
                if ("signal".equalsIgnoreCase(left.get(i).getName())) {
                    continue;
                }
                List<Double> leftList = left.get(i).getDatas();
                if (leftList == null || leftList.size() == 0) {
                    // An empty series stops the loop, so later series are not considered even if
                    // they hold data.
                    break;
                }

                int indexLeft;
                if (needNewData) {
                    // 取出最后一个
                    indexLeft = leftList.size() - 1;
                } else {
                    indexLeft = this.getXIndex();
                }


                // An index exactly one past the end is clamped to the last point: x index 5 on
                // five values reads index 4. Any larger index stops the loop.
                if (indexLeft == leftList.size()) {
                    indexLeft = leftList.size() - 1;
                }

                if (indexLeft < leftList.size()) {

                    float leftValue = leftList.get(indexLeft).floatValue();
                    if (leftValue != -100000) {
                        maxleft = Math.max(maxleft, leftValue);
                        minleft = Math.min(minleft, leftValue);
                    }
                } else {
                    break;
                }

            }

            super.setExtraLeftValues(new float[]{maxleft, minleft});
        }
    }

    /**
     * leftType must be stored before culcLeftIndex runs, since its branches read it.
     */
    public void setLeftType(int type, List<CandleEntry> mEntrys) {
        this.leftType = type;
        culcLeftIndex(mEntrys);

    }

    /**
     * Stores the flags first because culcMainIndex passes isMatch and digit to its helper. Set
     * cacuMA5type through setCacuMA5_Type before this call for it to take effect.
     */
    public void setMainType(int type, List<CandleEntry> mEntrys, boolean isMatch, int digit) {
        this.mainType = type;
        this.isMatch = isMatch;
        this.digit = digit;
        culcMainIndex(mEntrys);

    }

    @Override
    public CandleEntry copy() {
        // The copy keeps x index, high, low, open, close, volume, chartType and data. type returns
        // to 0, and lot size, turnover, position, time and the left and main helpers start at
        // their defaults; culcIndex rebuilds the volume state.
        return new CandleEntry(getXIndex(), mShadowHigh, mShadowLow, mOpen, mClose, mVolume, chartType,  getData());
    }

    public String getStrTime() {
        return strTime;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public void setType(int type, List<CandleEntry> mEntrys) {
        // type is set before culcIndex(List) because that method branches on it.
        this.type = type;
        culcIndex(mEntrys);
    }

    /**
     * Clears entry, builds the helper for type from the candle list at this x index and stores its
     * values as extra values. When the main value is zero, types 2, 3 and 4 fall back to {50},
     * types 5, 6, 7, 208 and 209 fall back to {0}, and type 104 falls back to {high, low}. Type
     * 210 sets only the helper and calls no setter. Unmatched types leave entry null.
     */
    private void culcIndex(List<CandleEntry> mEntrys) {
        entry = null;
        if (type == 2) {
            entry = new KDJEntry(mEntrys, getXIndex());
            if (((KDJEntry) entry).getK() == 0) {
                super.setExtraValues(new float[]{50});
            } else {
                super.setExtraValues(new float[]{((KDJEntry) entry).getK(), ((KDJEntry) entry).getD(), ((KDJEntry) entry).getJ()});
            }


        } else if (type == 3) {
            entry = new RSIEntry(mEntrys, getXIndex());
            if (((RSIEntry) entry).getRSI6() == 0) {
                super.setExtraValues(new float[]{50});
            } else {
                super.setExtraValues(new float[]{((RSIEntry) entry).getRSI6(), ((RSIEntry) entry).getRSI12(), ((RSIEntry) entry).getRSI12()});
            }

        } else if (type == 104) {
            entry = new ENVEntry(mEntrys, getXIndex());
            if (((ENVEntry) entry).getMID() == 0) {
                super.setExtraValues(new float[]{this.getHigh(), this.getLow()});
            } else {
                //中轨 上轨 下轨 最高 最低
                super.setExtraValues(new float[]{((ENVEntry) entry).getMID(), ((ENVEntry) entry).getUPPER(), ((ENVEntry) entry).getLOWER(), this.getHigh(), this.getLow()});
            }

        } else if (type == 4) {
            entry = new WREntry(mEntrys, getXIndex());
            if (((WREntry) entry).getWR() == 0) {
                super.setExtraValues(new float[]{50});
            } else {

                super.setExtraValues(new float[]{((WREntry) entry).getWR()});
            }

        } else if (type == 5) {
            entry = new VREntry(mEntrys, getXIndex());
            if (((VREntry) entry).getVR() == 0) {
                super.setExtraValues(new float[]{0});
            } else {

                super.setExtraValues(new float[]{((VREntry) entry).getVR()});
            }
        } else if (type == 208) {
            entry = new UserRightEntry(mEntrys, getXIndex());
            if (((UserRightEntry) entry).getIncome() == 0) {
                super.setExtraValues(new float[]{0});
            } else {

                super.setExtraValues(new float[]{((UserRightEntry) entry).getIncome()});
            }
        } else if (type == 209) {
            entry = new UserRightEntry(mEntrys, getXIndex());
            if (((UserRightEntry) entry).getIncome() == 0) {
                super.setExtraValues(new float[]{0});
            } else {

                super.setExtraValues(new float[]{((UserRightEntry) entry).getIncome()});
            }
        } else if (type == 210) {
            entry = new CalendarEntry(mEntrys, getXIndex());
        } else if (type == 6) {
            entry = new CCIEntry(mEntrys, getXIndex());
            if (((CCIEntry) entry).getCCI() == 0) {
                super.setExtraValues(new float[]{0});

            } else {
                super.setExtraValues(new float[]{((CCIEntry) entry).getCCI()});
            }
        } else if (type == 7) {
            entry = new BIASEntry(mEntrys, getXIndex());
            if (((BIASEntry) entry).getBIAS6() == 0) {
                super.setExtraValues(new float[]{0});

            } else {
                super.setExtraValues(new float[]{((BIASEntry) entry).getBIAS6(), ((BIASEntry) entry).getBIAS12(), ((BIASEntry) entry).getBIAS24()});
            }

        } else if (type == 8) {
            // Types 8 and 0 read volume and position from the list element at this x index rather
            // than this candle's fields. They add the trailing 0 at x index 0 and a cover value
            // only for a nonzero position.
            CandleEntry preEntry = mEntrys.get(getXIndex());
            entry = new VolumeEntry(preEntry.getmVolume(), getXIndex());
            if (getXIndex() == 0) {
                super.setExtraValues(new float[]{preEntry.getmVolume(), 0});
            } else {
                super.setExtraValues(new float[]{preEntry.getmVolume()});
            }

            if (preEntry.getmPosition() != 0) {
                super.setCoverValues(new float[]{preEntry.getmPosition()});
            }
        } else if (type == 0) {
            CandleEntry preEntry = mEntrys.get(getXIndex());
            entry = new VolumeEntry(preEntry.getmVolume(), getXIndex());
            if (getXIndex() == 0) {
                super.setExtraValues(new float[]{preEntry.getmVolume(), 0});
            } else {
                super.setExtraValues(new float[]{preEntry.getmVolume()});
            }

            if (preEntry.getmPosition() != 0) {
                super.setCoverValues(new float[]{preEntry.getmPosition()});
            }
        }
    }


    public CandleExtraEntry getEntry() {
        return entry;
    }

    public void setEntry(CandleExtraEntry entry) {
        this.entry = entry;
    }

    public int getType() {
        return type;
    }

    @Override
    public float getVal() {
        return super.getVal();
    }

    public float getHigh() {
        return mShadowHigh;
    }

    public void setHigh(float mShadowHigh) {
        this.mShadowHigh = mShadowHigh;
    }

    public float getLow() {
        return mShadowLow;
    }

    public void setLow(float mShadowLow) {
        this.mShadowLow = mShadowLow;
    }

    public float getClose() {
        return mClose;
    }

    public void setClose(float mClose) {
        this.mClose = mClose;
    }

    public float getOpen() {
        return mOpen;
    }

    public void setOpen(float mOpen) {
        this.mOpen = mOpen;
    }

    /**
     * Full wick span, kept positive by the absolute value; high 12 and low 10 give 2.
     */
    public float getShadowRange() {
        return Math.abs(mShadowHigh - mShadowLow);
    }

    /**
     * Body height regardless of direction; open 10 and close 11.5 give 1.5.
     */
    public float getBodyRange() {
        return Math.abs(mOpen - mClose);
    }

    public float getResult() {
        return result;
    }

    public void setResult(float result) {
        this.result = result;
    }

    public float getForecast() {
        return forecast;
    }

    public void setForecast(float forecast) {
        this.forecast = forecast;
    }

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public String[] getDescs() {
        return descs;
    }

    public String[] getResults() {
        return results;
    }

    /**
     * Results and descriptions are replaced together, keeping the two arrays paired.
     */
    public void setResults(String[] results, String[] descs) {
        this.results = results;
        this.descs = descs;
    }

    public void setxValue(float value) {
        xValue = value;
    }

    public float getmVolume() {
        return mVolume;
    }

    public void setmVolume(float mVolume) {
        this.mVolume = mVolume;
    }

    public int getDayStartIndex() {
        return dayStartIndex;
    }

    public void setDayStartIndex(int dayStartIndex) {
        this.dayStartIndex = dayStartIndex;
    }

    public float getmPosition() {
        return mPosition;
    }

    /**
     * A nonzero position makes the volume branches attach it as a cover value.
     */
    public void setmPosition(float mPosition) {
        this.mPosition = mPosition;
    }

    public float getPrecast() {
        return precast;
    }

    public void setPrecast(float precast) {
        this.precast = precast;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public int getOneHandWeight() {
        return oneHandWeight;
    }

    public void setOneHandWeight(int oneHandWeight) {
        this.oneHandWeight = oneHandWeight;
    }

    public double getAllPrice() {
        return mAllPrice;
    }

    public void setAllPrice(double mAllPrice) {
        this.mAllPrice = mAllPrice;
    }

    public CandleExtraEntry getMainEntry() {
        return mainEntry;
    }

    public void setDividend(boolean dividend) {
        this.dividend = dividend;
    }

    public boolean isDividend() {
        return dividend;
    }

    public float getSp() {
        return sp;
    }

    public void setSp(float sp) {
        this.sp = sp;
    }


    public int getCacuMA5type() {
        return cacuMA5type;
    }

    /**
     * 计算MA5方式
     */
    public void setCacuMA5_Type(int style) {
        // Takes effect only at the next setMainType, which passes it to TimeEntry or FiveDayEntry.
        cacuMA5type = style;
    }

    public int getLeftType() {
        return leftType;
    }

    @Override
    public String toString() {

        // Only open, volume and close appear; high, low and x index are left out.
        return "Entry, mOpen: " + mOpen + " mVolume: " + mVolume + " mClose: " + mClose;
    }

    public CandleExtraEntry getLeftEntry() {
        return leftEntry;
    }

    /**
     * Must be called before culcLeftIndex runs with chartType 207, which reads this helper instead
     * of building one.
     */
    public void setLeftEntry(CandleExtraEntry leftEntry) {
        this.leftEntry = leftEntry;
    }
}

/*
 * Holds the text shown in a quote header, filled from a QuoteModule by cloneQuoteBean and cleared
 * by resetDate. cloneQuoteBean turns empty or zero prices into the placeholder "--", copies most
 * other fields as the bean gives them, and derives the up/down/flat flag from the sign of the
 * change. The stock statistics fields are private and read through getters that substitute "--"
 * for empty text. The numeric helpers parse the stored strings on every call, so they reflect
 * whichever of cloneQuoteBean or resetDate ran last.
 */
package com.alnobex.daldario.modules;

import android.text.TextUtils;

import app.util.NumberFormatter;
import app.util.NumberFormatter;

import com.alnobex.daldario.middleware.modules.QuoteModule;

public class QuoteHeaderData {
    public String kindName = "";
    public String exchangeCode = "";
    public String exchangeName = "";
    public String market = "";
    public int trade_type;
    /**
     * Read by getMarginDouble and so by getDoubleLastCloseOrSettlementPrice; resetDate leaves it
     * untouched, so the last copied change survives a reset.
     */
    public String marginString = "0";
    public String yesterdayClose = "0.00";
    public String todayOpen = "0.00";
    public String settlementPrice = "0.0";
    public String holdNum = "0";
    public String buy = "0.00";
    public String sell = "0.00";
    public String nowPrice = "0.00";
    public String top = "0.00";
    public String low = "0.00";
    public String limitUp = "0.00";
    public String limitDown = "0.00";
    /**
     * Stays -1 until cloneQuoteBean copies the bean's digits.
     */
    public int digits = -1;
    public String week52Top = "0.00";
    public String week52Low = "0.00";
    public String limitUpPrice = "0.00";
    public String limitDownPrice = "0.00";
    public String volume = "0.00";
    public String turnVolume = "0.00";
    public String historyTop = "0.00";
    public String historyLow = "0.00";
    public String openInteres = "";
    public String thisYearTop = "0.00";
    public String thisYearLow = "0.00";
    public String spread = "";
    public String swing = "";
    //涨1 跌2 平3
    public int flag;
    /**
     * 仓差4日       期货独有
     */
    public String dayIncrHoldNum = "";

    /**
     * 年初至今       期货独有
     */
    public String ytd = "";


    /**
     * 月初至今       期货独有
     */
    public String mtd = "";

    public String s_margin;//涨跌额
    public String mp;//涨跌幅
    public String qid;


    /*以下字段股票独有*/
    /**
     * 总市值
     */
    private String totalMarketValue = "--";
    /**
     * 总股本
     */
    private String totalEquity = "--";
    /**
     * 流通市值
     */
    private String circulationValue = "--";
    /**
     * 流通股本
     */
    private String circulationStockValue = "--";
    /**
     * 市盈率（TTM）
     */
    private String peRatioTTM = "--";
    /**
     * 市盈率（静）
     */
    private String peRatioStatic = "--";
    /**
     * 市盈率（动）
     */
    private String peRatioDynamic = "--";
    /**
     * 市净率
     */
    private String pbRatio = "--";
    /**
     * 换手率
     */
    private String turnoverRate = "--";
    /**
     * 量比
     */
    private String quantityRelativeRatio = "--";
    /**
     * 委比
     */
    private String theCommittee = "--";
    /**
     * 涨家数
     */
    private String rose = "--";
    /**
     * 跌家数
     */
    private String fall = "--";
    /**
     * 平家数
     */
    private String flat = "--";
    /**
     * 品种Code
     */
    private String showCode = "--";
    private String open;
    public String isCH = "";//判断有无美股夜盘 0:无；1:有
    public int showType = 0;

    public QuoteHeaderData() {

    }

    /**
     * Overwrites this header from the bean in one pass; it can be called again on each update
     * because every field it assigns is replaced, not merged.
     */
    public void cloneQuoteBean(QuoteModule bean) {
        kindName = bean.name;
        exchangeName = bean.name_short;
        // Drops any percent sign so mp holds only the number, e.g. "1.25%" becomes "1.25"; the
        // bean's percent string must not be null here, or replace throws.
        this.mp = bean.getMarginPercent().replace("%", "");
        marginString = bean.marginString;

        // Each price below uses one rule: empty text or a value equal to zero shows "--",
        // otherwise the bean's text is kept as is. Zero counts as no data, so a bean whose last
        // close reads as zero shows "--" rather than "0.00".
        if (TextUtils.isEmpty(bean.getLastClose()) || bean.getDoubleLastClose() == 0) {
            yesterdayClose = "--";
        } else {
            yesterdayClose = bean.getLastClose();
        }

        if (TextUtils.isEmpty(bean.getOpen()) || NumberFormatter.parseDouble(bean.getOpen()) == 0) {
            todayOpen = "--";
        } else {
            todayOpen = bean.getOpen();
        }

        if (TextUtils.isEmpty(bean.getBuy()) || bean.getDoubleBuy() == 0) {
            buy = "--";
        } else {
            buy = bean.getBuy();
        }

        if (TextUtils.isEmpty(bean.getSell()) || bean.getDoubleSell() == 0) {
            sell = "--";
        } else {
            sell = bean.getSell();
        }

        if (TextUtils.isEmpty(bean.getNowPrice()) || bean.getDoubleNowPrice() == 0) {
            nowPrice = "--";
        } else {
            nowPrice = bean.getNowPrice();
        }

        if (TextUtils.isEmpty(bean.getTop()) || bean.getDoubleTop() == 0) {
            top = "--";
        } else {
            top = bean.getTop();
        }

        if (TextUtils.isEmpty(bean.getLow()) || NumberFormatter.parseDouble(bean.getLow()) == 0) {
            low = "--";
        } else {
            low = bean.getLow();
        }

        // limitUp and limitDown are copied with no placeholder check, and are separate from
        // limitUpPrice and limitDownPrice set further down.
        market = bean.market;
        trade_type = bean.trade_type;
        limitDown = bean.limitDown;
        limitUp = bean.limitUp;
        // Parsed with NumberFormatter, whereas the price checks above use NumberFormatter.
        if (TextUtils.isEmpty(bean.holdNum) || NumberFormatter.parseDouble(bean.holdNum) == 0) {
            holdNum = "--";
        } else {
            holdNum = bean.holdNum;
        }

        digits = bean.digits;
        settlementPrice = bean.getSettlementPrice();

        // The sign of the change picks the flag: 0.35 gives 1, -0.35 gives 2 and exactly 0 gives
        // 3.
        if (bean.getMarginDouble() > 0) {
            flag = 1;
        } else if (bean.getMarginDouble() < 0) {
            flag = 2;
        } else {
            flag = 3;
        }

        // From here on values are copied verbatim with no empty-or-zero check, so they show
        // whatever text the bean supplies.
        this.week52Top = bean.getMax52Price();
        this.week52Low = bean.getMin52Price();
        this.limitUpPrice = bean.getUpPrice();
        this.limitDownPrice = bean.getDownPrice();
        this.limitDownPrice = bean.getDownPrice();
        this.turnVolume = bean.getDealMoney();
        this.volume = bean.getDealVol();
        this.historyTop = bean.getMaxHistoryPrice();
        this.historyLow = bean.getMinHistoryPrice();
        this.openInteres = bean.getTrueHoldNum();
        this.thisYearTop = bean.getMaxYearPrice();
        this.thisYearLow = bean.getMinYearPrice();

        this.spread = bean.getSpread();
        this.swing = bean.getIncRange();
        this.isCH = bean.getIsCH();
        this.showType = bean.showType;

        /*期货独有*/
        this.dayIncrHoldNum = bean.getDayIncrHoldNum();
        qid = bean.id;
        this.ytd = bean.yearToday;
        this.mtd = bean.monthToday;

    }

    /**
     * TextUtils.isEmpty is true for null as well as empty text, so a null value also comes back as
     * "--".
     */
    public String getTotalMarketValue() {
        return TextUtils.isEmpty(totalMarketValue) ? "--" : totalMarketValue;
    }

    public String getTotalEquity() {
        return TextUtils.isEmpty(totalEquity) ? "--" : totalEquity;
    }

    public String getCirculationValue() {
        return TextUtils.isEmpty(circulationValue) ? "--" : circulationValue;
    }

    public String getCirculationStockValue() {
        return TextUtils.isEmpty(circulationStockValue) ? "--" : circulationStockValue;
    }

    public String getPeRatioTTM() {
        return TextUtils.isEmpty(peRatioTTM) ? "--" : peRatioTTM;
    }

    public String getPeRatioStatic() {
        return TextUtils.isEmpty(peRatioStatic) ? "--" : peRatioStatic;
    }

    public String getPeRatioDynamic() {
        return TextUtils.isEmpty(peRatioDynamic) ? "--" : peRatioDynamic;
    }

    public String getPbRatio() {
        return TextUtils.isEmpty(pbRatio) ? "--" : pbRatio;
    }

    public String getTurnoverRate() {
        return TextUtils.isEmpty(turnoverRate) ? "--" : turnoverRate;
    }

    /**
     * This test parses the text instead of checking emptiness, so a ratio that reads as zero, such
     * as "0.00", also shows "--".
     */
    public String getQuantityRelativeRatio() {
        return NumberFormatter.toFloat(quantityRelativeRatio) == 0.0f ? "--" : quantityRelativeRatio;
    }

    public String getTheCommittee() {
        return TextUtils.isEmpty(theCommittee) ? "--" : theCommittee;
    }

    public String getRose() {
        return TextUtils.isEmpty(rose) ? "--" : rose;
    }

    public String getFall() {
        return TextUtils.isEmpty(fall) ? "--" : fall;
    }

    public String getFlat() {
        return TextUtils.isEmpty(flat) ? "--" : flat;
    }

    /**
     * Same zero test as getQuantityRelativeRatio; this private open field is separate from
     * todayOpen, which cloneQuoteBean fills.
     */
    public String getOpen() {
        return NumberFormatter.toFloat(open) == 0.0f ? "--" : open;
    }

    /**
     * Derives the previous reference price as now price minus change, e.g. now 10.50 and change
     * 0.30 give 10.20. Only when that difference is exactly 0 does it fall back to the settlement
     * price, then to yesterday's close; if both are also 0 the result stays 0.
     */
    public double getDoubleLastCloseOrSettlementPrice() {
        double lastClosePrice = getDoubleNowPrice() - getMarginDouble();
        if (lastClosePrice == 0) {
            if (getDoubleSettlementPrice() != 0) {
                lastClosePrice = getDoubleSettlementPrice();
            } else if (getDoubleLastClose() != 0) {
                lastClosePrice = getDoubleLastClose();
            }
        }
        return lastClosePrice;
    }

    /**
     * Each numeric helper parses its string on every call through NumberFormatter.parseDouble, so
     * it follows the most recent cloneQuoteBean or resetDate.
     */
    public double getDoubleLastClose() {
        return NumberFormatter.parseDouble(yesterdayClose);
    }

    public double getDoubleSettlementPrice() {
        return NumberFormatter.parseDouble(settlementPrice);
    }

    public double getMarginDouble() {
        return NumberFormatter.parseDouble(marginString);
    }

    public double getDoubleNowPrice() {
        return NumberFormatter.parseDouble(nowPrice);
    }


    /**
     * Sets prices and statistics back to "--", with mp and s_margin getting zero text instead;
     * names, market, digits, flag, marginString, holdNum, settlementPrice, limitUp, limitDown and
     * the futures fields keep their earlier values.
     */
    public void resetDate() {
        buy = "--";
        mp = "0.00%";
        s_margin = "0.00";
        yesterdayClose = "--";
        todayOpen = "--";
        sell = "--";
        nowPrice = "--";
        low = "--";
        top = "--";
        week52Top = "--";
        week52Low = "--";
        limitUpPrice = "--";
        limitDownPrice = "--";
        volume = "--";
        turnVolume = "--";
        historyTop = "--";
        historyLow = "--";
        openInteres = "--";
        thisYearTop = "--";
        thisYearLow = "--";
        spread = "--";
        swing = "--";
    }

    /**
     * Returned as stored, without the empty check the other statistics getters apply.
     */
    public String getShowCode() {
        return showCode;
    }

    /**
     * 0 before cloneQuoteBean runs, which is none of the 1, 2 or 3 codes it assigns.
     */
    public int getFlag() {
        return flag;
    }

    /**
     * These getters hand back the stored text directly, which is "--" after resetDate; for
     * yesterdayClose, top and low it is also "--" when cloneQuoteBean found the value empty or
     * zero.
     */
    public String getYesterdayClose() {
        return yesterdayClose;
    }

    public String getTop() {
        return top;
    }

    public String getLow() {
        return low;
    }

    public String getLimitUpPrice() {
        return limitUpPrice;
    }

    public String getLimitDownPrice() {
        return limitDownPrice;
    }

    public String getVolume() {
        return volume;
    }

    public String getTurnVolume() {
        return turnVolume;
    }

    public String getHistoryTop() {
        return historyTop;
    }

    public String getHistoryLow() {
        return historyLow;
    }

    public String getWeek52Top() {
        return week52Top;
    }

    public String getWeek52Low() {
        return week52Low;
    }

    public String getSwing() {
        return swing;
    }
}

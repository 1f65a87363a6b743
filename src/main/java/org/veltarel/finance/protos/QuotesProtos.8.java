package org.veltarel.finance.protos;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Holder for the quote message's read-only accessor contract; every field is carried as text, so
 * numeric-looking values such as prices, ratios and volumes must be parsed by the caller.
 */
public final class QuotesProtos {
    /**
     * Read view shared by the message and its builder, so code written against it accepts either.
     * Each singular field has a has/get/getBytes trio, and each repeated field has an indexed get,
     * getBytes, Count and List.
     */
    public interface QuotesOrBuilder extends MessageOrBuilder {
        /**
         * A false result means the field was never set. The matching getter still returns a
         * default, so check this first when absence must be told apart from an empty value.
         */
        boolean hasCode();

        String getCode();

        /**
         * Raw UTF-8 form of the same value. Use it to pass bytes along without building a String.
         */
        ByteString getCodeBytes();

        boolean hasFall();

        String getFall();

        ByteString getFallBytes();

        boolean hasFlat();

        String getFlat();

        ByteString getFlatBytes();

        /**
         * Repeated field, so there is no has method. The index must lie in [0,
         * getBuyPairPriceCount()), and an empty list means no entries.
         */
        String getBuyPairPrice(int i);

        ByteString getBuyPairPriceBytes(int i);

        int getBuyPairPriceCount();

        List<String> getBuyPairPriceList();

        /**
         * Indexed by position like getBuyPairPrice. Nothing here ties the two lists to equal
         * length, so check both counts before reading them as pairs.
         */
        String getBuyPaircount(int i);

        ByteString getBuyPaircountBytes(int i);

        int getBuyPaircountCount();

        List<String> getBuyPaircountList();

        boolean hasTradeable();

        String getTradeable();

        ByteString getTradeableBytes();

        boolean hasMargin();

        String getMargin();

        ByteString getMarginBytes();

        boolean hasMarginString();

        String getMarginString();

        ByteString getMarginStringBytes();

        boolean hasSell();

        String getSell();

        ByteString getSellBytes();

        boolean hasTop();

        String getTop();

        ByteString getTopBytes();

        boolean hasLatestFiveDayMp();

        String getLatestFiveDayMp();

        ByteString getLatestFiveDayMpBytes();

        boolean hasMax52Price();

        String getMax52Price();

        ByteString getMax52PriceBytes();

        boolean hasExchangeCode();

        String getExchangeCode();

        ByteString getExchangeCodeBytes();

        boolean hasStopLevel();

        String getStopLevel();

        ByteString getStopLevelBytes();

        boolean hasDigits();

        String getDigits();

        ByteString getDigitsBytes();

        boolean hasLow();

        String getLow();

        ByteString getLowBytes();

        boolean hasMaxHistoryPrice();

        String getMaxHistoryPrice();

        ByteString getMaxHistoryPriceBytes();

        boolean hasRose();

        String getRose();

        ByteString getRoseBytes();

        boolean hasLotMax();

        String getLotMax();

        ByteString getLotMaxBytes();

        boolean hasOpen();

        String getOpen();

        ByteString getOpenBytes();

        boolean hasMp();

        String getMp();

        ByteString getMpBytes();

        boolean hasCirculationValue();

        String getCirculationValue();

        ByteString getCirculationValueBytes();

        boolean hasBuy();

        String getBuy();

        ByteString getBuyBytes();

        /**
         * Kept under this spelling because accessor names follow the message field names. Renaming
         * it would break every caller.
         */
        boolean hasFalg();

        String getFalg();

        ByteString getFalgBytes();

        boolean hasLotMin();

        String getLotMin();

        ByteString getLotMinBytes();

        boolean hasHoldNum();

        String getHoldNum();

        ByteString getHoldNumBytes();

        boolean hasLastClose();

        String getLastClose();

        ByteString getLastCloseBytes();

        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasTrueHoldNum();

        String getTrueHoldNum();

        ByteString getTrueHoldNumBytes();

        boolean hasYearToday();

        String getYearToday();

        ByteString getYearTodayBytes();

        boolean hasColor();

        String getColor();

        ByteString getColorBytes();

        boolean hasMinHistoryPrice();

        String getMinHistoryPrice();

        ByteString getMinHistoryPriceBytes();

        boolean hasExchangeName();

        String getExchangeName();

        ByteString getExchangeNameBytes();

        boolean hasSpreadDiff();

        String getSpreadDiff();

        ByteString getSpreadDiffBytes();

        boolean hasUpPrice();

        String getUpPrice();

        ByteString getUpPriceBytes();

        boolean hasUpdatetime();

        String getUpdatetime();

        ByteString getUpdatetimeBytes();

        boolean hasSpread();

        String getSpread();

        ByteString getSpreadBytes();

        boolean hasDownPrice();

        String getDownPrice();

        ByteString getDownPriceBytes();

        boolean hasIncRange();

        String getIncRange();

        ByteString getIncRangeBytes();

        boolean hasDealMoney();

        String getDealMoney();

        ByteString getDealMoneyBytes();

        boolean hasTradeVersion();

        String getTradeVersion();

        ByteString getTradeVersionBytes();

        boolean hasCirculationStockValue();

        String getCirculationStockValue();

        ByteString getCirculationStockValueBytes();

        boolean hasTradeType();

        String getTradeType();

        ByteString getTradeTypeBytes();

        boolean hasTradeEPID();

        String getTradeEPID();

        ByteString getTradeEPIDBytes();

        /**
         * Sell-side repeated field, built like the buy-side lists. The index must be below
         * getSellPairPriceCount().
         */
        String getSellPairPrice(int i);

        ByteString getSellPairPriceBytes(int i);

        int getSellPairPriceCount();

        List<String> getSellPairPriceList();

        /**
         * Nothing here ties this list's length to getSellPairPriceCount(), so check both counts
         * before reading them as pairs.
         */
        String getSellPaircount(int i);

        ByteString getSellPaircountBytes(int i);

        int getSellPaircountCount();

        List<String> getSellPaircountList();

        boolean hasNowPrice();

        String getNowPrice();

        ByteString getNowPriceBytes();

        boolean hasMaxYearPrice();

        String getMaxYearPrice();

        ByteString getMaxYearPriceBytes();

        boolean hasDealVol();

        String getDealVol();

        ByteString getDealVolBytes();

        boolean hasTheCommittee();

        String getTheCommittee();

        ByteString getTheCommitteeBytes();

        boolean hasMonthToday();

        String getMonthToday();

        ByteString getMonthTodayBytes();

        boolean hasSettlementPrice();

        String getSettlementPrice();

        ByteString getSettlementPriceBytes();

        boolean hasMinYearPrice();

        String getMinYearPrice();

        ByteString getMinYearPriceBytes();

        boolean hasMin52Price();

        String getMin52Price();

        ByteString getMin52PriceBytes();

        boolean hasPbRatio();

        String getPbRatio();

        ByteString getPbRatioBytes();

        boolean hasTurnoverRate();

        String getTurnoverRate();

        ByteString getTurnoverRateBytes();

        boolean hasTotalEquity();

        String getTotalEquity();

        ByteString getTotalEquityBytes();

        boolean hasTotalMarketValue();

        String getTotalMarketValue();

        ByteString getTotalMarketValueBytes();

        boolean hasPeRatioStatic();

        String getPeRatioStatic();

        ByteString getPeRatioStaticBytes();

        boolean hasPeRatioTTM();

        String getPeRatioTTM();

        ByteString getPeRatioTTMBytes();

        boolean hasPeRatioDynamic();

        String getPeRatioDynamic();

        ByteString getPeRatioDynamicBytes();

        boolean hasQuantityRelativeRatio();

        String getQuantityRelativeRatio();

        ByteString getQuantityRelativeRatioBytes();

        boolean hasDayIncrHoldNum();

        String getDayIncrHoldNum();

        ByteString getDayIncrHoldNumBytes();
    }
}

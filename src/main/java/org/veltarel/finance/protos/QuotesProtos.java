package org.veltarel.finance.protos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;

public final class QuotesProtos {
  public static Descriptors.FileDescriptor descriptor;

  /**
   * Only the members written out here are covered by these comments; the has/get accessors called
   * by equals are not defined in this class body.
   */
  public static final class Quotes extends GeneratedMessageV3 implements QuotesOrBuilder {
    public LazyStringList lazyStringList;
    /**
     * Volatile so that a reference written by one thread is seen by another without locking; the
     * field holds an Object rather than a typed value.
     */
    public volatile Object stringField;

    /**
     * Static accessor that returns the raw stored object without any conversion, so callers see
     * exactly what was last assigned.
     */
    public static Object accessStringField(QuotesProtos.Quotes quotes) {
      return quotes.stringField;
    }

    /**
     * Returns the list reference itself, so callers share the list rather than receiving a
     * separate copy.
     */
    public static LazyStringList accessLazyStringList(QuotesProtos.Quotes quotes) {
      return quotes.lazyStringList;
    }

    /**
     * Writes the volatile field and hands back the same value, letting a caller assign and use the
     * result in one expression.
     */
    public static Object assignStringField(QuotesProtos.Quotes quotes, Object stringField) {
      // The value is stored as given; no null check or type check is made here.
      quotes.stringField = stringField;
      return stringField;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
        return true;
      }
      // A non-Quotes argument falls through to the superclass comparison, which keeps equality
      // symmetric with other message types instead of returning false outright.
      if (!(obj instanceof org.veltarel.finance.protos.QuotesProtos.Quotes)) {
        return super.equals(obj);
      }
      org.veltarel.finance.protos.QuotesProtos.Quotes other = (org.veltarel.finance.protos.QuotesProtos.Quotes) obj;

      // The result flag is threaded through every check with &&, so once it turns false each later
      // getter comparison is short-circuited and skipped.
      boolean result = true;
      // Presence is compared before value: one side having id set and the other not is unequal
      // even if the getter would return the same default.
      result = result && (hasId() == other.hasId());
      // The value is compared only when presence matches and is set; two messages that both lack
      // id are equal on this field regardless of stored defaults.
      if (hasId()) {
        result = result && getId()
            .equals(other.getId());
      }
      result = result && (hasMp() == other.hasMp());
      if (hasMp()) {
        result = result && getMp()
            .equals(other.getMp());
      }
      result = result && (hasBuy() == other.hasBuy());
      if (hasBuy()) {
        result = result && getBuy()
            .equals(other.getBuy());
      }
      result = result && (hasSell() == other.hasSell());
      if (hasSell()) {
        result = result && getSell()
            .equals(other.getSell());
      }
      result = result && (hasOpen() == other.hasOpen());
      if (hasOpen()) {
        result = result && getOpen()
            .equals(other.getOpen());
      }
      result = result && (hasTop() == other.hasTop());
      if (hasTop()) {
        result = result && getTop()
            .equals(other.getTop());
      }
      result = result && (hasLastClose() == other.hasLastClose());
      if (hasLastClose()) {
        result = result && getLastClose()
            .equals(other.getLastClose());
      }
      result = result && (hasMargin() == other.hasMargin());
      if (hasMargin()) {
        result = result && getMargin()
            .equals(other.getMargin());
      }
      result = result && (hasCode() == other.hasCode());
      if (hasCode()) {
        result = result && getCode()
            .equals(other.getCode());
      }
      result = result && (hasUpdatetime() == other.hasUpdatetime());
      if (hasUpdatetime()) {
        result = result && getUpdatetime()
            .equals(other.getUpdatetime());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
            .equals(other.getName());
      }
      result = result && (hasStopLevel() == other.hasStopLevel());
      if (hasStopLevel()) {
        result = result && getStopLevel()
            .equals(other.getStopLevel());
      }
      result = result && (hasDealVol() == other.hasDealVol());
      if (hasDealVol()) {
        result = result && getDealVol()
            .equals(other.getDealVol());
      }
      result = result && (hasSpreadDiff() == other.hasSpreadDiff());
      if (hasSpreadDiff()) {
        result = result && getSpreadDiff()
            .equals(other.getSpreadDiff());
      }
      result = result && (hasColor() == other.hasColor());
      if (hasColor()) {
        result = result && getColor()
            .equals(other.getColor());
      }
      result = result && (hasMarginString() == other.hasMarginString());
      if (hasMarginString()) {
        result = result && getMarginString()
            .equals(other.getMarginString());
      }
      result = result && (hasTradeVersion() == other.hasTradeVersion());
      if (hasTradeVersion()) {
        result = result && getTradeVersion()
            .equals(other.getTradeVersion());
      }
      result = result && (hasFalg() == other.hasFalg());
      if (hasFalg()) {
        result = result && getFalg()
            .equals(other.getFalg());
      }
      result = result && (hasSettlementPrice() == other.hasSettlementPrice());
      if (hasSettlementPrice()) {
        result = result && getSettlementPrice()
            .equals(other.getSettlementPrice());
      }
      result = result && (hasDigits() == other.hasDigits());
      if (hasDigits()) {
        result = result && getDigits()
            .equals(other.getDigits());
      }
      result = result && (hasLow() == other.hasLow());
      if (hasLow()) {
        result = result && getLow()
            .equals(other.getLow());
      }
      result = result && (hasTradeEPID() == other.hasTradeEPID());
      if (hasTradeEPID()) {
        result = result && getTradeEPID()
            .equals(other.getTradeEPID());
      }
      result = result && (hasTradeable() == other.hasTradeable());
      if (hasTradeable()) {
        result = result && getTradeable()
            .equals(other.getTradeable());
      }
      result = result && (hasExchangeName() == other.hasExchangeName());
      if (hasExchangeName()) {
        result = result && getExchangeName()
            .equals(other.getExchangeName());
      }
      result = result && (hasExchangeCode() == other.hasExchangeCode());
      if (hasExchangeCode()) {
        result = result && getExchangeCode()
            .equals(other.getExchangeCode());
      }
      // Repeated fields have no presence bit, so the whole list is compared by equals; order
      // matters, and two empty lists compare equal.
      result = result && getBuyPairPriceList()
          .equals(other.getBuyPairPriceList());
      result = result && getBuyPaircountList()
          .equals(other.getBuyPaircountList());
      result = result && getSellPairPriceList()
          .equals(other.getSellPairPriceList());
      result = result && getSellPaircountList()
          .equals(other.getSellPaircountList());
      // From here the optional-field pattern resumes; the four repeated price and count lists sit
      // between exchangeCode and dealMoney in the comparison.
      result = result && (hasDealMoney() == other.hasDealMoney());
      if (hasDealMoney()) {
        result = result && getDealMoney()
            .equals(other.getDealMoney());
      }
      result = result && (hasTradeType() == other.hasTradeType());
      if (hasTradeType()) {
        result = result && getTradeType()
            .equals(other.getTradeType());
      }
      result = result && (hasHoldNum() == other.hasHoldNum());
      if (hasHoldNum()) {
        result = result && getHoldNum()
            .equals(other.getHoldNum());
      }
      result = result && (hasLotMin() == other.hasLotMin());
      if (hasLotMin()) {
        result = result && getLotMin()
            .equals(other.getLotMin());
      }
      result = result && (hasLotMax() == other.hasLotMax());
      if (hasLotMax()) {
        result = result && getLotMax()
            .equals(other.getLotMax());
      }
      result = result && (hasSpread() == other.hasSpread());
      if (hasSpread()) {
        result = result && getSpread()
            .equals(other.getSpread());
      }
      result = result && (hasIncRange() == other.hasIncRange());
      if (hasIncRange()) {
        result = result && getIncRange()
            .equals(other.getIncRange());
      }
      result = result && (hasUpPrice() == other.hasUpPrice());
      if (hasUpPrice()) {
        result = result && getUpPrice()
            .equals(other.getUpPrice());
      }
      result = result && (hasDownPrice() == other.hasDownPrice());
      if (hasDownPrice()) {
        result = result && getDownPrice()
            .equals(other.getDownPrice());
      }
      result = result && (hasMax52Price() == other.hasMax52Price());
      if (hasMax52Price()) {
        result = result && getMax52Price()
            .equals(other.getMax52Price());
      }
      result = result && (hasMin52Price() == other.hasMin52Price());
      if (hasMin52Price()) {
        result = result && getMin52Price()
            .equals(other.getMin52Price());
      }
      result = result && (hasMaxYearPrice() == other.hasMaxYearPrice());
      if (hasMaxYearPrice()) {
        result = result && getMaxYearPrice()
            .equals(other.getMaxYearPrice());
      }
      result = result && (hasMinYearPrice() == other.hasMinYearPrice());
      if (hasMinYearPrice()) {
        result = result && getMinYearPrice()
            .equals(other.getMinYearPrice());
      }
      result = result && (hasMaxHistoryPrice() == other.hasMaxHistoryPrice());
      if (hasMaxHistoryPrice()) {
        result = result && getMaxHistoryPrice()
            .equals(other.getMaxHistoryPrice());
      }
      result = result && (hasMinHistoryPrice() == other.hasMinHistoryPrice());
      if (hasMinHistoryPrice()) {
        result = result && getMinHistoryPrice()
            .equals(other.getMinHistoryPrice());
      }
      result = result && (hasTrueHoldNum() == other.hasTrueHoldNum());
      if (hasTrueHoldNum()) {
        result = result && getTrueHoldNum()
            .equals(other.getTrueHoldNum());
      }
      result = result && (hasNowPrice() == other.hasNowPrice());
      if (hasNowPrice()) {
        result = result && getNowPrice()
            .equals(other.getNowPrice());
      }
      result = result && (hasDayIncrHoldNum() == other.hasDayIncrHoldNum());
      if (hasDayIncrHoldNum()) {
        result = result && getDayIncrHoldNum()
            .equals(other.getDayIncrHoldNum());
      }
      result = result && (hasYearToday() == other.hasYearToday());
      if (hasYearToday()) {
        result = result && getYearToday()
            .equals(other.getYearToday());
      }
      result = result && (hasMonthToday() == other.hasMonthToday());
      if (hasMonthToday()) {
        result = result && getMonthToday()
            .equals(other.getMonthToday());
      }
      result = result && (hasTotalMarketValue() == other.hasTotalMarketValue());
      if (hasTotalMarketValue()) {
        result = result && getTotalMarketValue()
            .equals(other.getTotalMarketValue());
      }
      result = result && (hasTotalEquity() == other.hasTotalEquity());
      if (hasTotalEquity()) {
        result = result && getTotalEquity()
            .equals(other.getTotalEquity());
      }
      result = result && (hasCirculationValue() == other.hasCirculationValue());
      if (hasCirculationValue()) {
        result = result && getCirculationValue()
            .equals(other.getCirculationValue());
      }
      result = result && (hasCirculationStockValue() == other.hasCirculationStockValue());
      if (hasCirculationStockValue()) {
        result = result && getCirculationStockValue()
            .equals(other.getCirculationStockValue());
      }
      result = result && (hasPeRatioTTM() == other.hasPeRatioTTM());
      if (hasPeRatioTTM()) {
        result = result && getPeRatioTTM()
            .equals(other.getPeRatioTTM());
      }
      result = result && (hasPeRatioStatic() == other.hasPeRatioStatic());
      if (hasPeRatioStatic()) {
        result = result && getPeRatioStatic()
            .equals(other.getPeRatioStatic());
      }
      result = result && (hasPeRatioDynamic() == other.hasPeRatioDynamic());
      if (hasPeRatioDynamic()) {
        result = result && getPeRatioDynamic()
            .equals(other.getPeRatioDynamic());
      }
      result = result && (hasPbRatio() == other.hasPbRatio());
      if (hasPbRatio()) {
        result = result && getPbRatio()
            .equals(other.getPbRatio());
      }
      result = result && (hasTurnoverRate() == other.hasTurnoverRate());
      if (hasTurnoverRate()) {
        result = result && getTurnoverRate()
            .equals(other.getTurnoverRate());
      }
      result = result && (hasQuantityRelativeRatio() == other.hasQuantityRelativeRatio());
      if (hasQuantityRelativeRatio()) {
        result = result && getQuantityRelativeRatio()
            .equals(other.getQuantityRelativeRatio());
      }
      result = result && (hasTheCommittee() == other.hasTheCommittee());
      if (hasTheCommittee()) {
        result = result && getTheCommittee()
            .equals(other.getTheCommittee());
      }
      result = result && (hasRose() == other.hasRose());
      if (hasRose()) {
        result = result && getRose()
            .equals(other.getRose());
      }
      result = result && (hasFall() == other.hasFall());
      if (hasFall()) {
        result = result && getFall()
            .equals(other.getFall());
      }
      result = result && (hasFlat() == other.hasFlat());
      if (hasFlat()) {
        result = result && getFlat()
            .equals(other.getFlat());
      }
      result = result && (hasLatestFiveDayMp() == other.hasLatestFiveDayMp());
      if (hasLatestFiveDayMp()) {
        result = result && getLatestFiveDayMp()
            .equals(other.getLatestFiveDayMp());
      }
      // Unknown fields take part in equality, so two messages with identical known fields but
      // different unrecognized wire data compare unequal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

  }

}

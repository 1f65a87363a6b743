package org.veltarel.finance.protos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public final class QuotesProtos {
  public static Descriptors.FileDescriptor descriptor;
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable quotesFieldAccessorTable;
  public static final Descriptors.Descriptor quotesDescriptor;

  public static Descriptors.FileDescriptor getFileDescriptor() {
    return descriptor;
  }

  // Quotes.proto (package finance) laid out from the field numbers the message reads and writes:
  // every field is a string, id is required and the four pair lists are repeated.
  static {
    String[] names = {"id", "mp", "buy", "sell", "open", "top", "lastClose", "margin", "code", "updatetime", "name", "stopLevel", "dealVol", "spreadDiff", "color", "marginString", "tradeVersion", "falg", "settlementPrice", "digits", "low", "tradeEPID", "tradeable", "exchangeName", "exchangeCode", "buyPairPrice", "buyPaircount", "sellPairPrice", "sellPaircount", "dealMoney", "tradeType", "holdNum", "lotMin", "lotMax", "spread", "incRange", "upPrice", "downPrice", "max52Price", "min52Price", "maxYearPrice", "minYearPrice", "maxHistoryPrice", "minHistoryPrice", "trueHoldNum", "nowPrice", "dayIncrHoldNum", "yearToday", "monthToday", "totalMarketValue", "totalEquity", "circulationValue", "circulationStockValue", "peRatioTTM", "peRatioStatic", "peRatioDynamic", "pbRatio", "turnoverRate", "quantityRelativeRatio", "theCommittee", "rose", "fall", "flat", "latestFiveDayMp"};
    int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84};
    com.google.protobuf.DescriptorProtos.DescriptorProto.Builder quotes =
        com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder().setName("Quotes");
    for (int i = 0; i < names.length; i++) {
      com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label label = i == 0
          ? com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_REQUIRED
          : numbers[i] >= 26 && numbers[i] <= 29
          ? com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED
          : com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL;
      quotes.addField(com.google.protobuf.DescriptorProtos.FieldDescriptorProto.newBuilder()
          .setName(names[i]).setNumber(numbers[i]).setLabel(label)
          .setType(com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING));
    }
    try {
      descriptor = Descriptors.FileDescriptor.buildFrom(
          com.google.protobuf.DescriptorProtos.FileDescriptorProto.newBuilder()
              .setName("Quotes.proto").setPackage("finance").addMessageType(quotes).build(),
          new Descriptors.FileDescriptor[0]);
    } catch (Descriptors.DescriptorValidationException e) {
      throw new IllegalStateException(e);
    }
    fileDescriptor = descriptor;
    quotesDescriptor = descriptor.getMessageTypes().get(0);
    quotesFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(quotesDescriptor,
        new String[] {"Id", "Mp", "Buy", "Sell", "Open", "Top", "LastClose", "Margin", "Code", "Updatetime", "Name", "StopLevel", "DealVol", "SpreadDiff", "Color", "MarginString", "TradeVersion", "Falg", "SettlementPrice", "Digits", "Low", "TradeEPID", "Tradeable", "ExchangeName", "ExchangeCode", "BuyPairPrice", "BuyPaircount", "SellPairPrice", "SellPaircount", "DealMoney", "TradeType", "HoldNum", "LotMin", "LotMax", "Spread", "IncRange", "UpPrice", "DownPrice", "Max52Price", "Min52Price", "MaxYearPrice", "MinYearPrice", "MaxHistoryPrice", "MinHistoryPrice", "TrueHoldNum", "NowPrice", "DayIncrHoldNum", "YearToday", "MonthToday", "TotalMarketValue", "TotalEquity", "CirculationValue", "CirculationStockValue", "PeRatioTTM", "PeRatioStatic", "PeRatioDynamic", "PbRatio", "TurnoverRate", "QuantityRelativeRatio", "TheCommittee", "Rose", "Fall", "Flat", "LatestFiveDayMp"});
  }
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

        /**
         * The shared parser that builds a Quotes from a coded stream. It is marked deprecated, but
         * getParserForType still returns it, so both paths yield the same parser.
         */
        @Deprecated
        public static final Parser<Quotes> PARSER
                = new AbstractParser<Quotes>() {

            // Builds the message straight from the stream through the three-argument constructor.
            // The null third argument means no unknown-field set is passed here.
            @Override
            public Quotes parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // "Partial" means the message is returned as read. Any error surfaces as
                // InvalidProtocolBufferException from the constructor.
                return new Quotes(input, extensionRegistry);
            }
        };

        /**
         * Returns the shared PARSER, so every parse of this type goes through the same instance.
         */
        @Override
        public Parser<Quotes> getParserForType() {
            return PARSER;
        }

        // Each string field holds either a String or its ByteString form until first decoded.
        public volatile Object id;

        /**
         * Like id, this holds a String or a ByteString. Every getter below casts any non-String
         * value to ByteString, so a null here would throw NullPointerException on first read.
         */
        public volatile Object mp;

        public volatile Object buy;

        public volatile Object open;

        public volatile Object lastClose;

        public volatile Object margin;

        public volatile Object code;

        public volatile Object name;

        public volatile Object dealVol;

        public volatile Object color;

        public volatile Object marginString;

        public volatile Object falg;

        public volatile Object digits;

        public volatile Object low;

        public volatile Object exchangeName;

        public volatile Object exchangeCode;

        /**
         * Repeated string field. Elements can be read as String or as ByteString through get and
         * getByteString.
         */
        public LazyStringList buyPairPrice;

        /**
         * Second repeated string field, with the same String/ByteString access as buyPairPrice.
         * The two lists are read independently, and the code does not require equal lengths.
         */
        public LazyStringList buyPaircount;

        public volatile Object dealMoney;

        public volatile Object holdNum;

        public volatile Object lotMin;

        public volatile Object lotMax;

        public volatile Object incRange;

        public volatile Object downPrice;

        public volatile Object max52Price;

        public volatile Object min52Price;

        public volatile Object maxYearPrice;

        public volatile Object minYearPrice;

        public volatile Object maxHistoryPrice;

        public volatile Object minHistoryPrice;

        public volatile Object nowPrice;

        public volatile Object dayIncrHoldNum;

        public volatile Object monthToday;

        public volatile Object circulationValue;

        public volatile Object circulationStockValue;

        public volatile Object peRatioTTM;

        public volatile Object peRatioStatic;

        public volatile Object peRatioDynamic;

        public volatile Object pbRatio;

        public volatile Object quantityRelativeRatio;

        public volatile Object fall;

        public volatile Object flat;

        public volatile Object latestFiveDayMp;

        /**
         * Returns the list field itself rather than a copy, so callers see the same LazyStringList
         * the message holds.
         */
        @Override
        public ProtocolStringList getBuyPairPriceList() {
            return buyPairPrice;
        }

        /**
         * Returns the held list directly, the same way getBuyPairPriceList does.
         */
        @Override
        public ProtocolStringList getBuyPaircountList() {
            return buyPaircount;
        }

        /**
         * Decodes the field from UTF-8 on first read. The decoded String replaces the ByteString
         * only when bs.isValidUtf8() is true, so otherwise every call decodes again.
         */
        @Override
        public String getBuy() {
            Object ref = buy;
            // A cached String is returned as is, so repeated reads after caching cost nothing.
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // When bs.isValidUtf8() is false, the ByteString stays in the field and s is still returned.
                // The getBytes form then keeps returning the original bytes unchanged.
                if (bs.isValidUtf8()) {
                    // Swapping the field to a String is a volatile write. A racing reader sees
                    // either the old ByteString or the new String, and both decode to the same
                    // text.
                    buy = s;
                }
                return s;
            }
        }

        /**
         * Returns the UTF-8 bytes of the field. A String is encoded once and the ByteString is
         * cached back, so the field flips to its byte form until getBuy decodes it again.
         */
        @Override
        public ByteString
        getBuyBytes() {
            Object ref = buy;
            if (ref instanceof String) {
                // Encoding uses UTF-8, matching toStringUtf8 in getBuy. For example, "3.5" becomes
                // the three bytes of those ASCII characters.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caching the bytes means a later getBuy must decode them again. Alternating both
                // getters keeps converting the field back and forth.
                buy = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0..getBuyPairPriceCount()-1.
         */
        @Override
        public String getBuyPairPrice(int index) {
            return buyPairPrice.get(index);
        }

        /**
         * Element as bytes, with the same index range as getBuyPairPrice.
         */
        @Override
        public ByteString
        getBuyPairPriceBytes(int index) {
            return buyPairPrice.getByteString(index);
        }

        /**
         * The valid index range for both element getters is 0 up to this count minus one. An empty
         * list gives 0.
         */
        @Override
        public int getBuyPairPriceCount() {
            return buyPairPrice.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0..getBuyPaircountCount()-1. This
         * list is separate from buyPairPrice.
         */
        @Override
        public String getBuyPaircount(int index) {
            return buyPaircount.get(index);
        }

        /**
         * Element as bytes, with the same index range as getBuyPaircount.
         */
        @Override
        public ByteString
        getBuyPaircountBytes(int index) {
            return buyPaircount.getByteString(index);
        }

        /**
         * Size of buyPaircount, which may differ from getBuyPairPriceCount.
         */
        @Override
        public int getBuyPaircountCount() {
            return buyPaircount.size();
        }

        /**
         * Same lazy decode and conditional caching as getBuy, applied to circulationStockValue.
         */
        @Override
        public String getCirculationStockValue() {
            Object ref = circulationStockValue;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    circulationStockValue = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache-bytes step as getBuyBytes, applied to circulationStockValue.
         */
        @Override
        public ByteString
        getCirculationStockValueBytes() {
            Object ref = circulationStockValue;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                circulationStockValue = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for circulationValue.
         */
        @Override
        public String getCirculationValue() {
            Object ref = circulationValue;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    circulationValue = s;
                }
                return s;
            }
        }

        /**
         * Encodes circulationValue to UTF-8 once and stores the bytes back in the field.
         */
        @Override
        public ByteString
        getCirculationValueBytes() {
            Object ref = circulationValue;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                circulationValue = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode as getBuy. Whether the String is cached depends on bs.isValidUtf8().
         */
        @Override
        public String getCode() {
            Object ref = code;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    code = s;
                }
                return s;
            }
        }

        /**
         * Converts code to UTF-8 bytes and keeps them in the field for later byte reads.
         */
        @Override
        public ByteString
        getCodeBytes() {
            Object ref = code;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                code = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for color.
         */
        @Override
        public String getColor() {
            Object ref = color;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    color = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for color.
         */
        @Override
        public ByteString
        getColorBytes() {
            Object ref = color;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                color = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for dayIncrHoldNum.
         */
        @Override
        public String getDayIncrHoldNum() {
            Object ref = dayIncrHoldNum;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    dayIncrHoldNum = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for dayIncrHoldNum.
         */
        @Override
        public ByteString
        getDayIncrHoldNumBytes() {
            Object ref = dayIncrHoldNum;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                dayIncrHoldNum = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for dealMoney.
         */
        @Override
        public String getDealMoney() {
            Object ref = dealMoney;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    dealMoney = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for dealMoney.
         */
        @Override
        public ByteString
        getDealMoneyBytes() {
            Object ref = dealMoney;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                dealMoney = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for dealVol.
         */
        @Override
        public String getDealVol() {
            Object ref = dealVol;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    dealVol = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for dealVol.
         */
        @Override
        public ByteString
        getDealVolBytes() {
            Object ref = dealVol;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                dealVol = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns digits as text. The value is kept as a string, and nothing here parses it as a
         * number.
         */
        @Override
        public String getDigits() {
            Object ref = digits;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    digits = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for digits.
         */
        @Override
        public ByteString
        getDigitsBytes() {
            Object ref = digits;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                digits = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for downPrice.
         */
        @Override
        public String getDownPrice() {
            Object ref = downPrice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    downPrice = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for downPrice.
         */
        @Override
        public ByteString
        getDownPriceBytes() {
            Object ref = downPrice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                downPrice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for exchangeCode.
         */
        @Override
        public String getExchangeCode() {
            Object ref = exchangeCode;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exchangeCode = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for exchangeCode.
         */
        @Override
        public ByteString
        getExchangeCodeBytes() {
            Object ref = exchangeCode;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                exchangeCode = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for exchangeName.
         */
        @Override
        public String getExchangeName() {
            Object ref = exchangeName;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exchangeName = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for exchangeName.
         */
        @Override
        public ByteString
        getExchangeNameBytes() {
            Object ref = exchangeName;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                exchangeName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for the field named falg.
         */
        @Override
        public String getFalg() {
            Object ref = falg;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    falg = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for falg.
         */
        @Override
        public ByteString
        getFalgBytes() {
            Object ref = falg;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                falg = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for fall.
         */
        @Override
        public String getFall() {
            Object ref = fall;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fall = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for fall.
         */
        @Override
        public ByteString
        getFallBytes() {
            Object ref = fall;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fall = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for flat.
         */
        @Override
        public String getFlat() {
            Object ref = flat;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    flat = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for flat.
         */
        @Override
        public ByteString
        getFlatBytes() {
            Object ref = flat;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                flat = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for holdNum.
         */
        @Override
        public String getHoldNum() {
            Object ref = holdNum;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    holdNum = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for holdNum.
         */
        @Override
        public ByteString
        getHoldNumBytes() {
            Object ref = holdNum;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                holdNum = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for id.
         */
        @Override
        public String getId() {
            Object ref = id;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for id.
         */
        @Override
        public ByteString
        getIdBytes() {
            Object ref = id;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for incRange.
         */
        @Override
        public String getIncRange() {
            Object ref = incRange;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    incRange = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for incRange.
         */
        @Override
        public ByteString
        getIncRangeBytes() {
            Object ref = incRange;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                incRange = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for lastClose.
         */
        @Override
        public String getLastClose() {
            Object ref = lastClose;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastClose = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for lastClose.
         */
        @Override
        public ByteString
        getLastCloseBytes() {
            Object ref = lastClose;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastClose = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for latestFiveDayMp.
         */
        @Override
        public String getLatestFiveDayMp() {
            Object ref = latestFiveDayMp;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    latestFiveDayMp = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for latestFiveDayMp.
         */
        @Override
        public ByteString
        getLatestFiveDayMpBytes() {
            Object ref = latestFiveDayMp;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                latestFiveDayMp = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for lotMax.
         */
        @Override
        public String getLotMax() {
            Object ref = lotMax;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lotMax = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for lotMax.
         */
        @Override
        public ByteString
        getLotMaxBytes() {
            Object ref = lotMax;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lotMax = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for lotMin.
         */
        @Override
        public String getLotMin() {
            Object ref = lotMin;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lotMin = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for lotMin.
         */
        @Override
        public ByteString
        getLotMinBytes() {
            Object ref = lotMin;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lotMin = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for low.
         */
        @Override
        public String getLow() {
            Object ref = low;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    low = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for low.
         */
        @Override
        public ByteString
        getLowBytes() {
            Object ref = low;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                low = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for margin.
         */
        @Override
        public String getMargin() {
            Object ref = margin;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    margin = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for margin.
         */
        @Override
        public ByteString
        getMarginBytes() {
            Object ref = margin;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                margin = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for marginString.
         */
        @Override
        public String getMarginString() {
            Object ref = marginString;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    marginString = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for marginString.
         */
        @Override
        public ByteString
        getMarginStringBytes() {
            Object ref = marginString;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                marginString = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for max52Price.
         */
        @Override
        public String getMax52Price() {
            Object ref = max52Price;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    max52Price = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for max52Price.
         */
        @Override
        public ByteString
        getMax52PriceBytes() {
            Object ref = max52Price;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                max52Price = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for maxHistoryPrice.
         */
        @Override
        public String getMaxHistoryPrice() {
            Object ref = maxHistoryPrice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    maxHistoryPrice = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for maxHistoryPrice.
         */
        @Override
        public ByteString
        getMaxHistoryPriceBytes() {
            Object ref = maxHistoryPrice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                maxHistoryPrice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for maxYearPrice.
         */
        @Override
        public String getMaxYearPrice() {
            Object ref = maxYearPrice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    maxYearPrice = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for maxYearPrice.
         */
        @Override
        public ByteString
        getMaxYearPriceBytes() {
            Object ref = maxYearPrice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                maxYearPrice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for min52Price.
         */
        @Override
        public String getMin52Price() {
            Object ref = min52Price;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    min52Price = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for min52Price.
         */
        @Override
        public ByteString
        getMin52PriceBytes() {
            Object ref = min52Price;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                min52Price = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for minHistoryPrice.
         */
        @Override
        public String getMinHistoryPrice() {
            Object ref = minHistoryPrice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    minHistoryPrice = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for minHistoryPrice.
         */
        @Override
        public ByteString
        getMinHistoryPriceBytes() {
            Object ref = minHistoryPrice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                minHistoryPrice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for minYearPrice.
         */
        @Override
        public String getMinYearPrice() {
            Object ref = minYearPrice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    minYearPrice = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for minYearPrice.
         */
        @Override
        public ByteString
        getMinYearPriceBytes() {
            Object ref = minYearPrice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                minYearPrice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for monthToday.
         */
        @Override
        public String getMonthToday() {
            Object ref = monthToday;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    monthToday = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for monthToday.
         */
        @Override
        public ByteString
        getMonthTodayBytes() {
            Object ref = monthToday;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                monthToday = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for the field named mp.
         */
        @Override
        public String getMp() {
            Object ref = mp;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mp = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for mp.
         */
        @Override
        public ByteString
        getMpBytes() {
            Object ref = mp;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mp = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for name.
         */
        @Override
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for nowPrice.
         */
        @Override
        public String getNowPrice() {
            Object ref = nowPrice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nowPrice = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for nowPrice.
         */
        @Override
        public ByteString
        getNowPriceBytes() {
            Object ref = nowPrice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nowPrice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for open.
         */
        @Override
        public String getOpen() {
            Object ref = open;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    open = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for open.
         */
        @Override
        public ByteString
        getOpenBytes() {
            Object ref = open;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                open = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for pbRatio.
         */
        @Override
        public String getPbRatio() {
            Object ref = pbRatio;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    pbRatio = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for pbRatio.
         */
        @Override
        public ByteString
        getPbRatioBytes() {
            Object ref = pbRatio;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pbRatio = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for peRatioDynamic.
         */
        @Override
        public String getPeRatioDynamic() {
            Object ref = peRatioDynamic;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    peRatioDynamic = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for peRatioDynamic.
         */
        @Override
        public ByteString
        getPeRatioDynamicBytes() {
            Object ref = peRatioDynamic;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                peRatioDynamic = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for peRatioStatic.
         */
        @Override
        public String getPeRatioStatic() {
            Object ref = peRatioStatic;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    peRatioStatic = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for peRatioStatic.
         */
        @Override
        public ByteString
        getPeRatioStaticBytes() {
            Object ref = peRatioStatic;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                peRatioStatic = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for peRatioTTM.
         */
        @Override
        public String getPeRatioTTM() {
            Object ref = peRatioTTM;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    peRatioTTM = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getBuyBytes, for peRatioTTM.
         */
        @Override
        public ByteString
        getPeRatioTTMBytes() {
            Object ref = peRatioTTM;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                peRatioTTM = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode and conditional caching as getBuy, for quantityRelativeRatio.
         */
        @Override
        public String getQuantityRelativeRatio() {
            Object ref = quantityRelativeRatio;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    quantityRelativeRatio = s;
                }
                return s;
            }
        }
        public volatile Object sell;
        public volatile Object top;
        public volatile Object updatetime;
        public volatile Object stopLevel;
        public volatile Object spreadDiff;
        public volatile Object tradeVersion;
        public volatile Object settlementPrice;
        public volatile Object tradeEPID;
        public volatile Object tradeable;
        public LazyStringList sellPairPrice;
        public LazyStringList sellPaircount;
        public volatile Object tradeType;
        public volatile Object spread;
        public volatile Object upPrice;
        public volatile Object trueHoldNum;
        public volatile Object yearToday;
        public volatile Object totalMarketValue;
        public volatile Object totalEquity;
        public volatile Object amplitude;
        public volatile Object turnoverRate;
        public volatile Object theCommittee;
        public volatile Object rose;
        // Presence bits of the singular fields from UpPrice (37) on.
        public int bitField1;
        // Presence bits of the singular fields up to IncRange (36).
        public int bitField0;

        /**
         * @return The bytes for quantityRelativeRatio.
         */
        @Override
        public ByteString
        getQuantityRelativeRatioBytes() {
            // Encodes the String once and stores the ByteString back. Later byte reads and
            // serialization then skip the UTF-8 encoding.
            Object ref = quantityRelativeRatio;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                quantityRelativeRatio = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The rose.
         */
        @Override
        public String getRose() {
            // Fast path: the value was already decoded to a String by an earlier call.
            Object ref = rose;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decoding always happens. The decoded String is cached in the field only when the
                // check on the bytes passes. Otherwise the ByteString stays, and every call
                // decodes again.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    rose = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for rose.
         */
        @Override
        public ByteString
        getRoseBytes() {
            // Same write-back as the other Bytes getters. After this call the field holds a
            // ByteString, and a following getRose() decodes it again.
            Object ref = rose;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                rose = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The sell.
         */
        @Override
        public String getSell() {
            // Same lazy String/ByteString rule as getRose: the String is returned as-is, or the
            // bytes are decoded and cached only when the check passes.
            Object ref = sell;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sell = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for sell.
         */
        @Override
        public ByteString
        getSellBytes() {
            // Caches the encoded bytes in place of the String.
            Object ref = sell;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sell = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param index The index of the element to return.
         * @return The sellPairPrice at the given index.
         */
        @Override
        public String getSellPairPrice(int index) {
            // Follows the List contract. An index below zero or at or past getSellPairPriceCount()
            // throws IndexOutOfBoundsException.
            return sellPairPrice.get(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of the sellPairPrice at the given index.
         */
        @Override
        public ByteString
        getSellPairPriceBytes(int index) {
            // Returns the element as bytes through the LazyStringList, under the same index rule
            // as getSellPairPrice.
            return sellPairPrice.getByteString(index);
        }
        /**
         * @return The count of sellPairPrice.
         */
        @Override
        public int getSellPairPriceCount() {
            // Zero when no sell pair prices were received. The list is then skipped entirely on
            // the wire.
            return sellPairPrice.size();
        }

        /**
         * @param index The index of the element to return.
         * @return The sellPaircount at the given index.
         */
        @Override
        public String getSellPaircount(int index) {
            // Same index rule as getSellPairPrice. Valid indices run from 0 to
            // getSellPaircountCount() - 1.
            return sellPaircount.get(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of the sellPaircount at the given index.
         */
        @Override
        public ByteString
        getSellPaircountBytes(int index) {
            // Byte view of one element. An out-of-range index throws in the same way.
            return sellPaircount.getByteString(index);
        }
        /**
         * @return The count of sellPaircount.
         */
        @Override
        public int getSellPaircountCount() {
            return sellPaircount.size();
        }

        /**
         * Computes the wire size once and memoizes it. The message must not change after the first
         * call, or the cached size no longer matches what gets written.
         */
        @Override
        public int getSerializedSize() {
            // -1 marks "not yet computed". Any other value is returned without recomputing,
            // including a real size of 0 for an empty message.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each singular field counts only when its presence bit is set. A field holding an
            // empty string but with its bit set still costs its tag and a length byte.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // computeStringSize accepts the raw Object, so either a String or a ByteString is
                // sized without converting it first.
                size += GeneratedMessageV3.computeStringSize(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, mp);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, buy);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, sell);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, open);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, top);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += GeneratedMessageV3.computeStringSize(7, lastClose);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += GeneratedMessageV3.computeStringSize(8, margin);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += GeneratedMessageV3.computeStringSize(9, code);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += GeneratedMessageV3.computeStringSize(10, updatetime);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += GeneratedMessageV3.computeStringSize(11, name);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += GeneratedMessageV3.computeStringSize(12, stopLevel);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += GeneratedMessageV3.computeStringSize(13, dealVol);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                size += GeneratedMessageV3.computeStringSize(14, spreadDiff);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                size += GeneratedMessageV3.computeStringSize(15, color);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                size += GeneratedMessageV3.computeStringSize(16, marginString);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                size += GeneratedMessageV3.computeStringSize(17, tradeVersion);
            }
            if (((bitField0 & 0x00020000) == 0x00020000)) {
                size += GeneratedMessageV3.computeStringSize(18, falg);
            }
            if (((bitField0 & 0x00040000) == 0x00040000)) {
                size += GeneratedMessageV3.computeStringSize(19, settlementPrice);
            }
            if (((bitField0 & 0x00080000) == 0x00080000)) {
                size += GeneratedMessageV3.computeStringSize(20, digits);
            }
            if (((bitField0 & 0x00100000) == 0x00100000)) {
                size += GeneratedMessageV3.computeStringSize(21, low);
            }
            if (((bitField0 & 0x00200000) == 0x00200000)) {
                size += GeneratedMessageV3.computeStringSize(22, tradeEPID);
            }
            if (((bitField0 & 0x00400000) == 0x00400000)) {
                size += GeneratedMessageV3.computeStringSize(23, tradeable);
            }
            if (((bitField0 & 0x00800000) == 0x00800000)) {
                size += GeneratedMessageV3.computeStringSize(24, exchangeName);
            }
            if (((bitField0 & 0x01000000) == 0x01000000)) {
                size += GeneratedMessageV3.computeStringSize(25, exchangeCode);
            }
            {
                // getRaw hands back the stored element form without forcing decoding, so sizing
                // does not turn bytes into Strings.
                int dataSize = 0;
                for (int i = 0; i < buyPairPrice.size(); i++) {
                    dataSize += GeneratedMessageV3.computeStringSizeNoTag(buyPairPrice.getRaw(i));
                }
                size += dataSize;
                // Every element of a repeated string carries its own tag. Field numbers from 16 to
                // 2047 need a two-byte varint tag, hence 2 per element. Example: three elements of
                // 3 bytes each give 3 * (1 length byte + 3) = 12 data bytes plus 3 * 2 = 6 tag
                // bytes, 18 in all.
                size += 2 * getBuyPairPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < buyPaircount.size(); i++) {
                    dataSize += GeneratedMessageV3.computeStringSizeNoTag(buyPaircount.getRaw(i));
                }
                size += dataSize;
                // Two tag bytes per element, for the same reason as the buy pair prices.
                size += 2 * getBuyPaircountList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < sellPairPrice.size(); i++) {
                    dataSize += GeneratedMessageV3.computeStringSizeNoTag(sellPairPrice.getRaw(i));
                }
                size += dataSize;
                // Two tag bytes per element, same as above.
                size += 2 * getSellPairPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < sellPaircount.size(); i++) {
                    dataSize += GeneratedMessageV3.computeStringSizeNoTag(sellPaircount.getRaw(i));
                }
                size += dataSize;
                // Two tag bytes per element, same as above.
                size += 2 * getSellPaircountList().size();
            }
            // Presence bits continue at bit 25 after the repeated fields. The field numbers resume
            // at 30, so 26 through 29 belong to the four lists above.
            if (((bitField0 & 0x02000000) == 0x02000000)) {
                size += GeneratedMessageV3.computeStringSize(30, dealMoney);
            }
            if (((bitField0 & 0x04000000) == 0x04000000)) {
                size += GeneratedMessageV3.computeStringSize(31, tradeType);
            }
            if (((bitField0 & 0x08000000) == 0x08000000)) {
                size += GeneratedMessageV3.computeStringSize(32, holdNum);
            }
            if (((bitField0 & 0x10000000) == 0x10000000)) {
                size += GeneratedMessageV3.computeStringSize(33, lotMin);
            }
            if (((bitField0 & 0x20000000) == 0x20000000)) {
                size += GeneratedMessageV3.computeStringSize(34, lotMax);
            }
            if (((bitField0 & 0x40000000) == 0x40000000)) {
                size += GeneratedMessageV3.computeStringSize(35, spread);
            }
            // 0x80000000 is the sign bit of an int. The masked compare still works because both
            // sides are the same negative int value.
            if (((bitField0 & 0x80000000) == 0x80000000)) {
                size += GeneratedMessageV3.computeStringSize(36, incRange);
            }
            // bitField0 is full after incRange, so presence moves to bitField1, again starting
            // at bit 0.
            if (((bitField1 & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(37, upPrice);
            }
            if (((bitField1 & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(38, downPrice);
            }
            if (((bitField1 & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(39, max52Price);
            }
            if (((bitField1 & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(40, min52Price);
            }
            if (((bitField1 & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(41, maxYearPrice);
            }
            if (((bitField1 & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(42, minYearPrice);
            }
            if (((bitField1 & 0x00000040) == 0x00000040)) {
                size += GeneratedMessageV3.computeStringSize(43, maxHistoryPrice);
            }
            if (((bitField1 & 0x00000080) == 0x00000080)) {
                size += GeneratedMessageV3.computeStringSize(44, minHistoryPrice);
            }
            if (((bitField1 & 0x00000100) == 0x00000100)) {
                size += GeneratedMessageV3.computeStringSize(45, trueHoldNum);
            }
            if (((bitField1 & 0x00000200) == 0x00000200)) {
                size += GeneratedMessageV3.computeStringSize(46, nowPrice);
            }
            // Wire field numbers jump from 46 to 67 here, while the bit positions keep counting
            // from 10. A new field must have its bit and its number chosen separately.
            if (((bitField1 & 0x00000400) == 0x00000400)) {
                size += GeneratedMessageV3.computeStringSize(67, dayIncrHoldNum);
            }
            if (((bitField1 & 0x00000800) == 0x00000800)) {
                size += GeneratedMessageV3.computeStringSize(68, yearToday);
            }
            if (((bitField1 & 0x00001000) == 0x00001000)) {
                size += GeneratedMessageV3.computeStringSize(69, monthToday);
            }
            if (((bitField1 & 0x00002000) == 0x00002000)) {
                size += GeneratedMessageV3.computeStringSize(70, totalMarketValue);
            }
            if (((bitField1 & 0x00004000) == 0x00004000)) {
                size += GeneratedMessageV3.computeStringSize(71, totalEquity);
            }
            if (((bitField1 & 0x00008000) == 0x00008000)) {
                size += GeneratedMessageV3.computeStringSize(72, circulationValue);
            }
            if (((bitField1 & 0x00010000) == 0x00010000)) {
                size += GeneratedMessageV3.computeStringSize(73, circulationStockValue);
            }
            if (((bitField1 & 0x00020000) == 0x00020000)) {
                size += GeneratedMessageV3.computeStringSize(74, peRatioTTM);
            }
            if (((bitField1 & 0x00040000) == 0x00040000)) {
                size += GeneratedMessageV3.computeStringSize(75, peRatioStatic);
            }
            if (((bitField1 & 0x00080000) == 0x00080000)) {
                size += GeneratedMessageV3.computeStringSize(76, peRatioDynamic);
            }
            if (((bitField1 & 0x00100000) == 0x00100000)) {
                size += GeneratedMessageV3.computeStringSize(77, pbRatio);
            }
            if (((bitField1 & 0x00200000) == 0x00200000)) {
                size += GeneratedMessageV3.computeStringSize(78, turnoverRate);
            }
            if (((bitField1 & 0x00400000) == 0x00400000)) {
                size += GeneratedMessageV3.computeStringSize(79, quantityRelativeRatio);
            }
            if (((bitField1 & 0x00800000) == 0x00800000)) {
                size += GeneratedMessageV3.computeStringSize(80, theCommittee);
            }
            if (((bitField1 & 0x01000000) == 0x01000000)) {
                size += GeneratedMessageV3.computeStringSize(81, rose);
            }
            if (((bitField1 & 0x02000000) == 0x02000000)) {
                size += GeneratedMessageV3.computeStringSize(82, fall);
            }
            if (((bitField1 & 0x04000000) == 0x04000000)) {
                size += GeneratedMessageV3.computeStringSize(83, flat);
            }
            if (((bitField1 & 0x08000000) == 0x08000000)) {
                size += GeneratedMessageV3.computeStringSize(84, latestFiveDayMp);
            }
            // Unknown fields kept from parsing are written back out, so they count toward the
            // size. This lets a message round-trip fields it does not know.
            size += unknownFields.getSerializedSize();
            // Stored only after the full sum is done, so no other thread can read a partial size.
            memoizedSize = size;
            return size;
        }

        /**
         * @return The settlementPrice.
         */
        @Override
        public String getSettlementPrice() {
            // Same lazy decode-and-maybe-cache rule as the other string getters.
            Object ref = settlementPrice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    settlementPrice = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for settlementPrice.
         */
        @Override
        public ByteString
        getSettlementPriceBytes() {
            // Same encode-and-cache rule as the other Bytes getters.
            Object ref = settlementPrice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                settlementPrice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The spread.
         */
        @Override
        public String getSpread() {
            // Lazy decode; the String is cached only when the check on the bytes passes.
            Object ref = spread;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    spread = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for spread.
         */
        @Override
        public ByteString
        getSpreadBytes() {
            // Stores the encoded form back into the field.
            Object ref = spread;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                spread = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The spreadDiff.
         */
        @Override
        public String getSpreadDiff() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = spreadDiff;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    spreadDiff = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for spreadDiff.
         */
        @Override
        public ByteString
        getSpreadDiffBytes() {
            // Stores the encoded form back into the field.
            Object ref = spreadDiff;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                spreadDiff = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The stopLevel.
         */
        @Override
        public String getStopLevel() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = stopLevel;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    stopLevel = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for stopLevel.
         */
        @Override
        public ByteString
        getStopLevelBytes() {
            // Stores the encoded form back into the field.
            Object ref = stopLevel;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                stopLevel = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The theCommittee.
         */
        @Override
        public String getTheCommittee() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = theCommittee;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    theCommittee = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for theCommittee.
         */
        @Override
        public ByteString
        getTheCommitteeBytes() {
            // Stores the encoded form back into the field.
            Object ref = theCommittee;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                theCommittee = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The top.
         */
        @Override
        public String getTop() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = top;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    top = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for top.
         */
        @Override
        public ByteString
        getTopBytes() {
            // Stores the encoded form back into the field.
            Object ref = top;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                top = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The totalEquity.
         */
        @Override
        public String getTotalEquity() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = totalEquity;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    totalEquity = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for totalEquity.
         */
        @Override
        public ByteString
        getTotalEquityBytes() {
            // Stores the encoded form back into the field.
            Object ref = totalEquity;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                totalEquity = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The totalMarketValue.
         */
        @Override
        public String getTotalMarketValue() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = totalMarketValue;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    totalMarketValue = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for totalMarketValue.
         */
        @Override
        public ByteString
        getTotalMarketValueBytes() {
            // Stores the encoded form back into the field.
            Object ref = totalMarketValue;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                totalMarketValue = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The tradeEPID.
         */
        @Override
        public String getTradeEPID() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = tradeEPID;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tradeEPID = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for tradeEPID.
         */
        @Override
        public ByteString
        getTradeEPIDBytes() {
            // Stores the encoded form back into the field.
            Object ref = tradeEPID;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tradeEPID = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The tradeType.
         */
        @Override
        public String getTradeType() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = tradeType;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tradeType = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for tradeType.
         */
        @Override
        public ByteString
        getTradeTypeBytes() {
            // Stores the encoded form back into the field.
            Object ref = tradeType;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tradeType = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The tradeVersion.
         */
        @Override
        public String getTradeVersion() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = tradeVersion;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tradeVersion = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for tradeVersion.
         */
        @Override
        public ByteString
        getTradeVersionBytes() {
            // Stores the encoded form back into the field.
            Object ref = tradeVersion;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tradeVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The tradeable.
         */
        @Override
        public String getTradeable() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = tradeable;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tradeable = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for tradeable.
         */
        @Override
        public ByteString
        getTradeableBytes() {
            // Stores the encoded form back into the field.
            Object ref = tradeable;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tradeable = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The trueHoldNum.
         */
        @Override
        public String getTrueHoldNum() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = trueHoldNum;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    trueHoldNum = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for trueHoldNum.
         */
        @Override
        public ByteString
        getTrueHoldNumBytes() {
            // Stores the encoded form back into the field.
            Object ref = trueHoldNum;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                trueHoldNum = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The turnoverRate.
         */
        @Override
        public String getTurnoverRate() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = turnoverRate;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    turnoverRate = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for turnoverRate.
         */
        @Override
        public ByteString
        getTurnoverRateBytes() {
            // Stores the encoded form back into the field.
            Object ref = turnoverRate;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                turnoverRate = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the same unknown-field set that getSerializedSize counts.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * @return The upPrice.
         */
        @Override
        public String getUpPrice() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = upPrice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    upPrice = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for upPrice.
         */
        @Override
        public ByteString
        getUpPriceBytes() {
            // Stores the encoded form back into the field.
            Object ref = upPrice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                upPrice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The updatetime.
         */
        @Override
        public String getUpdatetime() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = updatetime;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    updatetime = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for updatetime.
         */
        @Override
        public ByteString
        getUpdatetimeBytes() {
            // Stores the encoded form back into the field.
            Object ref = updatetime;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                updatetime = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The yearToday.
         */
        @Override
        public String getYearToday() {
            // Lazy decode; the String is cached only when the check passes.
            Object ref = yearToday;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    yearToday = s;
                }
                return s;
            }
        }
        /**
         * @return The bytes for yearToday.
         */
        @Override
        public ByteString
        getYearTodayBytes() {
            // Stores the encoded form back into the field.
            Object ref = yearToday;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                yearToday = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @return Whether the buy field is set.
         */
        @Override
        public boolean hasBuy() {
            // Presence is read from the bit alone, so a set field holding an empty string still
            // reports true. This must be the same bit that getSerializedSize tests for field 3.
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        /**
         * @return Whether the circulationStockValue field is set.
         */
        @Override
        public boolean hasCirculationStockValue() {
            // Uses bitField1, because this field comes after incRange.
            return ((bitField1 & 0x00010000) == 0x00010000);
        }

        /**
         * @return Whether the circulationValue field is set.
         */
        @Override
        public boolean hasCirculationValue() {
            return ((bitField1 & 0x00008000) == 0x00008000);
        }

        /**
         * @return Whether the code field is set.
         */
        @Override
        public boolean hasCode() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        /**
         * @return Whether the color field is set.
         */
        @Override
        public boolean hasColor() {
            return ((bitField0 & 0x00004000) == 0x00004000);
        }

        /**
         * @return Whether the dayIncrHoldNum field is set.
         */
        @Override
        public boolean hasDayIncrHoldNum() {
            // Bit 10 of bitField1 matches wire field 67, not field 47.
            return ((bitField1 & 0x00000400) == 0x00000400);
        }

        /**
         * @return Whether the dealMoney field is set.
         */
        @Override
        public boolean hasDealMoney() {
            return ((bitField0 & 0x02000000) == 0x02000000);
        }

        /**
         * @return Whether the dealVol field is set.
         */
        @Override
        public boolean hasDealVol() {
            return ((bitField0 & 0x00001000) == 0x00001000);
        }

        /**
         * @return Whether the digits field is set.
         */
        @Override
        public boolean hasDigits() {
            return ((bitField0 & 0x00080000) == 0x00080000);
        }

        /**
         * @return Whether the downPrice field is set.
         */
        @Override
        public boolean hasDownPrice() {
            return ((bitField1 & 0x00000002) == 0x00000002);
        }

        /**
         * @return Whether the exchangeCode field is set.
         */
        @Override
        public boolean hasExchangeCode() {
            return ((bitField0 & 0x01000000) == 0x01000000);
        }

        /**
         * @return Whether the exchangeName field is set.
         */
        @Override
        public boolean hasExchangeName() {
            return ((bitField0 & 0x00800000) == 0x00800000);
        }

        /**
         * @return Whether the falg field is set.
         */
        @Override
        public boolean hasFalg() {
            return ((bitField0 & 0x00020000) == 0x00020000);
        }

        /**
         * @return Whether the fall field is set.
         */
        @Override
        public boolean hasFall() {
            return ((bitField1 & 0x02000000) == 0x02000000);
        }

        /**
         * @return Whether the flat field is set.
         */
        @Override
        public boolean hasFlat() {
            return ((bitField1 & 0x04000000) == 0x04000000);
        }

        /**
         * @return Whether the holdNum field is set.
         */
        @Override
        public boolean hasHoldNum() {
            return ((bitField0 & 0x08000000) == 0x08000000);
        }

        /**
         * @return Whether the id field is set.
         */
        @Override
        public boolean hasId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * @return Whether the incRange field is set.
         */
        @Override
        public boolean hasIncRange() {
            // Tests the sign bit of bitField0. This is the last presence bit held there.
            return ((bitField0 & 0x80000000) == 0x80000000);
        }

        /**
         * @return Whether the lastClose field is set.
         */
        @Override
        public boolean hasLastClose() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        /**
         * @return Whether the latestFiveDayMp field is set.
         */
        @Override
        public boolean hasLatestFiveDayMp() {
            // Highest bit in use in bitField1 (bit 27), matching wire field 84.
            return ((bitField1 & 0x08000000) == 0x08000000);
        }

        /**
         * @return Whether the lotMax field is set.
         */
        @Override
        public boolean hasLotMax() {
            return ((bitField0 & 0x20000000) == 0x20000000);
        }

        /**
         * @return Whether the lotMin field is set.
         */
        @Override
        public boolean hasLotMin() {
            return ((bitField0 & 0x10000000) == 0x10000000);
        }

        /**
         * @return Whether the low field is set.
         */
        @Override
        public boolean hasLow() {
            return ((bitField0 & 0x00100000) == 0x00100000);
        }

        /**
         * @return Whether the margin field is set.
         */
        @Override
        public boolean hasMargin() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }
    /**
     * Shared empty instance returned by getDefaultInstanceForType, and toBuilder treats it
     * specially.
     */
    public static final QuotesProtos.Quotes DEFAULT_INSTANCE = new QuotesProtos.Quotes();
    // -1: not yet computed, 0: missing required fields, 1: initialized
    public byte memoizedIsInitialized = -1;

    @Override
    public boolean hasTrueHoldNum() {
      // trueHoldNum is field 45, bit 8 of bitField1 (0x100), because bitField1 starts at field
      // 37.
      return ((bitField1 & 0x00000100) == 0x00000100);
    }

    @Override
    public boolean hasMax52Price() {
      // max52Price is field 39, so 39 - 37 = 2 gives mask 0x4.
      return ((bitField1 & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean hasMinHistoryPrice() {
      return ((bitField1 & 0x00000080) == 0x00000080);
    }

    @Override
    public boolean hasMaxHistoryPrice() {
      return ((bitField1 & 0x00000040) == 0x00000040);
    }

    @Override
    public boolean hasMin52Price() {
      return ((bitField1 & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasMinYearPrice() {
      return ((bitField1 & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasMaxYearPrice() {
      return ((bitField1 & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasSpread() {
      // spread is field 35, so bit 34 would not fit; bitField0 holds fields 1 to 36 with repeated
      // fields skipped, and spread lands on bit 30 (0x40000000).
      return ((bitField0 & 0x40000000) == 0x40000000);
    }

    @Override
    public boolean hasTurnoverRate() {
      return ((bitField1 & 0x00200000) == 0x00200000);
    }

    @Override
    public boolean hasRose() {
      // rose is field 81 but uses bit 24 of bitField1 (0x01000000), since the fields 47 to 66
      // have no bits.
      return ((bitField1 & 0x01000000) == 0x01000000);
    }

    @Override
    public boolean hasTheCommittee() {
      return ((bitField1 & 0x00800000) == 0x00800000);
    }

    @Override
    public boolean hasTradeVersion() {
      // tradeVersion is field 17 and uses bit 16 (0x10000); fields 1 to 25 use bit (number - 1).
      return ((bitField0 & 0x00010000) == 0x00010000);
    }

    @Override
    public boolean hasYearToday() {
      return ((bitField1 & 0x00000800) == 0x00000800);
    }

    @Override
    public boolean hasName() {
      return ((bitField0 & 0x00000400) == 0x00000400);
    }

    @Override
    public boolean hasTradeable() {
      return ((bitField0 & 0x00400000) == 0x00400000);
    }

    @Override
    public boolean hasMp() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    @Override
    public boolean hasUpdatetime() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasTotalMarketValue() {
      return ((bitField1 & 0x00002000) == 0x00002000);
    }

    @Override
    public boolean hasStopLevel() {
      return ((bitField0 & 0x00000800) == 0x00000800);
    }

    @Override
    public boolean hasPeRatioTTM() {
      return ((bitField1 & 0x00020000) == 0x00020000);
    }

    @Override
    public boolean hasTradeEPID() {
      return ((bitField0 & 0x00200000) == 0x00200000);
    }

    @Override
    public boolean hasOpen() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasSell() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasMonthToday() {
      return ((bitField1 & 0x00001000) == 0x00001000);
    }

    @Override
    public boolean hasSpreadDiff() {
      return ((bitField0 & 0x00002000) == 0x00002000);
    }

    @Override
    public boolean hasTradeType() {
      // tradeType is field 31; the four repeated fields 26 to 29 take no bits, so it uses bit 26
      // (0x04000000), four below its number.
      return ((bitField0 & 0x04000000) == 0x04000000);
    }

    @Override
    public boolean hasQuantityRelativeRatio() {
      return ((bitField1 & 0x00400000) == 0x00400000);
    }

    @Override
    public boolean hasTotalEquity() {
      return ((bitField1 & 0x00004000) == 0x00004000);
    }

    @Override
    public boolean hasPeRatioStatic() {
      return ((bitField1 & 0x00040000) == 0x00040000);
    }

    @Override
    public boolean hasNowPrice() {
      return ((bitField1 & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasSettlementPrice() {
      return ((bitField0 & 0x00040000) == 0x00040000);
    }

    @Override
    public boolean hasPbRatio() {
      return ((bitField1 & 0x00100000) == 0x00100000);
    }

    @Override
    public boolean hasMarginString() {
      return ((bitField0 & 0x00008000) == 0x00008000);
    }

    @Override
    public boolean hasPeRatioDynamic() {
      return ((bitField1 & 0x00080000) == 0x00080000);
    }

    @Override
    public boolean hasTop() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasUpPrice() {
      // upPrice is the first field held in bitField1, so it uses bit 0.
      return ((bitField1 & 0x00000001) == 0x00000001);
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed; a real hash that comes out as 0 is recomputed on every call.
      int cached = memoizedHashCode;
      if (cached != 0) {
        return cached;
      }
      // Each present field mixes in its field number before its value, so the same value in two
      // different fields gives a different hash.
      int hash = 779 + getDescriptor().hashCode();
      if (hasId()) {
        hash = (hash * 37 + 1) * 53 + getId().hashCode();
      }
      if (hasMp()) {
        hash = (hash * 37 + 2) * 53 + getMp().hashCode();
      }
      if (hasBuy()) {
        hash = (hash * 37 + 3) * 53 + getBuy().hashCode();
      }
      if (hasSell()) {
        hash = (hash * 37 + 4) * 53 + getSell().hashCode();
      }
      if (hasOpen()) {
        hash = (hash * 37 + 5) * 53 + getOpen().hashCode();
      }
      if (hasTop()) {
        hash = (hash * 37 + 6) * 53 + getTop().hashCode();
      }
      if (hasLastClose()) {
        hash = (hash * 37 + 7) * 53 + getLastClose().hashCode();
      }
      if (hasMargin()) {
        hash = (hash * 37 + 8) * 53 + getMargin().hashCode();
      }
      if (hasCode()) {
        hash = (hash * 37 + 9) * 53 + getCode().hashCode();
      }
      if (hasUpdatetime()) {
        hash = (hash * 37 + 10) * 53 + getUpdatetime().hashCode();
      }
      if (hasName()) {
        hash = (hash * 37 + 11) * 53 + getName().hashCode();
      }
      if (hasStopLevel()) {
        hash = (hash * 37 + 12) * 53 + getStopLevel().hashCode();
      }
      if (hasDealVol()) {
        hash = (hash * 37 + 13) * 53 + getDealVol().hashCode();
      }
      if (hasSpreadDiff()) {
        hash = (hash * 37 + 14) * 53 + getSpreadDiff().hashCode();
      }
      if (hasColor()) {
        hash = (hash * 37 + 15) * 53 + getColor().hashCode();
      }
      if (hasMarginString()) {
        hash = (hash * 37 + 16) * 53 + getMarginString().hashCode();
      }
      if (hasTradeVersion()) {
        hash = (hash * 37 + 17) * 53 + getTradeVersion().hashCode();
      }
      if (hasFalg()) {
        hash = (hash * 37 + 18) * 53 + getFalg().hashCode();
      }
      if (hasSettlementPrice()) {
        hash = (hash * 37 + 19) * 53 + getSettlementPrice().hashCode();
      }
      if (hasDigits()) {
        hash = (hash * 37 + 20) * 53 + getDigits().hashCode();
      }
      if (hasLow()) {
        hash = (hash * 37 + 21) * 53 + getLow().hashCode();
      }
      if (hasTradeEPID()) {
        hash = (hash * 37 + 22) * 53 + getTradeEPID().hashCode();
      }
      if (hasTradeable()) {
        hash = (hash * 37 + 23) * 53 + getTradeable().hashCode();
      }
      if (hasExchangeName()) {
        hash = (hash * 37 + 24) * 53 + getExchangeName().hashCode();
      }
      if (hasExchangeCode()) {
        hash = (hash * 37 + 25) * 53 + getExchangeCode().hashCode();
      }
      // Repeated lists count only when non-empty, so an empty list and an absent one hash alike.
      if (getBuyPairPriceCount() > 0) {
        hash = (hash * 37 + 26) * 53 + getBuyPairPriceList().hashCode();
      }
      if (getBuyPaircountCount() > 0) {
        hash = (hash * 37 + 27) * 53 + getBuyPaircountList().hashCode();
      }
      if (getSellPairPriceCount() > 0) {
        hash = (hash * 37 + 28) * 53 + getSellPairPriceList().hashCode();
      }
      if (getSellPaircountCount() > 0) {
        hash = (hash * 37 + 29) * 53 + getSellPaircountList().hashCode();
      }
      if (hasDealMoney()) {
        hash = (hash * 37 + 30) * 53 + getDealMoney().hashCode();
      }
      if (hasTradeType()) {
        hash = (hash * 37 + 31) * 53 + getTradeType().hashCode();
      }
      if (hasHoldNum()) {
        hash = (hash * 37 + 32) * 53 + getHoldNum().hashCode();
      }
      if (hasLotMin()) {
        hash = (hash * 37 + 33) * 53 + getLotMin().hashCode();
      }
      if (hasLotMax()) {
        hash = (hash * 37 + 34) * 53 + getLotMax().hashCode();
      }
      if (hasSpread()) {
        hash = (hash * 37 + 35) * 53 + getSpread().hashCode();
      }
      if (hasIncRange()) {
        hash = (hash * 37 + 36) * 53 + getIncRange().hashCode();
      }
      if (hasUpPrice()) {
        hash = (hash * 37 + 37) * 53 + getUpPrice().hashCode();
      }
      if (hasDownPrice()) {
        hash = (hash * 37 + 38) * 53 + getDownPrice().hashCode();
      }
      if (hasMax52Price()) {
        hash = (hash * 37 + 39) * 53 + getMax52Price().hashCode();
      }
      if (hasMin52Price()) {
        hash = (hash * 37 + 40) * 53 + getMin52Price().hashCode();
      }
      if (hasMaxYearPrice()) {
        hash = (hash * 37 + 41) * 53 + getMaxYearPrice().hashCode();
      }
      if (hasMinYearPrice()) {
        hash = (hash * 37 + 42) * 53 + getMinYearPrice().hashCode();
      }
      if (hasMaxHistoryPrice()) {
        hash = (hash * 37 + 43) * 53 + getMaxHistoryPrice().hashCode();
      }
      if (hasMinHistoryPrice()) {
        hash = (hash * 37 + 44) * 53 + getMinHistoryPrice().hashCode();
      }
      if (hasTrueHoldNum()) {
        hash = (hash * 37 + 45) * 53 + getTrueHoldNum().hashCode();
      }
      if (hasNowPrice()) {
        hash = (hash * 37 + 46) * 53 + getNowPrice().hashCode();
      }
      // Field numbers jump from 46 to 67 here, so the multiplier term must use 67 onward, not the
      // next count; hashCode and writeTo have to agree on these numbers.
      if (hasDayIncrHoldNum()) {
        hash = (hash * 37 + 67) * 53 + getDayIncrHoldNum().hashCode();
      }
      if (hasYearToday()) {
        hash = (hash * 37 + 68) * 53 + getYearToday().hashCode();
      }
      if (hasMonthToday()) {
        hash = (hash * 37 + 69) * 53 + getMonthToday().hashCode();
      }
      if (hasTotalMarketValue()) {
        hash = (hash * 37 + 70) * 53 + getTotalMarketValue().hashCode();
      }
      if (hasTotalEquity()) {
        hash = (hash * 37 + 71) * 53 + getTotalEquity().hashCode();
      }
      if (hasCirculationValue()) {
        hash = (hash * 37 + 72) * 53 + getCirculationValue().hashCode();
      }
      if (hasCirculationStockValue()) {
        hash = (hash * 37 + 73) * 53 + getCirculationStockValue().hashCode();
      }
      if (hasPeRatioTTM()) {
        hash = (hash * 37 + 74) * 53 + getPeRatioTTM().hashCode();
      }
      if (hasPeRatioStatic()) {
        hash = (hash * 37 + 75) * 53 + getPeRatioStatic().hashCode();
      }
      if (hasPeRatioDynamic()) {
        hash = (hash * 37 + 76) * 53 + getPeRatioDynamic().hashCode();
      }
      if (hasPbRatio()) {
        hash = (hash * 37 + 77) * 53 + getPbRatio().hashCode();
      }
      if (hasTurnoverRate()) {
        hash = (hash * 37 + 78) * 53 + getTurnoverRate().hashCode();
      }
      if (hasQuantityRelativeRatio()) {
        hash = (hash * 37 + 79) * 53 + getQuantityRelativeRatio().hashCode();
      }
      if (hasTheCommittee()) {
        hash = (hash * 37 + 80) * 53 + getTheCommittee().hashCode();
      }
      if (hasRose()) {
        hash = (hash * 37 + 81) * 53 + getRose().hashCode();
      }
      if (hasFall()) {
        hash = (hash * 37 + 82) * 53 + getFall().hashCode();
      }
      if (hasFlat()) {
        hash = (hash * 37 + 83) * 53 + getFlat().hashCode();
      }
      // The last field folds in before the multiply by 29, and unknown fields are added last, so
      // two messages differing only in unknown fields hash differently; the result is cached in
      // memoizedHashCode.
      return memoizedHashCode = (hasLatestFiveDayMp() ? (hash * 37 + 84) * 53 + getLatestFiveDayMp().hashCode() : hash) * 29
          + unknownFields.hashCode();
    }

    @Override
    public org.veltarel.finance.protos.QuotesProtos.Quotes getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Only id is required; the outcome is stored in memoizedIsInitialized, so later calls return
     * without rechecking.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // A missing id stores 0, so every later call fails at once without checking again.
      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public com.google.protobuf.ProtocolStringList
        getSellPairPriceList() {
      return sellPairPrice;
    }
    @Override
    public com.google.protobuf.ProtocolStringList
        getSellPaircountList() {
      return sellPaircount;
    }

    @Override
    public QuotesBuilder newBuilderForType() { return newBuilder(); }

    /**
     * The default instance has nothing to copy, so it gets a fresh Builder; any other instance is
     * merged into the new Builder field by field.
     */
    @Override
    public QuotesBuilder toBuilder() {
      QuotesBuilder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new QuotesBuilder();
      } else {
        builder = new QuotesBuilder();
        builder.mergeQuotes(this);
      }
      return builder;
    }

    @Override
    public QuotesBuilder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      QuotesBuilder builder = new QuotesBuilder(parent);
      return builder;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = QuotesProtos.quotesFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(QuotesProtos.Quotes.class, QuotesBuilder.class);
      return table;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Each optional field is written only when its presence bit is set, in ascending field
      // number order; id is field 1 with bit 0x1, and each next field doubles the mask.
      if ((bitField0 & 0x00000001) == 0x00000001) {
        GeneratedMessageV3.writeString(output, 1, id);
      }
      if ((bitField0 & 0x00000002) == 0x00000002) {
        GeneratedMessageV3.writeString(output, 2, mp);
      }
      if ((bitField0 & 0x00000004) == 0x00000004) {
        GeneratedMessageV3.writeString(output, 3, buy);
      }
      if ((bitField0 & 0x00000008) == 0x00000008) {
        GeneratedMessageV3.writeString(output, 4, sell);
      }
      if ((bitField0 & 0x00000010) == 0x00000010) {
        GeneratedMessageV3.writeString(output, 5, open);
      }
      if ((bitField0 & 0x00000020) == 0x00000020) {
        GeneratedMessageV3.writeString(output, 6, top);
      }
      if ((bitField0 & 0x00000040) == 0x00000040) {
        GeneratedMessageV3.writeString(output, 7, lastClose);
      }
      if ((bitField0 & 0x00000080) == 0x00000080) {
        GeneratedMessageV3.writeString(output, 8, margin);
      }
      if ((bitField0 & 0x00000100) == 0x00000100) {
        GeneratedMessageV3.writeString(output, 9, code);
      }
      if ((bitField0 & 0x00000200) == 0x00000200) {
        GeneratedMessageV3.writeString(output, 10, updatetime);
      }
      if ((bitField0 & 0x00000400) == 0x00000400) {
        GeneratedMessageV3.writeString(output, 11, name);
      }
      if ((bitField0 & 0x00000800) == 0x00000800) {
        GeneratedMessageV3.writeString(output, 12, stopLevel);
      }
      if ((bitField0 & 0x00001000) == 0x00001000) {
        GeneratedMessageV3.writeString(output, 13, dealVol);
      }
      if ((bitField0 & 0x00002000) == 0x00002000) {
        GeneratedMessageV3.writeString(output, 14, spreadDiff);
      }
      if ((bitField0 & 0x00004000) == 0x00004000) {
        GeneratedMessageV3.writeString(output, 15, color);
      }
      if ((bitField0 & 0x00008000) == 0x00008000) {
        GeneratedMessageV3.writeString(output, 16, marginString);
      }
      if ((bitField0 & 0x00010000) == 0x00010000) {
        GeneratedMessageV3.writeString(output, 17, tradeVersion);
      }
      if ((bitField0 & 0x00020000) == 0x00020000) {
        GeneratedMessageV3.writeString(output, 18, falg);
      }
      if ((bitField0 & 0x00040000) == 0x00040000) {
        GeneratedMessageV3.writeString(output, 19, settlementPrice);
      }
      if ((bitField0 & 0x00080000) == 0x00080000) {
        GeneratedMessageV3.writeString(output, 20, digits);
      }
      if ((bitField0 & 0x00100000) == 0x00100000) {
        GeneratedMessageV3.writeString(output, 21, low);
      }
      if ((bitField0 & 0x00200000) == 0x00200000) {
        GeneratedMessageV3.writeString(output, 22, tradeEPID);
      }
      if ((bitField0 & 0x00400000) == 0x00400000) {
        GeneratedMessageV3.writeString(output, 23, tradeable);
      }
      if ((bitField0 & 0x00800000) == 0x00800000) {
        GeneratedMessageV3.writeString(output, 24, exchangeName);
      }
      if ((bitField0 & 0x01000000) == 0x01000000) {
        GeneratedMessageV3.writeString(output, 25, exchangeCode);
      }
      // Repeated fields have no presence bit: every element is written under the same field
      // number, in list order, and an empty list writes nothing.
      for (int i = 0; i < buyPairPrice.size(); i++) {
        GeneratedMessageV3.writeString(output, 26, buyPairPrice.getRaw(i));
      }
      for (int i = 0; i < buyPaircount.size(); i++) {
        GeneratedMessageV3.writeString(output, 27, buyPaircount.getRaw(i));
      }
      for (int i = 0; i < sellPairPrice.size(); i++) {
        GeneratedMessageV3.writeString(output, 28, sellPairPrice.getRaw(i));
      }
      for (int i = 0; i < sellPaircount.size(); i++) {
        GeneratedMessageV3.writeString(output, 29, sellPaircount.getRaw(i));
      }
      if ((bitField0 & 0x02000000) == 0x02000000) {
        GeneratedMessageV3.writeString(output, 30, dealMoney);
      }
      if ((bitField0 & 0x04000000) == 0x04000000) {
        GeneratedMessageV3.writeString(output, 31, tradeType);
      }
      if ((bitField0 & 0x08000000) == 0x08000000) {
        GeneratedMessageV3.writeString(output, 32, holdNum);
      }
      if ((bitField0 & 0x10000000) == 0x10000000) {
        GeneratedMessageV3.writeString(output, 33, lotMin);
      }
      if ((bitField0 & 0x20000000) == 0x20000000) {
        GeneratedMessageV3.writeString(output, 34, lotMax);
      }
      if ((bitField0 & 0x40000000) == 0x40000000) {
        GeneratedMessageV3.writeString(output, 35, spread);
      }
      // Bit 31 is the sign bit, so the masked value for a set bit equals Integer.MIN_VALUE;
      // comparing against 0x80000000 would give the same result, since that literal is also
      // negative as an int.
      if ((bitField0 & 0x80000000) == Integer.MIN_VALUE) {
        GeneratedMessageV3.writeString(output, 36, incRange);
      }
      // From field 37 the presence bits move to bitField1, starting again at bit 0; upPrice is
      // field 37 and uses 0x1.
      if ((bitField1 & 0x00000001) == 0x00000001) {
        GeneratedMessageV3.writeString(output, 37, upPrice);
      }
      if ((bitField1 & 0x00000002) == 0x00000002) {
        GeneratedMessageV3.writeString(output, 38, downPrice);
      }
      if ((bitField1 & 0x00000004) == 0x00000004) {
        GeneratedMessageV3.writeString(output, 39, max52Price);
      }
      if ((bitField1 & 0x00000008) == 0x00000008) {
        GeneratedMessageV3.writeString(output, 40, min52Price);
      }
      if ((bitField1 & 0x00000010) == 0x00000010) {
        GeneratedMessageV3.writeString(output, 41, maxYearPrice);
      }
      if ((bitField1 & 0x00000020) == 0x00000020) {
        GeneratedMessageV3.writeString(output, 42, minYearPrice);
      }
      if ((bitField1 & 0x00000040) == 0x00000040) {
        GeneratedMessageV3.writeString(output, 43, maxHistoryPrice);
      }
      if ((bitField1 & 0x00000080) == 0x00000080) {
        GeneratedMessageV3.writeString(output, 44, minHistoryPrice);
      }
      if ((bitField1 & 0x00000100) == 0x00000100) {
        GeneratedMessageV3.writeString(output, 45, trueHoldNum);
      }
      if ((bitField1 & 0x00000200) == 0x00000200) {
        GeneratedMessageV3.writeString(output, 46, nowPrice);
      }
      // Fields 47 to 66 are not written; dayIncrHoldNum is field 67 but takes bit 0x400 of
      // bitField1, so bit position and field number no longer line up from here on.
      if ((bitField1 & 0x00000400) == 0x00000400) {
        GeneratedMessageV3.writeString(output, 67, dayIncrHoldNum);
      }
      if ((bitField1 & 0x00000800) == 0x00000800) {
        GeneratedMessageV3.writeString(output, 68, yearToday);
      }
      if ((bitField1 & 0x00001000) == 0x00001000) {
        GeneratedMessageV3.writeString(output, 69, monthToday);
      }
      if ((bitField1 & 0x00002000) == 0x00002000) {
        GeneratedMessageV3.writeString(output, 70, totalMarketValue);
      }
      if ((bitField1 & 0x00004000) == 0x00004000) {
        GeneratedMessageV3.writeString(output, 71, totalEquity);
      }
      if ((bitField1 & 0x00008000) == 0x00008000) {
        GeneratedMessageV3.writeString(output, 72, circulationValue);
      }
      if ((bitField1 & 0x00010000) == 0x00010000) {
        GeneratedMessageV3.writeString(output, 73, circulationStockValue);
      }
      if ((bitField1 & 0x00020000) == 0x00020000) {
        GeneratedMessageV3.writeString(output, 74, peRatioTTM);
      }
      if ((bitField1 & 0x00040000) == 0x00040000) {
        GeneratedMessageV3.writeString(output, 75, peRatioStatic);
      }
      if ((bitField1 & 0x00080000) == 0x00080000) {
        GeneratedMessageV3.writeString(output, 76, peRatioDynamic);
      }
      if ((bitField1 & 0x00100000) == 0x00100000) {
        GeneratedMessageV3.writeString(output, 77, pbRatio);
      }
      if ((bitField1 & 0x00200000) == 0x00200000) {
        GeneratedMessageV3.writeString(output, 78, turnoverRate);
      }
      if ((bitField1 & 0x00400000) == 0x00400000) {
        GeneratedMessageV3.writeString(output, 79, quantityRelativeRatio);
      }
      if ((bitField1 & 0x00800000) == 0x00800000) {
        GeneratedMessageV3.writeString(output, 80, theCommittee);
      }
      if ((bitField1 & 0x01000000) == 0x01000000) {
        GeneratedMessageV3.writeString(output, 81, rose);
      }
      if ((bitField1 & 0x02000000) == 0x02000000) {
        GeneratedMessageV3.writeString(output, 82, fall);
      }
      if ((bitField1 & 0x04000000) == 0x04000000) {
        GeneratedMessageV3.writeString(output, 83, flat);
      }
      if ((bitField1 & 0x08000000) == 0x08000000) {
        GeneratedMessageV3.writeString(output, 84, latestFiveDayMp);
      }
      // Unknown fields are appended last so fields read from newer data survive a round trip.
      unknownFields.writeTo(output);
    }


    public static final Descriptors.Descriptor getDescriptor() {
      return quotesDescriptor;
    }

    public static Quotes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static QuotesBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static QuotesBuilder newBuilder(Quotes prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeQuotes(prototype);
    }

    public static Quotes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    // Use Quotes.newBuilder() to construct.
    public Quotes(GeneratedMessageV3.Builder<?> builder) {
      // All field values and presence bits come from the builder passed to the parent constructor.
      super(builder);
    }
        public volatile Object tradeLimit;

        /**
         * The defaults are the empty string and the shared empty list. A message with nothing
         * parsed therefore returns "" for every field rather than null.
         */
        public Quotes() {
            id = "";
            mp = "";
            buy = "";
            sell = "";
            open = "";
            top = "";
            lastClose = "";
            margin = "";
            code = "";
            updatetime = "";
            name = "";
            stopLevel = "";
            dealVol = "";
            spreadDiff = "";
            color = "";
            marginString = "";
            tradeVersion = "";
            falg = "";
            settlementPrice = "";
            digits = "";
            low = "";
            tradeEPID = "";
            tradeable = "";
            exchangeName = "";
            exchangeCode = "";
            buyPairPrice = LazyStringArrayList.EMPTY;
            buyPaircount = LazyStringArrayList.EMPTY;
            sellPairPrice = LazyStringArrayList.EMPTY;
            sellPaircount = LazyStringArrayList.EMPTY;
            dealMoney = "";
            tradeType = "";
            holdNum = "";
            lotMin = "";
            lotMax = "";
            spread = "";
            incRange = "";
            upPrice = "";
            downPrice = "";
            max52Price = "";
            min52Price = "";
            maxYearPrice = "";
            minYearPrice = "";
            maxHistoryPrice = "";
            minHistoryPrice = "";
            trueHoldNum = "";
            nowPrice = "";
            dayIncrHoldNum = "";
            yearToday = "";
            monthToday = "";
            totalMarketValue = "";
            totalEquity = "";
            circulationValue = "";
            circulationStockValue = "";
            peRatioTTM = "";
            peRatioStatic = "";
            peRatioDynamic = "";
            pbRatio = "";
            turnoverRate = "";
            quantityRelativeRatio = "";
            theCommittee = "";
            rose = "";
            fall = "";
            flat = "";
            latestFiveDayMp = "";
        }

        /**
         * Parses fields from the stream until the end of input or an end-group tag. A repeated
         * scalar field keeps the last value read, and a repeated list field gains one element per
         * occurrence.
         */
        public Quotes(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the default initialisation first, so any field absent from the input keeps its
            // "" or empty-list default.
            this();
            // Rejects a null registry up front, before anything is read from the stream.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // A local set of "list already allocated" bits for the four repeated fields. Its bit
            // values overlap those in bitField0, but the two are separate variables and never mix.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type. Every case below uses wire type
                    // 2, meaning length-delimited. For example, 10 is field 1 and 674 is field 84.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, and that is what ends a normal
                        // parse.
                        case 0:
                            done = true;
                            break;
                        // This branch sits above the numbered cases but is only reached for tags
                        // that match none of them, because switch matching does not depend on
                        // where a case appears. An unknown field is kept in unknownFields. A false
                        // return from parseUnknownField, which happens on an end-group tag, stops
                        // the parse.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The bytes are stored without UTF-8 decoding, so invalid text does
                            // not fail the parse here.
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000001;
                            id = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000002;
                            mp = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000004;
                            buy = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000008;
                            sell = bs;
                            break;
                        }
                        case 42: {
                            // Field 26. The first occurrence replaces the shared empty list with a
                            // fresh one, so the shared instance is never written to. Later
                            // occurrences append to that fresh list in wire order.
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000010;
                            open = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000020;
                            top = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000040;
                            lastClose = bs;
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000080;
                            margin = bs;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000100;
                            code = bs;
                            break;
                        }
                        case 82: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000200;
                            updatetime = bs;
                            break;
                        }
                        case 90: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000400;
                            name = bs;
                            break;
                        }
                        case 98: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000800;
                            stopLevel = bs;
                            break;
                        }
                        case 106: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00001000;
                            dealVol = bs;
                            break;
                        }
                        case 114: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00002000;
                            spreadDiff = bs;
                            break;
                        }
                        case 122: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00004000;
                            color = bs;
                            break;
                        }
                        case 130: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00008000;
                            marginString = bs;
                            break;
                        }
                        case 138: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00010000;
                            tradeVersion = bs;
                            break;
                        }
                        case 146: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00020000;
                            falg = bs;
                            break;
                        }
                        case 154: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00040000;
                            settlementPrice = bs;
                            break;
                        }
                        case 162: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00080000;
                            digits = bs;
                            break;
                        }
                        case 170: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00100000;
                            low = bs;
                            break;
                        }
                        case 178: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00200000;
                            tradeEPID = bs;
                            break;
                        }
                        case 186: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00400000;
                            tradeable = bs;
                            break;
                        }
                        case 194: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00800000;
                            exchangeName = bs;
                            break;
                        }
                        case 202: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x01000000;
                            exchangeCode = bs;
                            break;
                        }
                        case 210: {
                            ByteString bs = input.readBytes();
                            // The local bit is tested rather than the list itself, because the
                            // list may still be the shared empty instance.
                            if (!((mutable_bitField0_ & 0x02000000) == 0x02000000)) {
                                buyPairPrice = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x02000000;
                            }
                            buyPairPrice.add(bs);
                            break;
                        }
                        case 218: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
                                buyPaircount = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x04000000;
                            }
                            buyPaircount.add(bs);
                            break;
                        }
                        case 226: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x08000000) == 0x08000000)) {
                                sellPairPrice = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x08000000;
                            }
                            sellPairPrice.add(bs);
                            break;
                        }
                        case 234: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x10000000) == 0x10000000)) {
                                sellPaircount = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x10000000;
                            }
                            sellPaircount.add(bs);
                            break;
                        }
                        // Field 31. The bit 0x02000000 goes into bitField0 here, while the same
                        // value is used in the local mutable_bitField0_ for buyPairPrice above.
                        // Keep the two apart when adding fields.
                        case 242: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x02000000;
                            dealMoney = bs;
                            break;
                        }
                        case 250: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x04000000;
                            tradeType = bs;
                            break;
                        }
                        case 258: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x08000000;
                            holdNum = bs;
                            break;
                        }
                        case 266: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x10000000;
                            lotMin = bs;
                            break;
                        }
                        case 274: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x20000000;
                            lotMax = bs;
                            break;
                        }
                        case 282: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x40000000;
                            spread = bs;
                            break;
                        }
                        // The top bit of bitField0, which makes the int negative when set. Any
                        // presence test must use a mask and must not compare the value with zero.
                        case 290: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x80000000;
                            incRange = bs;
                            break;
                        }
                        // Field 37. Presence for this field and every later field moves to
                        // bitField1.
                        case 298: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000001;
                            upPrice = bs;
                            break;
                        }
                        case 306: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000002;
                            downPrice = bs;
                            break;
                        }
                        case 314: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000004;
                            max52Price = bs;
                            break;
                        }
                        case 322: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000008;
                            min52Price = bs;
                            break;
                        }
                        case 330: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000010;
                            maxYearPrice = bs;
                            break;
                        }
                        case 338: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000020;
                            minYearPrice = bs;
                            break;
                        }
                        case 346: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000040;
                            maxHistoryPrice = bs;
                            break;
                        }
                        case 354: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000080;
                            minHistoryPrice = bs;
                            break;
                        }
                        case 362: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000100;
                            trueHoldNum = bs;
                            break;
                        }
                        // Field 46. Fields 47 to 66 have no case here, so on the wire they go to
                        // unknownFields.
                        case 370: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000200;
                            nowPrice = bs;
                            break;
                        }
                        // Tag 538 is field 67 ((538 >> 3) = 67, wire type 2).
                        case 538: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000400;
                            dayIncrHoldNum = bs;
                            break;
                        }
                        case 546: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00000800;
                            yearToday = bs;
                            break;
                        }
                        case 554: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00001000;
                            monthToday = bs;
                            break;
                        }
                        case 562: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00002000;
                            totalMarketValue = bs;
                            break;
                        }
                        case 570: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00004000;
                            totalEquity = bs;
                            break;
                        }
                        case 578: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00008000;
                            circulationValue = bs;
                            break;
                        }
                        case 586: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00010000;
                            circulationStockValue = bs;
                            break;
                        }
                        case 594: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00020000;
                            peRatioTTM = bs;
                            break;
                        }
                        case 602: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00040000;
                            peRatioStatic = bs;
                            break;
                        }
                        case 610: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00080000;
                            peRatioDynamic = bs;
                            break;
                        }
                        case 618: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00100000;
                            pbRatio = bs;
                            break;
                        }
                        case 626: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00200000;
                            turnoverRate = bs;
                            break;
                        }
                        case 634: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00400000;
                            quantityRelativeRatio = bs;
                            break;
                        }
                        case 642: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x00800000;
                            theCommittee = bs;
                            break;
                        }
                        case 650: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x01000000;
                            rose = bs;
                            break;
                        }
                        case 658: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x02000000;
                            fall = bs;
                            break;
                        }
                        case 666: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x04000000;
                            flat = bs;
                            break;
                        }
                        // Field 84, the last field this parser knows about.
                        case 674: {
                            ByteString bs = input.readBytes();
                            bitField1 |= 0x08000000;
                            latestFiveDayMp = bs;
                            break;
                        }

                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so a caller can still see what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as an InvalidProtocolBufferException, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on failure alike, so the lists are frozen
                // and the unknown fields are stored either way. Only lists that were freshly
                // allocated are wrapped, because the shared empty list is left as it is.
                if (((mutable_bitField0_ & 0x02000000) == 0x02000000)) {
                    buyPairPrice = buyPairPrice.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
                    buyPaircount = buyPaircount.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x08000000) == 0x08000000)) {
                    sellPairPrice = sellPairPrice.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x10000000) == 0x10000000)) {
                    sellPaircount = sellPaircount.getUnmodifiableView();
                }
                // This has to run after the loop, because unknownFields keeps collecting values
                // until parsing stops.
                this.unknownFields =
                        unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * A mutable builder that mirrors the fields of Quotes. The first 25 scalar fields start as
         * "", while the later scalars and the lists start as null until they are set.
         */
        public static final class QuotesBuilder extends
                com.google.protobuf.GeneratedMessageV3.Builder<QuotesBuilder> implements
                org.veltarel.finance.protos.QuotesProtos.QuotesOrBuilder {

            public Object id = "";
            public Object mp = "";
            public Object buy = "";
            public Object sell = "";
            public Object open = "";
            public Object top = "";
            public Object lastClose = "";
            public Object margin = "";
            public Object code = "";
            public Object updatetime = "";
            public Object name = "";
            public Object stopLevel = "";
            public Object dealVol = "";
            public Object spreadDiff = "";
            public Object color = "";
            public Object marginString = "";
            public Object tradeVersion = "";
            public Object falg = "";
            public Object settlementPrice = "";
            public Object digits = "";
            public Object low = "";
            public Object tradeEPID = "";
            public Object tradeable = "";
            public Object exchangeName = "";
            public Object exchangeCode = "";
            public com.google.protobuf.LazyStringList
                    buyPairPrice;
            public com.google.protobuf.LazyStringList
                    buyPaircount;
            public com.google.protobuf.LazyStringList
                    sellPairPrice;
            public com.google.protobuf.LazyStringList
                    sellPaircount;
            public Object dealMoney;
            public Object tradeType;
            public Object holdNum;
            public Object lotMin;
            public Object lotMax;
            public Object spread;
            public Object incRange;
            public Object upPrice;
            public Object tradeLimit;
            public Object max52Price;
            public Object min52Price;
            public Object maxYearPrice;
            public Object minYearPrice;
            public Object maxHistoryPrice;
            public Object minHistoryPrice;
            public Object trueHoldNum;
            public Object nowPrice;
            public Object dayIncrHoldNum;
            public Object yearToday;
            public Object monthToday;
            public Object totalMarketValue;
            public Object totalEquity;
            public Object circulationValue;
            public Object circulationStockValue;
            public Object peRatioTTM;
            public Object peRatioStatic;
            public Object peRatioDynamic;
            public Object amplitude;
            public Object turnoverRate;
            public Object quantityRelativeRatio;
            public Object theCommittee;
            public Object rose;
            public Object fall;
            public Object flat;
            public Object latestFiveDayMp;
            /**
             * Same bit layout as the two presence words in Quotes.
             */
            public int bitField0;
            public int bitField1;

            public QuotesBuilder() {
                resetToDefaults();
            }

            // Ties this builder to its parent for change notifications.
            public QuotesBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                resetToDefaults();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The shared accessor table for Quotes. Initialisation is requested on every call,
                // which is harmless because it only has to succeed once for the class pair.
                GeneratedMessageV3.FieldAccessorTable table = QuotesProtos.quotesFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        Quotes.class, QuotesBuilder.class);
                return table;
            }

            @Override
            public QuotesBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Overridden only to narrow the return type, so calls can be chained on
                // QuotesBuilder.
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public QuotesBuilder clear() {
                // The builder object itself is reused after this call.
                super.clear();
                resetToDefaults();
                return this;
            }


            /**
             * Every field back to its default: "" for the strings, the shared empty list for the
             * pair lists, and no presence bits.
             */
            public final void resetToDefaults() {
                id = "";
                mp = "";
                buy = "";
                sell = "";
                open = "";
                top = "";
                lastClose = "";
                margin = "";
                code = "";
                updatetime = "";
                name = "";
                stopLevel = "";
                dealVol = "";
                spreadDiff = "";
                color = "";
                marginString = "";
                tradeVersion = "";
                falg = "";
                settlementPrice = "";
                digits = "";
                low = "";
                tradeEPID = "";
                tradeable = "";
                exchangeName = "";
                exchangeCode = "";
                buyPairPrice = LazyStringArrayList.EMPTY;
                buyPaircount = LazyStringArrayList.EMPTY;
                sellPairPrice = LazyStringArrayList.EMPTY;
                sellPaircount = LazyStringArrayList.EMPTY;
                dealMoney = "";
                tradeType = "";
                holdNum = "";
                lotMin = "";
                lotMax = "";
                spread = "";
                incRange = "";
                upPrice = "";
                downPrice = "";
                max52Price = "";
                min52Price = "";
                maxYearPrice = "";
                minYearPrice = "";
                maxHistoryPrice = "";
                minHistoryPrice = "";
                trueHoldNum = "";
                nowPrice = "";
                dayIncrHoldNum = "";
                yearToday = "";
                monthToday = "";
                totalMarketValue = "";
                totalEquity = "";
                circulationValue = "";
                circulationStockValue = "";
                peRatioTTM = "";
                peRatioStatic = "";
                peRatioDynamic = "";
                pbRatio = "";
                turnoverRate = "";
                quantityRelativeRatio = "";
                theCommittee = "";
                rose = "";
                fall = "";
                flat = "";
                latestFiveDayMp = "";
                bitField0 = 0;
                bitField1 = 0;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return quotesDescriptor;
            }

            /**
             * Copies the fields into a new message without the required-field check; the builder's
             * presence bits are moved to the message's own layout, which counts singular fields only.
             */
            @Override
            public Quotes buildPartial() {
                Quotes result = new Quotes(this);
                int to0 = 0;
                int to1 = 0;
                if ((bitField0 & 0x00000001) != 0) {
                    to0 |= 0x00000001;
                }
                result.id = id;
                if ((bitField0 & 0x00000002) != 0) {
                    to0 |= 0x00000002;
                }
                result.mp = mp;
                if ((bitField0 & 0x00000004) != 0) {
                    to0 |= 0x00000004;
                }
                result.buy = buy;
                if ((bitField0 & 0x00000008) != 0) {
                    to0 |= 0x00000008;
                }
                result.sell = sell;
                if ((bitField0 & 0x00000010) != 0) {
                    to0 |= 0x00000010;
                }
                result.open = open;
                if ((bitField0 & 0x00000020) != 0) {
                    to0 |= 0x00000020;
                }
                result.top = top;
                if ((bitField0 & 0x00000040) != 0) {
                    to0 |= 0x00000040;
                }
                result.lastClose = lastClose;
                if ((bitField0 & 0x00000080) != 0) {
                    to0 |= 0x00000080;
                }
                result.margin = margin;
                if ((bitField0 & 0x00000100) != 0) {
                    to0 |= 0x00000100;
                }
                result.code = code;
                if ((bitField0 & 0x00000200) != 0) {
                    to0 |= 0x00000200;
                }
                result.updatetime = updatetime;
                if ((bitField0 & 0x00000400) != 0) {
                    to0 |= 0x00000400;
                }
                result.name = name;
                if ((bitField0 & 0x00000800) != 0) {
                    to0 |= 0x00000800;
                }
                result.stopLevel = stopLevel;
                if ((bitField0 & 0x00001000) != 0) {
                    to0 |= 0x00001000;
                }
                result.dealVol = dealVol;
                if ((bitField0 & 0x00002000) != 0) {
                    to0 |= 0x00002000;
                }
                result.spreadDiff = spreadDiff;
                if ((bitField0 & 0x00004000) != 0) {
                    to0 |= 0x00004000;
                }
                result.color = color;
                if ((bitField0 & 0x00008000) != 0) {
                    to0 |= 0x00008000;
                }
                result.marginString = marginString;
                if ((bitField0 & 0x00010000) != 0) {
                    to0 |= 0x00010000;
                }
                result.tradeVersion = tradeVersion;
                if ((bitField0 & 0x00020000) != 0) {
                    to0 |= 0x00020000;
                }
                result.falg = falg;
                if ((bitField0 & 0x00040000) != 0) {
                    to0 |= 0x00040000;
                }
                result.settlementPrice = settlementPrice;
                if ((bitField0 & 0x00080000) != 0) {
                    to0 |= 0x00080000;
                }
                result.digits = digits;
                if ((bitField0 & 0x00100000) != 0) {
                    to0 |= 0x00100000;
                }
                result.low = low;
                if ((bitField0 & 0x00200000) != 0) {
                    to0 |= 0x00200000;
                }
                result.tradeEPID = tradeEPID;
                if ((bitField0 & 0x00400000) != 0) {
                    to0 |= 0x00400000;
                }
                result.tradeable = tradeable;
                if ((bitField0 & 0x00800000) != 0) {
                    to0 |= 0x00800000;
                }
                result.exchangeName = exchangeName;
                if ((bitField0 & 0x01000000) != 0) {
                    to0 |= 0x01000000;
                }
                result.exchangeCode = exchangeCode;
                if ((bitField0 & 0x02000000) != 0) {
                    buyPairPrice = buyPairPrice.getUnmodifiableView();
                    bitField0 &= ~0x02000000;
                }
                result.buyPairPrice = buyPairPrice;
                if ((bitField0 & 0x04000000) != 0) {
                    buyPaircount = buyPaircount.getUnmodifiableView();
                    bitField0 &= ~0x04000000;
                }
                result.buyPaircount = buyPaircount;
                if ((bitField0 & 0x08000000) != 0) {
                    sellPairPrice = sellPairPrice.getUnmodifiableView();
                    bitField0 &= ~0x08000000;
                }
                result.sellPairPrice = sellPairPrice;
                if ((bitField0 & 0x10000000) != 0) {
                    sellPaircount = sellPaircount.getUnmodifiableView();
                    bitField0 &= ~0x10000000;
                }
                result.sellPaircount = sellPaircount;
                if ((bitField0 & 0x20000000) != 0) {
                    to0 |= 0x02000000;
                }
                result.dealMoney = dealMoney;
                if ((bitField0 & 0x40000000) != 0) {
                    to0 |= 0x04000000;
                }
                result.tradeType = tradeType;
                if ((bitField0 & 0x80000000) != 0) {
                    to0 |= 0x08000000;
                }
                result.holdNum = holdNum;
                if ((bitField1 & 0x00000001) != 0) {
                    to0 |= 0x10000000;
                }
                result.lotMin = lotMin;
                if ((bitField1 & 0x00000002) != 0) {
                    to0 |= 0x20000000;
                }
                result.lotMax = lotMax;
                if ((bitField1 & 0x00000004) != 0) {
                    to0 |= 0x40000000;
                }
                result.spread = spread;
                if ((bitField1 & 0x00000008) != 0) {
                    to0 |= 0x80000000;
                }
                result.incRange = incRange;
                if ((bitField1 & 0x00000010) != 0) {
                    to1 |= 0x00000001;
                }
                result.upPrice = upPrice;
                if ((bitField1 & 0x00000020) != 0) {
                    to1 |= 0x00000002;
                }
                result.downPrice = downPrice;
                if ((bitField1 & 0x00000040) != 0) {
                    to1 |= 0x00000004;
                }
                result.max52Price = max52Price;
                if ((bitField1 & 0x00000080) != 0) {
                    to1 |= 0x00000008;
                }
                result.min52Price = min52Price;
                if ((bitField1 & 0x00000100) != 0) {
                    to1 |= 0x00000010;
                }
                result.maxYearPrice = maxYearPrice;
                if ((bitField1 & 0x00000200) != 0) {
                    to1 |= 0x00000020;
                }
                result.minYearPrice = minYearPrice;
                if ((bitField1 & 0x00000400) != 0) {
                    to1 |= 0x00000040;
                }
                result.maxHistoryPrice = maxHistoryPrice;
                if ((bitField1 & 0x00000800) != 0) {
                    to1 |= 0x00000080;
                }
                result.minHistoryPrice = minHistoryPrice;
                if ((bitField1 & 0x00001000) != 0) {
                    to1 |= 0x00000100;
                }
                result.trueHoldNum = trueHoldNum;
                if ((bitField1 & 0x00002000) != 0) {
                    to1 |= 0x00000200;
                }
                result.nowPrice = nowPrice;
                if ((bitField1 & 0x00004000) != 0) {
                    to1 |= 0x00000400;
                }
                result.dayIncrHoldNum = dayIncrHoldNum;
                if ((bitField1 & 0x00008000) != 0) {
                    to1 |= 0x00000800;
                }
                result.yearToday = yearToday;
                if ((bitField1 & 0x00010000) != 0) {
                    to1 |= 0x00001000;
                }
                result.monthToday = monthToday;
                if ((bitField1 & 0x00020000) != 0) {
                    to1 |= 0x00002000;
                }
                result.totalMarketValue = totalMarketValue;
                if ((bitField1 & 0x00040000) != 0) {
                    to1 |= 0x00004000;
                }
                result.totalEquity = totalEquity;
                if ((bitField1 & 0x00080000) != 0) {
                    to1 |= 0x00008000;
                }
                result.circulationValue = circulationValue;
                if ((bitField1 & 0x00100000) != 0) {
                    to1 |= 0x00010000;
                }
                result.circulationStockValue = circulationStockValue;
                if ((bitField1 & 0x00200000) != 0) {
                    to1 |= 0x00020000;
                }
                result.peRatioTTM = peRatioTTM;
                if ((bitField1 & 0x00400000) != 0) {
                    to1 |= 0x00040000;
                }
                result.peRatioStatic = peRatioStatic;
                if ((bitField1 & 0x00800000) != 0) {
                    to1 |= 0x00080000;
                }
                result.peRatioDynamic = peRatioDynamic;
                if ((bitField1 & 0x01000000) != 0) {
                    to1 |= 0x00100000;
                }
                result.pbRatio = pbRatio;
                if ((bitField1 & 0x02000000) != 0) {
                    to1 |= 0x00200000;
                }
                result.turnoverRate = turnoverRate;
                if ((bitField1 & 0x04000000) != 0) {
                    to1 |= 0x00400000;
                }
                result.quantityRelativeRatio = quantityRelativeRatio;
                if ((bitField1 & 0x08000000) != 0) {
                    to1 |= 0x00800000;
                }
                result.theCommittee = theCommittee;
                if ((bitField1 & 0x10000000) != 0) {
                    to1 |= 0x01000000;
                }
                result.rose = rose;
                if ((bitField1 & 0x20000000) != 0) {
                    to1 |= 0x02000000;
                }
                result.fall = fall;
                if ((bitField1 & 0x40000000) != 0) {
                    to1 |= 0x04000000;
                }
                result.flat = flat;
                if ((bitField1 & 0x80000000) != 0) {
                    to1 |= 0x08000000;
                }
                result.latestFiveDayMp = latestFiveDayMp;
                result.bitField0 = to0;
                result.bitField1 = to1;
                onBuilt();
                return result;
            }

            /**
             * Takes each field that other has set; the pair lists are appended to.
             */
            public QuotesBuilder mergeQuotes(Quotes other) {
                if (other == Quotes.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    bitField0 |= 0x00000001;
                    id = other.id;
                }
                if (other.hasMp()) {
                    bitField0 |= 0x00000002;
                    mp = other.mp;
                }
                if (other.hasBuy()) {
                    bitField0 |= 0x00000004;
                    buy = other.buy;
                }
                if (other.hasSell()) {
                    bitField0 |= 0x00000008;
                    sell = other.sell;
                }
                if (other.hasOpen()) {
                    bitField0 |= 0x00000010;
                    open = other.open;
                }
                if (other.hasTop()) {
                    bitField0 |= 0x00000020;
                    top = other.top;
                }
                if (other.hasLastClose()) {
                    bitField0 |= 0x00000040;
                    lastClose = other.lastClose;
                }
                if (other.hasMargin()) {
                    bitField0 |= 0x00000080;
                    margin = other.margin;
                }
                if (other.hasCode()) {
                    bitField0 |= 0x00000100;
                    code = other.code;
                }
                if (other.hasUpdatetime()) {
                    bitField0 |= 0x00000200;
                    updatetime = other.updatetime;
                }
                if (other.hasName()) {
                    bitField0 |= 0x00000400;
                    name = other.name;
                }
                if (other.hasStopLevel()) {
                    bitField0 |= 0x00000800;
                    stopLevel = other.stopLevel;
                }
                if (other.hasDealVol()) {
                    bitField0 |= 0x00001000;
                    dealVol = other.dealVol;
                }
                if (other.hasSpreadDiff()) {
                    bitField0 |= 0x00002000;
                    spreadDiff = other.spreadDiff;
                }
                if (other.hasColor()) {
                    bitField0 |= 0x00004000;
                    color = other.color;
                }
                if (other.hasMarginString()) {
                    bitField0 |= 0x00008000;
                    marginString = other.marginString;
                }
                if (other.hasTradeVersion()) {
                    bitField0 |= 0x00010000;
                    tradeVersion = other.tradeVersion;
                }
                if (other.hasFalg()) {
                    bitField0 |= 0x00020000;
                    falg = other.falg;
                }
                if (other.hasSettlementPrice()) {
                    bitField0 |= 0x00040000;
                    settlementPrice = other.settlementPrice;
                }
                if (other.hasDigits()) {
                    bitField0 |= 0x00080000;
                    digits = other.digits;
                }
                if (other.hasLow()) {
                    bitField0 |= 0x00100000;
                    low = other.low;
                }
                if (other.hasTradeEPID()) {
                    bitField0 |= 0x00200000;
                    tradeEPID = other.tradeEPID;
                }
                if (other.hasTradeable()) {
                    bitField0 |= 0x00400000;
                    tradeable = other.tradeable;
                }
                if (other.hasExchangeName()) {
                    bitField0 |= 0x00800000;
                    exchangeName = other.exchangeName;
                }
                if (other.hasExchangeCode()) {
                    bitField0 |= 0x01000000;
                    exchangeCode = other.exchangeCode;
                }
                if (!other.buyPairPrice.isEmpty()) {
                    if (buyPairPrice.isEmpty()) {
                        buyPairPrice = other.buyPairPrice;
                        bitField0 &= ~0x02000000;
                    } else {
                        ensureBuyPairPriceIsMutable();
                        buyPairPrice.addAll(other.buyPairPrice);
                    }
                }
                if (!other.buyPaircount.isEmpty()) {
                    if (buyPaircount.isEmpty()) {
                        buyPaircount = other.buyPaircount;
                        bitField0 &= ~0x04000000;
                    } else {
                        ensureBuyPaircountIsMutable();
                        buyPaircount.addAll(other.buyPaircount);
                    }
                }
                if (!other.sellPairPrice.isEmpty()) {
                    if (sellPairPrice.isEmpty()) {
                        sellPairPrice = other.sellPairPrice;
                        bitField0 &= ~0x08000000;
                    } else {
                        ensureSellPairPriceIsMutable();
                        sellPairPrice.addAll(other.sellPairPrice);
                    }
                }
                if (!other.sellPaircount.isEmpty()) {
                    if (sellPaircount.isEmpty()) {
                        sellPaircount = other.sellPaircount;
                        bitField0 &= ~0x10000000;
                    } else {
                        ensureSellPaircountIsMutable();
                        sellPaircount.addAll(other.sellPaircount);
                    }
                }
                if (other.hasDealMoney()) {
                    bitField0 |= 0x20000000;
                    dealMoney = other.dealMoney;
                }
                if (other.hasTradeType()) {
                    bitField0 |= 0x40000000;
                    tradeType = other.tradeType;
                }
                if (other.hasHoldNum()) {
                    bitField0 |= 0x80000000;
                    holdNum = other.holdNum;
                }
                if (other.hasLotMin()) {
                    bitField1 |= 0x00000001;
                    lotMin = other.lotMin;
                }
                if (other.hasLotMax()) {
                    bitField1 |= 0x00000002;
                    lotMax = other.lotMax;
                }
                if (other.hasSpread()) {
                    bitField1 |= 0x00000004;
                    spread = other.spread;
                }
                if (other.hasIncRange()) {
                    bitField1 |= 0x00000008;
                    incRange = other.incRange;
                }
                if (other.hasUpPrice()) {
                    bitField1 |= 0x00000010;
                    upPrice = other.upPrice;
                }
                if (other.hasDownPrice()) {
                    bitField1 |= 0x00000020;
                    downPrice = other.downPrice;
                }
                if (other.hasMax52Price()) {
                    bitField1 |= 0x00000040;
                    max52Price = other.max52Price;
                }
                if (other.hasMin52Price()) {
                    bitField1 |= 0x00000080;
                    min52Price = other.min52Price;
                }
                if (other.hasMaxYearPrice()) {
                    bitField1 |= 0x00000100;
                    maxYearPrice = other.maxYearPrice;
                }
                if (other.hasMinYearPrice()) {
                    bitField1 |= 0x00000200;
                    minYearPrice = other.minYearPrice;
                }
                if (other.hasMaxHistoryPrice()) {
                    bitField1 |= 0x00000400;
                    maxHistoryPrice = other.maxHistoryPrice;
                }
                if (other.hasMinHistoryPrice()) {
                    bitField1 |= 0x00000800;
                    minHistoryPrice = other.minHistoryPrice;
                }
                if (other.hasTrueHoldNum()) {
                    bitField1 |= 0x00001000;
                    trueHoldNum = other.trueHoldNum;
                }
                if (other.hasNowPrice()) {
                    bitField1 |= 0x00002000;
                    nowPrice = other.nowPrice;
                }
                if (other.hasDayIncrHoldNum()) {
                    bitField1 |= 0x00004000;
                    dayIncrHoldNum = other.dayIncrHoldNum;
                }
                if (other.hasYearToday()) {
                    bitField1 |= 0x00008000;
                    yearToday = other.yearToday;
                }
                if (other.hasMonthToday()) {
                    bitField1 |= 0x00010000;
                    monthToday = other.monthToday;
                }
                if (other.hasTotalMarketValue()) {
                    bitField1 |= 0x00020000;
                    totalMarketValue = other.totalMarketValue;
                }
                if (other.hasTotalEquity()) {
                    bitField1 |= 0x00040000;
                    totalEquity = other.totalEquity;
                }
                if (other.hasCirculationValue()) {
                    bitField1 |= 0x00080000;
                    circulationValue = other.circulationValue;
                }
                if (other.hasCirculationStockValue()) {
                    bitField1 |= 0x00100000;
                    circulationStockValue = other.circulationStockValue;
                }
                if (other.hasPeRatioTTM()) {
                    bitField1 |= 0x00200000;
                    peRatioTTM = other.peRatioTTM;
                }
                if (other.hasPeRatioStatic()) {
                    bitField1 |= 0x00400000;
                    peRatioStatic = other.peRatioStatic;
                }
                if (other.hasPeRatioDynamic()) {
                    bitField1 |= 0x00800000;
                    peRatioDynamic = other.peRatioDynamic;
                }
                if (other.hasPbRatio()) {
                    bitField1 |= 0x01000000;
                    pbRatio = other.pbRatio;
                }
                if (other.hasTurnoverRate()) {
                    bitField1 |= 0x02000000;
                    turnoverRate = other.turnoverRate;
                }
                if (other.hasQuantityRelativeRatio()) {
                    bitField1 |= 0x04000000;
                    quantityRelativeRatio = other.quantityRelativeRatio;
                }
                if (other.hasTheCommittee()) {
                    bitField1 |= 0x08000000;
                    theCommittee = other.theCommittee;
                }
                if (other.hasRose()) {
                    bitField1 |= 0x10000000;
                    rose = other.rose;
                }
                if (other.hasFall()) {
                    bitField1 |= 0x20000000;
                    fall = other.fall;
                }
                if (other.hasFlat()) {
                    bitField1 |= 0x40000000;
                    flat = other.flat;
                }
                if (other.hasLatestFiveDayMp()) {
                    bitField1 |= 0x80000000;
                    latestFiveDayMp = other.latestFiveDayMp;
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public QuotesBuilder setId(String value) {
                id = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000001;
                onChanged();
                return this;
            }

            public QuotesBuilder setIdBytes(ByteString value) {
                id = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000001;
                onChanged();
                return this;
            }

            public QuotesBuilder clearId() {
                id = "";
                bitField0 &= ~0x00000001;
                onChanged();
                return this;
            }

            public QuotesBuilder setMp(String value) {
                mp = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000002;
                onChanged();
                return this;
            }

            public QuotesBuilder setMpBytes(ByteString value) {
                mp = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000002;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMp() {
                mp = "";
                bitField0 &= ~0x00000002;
                onChanged();
                return this;
            }

            public QuotesBuilder setBuy(String value) {
                buy = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000004;
                onChanged();
                return this;
            }

            public QuotesBuilder setBuyBytes(ByteString value) {
                buy = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000004;
                onChanged();
                return this;
            }

            public QuotesBuilder clearBuy() {
                buy = "";
                bitField0 &= ~0x00000004;
                onChanged();
                return this;
            }

            public QuotesBuilder setSell(String value) {
                sell = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000008;
                onChanged();
                return this;
            }

            public QuotesBuilder setSellBytes(ByteString value) {
                sell = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000008;
                onChanged();
                return this;
            }

            public QuotesBuilder clearSell() {
                sell = "";
                bitField0 &= ~0x00000008;
                onChanged();
                return this;
            }

            public QuotesBuilder setOpen(String value) {
                open = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000010;
                onChanged();
                return this;
            }

            public QuotesBuilder setOpenBytes(ByteString value) {
                open = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000010;
                onChanged();
                return this;
            }

            public QuotesBuilder clearOpen() {
                open = "";
                bitField0 &= ~0x00000010;
                onChanged();
                return this;
            }

            public QuotesBuilder setTop(String value) {
                top = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000020;
                onChanged();
                return this;
            }

            public QuotesBuilder setTopBytes(ByteString value) {
                top = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000020;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTop() {
                top = "";
                bitField0 &= ~0x00000020;
                onChanged();
                return this;
            }

            public QuotesBuilder setLastClose(String value) {
                lastClose = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000040;
                onChanged();
                return this;
            }

            public QuotesBuilder setLastCloseBytes(ByteString value) {
                lastClose = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000040;
                onChanged();
                return this;
            }

            public QuotesBuilder clearLastClose() {
                lastClose = "";
                bitField0 &= ~0x00000040;
                onChanged();
                return this;
            }

            public QuotesBuilder setMargin(String value) {
                margin = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000080;
                onChanged();
                return this;
            }

            public QuotesBuilder setMarginBytes(ByteString value) {
                margin = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000080;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMargin() {
                margin = "";
                bitField0 &= ~0x00000080;
                onChanged();
                return this;
            }

            public QuotesBuilder setCode(String value) {
                code = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000100;
                onChanged();
                return this;
            }

            public QuotesBuilder setCodeBytes(ByteString value) {
                code = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000100;
                onChanged();
                return this;
            }

            public QuotesBuilder clearCode() {
                code = "";
                bitField0 &= ~0x00000100;
                onChanged();
                return this;
            }

            public QuotesBuilder setUpdatetime(String value) {
                updatetime = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000200;
                onChanged();
                return this;
            }

            public QuotesBuilder setUpdatetimeBytes(ByteString value) {
                updatetime = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000200;
                onChanged();
                return this;
            }

            public QuotesBuilder clearUpdatetime() {
                updatetime = "";
                bitField0 &= ~0x00000200;
                onChanged();
                return this;
            }

            public QuotesBuilder setName(String value) {
                name = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000400;
                onChanged();
                return this;
            }

            public QuotesBuilder setNameBytes(ByteString value) {
                name = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000400;
                onChanged();
                return this;
            }

            public QuotesBuilder clearName() {
                name = "";
                bitField0 &= ~0x00000400;
                onChanged();
                return this;
            }

            public QuotesBuilder setStopLevel(String value) {
                stopLevel = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000800;
                onChanged();
                return this;
            }

            public QuotesBuilder setStopLevelBytes(ByteString value) {
                stopLevel = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00000800;
                onChanged();
                return this;
            }

            public QuotesBuilder clearStopLevel() {
                stopLevel = "";
                bitField0 &= ~0x00000800;
                onChanged();
                return this;
            }

            public QuotesBuilder setDealVol(String value) {
                dealVol = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00001000;
                onChanged();
                return this;
            }

            public QuotesBuilder setDealVolBytes(ByteString value) {
                dealVol = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00001000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearDealVol() {
                dealVol = "";
                bitField0 &= ~0x00001000;
                onChanged();
                return this;
            }

            public QuotesBuilder setSpreadDiff(String value) {
                spreadDiff = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00002000;
                onChanged();
                return this;
            }

            public QuotesBuilder setSpreadDiffBytes(ByteString value) {
                spreadDiff = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00002000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearSpreadDiff() {
                spreadDiff = "";
                bitField0 &= ~0x00002000;
                onChanged();
                return this;
            }

            public QuotesBuilder setColor(String value) {
                color = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00004000;
                onChanged();
                return this;
            }

            public QuotesBuilder setColorBytes(ByteString value) {
                color = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00004000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearColor() {
                color = "";
                bitField0 &= ~0x00004000;
                onChanged();
                return this;
            }

            public QuotesBuilder setMarginString(String value) {
                marginString = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00008000;
                onChanged();
                return this;
            }

            public QuotesBuilder setMarginStringBytes(ByteString value) {
                marginString = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00008000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMarginString() {
                marginString = "";
                bitField0 &= ~0x00008000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTradeVersion(String value) {
                tradeVersion = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00010000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTradeVersionBytes(ByteString value) {
                tradeVersion = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00010000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTradeVersion() {
                tradeVersion = "";
                bitField0 &= ~0x00010000;
                onChanged();
                return this;
            }

            public QuotesBuilder setFalg(String value) {
                falg = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00020000;
                onChanged();
                return this;
            }

            public QuotesBuilder setFalgBytes(ByteString value) {
                falg = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00020000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearFalg() {
                falg = "";
                bitField0 &= ~0x00020000;
                onChanged();
                return this;
            }

            public QuotesBuilder setSettlementPrice(String value) {
                settlementPrice = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00040000;
                onChanged();
                return this;
            }

            public QuotesBuilder setSettlementPriceBytes(ByteString value) {
                settlementPrice = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00040000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearSettlementPrice() {
                settlementPrice = "";
                bitField0 &= ~0x00040000;
                onChanged();
                return this;
            }

            public QuotesBuilder setDigits(String value) {
                digits = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00080000;
                onChanged();
                return this;
            }

            public QuotesBuilder setDigitsBytes(ByteString value) {
                digits = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00080000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearDigits() {
                digits = "";
                bitField0 &= ~0x00080000;
                onChanged();
                return this;
            }

            public QuotesBuilder setLow(String value) {
                low = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00100000;
                onChanged();
                return this;
            }

            public QuotesBuilder setLowBytes(ByteString value) {
                low = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00100000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearLow() {
                low = "";
                bitField0 &= ~0x00100000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTradeEPID(String value) {
                tradeEPID = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00200000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTradeEPIDBytes(ByteString value) {
                tradeEPID = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00200000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTradeEPID() {
                tradeEPID = "";
                bitField0 &= ~0x00200000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTradeable(String value) {
                tradeable = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00400000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTradeableBytes(ByteString value) {
                tradeable = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00400000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTradeable() {
                tradeable = "";
                bitField0 &= ~0x00400000;
                onChanged();
                return this;
            }

            public QuotesBuilder setExchangeName(String value) {
                exchangeName = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00800000;
                onChanged();
                return this;
            }

            public QuotesBuilder setExchangeNameBytes(ByteString value) {
                exchangeName = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x00800000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearExchangeName() {
                exchangeName = "";
                bitField0 &= ~0x00800000;
                onChanged();
                return this;
            }

            public QuotesBuilder setExchangeCode(String value) {
                exchangeCode = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x01000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setExchangeCodeBytes(ByteString value) {
                exchangeCode = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x01000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearExchangeCode() {
                exchangeCode = "";
                bitField0 &= ~0x01000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setBuyPairPrice(int index, String value) {
                ensureBuyPairPriceIsMutable();
                buyPairPrice.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder addBuyPairPrice(String value) {
                ensureBuyPairPriceIsMutable();
                buyPairPrice.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder addAllBuyPairPrice(Iterable<String> values) {
                ensureBuyPairPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, buyPairPrice);
                onChanged();
                return this;
            }

            public QuotesBuilder addBuyPairPriceBytes(ByteString value) {
                ensureBuyPairPriceIsMutable();
                buyPairPrice.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder clearBuyPairPrice() {
                buyPairPrice = LazyStringArrayList.EMPTY;
                bitField0 &= ~0x02000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setBuyPaircount(int index, String value) {
                ensureBuyPaircountIsMutable();
                buyPaircount.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder addBuyPaircount(String value) {
                ensureBuyPaircountIsMutable();
                buyPaircount.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder addAllBuyPaircount(Iterable<String> values) {
                ensureBuyPaircountIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, buyPaircount);
                onChanged();
                return this;
            }

            public QuotesBuilder addBuyPaircountBytes(ByteString value) {
                ensureBuyPaircountIsMutable();
                buyPaircount.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder clearBuyPaircount() {
                buyPaircount = LazyStringArrayList.EMPTY;
                bitField0 &= ~0x04000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setSellPairPrice(int index, String value) {
                ensureSellPairPriceIsMutable();
                sellPairPrice.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder addSellPairPrice(String value) {
                ensureSellPairPriceIsMutable();
                sellPairPrice.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder addAllSellPairPrice(Iterable<String> values) {
                ensureSellPairPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, sellPairPrice);
                onChanged();
                return this;
            }

            public QuotesBuilder addSellPairPriceBytes(ByteString value) {
                ensureSellPairPriceIsMutable();
                sellPairPrice.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder clearSellPairPrice() {
                sellPairPrice = LazyStringArrayList.EMPTY;
                bitField0 &= ~0x08000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setSellPaircount(int index, String value) {
                ensureSellPaircountIsMutable();
                sellPaircount.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder addSellPaircount(String value) {
                ensureSellPaircountIsMutable();
                sellPaircount.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder addAllSellPaircount(Iterable<String> values) {
                ensureSellPaircountIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, sellPaircount);
                onChanged();
                return this;
            }

            public QuotesBuilder addSellPaircountBytes(ByteString value) {
                ensureSellPaircountIsMutable();
                sellPaircount.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public QuotesBuilder clearSellPaircount() {
                sellPaircount = LazyStringArrayList.EMPTY;
                bitField0 &= ~0x10000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setDealMoney(String value) {
                dealMoney = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x20000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setDealMoneyBytes(ByteString value) {
                dealMoney = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x20000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearDealMoney() {
                dealMoney = "";
                bitField0 &= ~0x20000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTradeType(String value) {
                tradeType = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x40000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTradeTypeBytes(ByteString value) {
                tradeType = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x40000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTradeType() {
                tradeType = "";
                bitField0 &= ~0x40000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setHoldNum(String value) {
                holdNum = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x80000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setHoldNumBytes(ByteString value) {
                holdNum = java.util.Objects.requireNonNull(value);
                bitField0 |= 0x80000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearHoldNum() {
                holdNum = "";
                bitField0 &= ~0x80000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setLotMin(String value) {
                lotMin = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000001;
                onChanged();
                return this;
            }

            public QuotesBuilder setLotMinBytes(ByteString value) {
                lotMin = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000001;
                onChanged();
                return this;
            }

            public QuotesBuilder clearLotMin() {
                lotMin = "";
                bitField1 &= ~0x00000001;
                onChanged();
                return this;
            }

            public QuotesBuilder setLotMax(String value) {
                lotMax = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000002;
                onChanged();
                return this;
            }

            public QuotesBuilder setLotMaxBytes(ByteString value) {
                lotMax = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000002;
                onChanged();
                return this;
            }

            public QuotesBuilder clearLotMax() {
                lotMax = "";
                bitField1 &= ~0x00000002;
                onChanged();
                return this;
            }

            public QuotesBuilder setSpread(String value) {
                spread = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000004;
                onChanged();
                return this;
            }

            public QuotesBuilder setSpreadBytes(ByteString value) {
                spread = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000004;
                onChanged();
                return this;
            }

            public QuotesBuilder clearSpread() {
                spread = "";
                bitField1 &= ~0x00000004;
                onChanged();
                return this;
            }

            public QuotesBuilder setIncRange(String value) {
                incRange = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000008;
                onChanged();
                return this;
            }

            public QuotesBuilder setIncRangeBytes(ByteString value) {
                incRange = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000008;
                onChanged();
                return this;
            }

            public QuotesBuilder clearIncRange() {
                incRange = "";
                bitField1 &= ~0x00000008;
                onChanged();
                return this;
            }

            public QuotesBuilder setUpPrice(String value) {
                upPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000010;
                onChanged();
                return this;
            }

            public QuotesBuilder setUpPriceBytes(ByteString value) {
                upPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000010;
                onChanged();
                return this;
            }

            public QuotesBuilder clearUpPrice() {
                upPrice = "";
                bitField1 &= ~0x00000010;
                onChanged();
                return this;
            }

            public QuotesBuilder setDownPrice(String value) {
                downPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000020;
                onChanged();
                return this;
            }

            public QuotesBuilder setDownPriceBytes(ByteString value) {
                downPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000020;
                onChanged();
                return this;
            }

            public QuotesBuilder clearDownPrice() {
                downPrice = "";
                bitField1 &= ~0x00000020;
                onChanged();
                return this;
            }

            public QuotesBuilder setMax52Price(String value) {
                max52Price = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000040;
                onChanged();
                return this;
            }

            public QuotesBuilder setMax52PriceBytes(ByteString value) {
                max52Price = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000040;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMax52Price() {
                max52Price = "";
                bitField1 &= ~0x00000040;
                onChanged();
                return this;
            }

            public QuotesBuilder setMin52Price(String value) {
                min52Price = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000080;
                onChanged();
                return this;
            }

            public QuotesBuilder setMin52PriceBytes(ByteString value) {
                min52Price = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000080;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMin52Price() {
                min52Price = "";
                bitField1 &= ~0x00000080;
                onChanged();
                return this;
            }

            public QuotesBuilder setMaxYearPrice(String value) {
                maxYearPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000100;
                onChanged();
                return this;
            }

            public QuotesBuilder setMaxYearPriceBytes(ByteString value) {
                maxYearPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000100;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMaxYearPrice() {
                maxYearPrice = "";
                bitField1 &= ~0x00000100;
                onChanged();
                return this;
            }

            public QuotesBuilder setMinYearPrice(String value) {
                minYearPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000200;
                onChanged();
                return this;
            }

            public QuotesBuilder setMinYearPriceBytes(ByteString value) {
                minYearPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000200;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMinYearPrice() {
                minYearPrice = "";
                bitField1 &= ~0x00000200;
                onChanged();
                return this;
            }

            public QuotesBuilder setMaxHistoryPrice(String value) {
                maxHistoryPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000400;
                onChanged();
                return this;
            }

            public QuotesBuilder setMaxHistoryPriceBytes(ByteString value) {
                maxHistoryPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000400;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMaxHistoryPrice() {
                maxHistoryPrice = "";
                bitField1 &= ~0x00000400;
                onChanged();
                return this;
            }

            public QuotesBuilder setMinHistoryPrice(String value) {
                minHistoryPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000800;
                onChanged();
                return this;
            }

            public QuotesBuilder setMinHistoryPriceBytes(ByteString value) {
                minHistoryPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00000800;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMinHistoryPrice() {
                minHistoryPrice = "";
                bitField1 &= ~0x00000800;
                onChanged();
                return this;
            }

            public QuotesBuilder setTrueHoldNum(String value) {
                trueHoldNum = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00001000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTrueHoldNumBytes(ByteString value) {
                trueHoldNum = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00001000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTrueHoldNum() {
                trueHoldNum = "";
                bitField1 &= ~0x00001000;
                onChanged();
                return this;
            }

            public QuotesBuilder setNowPrice(String value) {
                nowPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00002000;
                onChanged();
                return this;
            }

            public QuotesBuilder setNowPriceBytes(ByteString value) {
                nowPrice = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00002000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearNowPrice() {
                nowPrice = "";
                bitField1 &= ~0x00002000;
                onChanged();
                return this;
            }

            public QuotesBuilder setDayIncrHoldNum(String value) {
                dayIncrHoldNum = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00004000;
                onChanged();
                return this;
            }

            public QuotesBuilder setDayIncrHoldNumBytes(ByteString value) {
                dayIncrHoldNum = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00004000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearDayIncrHoldNum() {
                dayIncrHoldNum = "";
                bitField1 &= ~0x00004000;
                onChanged();
                return this;
            }

            public QuotesBuilder setYearToday(String value) {
                yearToday = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00008000;
                onChanged();
                return this;
            }

            public QuotesBuilder setYearTodayBytes(ByteString value) {
                yearToday = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00008000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearYearToday() {
                yearToday = "";
                bitField1 &= ~0x00008000;
                onChanged();
                return this;
            }

            public QuotesBuilder setMonthToday(String value) {
                monthToday = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00010000;
                onChanged();
                return this;
            }

            public QuotesBuilder setMonthTodayBytes(ByteString value) {
                monthToday = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00010000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearMonthToday() {
                monthToday = "";
                bitField1 &= ~0x00010000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTotalMarketValue(String value) {
                totalMarketValue = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00020000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTotalMarketValueBytes(ByteString value) {
                totalMarketValue = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00020000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTotalMarketValue() {
                totalMarketValue = "";
                bitField1 &= ~0x00020000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTotalEquity(String value) {
                totalEquity = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00040000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTotalEquityBytes(ByteString value) {
                totalEquity = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00040000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTotalEquity() {
                totalEquity = "";
                bitField1 &= ~0x00040000;
                onChanged();
                return this;
            }

            public QuotesBuilder setCirculationValue(String value) {
                circulationValue = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00080000;
                onChanged();
                return this;
            }

            public QuotesBuilder setCirculationValueBytes(ByteString value) {
                circulationValue = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00080000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearCirculationValue() {
                circulationValue = "";
                bitField1 &= ~0x00080000;
                onChanged();
                return this;
            }

            public QuotesBuilder setCirculationStockValue(String value) {
                circulationStockValue = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00100000;
                onChanged();
                return this;
            }

            public QuotesBuilder setCirculationStockValueBytes(ByteString value) {
                circulationStockValue = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00100000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearCirculationStockValue() {
                circulationStockValue = "";
                bitField1 &= ~0x00100000;
                onChanged();
                return this;
            }

            public QuotesBuilder setPeRatioTTM(String value) {
                peRatioTTM = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00200000;
                onChanged();
                return this;
            }

            public QuotesBuilder setPeRatioTTMBytes(ByteString value) {
                peRatioTTM = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00200000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearPeRatioTTM() {
                peRatioTTM = "";
                bitField1 &= ~0x00200000;
                onChanged();
                return this;
            }

            public QuotesBuilder setPeRatioStatic(String value) {
                peRatioStatic = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00400000;
                onChanged();
                return this;
            }

            public QuotesBuilder setPeRatioStaticBytes(ByteString value) {
                peRatioStatic = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00400000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearPeRatioStatic() {
                peRatioStatic = "";
                bitField1 &= ~0x00400000;
                onChanged();
                return this;
            }

            public QuotesBuilder setPeRatioDynamic(String value) {
                peRatioDynamic = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00800000;
                onChanged();
                return this;
            }

            public QuotesBuilder setPeRatioDynamicBytes(ByteString value) {
                peRatioDynamic = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x00800000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearPeRatioDynamic() {
                peRatioDynamic = "";
                bitField1 &= ~0x00800000;
                onChanged();
                return this;
            }

            public QuotesBuilder setPbRatio(String value) {
                pbRatio = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x01000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setPbRatioBytes(ByteString value) {
                pbRatio = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x01000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearPbRatio() {
                pbRatio = "";
                bitField1 &= ~0x01000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTurnoverRate(String value) {
                turnoverRate = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x02000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTurnoverRateBytes(ByteString value) {
                turnoverRate = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x02000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTurnoverRate() {
                turnoverRate = "";
                bitField1 &= ~0x02000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setQuantityRelativeRatio(String value) {
                quantityRelativeRatio = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x04000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setQuantityRelativeRatioBytes(ByteString value) {
                quantityRelativeRatio = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x04000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearQuantityRelativeRatio() {
                quantityRelativeRatio = "";
                bitField1 &= ~0x04000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTheCommittee(String value) {
                theCommittee = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x08000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setTheCommitteeBytes(ByteString value) {
                theCommittee = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x08000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearTheCommittee() {
                theCommittee = "";
                bitField1 &= ~0x08000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setRose(String value) {
                rose = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x10000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setRoseBytes(ByteString value) {
                rose = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x10000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearRose() {
                rose = "";
                bitField1 &= ~0x10000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setFall(String value) {
                fall = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x20000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setFallBytes(ByteString value) {
                fall = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x20000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearFall() {
                fall = "";
                bitField1 &= ~0x20000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setFlat(String value) {
                flat = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x40000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setFlatBytes(ByteString value) {
                flat = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x40000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearFlat() {
                flat = "";
                bitField1 &= ~0x40000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setLatestFiveDayMp(String value) {
                latestFiveDayMp = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x80000000;
                onChanged();
                return this;
            }

            public QuotesBuilder setLatestFiveDayMpBytes(ByteString value) {
                latestFiveDayMp = java.util.Objects.requireNonNull(value);
                bitField1 |= 0x80000000;
                onChanged();
                return this;
            }

            public QuotesBuilder clearLatestFiveDayMp() {
                latestFiveDayMp = "";
                bitField1 &= ~0x80000000;
                onChanged();
                return this;
            }

            @Override
            public String getBuy() {
                Object ref = buy;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        buy = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getBuyBytes() {
                Object ref = buy;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    buy = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getCirculationStockValue() {
                Object ref = circulationStockValue;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        circulationStockValue = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCirculationStockValueBytes() {
                Object ref = circulationStockValue;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    circulationStockValue = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getCirculationValue() {
                Object ref = circulationValue;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        circulationValue = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCirculationValueBytes() {
                Object ref = circulationValue;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    circulationValue = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getCode() {
                Object ref = code;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        code = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCodeBytes() {
                Object ref = code;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    code = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getColor() {
                Object ref = color;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        color = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getColorBytes() {
                Object ref = color;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    color = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getDayIncrHoldNum() {
                Object ref = dayIncrHoldNum;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        dayIncrHoldNum = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDayIncrHoldNumBytes() {
                Object ref = dayIncrHoldNum;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    dayIncrHoldNum = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getDealMoney() {
                Object ref = dealMoney;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        dealMoney = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDealMoneyBytes() {
                Object ref = dealMoney;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    dealMoney = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getDealVol() {
                Object ref = dealVol;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        dealVol = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDealVolBytes() {
                Object ref = dealVol;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    dealVol = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getBuyPairPrice(int index) {
                return buyPairPrice.get(index);
            }

            @Override
            public ByteString getBuyPairPriceBytes(int index) {
                return buyPairPrice.getByteString(index);
            }

            @Override
            public int getBuyPairPriceCount() {
                return buyPairPrice.size();
            }

            @Override
            public String getBuyPaircount(int index) {
                return buyPaircount.get(index);
            }

            @Override
            public ByteString getBuyPaircountBytes(int index) {
                return buyPaircount.getByteString(index);
            }

            @Override
            public int getBuyPaircountCount() {
                return buyPaircount.size();
            }

            @Override
            public Quotes build() {
                // buildPartial skips the initialisation check, so the check is done here and build
                // fails instead of returning an incomplete message.
                Quotes result = buildPartial();
                if (!result.isInitialized()) {
                    // Throws an unchecked exception that carries the incomplete result.
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            public Object downPrice;
            // 市净率
            public Object pbRatio;

            /**
             * Returns the id as text. Bytes are decoded to UTF-8, and the result replaces the
             * stored bytes only when they were valid UTF-8.
             */
            @Override
            public String getId() {
                Object ref = id;
                // Anything that is not a String is treated as a ByteString here, so the field must
                // hold one of the two types.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Invalid bytes are not cached. The original bytes stay intact for getIdBytes,
                    // and each later call decodes them again. For example, a stored 0xFF byte
                    // decodes to U+FFFD and is never written back. The bytes 0x68 0x69 decode to
                    // "hi", which is then stored.
                    if (bs.isValidUtf8()) {
                        id = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Returns the id as UTF-8 bytes and caches the encoded form in place of the String.
             */
            @Override
            public ByteString getIdBytes() {
                Object ref = id;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    // After this write, the next getId call decodes the bytes again and flips the
                    // field back to a String. Alternating the two getters converts on each call.
                    id = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to sell.
             */
            @Override
            public String getSell() {
                Object ref = sell;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sell = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to sell.
             */
            @Override
            public ByteString getSellBytes() {
                Object ref = sell;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    sell = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId. Invalid UTF-8 in mp is decoded on each
             * call and never stored as text.
             */
            @Override
            public String getMp() {
                Object ref = mp;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        mp = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Encodes mp once and keeps the ByteString until a later getMp call stores text again.
             */
            @Override
            public ByteString getMpBytes() {
                Object ref = mp;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    mp = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to open.
             */
            @Override
            public String getOpen() {
                Object ref = open;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        open = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to open.
             */
            @Override
            public ByteString getOpenBytes() {
                Object ref = open;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    open = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to lastClose.
             */
            @Override
            public String getLastClose() {
                Object ref = lastClose;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        lastClose = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to lastClose.
             */
            @Override
            public ByteString getLastCloseBytes() {
                Object ref = lastClose;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lastClose = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to margin.
             */
            @Override
            public String getMargin() {
                Object ref = margin;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        margin = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to margin.
             */
            @Override
            public ByteString getMarginBytes() {
                Object ref = margin;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    margin = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId. The text form is cached only when the name
             * bytes are valid UTF-8.
             */
            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to name.
             */
            @Override
            public ByteString getNameBytes() {
                Object ref = name;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to stopLevel.
             */
            @Override
            public String getStopLevel() {
                Object ref = stopLevel;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        stopLevel = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to spreadDiff.
             */
            @Override
            public String getSpreadDiff() {
                Object ref = spreadDiff;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        spreadDiff = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to spreadDiff.
             */
            @Override
            public ByteString getSpreadDiffBytes() {
                Object ref = spreadDiff;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    spreadDiff = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to marginString.
             */
            @Override
            public String getMarginString() {
                Object ref = marginString;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        marginString = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to marginString.
             */
            @Override
            public ByteString getMarginStringBytes() {
                Object ref = marginString;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    marginString = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to falg.
             */
            @Override
            public String getFalg() {
                Object ref = falg;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        falg = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to falg.
             */
            @Override
            public ByteString getFalgBytes() {
                Object ref = falg;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    falg = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to settlementPrice.
             */
            @Override
            public String getSettlementPrice() {
                Object ref = settlementPrice;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        settlementPrice = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to settlementPrice.
             */
            @Override
            public ByteString getSettlementPriceBytes() {
                Object ref = settlementPrice;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    settlementPrice = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Returns digits as text, not as a number. Callers parse it themselves, and the
             * default is "".
             */
            @Override
            public String getDigits() {
                Object ref = digits;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        digits = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to digits.
             */
            @Override
            public ByteString getDigitsBytes() {
                Object ref = digits;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    digits = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to low.
             */
            @Override
            public String getLow() {
                Object ref = low;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        low = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to low.
             */
            @Override
            public ByteString getLowBytes() {
                Object ref = low;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    low = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to exchangeName.
             */
            @Override
            public String getExchangeName() {
                Object ref = exchangeName;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        exchangeName = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to exchangeName.
             */
            @Override
            public ByteString getExchangeNameBytes() {
                Object ref = exchangeName;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    exchangeName = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to exchangeCode.
             */
            @Override
            public String getExchangeCode() {
                Object ref = exchangeCode;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        exchangeCode = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to exchangeCode.
             */
            @Override
            public ByteString getExchangeCodeBytes() {
                Object ref = exchangeCode;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    exchangeCode = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Size of the sell price list. This needs sellPairPrice to be assigned first, because
             * the field has no initializer.
             */
            @Override
            public int getSellPairPriceCount() {
                return sellPairPrice.size();
            }

            /**
             * Element as text. An index outside 0 to count-1 throws an IndexOutOfBoundsException
             * from the list.
             */
            @Override
            public String getSellPairPrice(int index) {
                return sellPairPrice.get(index);
            }

            /**
             * Element as UTF-8 bytes, converted per element by LazyStringList.
             */
            @Override
            public ByteString getSellPairPriceBytes(int index) {
                return sellPairPrice.getByteString(index);
            }

            /**
             * Size of the sell count list. It is kept apart from sellPairPrice, so the two sizes
             * are not forced to match.
             */
            @Override
            public int getSellPaircountCount() {
                return sellPaircount.size();
            }

            /**
             * Element as text. The index must lie in 0 to getSellPaircountCount()-1.
             */
            @Override
            public String getSellPaircount(int index) {
                return sellPaircount.get(index);
            }

            /**
             * Element as UTF-8 bytes, converted per element by LazyStringList.
             */
            @Override
            public ByteString getSellPaircountBytes(int index) {
                return sellPaircount.getByteString(index);
            }

            /**
             * Same lazy decode-and-cache rule as getId. Unlike the fields above, holdNum has no ""
             * default.
             */
            @Override
            public String getHoldNum() {
                Object ref = holdNum;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        holdNum = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to holdNum.
             */
            @Override
            public ByteString getHoldNumBytes() {
                Object ref = holdNum;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    holdNum = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to lotMin.
             */
            @Override
            public String getLotMin() {
                Object ref = lotMin;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        lotMin = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to lotMin.
             */
            @Override
            public ByteString getLotMinBytes() {
                Object ref = lotMin;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lotMin = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to lotMax.
             */
            @Override
            public String getLotMax() {
                Object ref = lotMax;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        lotMax = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to lotMax.
             */
            @Override
            public ByteString getLotMaxBytes() {
                Object ref = lotMax;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lotMax = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to spread. This field is separate
             * from spreadDiff.
             */
            @Override
            public String getSpread() {
                Object ref = spread;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        spread = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to spread.
             */
            @Override
            public ByteString getSpreadBytes() {
                Object ref = spread;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    spread = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to incRange.
             */
            @Override
            public String getIncRange() {
                Object ref = incRange;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        incRange = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to incRange.
             */
            @Override
            public ByteString getIncRangeBytes() {
                Object ref = incRange;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    incRange = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to downPrice.
             */
            @Override
            public String getDownPrice() {
                Object ref = downPrice;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        downPrice = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to downPrice.
             */
            @Override
            public ByteString getDownPriceBytes() {
                Object ref = downPrice;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    downPrice = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to max52Price.
             */
            @Override
            public String getMax52Price() {
                Object ref = max52Price;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        max52Price = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to max52Price.
             */
            @Override
            public ByteString getMax52PriceBytes() {
                Object ref = max52Price;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    max52Price = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to min52Price.
             */
            @Override
            public String getMin52Price() {
                Object ref = min52Price;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        min52Price = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to min52Price.
             */
            @Override
            public ByteString getMin52PriceBytes() {
                Object ref = min52Price;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    min52Price = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to maxYearPrice.
             */
            @Override
            public String getMaxYearPrice() {
                Object ref = maxYearPrice;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        maxYearPrice = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to maxYearPrice.
             */
            @Override
            public ByteString getMaxYearPriceBytes() {
                Object ref = maxYearPrice;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    maxYearPrice = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to minYearPrice.
             */
            @Override
            public String getMinYearPrice() {
                Object ref = minYearPrice;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        minYearPrice = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to minYearPrice.
             */
            @Override
            public ByteString getMinYearPriceBytes() {
                Object ref = minYearPrice;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    minYearPrice = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to maxHistoryPrice.
             */
            @Override
            public String getMaxHistoryPrice() {
                Object ref = maxHistoryPrice;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        maxHistoryPrice = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to maxHistoryPrice.
             */
            @Override
            public ByteString getMaxHistoryPriceBytes() {
                Object ref = maxHistoryPrice;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    maxHistoryPrice = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to minHistoryPrice.
             */
            @Override
            public String getMinHistoryPrice() {
                Object ref = minHistoryPrice;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        minHistoryPrice = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to minHistoryPrice.
             */
            @Override
            public ByteString getMinHistoryPriceBytes() {
                Object ref = minHistoryPrice;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    minHistoryPrice = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to nowPrice. This field is
             * separate from mp and sell.
             */
            @Override
            public String getNowPrice() {
                Object ref = nowPrice;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        nowPrice = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to nowPrice.
             */
            @Override
            public ByteString getNowPriceBytes() {
                Object ref = nowPrice;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    nowPrice = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to monthToday.
             */
            @Override
            public String getMonthToday() {
                Object ref = monthToday;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        monthToday = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to monthToday.
             */
            @Override
            public ByteString getMonthTodayBytes() {
                Object ref = monthToday;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    monthToday = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to peRatioTTM.
             */
            @Override
            public String getPeRatioTTM() {
                Object ref = peRatioTTM;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        peRatioTTM = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to peRatioTTM.
             */
            @Override
            public ByteString getPeRatioTTMBytes() {
                Object ref = peRatioTTM;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    peRatioTTM = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to peRatioStatic.
             */
            @Override
            public String getPeRatioStatic() {
                Object ref = peRatioStatic;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        peRatioStatic = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to peRatioStatic.
             */
            @Override
            public ByteString getPeRatioStaticBytes() {
                Object ref = peRatioStatic;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    peRatioStatic = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to peRatioDynamic.
             */
            @Override
            public String getPeRatioDynamic() {
                Object ref = peRatioDynamic;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        peRatioDynamic = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to peRatioDynamic.
             */
            @Override
            public ByteString getPeRatioDynamicBytes() {
                Object ref = peRatioDynamic;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    peRatioDynamic = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId. pbRatio exists on the builder, while the
             * outer class declares no pbRatio field.
             */
            @Override
            public String getPbRatio() {
                Object ref = pbRatio;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        pbRatio = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to pbRatio.
             */
            @Override
            public ByteString getPbRatioBytes() {
                Object ref = pbRatio;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    pbRatio = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to quantityRelativeRatio.
             */
            @Override
            public String getQuantityRelativeRatio() {
                Object ref = quantityRelativeRatio;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        quantityRelativeRatio = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to quantityRelativeRatio.
             */
            @Override
            public ByteString getQuantityRelativeRatioBytes() {
                Object ref = quantityRelativeRatio;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    quantityRelativeRatio = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to rose.
             */
            @Override
            public String getRose() {
                Object ref = rose;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        rose = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to rose.
             */
            @Override
            public ByteString getRoseBytes() {
                Object ref = rose;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    rose = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to fall.
             */
            @Override
            public String getFall() {
                Object ref = fall;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fall = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to fall.
             */
            @Override
            public ByteString getFallBytes() {
                Object ref = fall;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    fall = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same lazy decode-and-cache rule as getId, applied to flat.
             */
            @Override
            public String getFlat() {
                Object ref = flat;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        flat = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to flat.
             */
            @Override
            public ByteString getFlatBytes() {
                Object ref = flat;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    flat = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Returns latestFiveDayMp as a single string. Any splitting into separate values is
             * left to the caller.
             */
            @Override
            public String getLatestFiveDayMp() {
                Object ref = latestFiveDayMp;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        latestFiveDayMp = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * Same encode-and-cache rule as getIdBytes, applied to latestFiveDayMp.
             */
            @Override
            public ByteString getLatestFiveDayMpBytes() {
                Object ref = latestFiveDayMp;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    latestFiveDayMp = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Each string field holds either a String or a ByteString. Asking for bytes encodes a
             * String once as UTF-8 and caches the ByteString in the field, so later byte requests
             * reuse it.
             */
            @Override
            public ByteString getStopLevelBytes() {
                java.lang.Object ref = stopLevel;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    stopLevel = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Decodes a cached ByteString as UTF-8. The String replaces the bytes only when they
             * are valid UTF-8; otherwise the raw bytes stay so that reserializing keeps them
             * exactly, and each call decodes again.
             */
            @Override
            public String getTheCommittee() {
                java.lang.Object ref = theCommittee;
                // A field holding anything other than String is assumed to be a ByteString; a null
                // here would fail on the cast or the decode call.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        theCommittee = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTheCommitteeBytes() {
                java.lang.Object ref = theCommittee;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    theCommittee = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTop() {
                java.lang.Object ref = top;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        top = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTopBytes() {
                java.lang.Object ref = top;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    top = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTotalEquity() {
                java.lang.Object ref = totalEquity;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        totalEquity = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTotalEquityBytes() {
                java.lang.Object ref = totalEquity;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    totalEquity = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTotalMarketValue() {
                java.lang.Object ref = totalMarketValue;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        totalMarketValue = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTotalMarketValueBytes() {
                java.lang.Object ref = totalMarketValue;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    totalMarketValue = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTradeEPID() {
                java.lang.Object ref = tradeEPID;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradeEPID = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradeEPIDBytes() {
                java.lang.Object ref = tradeEPID;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeEPID = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTradeType() {
                java.lang.Object ref = tradeType;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradeType = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradeTypeBytes() {
                java.lang.Object ref = tradeType;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeType = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTradeVersion() {
                java.lang.Object ref = tradeVersion;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradeVersion = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradeVersionBytes() {
                java.lang.Object ref = tradeVersion;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeVersion = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTradeable() {
                java.lang.Object ref = tradeable;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradeable = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradeableBytes() {
                java.lang.Object ref = tradeable;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeable = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTrueHoldNum() {
                java.lang.Object ref = trueHoldNum;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        trueHoldNum = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTrueHoldNumBytes() {
                java.lang.Object ref = trueHoldNum;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    trueHoldNum = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTurnoverRate() {
                java.lang.Object ref = turnoverRate;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        turnoverRate = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTurnoverRateBytes() {
                java.lang.Object ref = turnoverRate;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    turnoverRate = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getUpPrice() {
                java.lang.Object ref = upPrice;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        upPrice = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUpPriceBytes() {
                java.lang.Object ref = upPrice;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    upPrice = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getUpdatetime() {
                java.lang.Object ref = updatetime;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        updatetime = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUpdatetimeBytes() {
                java.lang.Object ref = updatetime;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    updatetime = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getYearToday() {
                java.lang.Object ref = yearToday;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        yearToday = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getYearTodayBytes() {
                java.lang.Object ref = yearToday;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    yearToday = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public QuotesBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                super.clearOneof(oneof);
                return this;
            }

            /**
             * Presence bits are split across two ints: bitField0 holds flags for fields such as
             * id (1), mp (2), buy (4) and sell (8), while bitField1 holds the rest. Each mask is
             * compared with its own value, e.g. 0x100000 equals 1048576.
             */
            @Override
            public boolean hasBuy() {
                return (bitField0 & 4) == 4;
            }

            @Override
            public boolean hasCirculationStockValue() {
                return (bitField1 & 0x100000) == 1048576;
            }

            @Override
            public boolean hasCirculationValue() {
                return (bitField1 & 0x80000) == 524288;
            }

            @Override
            public boolean hasCode() {
                return (bitField0 & 0x100) == 256;
            }

            @Override
            public boolean hasColor() {
                return (bitField0 & 0x4000) == 16384;
            }

            @Override
            public boolean hasDayIncrHoldNum() {
                return (bitField1 & 0x4000) == 16384;
            }

            @Override
            public boolean hasDealMoney() {
                return (bitField0 & 0x20000000) == 536870912;
            }

            @Override
            public boolean hasDealVol() {
                return (bitField0 & 0x1000) == 4096;
            }

            @Override
            public boolean hasDigits() {
                return (bitField0 & 0x80000) == 524288;
            }

            @Override
            public boolean hasDownPrice() {
                return (bitField1 & 0x20) == 32;
            }

            @Override
            public boolean hasExchangeCode() {
                return (bitField0 & 0x1000000) == 16777216;
            }

            @Override
            public boolean hasExchangeName() {
                return (bitField0 & 0x800000) == 8388608;
            }

            @Override
            public boolean hasFalg() {
                return (bitField0 & 0x20000) == 131072;
            }

            @Override
            public boolean hasFall() {
                return (bitField1 & 0x20000000) == 536870912;
            }

            @Override
            public boolean hasFlat() {
                return (bitField1 & 0x40000000) == 1073741824;
            }

            /**
             * The top bit of an int is the sign bit, so 0x80000000 as an int equals
             * Integer.MIN_VALUE, which is why that constant is the comparison value here.
             */
            @Override
            public boolean hasHoldNum() {
                return (bitField0 & 0x80000000) == Integer.MIN_VALUE;
            }

            @Override
            public boolean hasId() {
                return (bitField0 & 1) == 1;
            }

            @Override
            public boolean hasIncRange() {
                return (bitField1 & 8) == 8;
            }

            @Override
            public boolean hasLastClose() {
                return (bitField0 & 0x40) == 64;
            }

            @Override
            public boolean hasLatestFiveDayMp() {
                // Same sign-bit case in bitField1: 0x80000000 is compared with Integer.MIN_VALUE.
                return (bitField1 & 0x80000000) == Integer.MIN_VALUE;
            }

            @Override
            public boolean hasLotMax() {
                return (bitField1 & 2) == 2;
            }

            @Override
            public boolean hasLotMin() {
                return (bitField1 & 1) == 1;
            }

            @Override
            public boolean hasLow() {
                return (bitField0 & 0x100000) == 1048576;
            }

            @Override
            public boolean hasMargin() {
                return (bitField0 & 0x80) == 128;
            }

            @Override
            public boolean hasMarginString() {
                return (bitField0 & 0x8000) == 32768;
            }

            @Override
            public boolean hasMax52Price() {
                return (bitField1 & 0x40) == 64;
            }

            @Override
            public boolean hasMaxHistoryPrice() {
                return (bitField1 & 0x400) == 1024;
            }

            @Override
            public boolean hasMaxYearPrice() {
                return (bitField1 & 0x100) == 256;
            }

            @Override
            public boolean hasMin52Price() {
                return (bitField1 & 0x80) == 128;
            }

            @Override
            public boolean hasMinHistoryPrice() {
                return (bitField1 & 0x800) == 2048;
            }

            @Override
            public boolean hasMinYearPrice() {
                return (bitField1 & 0x200) == 512;
            }

            @Override
            public boolean hasMonthToday() {
                return (bitField1 & 0x10000) == 65536;
            }

            @Override
            public boolean hasMp() {
                return (bitField0 & 2) == 2;
            }

            @Override
            public boolean hasName() {
                return (bitField0 & 0x400) == 1024;
            }

            @Override
            public boolean hasNowPrice() {
                return (bitField1 & 0x2000) == 8192;
            }

            @Override
            public boolean hasOpen() {
                return (bitField0 & 0x10) == 16;
            }

            @Override
            public boolean hasPbRatio() {
                return (bitField1 & 0x1000000) == 16777216;
            }

            @Override
            public boolean hasPeRatioDynamic() {
                return (bitField1 & 0x800000) == 8388608;
            }

            @Override
            public boolean hasPeRatioStatic() {
                return (bitField1 & 0x400000) == 4194304;
            }

            @Override
            public boolean hasPeRatioTTM() {
                return (bitField1 & 0x200000) == 2097152;
            }

            @Override
            public boolean hasQuantityRelativeRatio() {
                return (bitField1 & 0x4000000) == 67108864;
            }

            @Override
            public boolean hasRose() {
                return (bitField1 & 0x10000000) == 268435456;
            }

            @Override
            public boolean hasSell() {
                return (bitField0 & 8) == 8;
            }

            @Override
            public boolean hasSettlementPrice() {
                return (bitField0 & 0x40000) == 262144;
            }

            @Override
            public boolean hasSpread() {
                return (bitField1 & 4) == 4;
            }

            @Override
            public boolean hasSpreadDiff() {
                return (bitField0 & 0x2000) == 8192;
            }

            @Override
            public boolean hasStopLevel() {
                return (bitField0 & 0x800) == 2048;
            }

            @Override
            public boolean hasTheCommittee() {
                return (bitField1 & 0x8000000) == 134217728;
            }

            @Override
            public boolean hasTop() {
                return (bitField0 & 0x20) == 32;
            }

            @Override
            public boolean hasTotalEquity() {
                return (bitField1 & 0x40000) == 262144;
            }

            @Override
            public boolean hasTotalMarketValue() {
                return (bitField1 & 0x20000) == 131072;
            }

            @Override
            public boolean hasTradeEPID() {
                return (bitField0 & 0x200000) == 2097152;
            }

            @Override
            public boolean hasTradeType() {
                return (bitField0 & 0x40000000) == 1073741824;
            }

            @Override
            public boolean hasTradeVersion() {
                return (bitField0 & 0x10000) == 65536;
            }

            @Override
            public boolean hasTradeable() {
                return (bitField0 & 0x400000) == 4194304;
            }

            @Override
            public boolean hasTrueHoldNum() {
                return (bitField1 & 0x1000) == 4096;
            }

            @Override
            public boolean hasTurnoverRate() {
                return (bitField1 & 0x2000000) == 33554432;
            }

            @Override
            public boolean hasUpPrice() {
                return (bitField1 & 0x10) == 16;
            }

            @Override
            public boolean hasUpdatetime() {
                return (bitField0 & 0x200) == 512;
            }

            @Override
            public boolean hasYearToday() {
                return (bitField1 & 0x8000) == 32768;
            }

            @Override
            public QuotesBuilder clone() {
                return super.clone();
            }

            /**
             * Only the id field is required; every other field may be absent and the builder still
             * counts as initialized.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                return true;
            }

            /**
             * Copy-on-write guard: the list may be shared with a built message, so it is copied
             * into a fresh LazyStringArrayList on the first mutation and bit 0x2000000 of bitField0
             * records that this builder now owns its copy. Clearing that bit without resetting the
             * list would let later edits reach the shared one.
             */
            public final void ensureBuyPairPriceIsMutable() {
                // The bit is set only here, so repeated calls copy at most once.
                if ((bitField0 & 0x2000000) != 33554432) {
                    buyPairPrice = new LazyStringArrayList(buyPairPrice);
                    bitField0 |= 0x2000000;
                }
            }

            /**
             * Same ownership rule for buyPaircount, tracked by bit 0x4000000 of bitField0.
             */
            public final void ensureBuyPaircountIsMutable() {
                if ((bitField0 & 0x4000000) != 67108864) {
                    buyPaircount = new LazyStringArrayList(buyPaircount);
                    bitField0 |= 0x4000000;
                }
            }

            /**
             * Same ownership rule for sellPairPrice, tracked by bit 0x8000000 of bitField0.
             */
            public final void ensureSellPairPriceIsMutable() {
                if ((bitField0 & 0x8000000) != 134217728) {
                    sellPairPrice = new LazyStringArrayList(sellPairPrice);
                    bitField0 |= 0x8000000;
                }
            }

            /**
             * Same ownership rule for sellPaircount, tracked by bit 0x10000000 of bitField0.
             */
            public final void ensureSellPaircountIsMutable() {
                if ((bitField0 & 0x10000000) != 268435456) {
                    sellPaircount = new LazyStringArrayList(sellPaircount);
                    bitField0 |= 0x10000000;
                }
            }

            @Override
            public QuotesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Stream input goes through parseAndMerge, so partial input is merged before the error.
                parseAndMerge(input, extensionRegistry);
                return this;
            }

            @Override
            public QuotesBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Returns a read-only view, so callers cannot bypass the copy-on-write guard by
             * editing the list directly.
             */
            @Override
            public ProtocolStringList getBuyPairPriceList() {
                return buyPairPrice.getUnmodifiableView();
            }

            @Override
            public ProtocolStringList getBuyPaircountList() {
                return buyPaircount.getUnmodifiableView();
            }

            @Override
            public Quotes getDefaultInstanceForType() {
                return Quotes.getDefaultInstance();
            }

            @Override
            public ProtocolStringList getSellPairPriceList() {
                return sellPairPrice.getUnmodifiableView();
            }

            @Override
            public ProtocolStringList getSellPaircountList() {
                return sellPaircount.getUnmodifiableView();
            }


            // Merges whatever was parsed, even when parsing stopped with an error, and then rethrows.
            public QuotesBuilder parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Quotes unfinished = null;
                Quotes parsed;
                try {
                    try {
                        parsed = Quotes.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException exception) {
                        // Captured before rethrowing so the outer handler can merge it;
                        // unwrapIOException turns the parse error back into the underlying
                        // IOException when one caused it.
                        unfinished = (Quotes) exception.getUnfinishedMessage();
                        throw exception.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Null when the failure was not a InvalidProtocolBufferException or carried no partial
                    // message; in that case the builder is left unchanged.
                    if (unfinished != null) {
                        mergeQuotes(unfinished);
                    }
                    throw t;
                }
                // Reached only when parsing completed without throwing, so the whole message is
                // merged.
                if (parsed != null) {
                    mergeQuotes(parsed);
                }
                return this;
            }

            /**
             * Messages of this type use the field-by-field merge; any other Message goes to the
             * generic merge in the superclass.
             */
            @Override
            public QuotesBuilder mergeFrom(Message other) {
                if (other instanceof Quotes) {
                    mergeQuotes((Quotes) other);
                    return this;
                }
                super.mergeFrom(other);
                return this;
            }
        }

    }
}

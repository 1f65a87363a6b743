package org.veltarel.finance.protos;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;

import java.io.IOException;

public final class QuotesProtos {
  public static Descriptors.FileDescriptor descriptor;
  public static final Descriptors.Descriptor quotesDescriptor;

  public  static final class Quotes extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuotesOrBuilder {
    /**
     * Shared empty instance returned by getDefaultInstanceForType, and toBuilder treats it
     * specially.
     */
    public static final QuotesProtos.Quotes DEFAULT_INSTANCE = new QuotesProtos.Quotes();
    // -1: not yet computed, 0: missing required fields, 1: initialized
    public byte memoizedIsInitialized = -1;
    /**
     * Each string field holds either a String or a ByteString, and the type can change when it is
     * converted on read.
     */
    public volatile Object id;
    public volatile Object mp;
    public volatile Object buy;
    public volatile Object sell;
    public volatile Object open;
    public volatile Object top;
    public volatile Object lastClose;
    public volatile Object margin;
    public volatile Object code;
    public volatile Object updatetime;
    public volatile Object name;
    public volatile Object stopLevel;
    public volatile Object dealVol;
    public volatile Object spreadDiff;
    public volatile Object color;
    public volatile Object marginString;
    public volatile Object tradeVersion;
    public volatile Object falg;
    public volatile Object settlementPrice;
    public volatile Object digits;
    public volatile Object low;
    public volatile Object tradeEPID;
    public volatile Object tradeable;
    public volatile Object exchangeName;
    public volatile Object exchangeCode;
    /**
     * The repeated string fields keep their raw elements, and writeTo sends them with getRaw, so
     * they need not be converted to String first.
     */
    public LazyStringList buyPairPrice;
    public LazyStringList buyPaircount;
    public LazyStringList sellPairPrice;
    public LazyStringList sellPaircount;
    public volatile Object dealMoney;
    public volatile Object tradeType;
    public volatile Object holdNum;
    public volatile Object lotMin;
    public volatile Object lotMax;
    public volatile Object spread;
    public volatile Object incRange;
    public volatile Object upPrice;
    public volatile Object downPrice;
    public volatile Object max52Price;
    public volatile Object min52Price;
    public volatile Object maxYearPrice;
    public volatile Object minYearPrice;
    public volatile Object maxHistoryPrice;
    public volatile Object minHistoryPrice;
    public volatile Object trueHoldNum;
    public volatile Object nowPrice;
    public volatile Object dayIncrHoldNum;
    public volatile Object yearToday;
    public volatile Object monthToday;
    public volatile Object totalMarketValue;
    public volatile Object totalEquity;
    public volatile Object circulationValue;
    public volatile Object circulationStockValue;
    public volatile Object peRatioTTM;
    public volatile Object peRatioStatic;
    public volatile Object peRatioDynamic;
    public volatile Object pbRatio;
    public volatile Object turnoverRate;
    public volatile Object quantityRelativeRatio;
    public volatile Object theCommittee;
    public volatile Object rose;
    public volatile Object fall;
    public volatile Object flat;
    public volatile Object latestFiveDayMp;
    // Presence bits for the fields from upPrice onwards
    public int bitField1_;
    // Presence bits for the fields up to incRange
    public int bitField0_;

    @Override
    public boolean hasTrueHoldNum() {
      // trueHoldNum is field 45, bit 8 of bitField1_ (0x100), because bitField1_ starts at field
      // 37.
      return ((bitField1_ & 0x00000100) == 0x00000100);
    }

    @Override
    public boolean hasMax52Price() {
      // max52Price is field 39, so 39 - 37 = 2 gives mask 0x4.
      return ((bitField1_ & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean hasMinHistoryPrice() {
      return ((bitField1_ & 0x00000080) == 0x00000080);
    }

    @Override
    public boolean hasMaxHistoryPrice() {
      return ((bitField1_ & 0x00000040) == 0x00000040);
    }

    @Override
    public boolean hasMin52Price() {
      return ((bitField1_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasMinYearPrice() {
      return ((bitField1_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasMaxYearPrice() {
      return ((bitField1_ & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasSpread() {
      // spread is field 35, so bit 34 would not fit; bitField0_ holds fields 1 to 36 with repeated
      // fields skipped, and spread lands on bit 30 (0x40000000).
      return ((bitField0_ & 0x40000000) == 0x40000000);
    }

    @Override
    public boolean hasTurnoverRate() {
      return ((bitField1_ & 0x00200000) == 0x00200000);
    }

    @Override
    public boolean hasRose() {
      // rose is field 81 but uses bit 24 of bitField1_ (0x01000000), since the fields 47 to 66
      // have no bits.
      return ((bitField1_ & 0x01000000) == 0x01000000);
    }

    @Override
    public boolean hasTheCommittee() {
      return ((bitField1_ & 0x00800000) == 0x00800000);
    }

    @Override
    public boolean hasTradeVersion() {
      // tradeVersion is field 17 and uses bit 16 (0x10000); fields 1 to 25 use bit (number - 1).
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    @Override
    public boolean hasYearToday() {
      return ((bitField1_ & 0x00000800) == 0x00000800);
    }

    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public boolean hasTradeable() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }

    @Override
    public boolean hasMp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public boolean hasUpdatetime() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasTotalMarketValue() {
      return ((bitField1_ & 0x00002000) == 0x00002000);
    }

    @Override
    public boolean hasStopLevel() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public boolean hasPeRatioTTM() {
      return ((bitField1_ & 0x00020000) == 0x00020000);
    }

    @Override
    public boolean hasTradeEPID() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }

    @Override
    public boolean hasOpen() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasSell() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasMonthToday() {
      return ((bitField1_ & 0x00001000) == 0x00001000);
    }

    @Override
    public boolean hasSpreadDiff() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    @Override
    public boolean hasTradeType() {
      // tradeType is field 31; the four repeated fields 26 to 29 take no bits, so it uses bit 26
      // (0x04000000), four below its number.
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }

    @Override
    public boolean hasQuantityRelativeRatio() {
      return ((bitField1_ & 0x00400000) == 0x00400000);
    }

    @Override
    public boolean hasTotalEquity() {
      return ((bitField1_ & 0x00004000) == 0x00004000);
    }

    @Override
    public boolean hasPeRatioStatic() {
      return ((bitField1_ & 0x00040000) == 0x00040000);
    }

    @Override
    public boolean hasNowPrice() {
      return ((bitField1_ & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasSettlementPrice() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }

    @Override
    public boolean hasPbRatio() {
      return ((bitField1_ & 0x00100000) == 0x00100000);
    }

    @Override
    public boolean hasMarginString() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    @Override
    public boolean hasPeRatioDynamic() {
      return ((bitField1_ & 0x00080000) == 0x00080000);
    }

    @Override
    public boolean hasTop() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasUpPrice() {
      // upPrice is the first field held in bitField1_, so it uses bit 0.
      return ((bitField1_ & 0x00000001) == 0x00000001);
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
    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * The default instance has nothing to copy, so it gets a fresh Builder; any other instance is
     * merged into the new Builder field by field.
     */
    @Override
    public Builder toBuilder() {
      Builder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeQuotes(this);
      }
      return builder;
    }

    @Override
    public Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = QuotesProtos.getQuotesFieldAccessorTable();
      table.ensureFieldAccessorsInitialized(QuotesProtos.Quotes.class, Builder.class);
      return table;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Each optional field is written only when its presence bit is set, in ascending field
      // number order; id is field 1 with bit 0x1, and each next field doubles the mask.
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        GeneratedMessageV3.writeString(output, 1, id);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        GeneratedMessageV3.writeString(output, 2, mp);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        GeneratedMessageV3.writeString(output, 3, buy);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        GeneratedMessageV3.writeString(output, 4, sell);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        GeneratedMessageV3.writeString(output, 5, open);
      }
      if ((bitField0_ & 0x00000020) == 0x00000020) {
        GeneratedMessageV3.writeString(output, 6, top);
      }
      if ((bitField0_ & 0x00000040) == 0x00000040) {
        GeneratedMessageV3.writeString(output, 7, lastClose);
      }
      if ((bitField0_ & 0x00000080) == 0x00000080) {
        GeneratedMessageV3.writeString(output, 8, margin);
      }
      if ((bitField0_ & 0x00000100) == 0x00000100) {
        GeneratedMessageV3.writeString(output, 9, code);
      }
      if ((bitField0_ & 0x00000200) == 0x00000200) {
        GeneratedMessageV3.writeString(output, 10, updatetime);
      }
      if ((bitField0_ & 0x00000400) == 0x00000400) {
        GeneratedMessageV3.writeString(output, 11, name);
      }
      if ((bitField0_ & 0x00000800) == 0x00000800) {
        GeneratedMessageV3.writeString(output, 12, stopLevel);
      }
      if ((bitField0_ & 0x00001000) == 0x00001000) {
        GeneratedMessageV3.writeString(output, 13, dealVol);
      }
      if ((bitField0_ & 0x00002000) == 0x00002000) {
        GeneratedMessageV3.writeString(output, 14, spreadDiff);
      }
      if ((bitField0_ & 0x00004000) == 0x00004000) {
        GeneratedMessageV3.writeString(output, 15, color);
      }
      if ((bitField0_ & 0x00008000) == 0x00008000) {
        GeneratedMessageV3.writeString(output, 16, marginString);
      }
      if ((bitField0_ & 0x00010000) == 0x00010000) {
        GeneratedMessageV3.writeString(output, 17, tradeVersion);
      }
      if ((bitField0_ & 0x00020000) == 0x00020000) {
        GeneratedMessageV3.writeString(output, 18, falg);
      }
      if ((bitField0_ & 0x00040000) == 0x00040000) {
        GeneratedMessageV3.writeString(output, 19, settlementPrice);
      }
      if ((bitField0_ & 0x00080000) == 0x00080000) {
        GeneratedMessageV3.writeString(output, 20, digits);
      }
      if ((bitField0_ & 0x00100000) == 0x00100000) {
        GeneratedMessageV3.writeString(output, 21, low);
      }
      if ((bitField0_ & 0x00200000) == 0x00200000) {
        GeneratedMessageV3.writeString(output, 22, tradeEPID);
      }
      if ((bitField0_ & 0x00400000) == 0x00400000) {
        GeneratedMessageV3.writeString(output, 23, tradeable);
      }
      if ((bitField0_ & 0x00800000) == 0x00800000) {
        GeneratedMessageV3.writeString(output, 24, exchangeName);
      }
      if ((bitField0_ & 0x01000000) == 0x01000000) {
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
      if ((bitField0_ & 0x02000000) == 0x02000000) {
        GeneratedMessageV3.writeString(output, 30, dealMoney);
      }
      if ((bitField0_ & 0x04000000) == 0x04000000) {
        GeneratedMessageV3.writeString(output, 31, tradeType);
      }
      if ((bitField0_ & 0x08000000) == 0x08000000) {
        GeneratedMessageV3.writeString(output, 32, holdNum);
      }
      if ((bitField0_ & 0x10000000) == 0x10000000) {
        GeneratedMessageV3.writeString(output, 33, lotMin);
      }
      if ((bitField0_ & 0x20000000) == 0x20000000) {
        GeneratedMessageV3.writeString(output, 34, lotMax);
      }
      if ((bitField0_ & 0x40000000) == 0x40000000) {
        GeneratedMessageV3.writeString(output, 35, spread);
      }
      // Bit 31 is the sign bit, so the masked value for a set bit equals Integer.MIN_VALUE;
      // comparing against 0x80000000 would give the same result, since that literal is also
      // negative as an int.
      if ((bitField0_ & 0x80000000) == Integer.MIN_VALUE) {
        GeneratedMessageV3.writeString(output, 36, incRange);
      }
      // From field 37 the presence bits move to bitField1_, starting again at bit 0; upPrice is
      // field 37 and uses 0x1.
      if ((bitField1_ & 0x00000001) == 0x00000001) {
        GeneratedMessageV3.writeString(output, 37, upPrice);
      }
      if ((bitField1_ & 0x00000002) == 0x00000002) {
        GeneratedMessageV3.writeString(output, 38, downPrice);
      }
      if ((bitField1_ & 0x00000004) == 0x00000004) {
        GeneratedMessageV3.writeString(output, 39, max52Price);
      }
      if ((bitField1_ & 0x00000008) == 0x00000008) {
        GeneratedMessageV3.writeString(output, 40, min52Price);
      }
      if ((bitField1_ & 0x00000010) == 0x00000010) {
        GeneratedMessageV3.writeString(output, 41, maxYearPrice);
      }
      if ((bitField1_ & 0x00000020) == 0x00000020) {
        GeneratedMessageV3.writeString(output, 42, minYearPrice);
      }
      if ((bitField1_ & 0x00000040) == 0x00000040) {
        GeneratedMessageV3.writeString(output, 43, maxHistoryPrice);
      }
      if ((bitField1_ & 0x00000080) == 0x00000080) {
        GeneratedMessageV3.writeString(output, 44, minHistoryPrice);
      }
      if ((bitField1_ & 0x00000100) == 0x00000100) {
        GeneratedMessageV3.writeString(output, 45, trueHoldNum);
      }
      if ((bitField1_ & 0x00000200) == 0x00000200) {
        GeneratedMessageV3.writeString(output, 46, nowPrice);
      }
      // Fields 47 to 66 are not written; dayIncrHoldNum is field 67 but takes bit 0x400 of
      // bitField1_, so bit position and field number no longer line up from here on.
      if ((bitField1_ & 0x00000400) == 0x00000400) {
        GeneratedMessageV3.writeString(output, 67, dayIncrHoldNum);
      }
      if ((bitField1_ & 0x00000800) == 0x00000800) {
        GeneratedMessageV3.writeString(output, 68, yearToday);
      }
      if ((bitField1_ & 0x00001000) == 0x00001000) {
        GeneratedMessageV3.writeString(output, 69, monthToday);
      }
      if ((bitField1_ & 0x00002000) == 0x00002000) {
        GeneratedMessageV3.writeString(output, 70, totalMarketValue);
      }
      if ((bitField1_ & 0x00004000) == 0x00004000) {
        GeneratedMessageV3.writeString(output, 71, totalEquity);
      }
      if ((bitField1_ & 0x00008000) == 0x00008000) {
        GeneratedMessageV3.writeString(output, 72, circulationValue);
      }
      if ((bitField1_ & 0x00010000) == 0x00010000) {
        GeneratedMessageV3.writeString(output, 73, circulationStockValue);
      }
      if ((bitField1_ & 0x00020000) == 0x00020000) {
        GeneratedMessageV3.writeString(output, 74, peRatioTTM);
      }
      if ((bitField1_ & 0x00040000) == 0x00040000) {
        GeneratedMessageV3.writeString(output, 75, peRatioStatic);
      }
      if ((bitField1_ & 0x00080000) == 0x00080000) {
        GeneratedMessageV3.writeString(output, 76, peRatioDynamic);
      }
      if ((bitField1_ & 0x00100000) == 0x00100000) {
        GeneratedMessageV3.writeString(output, 77, pbRatio);
      }
      if ((bitField1_ & 0x00200000) == 0x00200000) {
        GeneratedMessageV3.writeString(output, 78, turnoverRate);
      }
      if ((bitField1_ & 0x00400000) == 0x00400000) {
        GeneratedMessageV3.writeString(output, 79, quantityRelativeRatio);
      }
      if ((bitField1_ & 0x00800000) == 0x00800000) {
        GeneratedMessageV3.writeString(output, 80, theCommittee);
      }
      if ((bitField1_ & 0x01000000) == 0x01000000) {
        GeneratedMessageV3.writeString(output, 81, rose);
      }
      if ((bitField1_ & 0x02000000) == 0x02000000) {
        GeneratedMessageV3.writeString(output, 82, fall);
      }
      if ((bitField1_ & 0x04000000) == 0x04000000) {
        GeneratedMessageV3.writeString(output, 83, flat);
      }
      if ((bitField1_ & 0x08000000) == 0x08000000) {
        GeneratedMessageV3.writeString(output, 84, latestFiveDayMp);
      }
      // Unknown fields are appended last so fields read from newer data survive a round trip.
      unknownFields.writeTo(output);
    }

    // Use Quotes.newBuilder() to construct.
    public Quotes(GeneratedMessageV3.Builder<?> builder) {
      // All field values and presence bits come from the builder passed to the parent constructor.
      super(builder);
    }
  }

}

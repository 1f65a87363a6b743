package org.veltarel.finance.protos;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;

import shaded.proto.runtime.BaseParser;
import shaded.proto.runtime.ExtensionLookup;
import shaded.proto.runtime.LazyStringArray;
import shaded.proto.runtime.MessageLiteBase;
import shaded.proto.runtime.ProtoParseException;
import shaded.proto.runtime.UnknownFields;

import java.io.IOException;

public final class QuotesProtos {

    public static final class Quotes extends GeneratedMessageV3 implements QuotesOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstanceForType.
         */
        public static final Quotes DEFAULT_INSTANCE = new Quotes();
        @Deprecated
        public static final Parser<Quotes> PARSER = new BaseParser<Quotes>() {
            @Override
            public Quotes parsePartialFrom(CodedInputStream input, ExtensionLookup extensionRegistry) throws ProtoParseException {
                return new Quotes(input, extensionRegistry);
            }
        };
        /**
         * -1 means the required-field check has not been cached yet.
         */
        public byte memoizedIsInitialized = -1;
        public volatile Object mp_;
        public volatile Object top_;
        public volatile Object updatetime_;
        public volatile Object stopLevel_;
        public volatile Object dealVol_;
        public volatile Object tradeVersion_;
        public volatile Object tradeEPID_;
        public volatile Object tradeable_;
        public LazyStringList buyPairPrice_;
        public LazyStringList buyPaircount_;
        public LazyStringList sellPairPrice_;
        public LazyStringList sellPaircount_;
        public volatile Object tradeType_;
        public volatile Object upPrice_;
        public volatile Object trueHoldNum_;
        public volatile Object yearToday_;
        public volatile Object totalMarketValue_;
        public volatile Object totalEquity_;
        public volatile Object circulationValue_;
        public volatile Object peRatioDynamic_;
        public volatile Object turnoverRate_;
        public volatile Object quantityRelativeRatio_;
        public volatile Object theCommittee_;
        /**
         * Field-presence flags, split across two ints because there are more fields than one int
         * has bits.
         */
        public int bitField1_;
        public int bitField0_;

        public static final class QuotesBuilder extends GeneratedMessageV3.Builder implements QuotesOrBuilder {
            public int bitField0_;
            public int bitField1_;
            public Object mp_ = "";
            public Object top_ = "";
            public Object updatetime_ = "";
            public Object stopLevel_ = "";
            public Object dealVol_ = "";
            public Object tradeVersion_ = "";
            public Object tradeEPID_ = "";
            public Object tradeable_ = "";
            public LazyStringList buyPairPrice_;
            public LazyStringList buyPaircount_;
            public LazyStringList sellPairPrice_;
            public LazyStringList sellPaircount_;
            public Object tradeType_;
            public Object upPrice_;
            public Object trueHoldNum_;
            public Object yearToday_;
            public Object totalMarketValue_;
            public Object totalEquity_;
            public Object circulationValue_;
            public Object peRatioDynamic_;
            public Object pbRatio_;
            public Object turnoverRate_;
            public Object quantityRelativeRatio_;
            public Object theCommittee_;

            /**
             * Each string field holds either a String or a ByteString. Asking for bytes encodes a
             * String once as UTF-8 and caches the ByteString in the field, so later byte requests
             * reuse it.
             */
            @Override
            public ByteString getStopLevelBytes() {
                java.lang.Object ref = stopLevel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    stopLevel_ = b;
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
                java.lang.Object ref = theCommittee_;
                // A field holding anything other than String is assumed to be a ByteString; a null
                // here would fail on the cast or the decode call.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        theCommittee_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTheCommitteeBytes() {
                java.lang.Object ref = theCommittee_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    theCommittee_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTop() {
                java.lang.Object ref = top_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        top_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTopBytes() {
                java.lang.Object ref = top_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    top_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTotalEquity() {
                java.lang.Object ref = totalEquity_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        totalEquity_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTotalEquityBytes() {
                java.lang.Object ref = totalEquity_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    totalEquity_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTotalMarketValue() {
                java.lang.Object ref = totalMarketValue_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        totalMarketValue_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTotalMarketValueBytes() {
                java.lang.Object ref = totalMarketValue_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    totalMarketValue_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTradeEPID() {
                java.lang.Object ref = tradeEPID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradeEPID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradeEPIDBytes() {
                java.lang.Object ref = tradeEPID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeEPID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTradeType() {
                java.lang.Object ref = tradeType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradeType_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradeTypeBytes() {
                java.lang.Object ref = tradeType_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTradeVersion() {
                java.lang.Object ref = tradeVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradeVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradeVersionBytes() {
                java.lang.Object ref = tradeVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTradeable() {
                java.lang.Object ref = tradeable_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradeable_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradeableBytes() {
                java.lang.Object ref = tradeable_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeable_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTrueHoldNum() {
                java.lang.Object ref = trueHoldNum_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        trueHoldNum_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTrueHoldNumBytes() {
                java.lang.Object ref = trueHoldNum_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    trueHoldNum_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTurnoverRate() {
                java.lang.Object ref = turnoverRate_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        turnoverRate_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTurnoverRateBytes() {
                java.lang.Object ref = turnoverRate_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    turnoverRate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getUpPrice() {
                java.lang.Object ref = upPrice_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        upPrice_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUpPriceBytes() {
                java.lang.Object ref = upPrice_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    upPrice_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getUpdatetime() {
                java.lang.Object ref = updatetime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        updatetime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUpdatetimeBytes() {
                java.lang.Object ref = updatetime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    updatetime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getYearToday() {
                java.lang.Object ref = yearToday_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        yearToday_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getYearTodayBytes() {
                java.lang.Object ref = yearToday_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    yearToday_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Both stream entry points go through parseAndMerge, so partial input is handled the
             * same way whichever one is called.
             */
            @Override
            public MessageLiteBase.BuilderBase mergeFromStream(CodedInputStream input, ExtensionLookup extensionRegistry) throws IOException {
                parseAndMerge(input, extensionRegistry);
                return this;
            }

            @Override
            public QuotesBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                super.clearOneof(oneof);
                return this;
            }

            /**
             * Presence bits are split across two ints: bitField0_ holds flags for fields such as
             * id (1), mp (2), buy (4) and sell (8), while bitField1_ holds the rest. Each mask is
             * compared with its own value, e.g. 0x100000 equals 1048576.
             */
            @Override
            public boolean hasBuy() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasCirculationStockValue() {
                return (bitField1_ & 0x100000) == 1048576;
            }

            @Override
            public boolean hasCirculationValue() {
                return (bitField1_ & 0x80000) == 524288;
            }

            @Override
            public boolean hasCode() {
                return (bitField0_ & 0x100) == 256;
            }

            @Override
            public boolean hasColor() {
                return (bitField0_ & 0x4000) == 16384;
            }

            @Override
            public boolean hasDayIncrHoldNum() {
                return (bitField1_ & 0x4000) == 16384;
            }

            @Override
            public boolean hasDealMoney() {
                return (bitField0_ & 0x20000000) == 536870912;
            }

            @Override
            public boolean hasDealVol() {
                return (bitField0_ & 0x1000) == 4096;
            }

            @Override
            public boolean hasDigits() {
                return (bitField0_ & 0x80000) == 524288;
            }

            @Override
            public boolean hasDownPrice() {
                return (bitField1_ & 0x20) == 32;
            }

            @Override
            public boolean hasExchangeCode() {
                return (bitField0_ & 0x1000000) == 16777216;
            }

            @Override
            public boolean hasExchangeName() {
                return (bitField0_ & 0x800000) == 8388608;
            }

            @Override
            public boolean hasFalg() {
                return (bitField0_ & 0x20000) == 131072;
            }

            @Override
            public boolean hasFall() {
                return (bitField1_ & 0x20000000) == 536870912;
            }

            @Override
            public boolean hasFlat() {
                return (bitField1_ & 0x40000000) == 1073741824;
            }

            /**
             * The top bit of an int is the sign bit, so 0x80000000 as an int equals
             * Integer.MIN_VALUE, which is why that constant is the comparison value here.
             */
            @Override
            public boolean hasHoldNum() {
                return (bitField0_ & 0x80000000) == Integer.MIN_VALUE;
            }

            @Override
            public boolean hasId() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasIncRange() {
                return (bitField1_ & 8) == 8;
            }

            @Override
            public boolean hasLastClose() {
                return (bitField0_ & 0x40) == 64;
            }

            @Override
            public boolean hasLatestFiveDayMp() {
                // Same sign-bit case in bitField1_: 0x80000000 is compared with Integer.MIN_VALUE.
                return (bitField1_ & 0x80000000) == Integer.MIN_VALUE;
            }

            @Override
            public boolean hasLotMax() {
                return (bitField1_ & 2) == 2;
            }

            @Override
            public boolean hasLotMin() {
                return (bitField1_ & 1) == 1;
            }

            @Override
            public boolean hasLow() {
                return (bitField0_ & 0x100000) == 1048576;
            }

            @Override
            public boolean hasMargin() {
                return (bitField0_ & 0x80) == 128;
            }

            @Override
            public boolean hasMarginString() {
                return (bitField0_ & 0x8000) == 32768;
            }

            @Override
            public boolean hasMax52Price() {
                return (bitField1_ & 0x40) == 64;
            }

            @Override
            public boolean hasMaxHistoryPrice() {
                return (bitField1_ & 0x400) == 1024;
            }

            @Override
            public boolean hasMaxYearPrice() {
                return (bitField1_ & 0x100) == 256;
            }

            @Override
            public boolean hasMin52Price() {
                return (bitField1_ & 0x80) == 128;
            }

            @Override
            public boolean hasMinHistoryPrice() {
                return (bitField1_ & 0x800) == 2048;
            }

            @Override
            public boolean hasMinYearPrice() {
                return (bitField1_ & 0x200) == 512;
            }

            @Override
            public boolean hasMonthToday() {
                return (bitField1_ & 0x10000) == 65536;
            }

            @Override
            public boolean hasMp() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasName() {
                return (bitField0_ & 0x400) == 1024;
            }

            @Override
            public boolean hasNowPrice() {
                return (bitField1_ & 0x2000) == 8192;
            }

            @Override
            public boolean hasOpen() {
                return (bitField0_ & 0x10) == 16;
            }

            @Override
            public boolean hasPbRatio() {
                return (bitField1_ & 0x1000000) == 16777216;
            }

            @Override
            public boolean hasPeRatioDynamic() {
                return (bitField1_ & 0x800000) == 8388608;
            }

            @Override
            public boolean hasPeRatioStatic() {
                return (bitField1_ & 0x400000) == 4194304;
            }

            @Override
            public boolean hasPeRatioTTM() {
                return (bitField1_ & 0x200000) == 2097152;
            }

            @Override
            public boolean hasQuantityRelativeRatio() {
                return (bitField1_ & 0x4000000) == 67108864;
            }

            @Override
            public boolean hasRose() {
                return (bitField1_ & 0x10000000) == 268435456;
            }

            @Override
            public boolean hasSell() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasSettlementPrice() {
                return (bitField0_ & 0x40000) == 262144;
            }

            @Override
            public boolean hasSpread() {
                return (bitField1_ & 4) == 4;
            }

            @Override
            public boolean hasSpreadDiff() {
                return (bitField0_ & 0x2000) == 8192;
            }

            @Override
            public boolean hasStopLevel() {
                return (bitField0_ & 0x800) == 2048;
            }

            @Override
            public boolean hasTheCommittee() {
                return (bitField1_ & 0x8000000) == 134217728;
            }

            @Override
            public boolean hasTop() {
                return (bitField0_ & 0x20) == 32;
            }

            @Override
            public boolean hasTotalEquity() {
                return (bitField1_ & 0x40000) == 262144;
            }

            @Override
            public boolean hasTotalMarketValue() {
                return (bitField1_ & 0x20000) == 131072;
            }

            @Override
            public boolean hasTradeEPID() {
                return (bitField0_ & 0x200000) == 2097152;
            }

            @Override
            public boolean hasTradeType() {
                return (bitField0_ & 0x40000000) == 1073741824;
            }

            @Override
            public boolean hasTradeVersion() {
                return (bitField0_ & 0x10000) == 65536;
            }

            @Override
            public boolean hasTradeable() {
                return (bitField0_ & 0x400000) == 4194304;
            }

            @Override
            public boolean hasTrueHoldNum() {
                return (bitField1_ & 0x1000) == 4096;
            }

            @Override
            public boolean hasTurnoverRate() {
                return (bitField1_ & 0x2000000) == 33554432;
            }

            @Override
            public boolean hasUpPrice() {
                return (bitField1_ & 0x10) == 16;
            }

            @Override
            public boolean hasUpdatetime() {
                return (bitField0_ & 0x200) == 512;
            }

            @Override
            public boolean hasYearToday() {
                return (bitField1_ & 0x8000) == 32768;
            }

            @Override
            public QuotesBuilder clone_3() {
                return (QuotesBuilder) super.clone_3();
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
             * into a fresh LazyStringArray on the first mutation and bit 0x2000000 of bitField0_
             * records that this builder now owns its copy. Clearing that bit without resetting the
             * list would let later edits reach the shared one.
             */
            public final void ensureBuyPairPriceIsMutable() {
                // The bit is set only here, so repeated calls copy at most once.
                if ((bitField0_ & 0x2000000) != 33554432) {
                    buyPairPrice_ = new LazyStringArray(buyPairPrice_);
                    bitField0_ |= 0x2000000;
                }
            }

            /**
             * Same ownership rule for buyPaircount_, tracked by bit 0x4000000 of bitField0_.
             */
            public final void ensureBuyPaircountIsMutable() {
                if ((bitField0_ & 0x4000000) != 67108864) {
                    buyPaircount_ = new LazyStringArray(buyPaircount_);
                    bitField0_ |= 0x4000000;
                }
            }

            /**
             * Same ownership rule for sellPairPrice_, tracked by bit 0x8000000 of bitField0_.
             */
            public final void ensureSellPairPriceIsMutable() {
                if ((bitField0_ & 0x8000000) != 134217728) {
                    sellPairPrice_ = new LazyStringArray(sellPairPrice_);
                    bitField0_ |= 0x8000000;
                }
            }

            /**
             * Same ownership rule for sellPaircount_, tracked by bit 0x10000000 of bitField0_.
             */
            public final void ensureSellPaircountIsMutable() {
                if ((bitField0_ & 0x10000000) != 268435456) {
                    sellPaircount_ = new LazyStringArray(sellPaircount_);
                    bitField0_ |= 0x10000000;
                }
            }

            @Override
            public Message.Builder mergeFrom(CodedInputStream input, ExtensionLookup extensionRegistry) throws IOException {
                parseAndMerge(input, extensionRegistry);
                return this;
            }

            @Override
            public Message.Builder mergeUnknownFields(UnknownFields unknownFields) {
                return applyUnknownFields(unknownFields);
            }

            /**
             * Returns a read-only view, so callers cannot bypass the copy-on-write guard by
             * editing the list directly.
             */
            @Override
            public ProtocolStringList getBuyPairPriceList() {
                return buyPairPrice_.getUnmodifiableView();
            }

            @Override
            public ProtocolStringList getBuyPaircountList() {
                return buyPaircount_.getUnmodifiableView();
            }

            @Override
            public AbstractMessage.Builder p_4() {
                clear();
                return this;
            }

            @Override
            public Quotes getDefaultInstanceForType() {
                return Quotes.getDefaultInstance();
            }

            @Override
            public AbstractMessage.Builder q_3(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public ProtocolStringList getSellPairPriceList() {
                return sellPairPrice_.getUnmodifiableView();
            }

            @Override
            public ProtocolStringList getSellPaircountList() {
                return sellPaircount_.getUnmodifiableView();
            }

            public final void maybeForceBuilderInitialization() {
                Quotes.alwaysUseFieldBuilders();
            }

            // Merges whatever was parsed, even when parsing stopped with an error, and then rethrows.
            public QuotesBuilder parseAndMerge(CodedInputStream input, ExtensionLookup extensionRegistry) throws IOException {
                Quotes unfinished = null;
                Quotes parsed;
                try {
                    try {
                        parsed = Quotes.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (ProtoParseException exception) {
                        // Captured before rethrowing so the outer handler can merge it;
                        // unwrapIOException turns the parse error back into the underlying
                        // IOException when one caused it.
                        unfinished = (Quotes) exception.getPartialMessage();
                        throw exception.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Null when the failure was not a ProtoParseException or carried no partial
                    // message; in that case the builder is left unchanged.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                // Reached only when parsing completed without throwing, so the whole message is
                // merged.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            /**
             * Messages of this type use the field-by-field merge; any other Message goes to the
             * generic merge in the superclass.
             */
            public QuotesBuilder mergeFromMessage(Message other) {
                if (other instanceof Quotes) {
                    mergeFrom((Quotes) other);
                    return this;
                }
                super.z_2(other);
                return this;
            }
        }
    }
}

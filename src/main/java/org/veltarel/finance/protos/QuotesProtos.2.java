package org.veltarel.finance.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;

/**
 * Holder for the Quotes message type; the shown code is that message's parser, fields and
 * accessors.
 */
public final class QuotesProtos {

    /**
     * Every scalar field is a string held as either String or ByteString, and each getX/getXBytes
     * pair converts between the two and caches the result in the field.
     */
    public static final  class Quotes extends GeneratedMessageV3 implements QuotesOrBuilder {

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
                return new Quotes(input, extensionRegistry, null);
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
         * only when bs.o() is true, so otherwise every call decodes again.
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
                // When bs.o() is false, the ByteString stays in the field and s is still returned.
                // The getBytes form then keeps returning the original bytes unchanged.
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
         * Same lazy decode as getBuy. Whether the String is cached depends on bs.o().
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
                    quantityRelativeRatio = s;
                }
                return s;
            }
        }

    }
}

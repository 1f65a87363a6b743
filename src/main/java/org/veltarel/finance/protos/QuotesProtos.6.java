package org.veltarel.finance.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;

public final class QuotesProtos {

    /**
     * Message holding one quote record. Every scalar field holds either a String or a ByteString,
     * and the getters switch between the two forms on demand.
     */
    public static final class Quotes extends GeneratedMessageV3 implements QuotesOrBuilder {
        /**
         * Scalar fields are volatile so that a getter caching a converted form on one thread is
         * seen by readers on other threads.
         */
        public volatile Object id;
        public volatile Object mp;
        public volatile Object sell;
        public volatile Object open;
        public volatile Object lastClose;
        public volatile Object margin;
        public volatile Object name;
        public volatile Object stopLevel;
        public volatile Object dealVol;
        public volatile Object spreadDiff;
        public volatile Object marginString;
        public volatile Object falg;
        public volatile Object settlementPrice;
        public volatile Object digits;
        public volatile Object low;
        public volatile Object exchangeName;
        public volatile Object exchangeCode;
        /**
         * Repeated string fields use LazyStringList, which keeps each element as a String or
         * ByteString and converts per index.
         */
        public LazyStringList sellPairPrice;
        public LazyStringList sellPaircount;
        public volatile Object holdNum;
        public volatile Object lotMin;
        public volatile Object lotMax;
        public volatile Object spread;
        public volatile Object incRange;
        public volatile Object downPrice;
        public volatile Object max52Price;
        public volatile Object min52Price;
        public volatile Object maxYearPrice;
        public volatile Object minYearPrice;
        public volatile Object maxHistoryPrice;
        public volatile Object minHistoryPrice;
        public volatile Object nowPrice;
        public volatile Object monthToday;
        public volatile Object peRatioTTM;
        public volatile Object peRatioStatic;
        public volatile Object peRatioDynamic;
        public volatile Object quantityRelativeRatio;
        public volatile Object rose;
        public volatile Object fall;
        public volatile Object flat;
        public volatile Object latestFiveDayMp;

        /**
         * Builder with the same dual-form fields. Its fields are not volatile, so one builder
         * should be used from a single thread at a time.
         */
        public static final class QuotesBuilder extends GeneratedMessageV3.Builder<QuotesBuilder> implements QuotesOrBuilder {
            // 商品id
            public Object id = "";
            // 卖出价
            public Object sell = "";
            // 买入价
            public Object mp = "";
            // 开盘
            public Object open = "";
            public Object lastClose = "";
            // 保证金比例
            public Object margin = "";
            // 名字
            public Object name = "";
            // 止损点
            public Object stopLevel = "";
            // 最新成交量
            public Object dealVol = "";
            // 点差
            public Object spreadDiff = "";
            // 保证金字符串
            public Object marginString = "";
            // 标识
            public Object falg = "";
            // 结算价
            public Object settlementPrice = "";
            // 精度
            public Object digits = "";
            // 最低
            public Object low = "";
            // 交易所名称
            public Object exchangeName = "";
            // 交易所代码
            public Object exchangeCode = "";
            // 卖出价盘口
            public LazyStringList sellPairPrice;
            // 卖出盘口数量
            public LazyStringList sellPaircount;
            // 持仓量
            public Object holdNum;
            // 最小下单量
            public Object lotMin;
            // 最大下单量
            public Object lotMax;
            public Object spread;
            public Object incRange;
            public Object downPrice;
            // 最大52周价格
            public Object max52Price;
            // 最小52周价格
            public Object min52Price;
            // 年最高点
            public Object maxYearPrice;
            // 年最低点
            public Object minYearPrice;
            public Object minHistoryPrice;
            public Object maxHistoryPrice;
            public Object nowPrice;
            public Object monthToday;
            public Object peRatioTTM;
            // 静态市盈率
            public Object peRatioStatic;
            // 动态市盈率
            public Object peRatioDynamic;
            // 市净率
            public Object pbRatio;
            public Object quantityRelativeRatio;
            public Object rose;
            public Object fall;
            public Object flat;
            public Object latestFiveDayMp;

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
        }
    }
}

package org.veltarel.finance.protos;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;

import f.n.a.k0;

/**
 * Outer holder for the quotes schema. It keeps the file descriptor and the reflection accessor
 * table that Quotes is wired to.
 */
public final class QuotesProtos {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable quotesFieldAccessorTable;

    /**
     * One quote snapshot. Every singular field is a string, stored either as a String or as a
     * UTF-8 ByteString, and its presence is tracked in bitField0_ or bitField1_. The four pair
     * lists are repeated strings and have no presence bits.
     */
    public static final class Quotes extends
            GeneratedMessageV3 implements
            QuotesOrBuilder {
        /**
         * Each singular field holds either a String or a ByteString, never anything else. Getters
         * convert between the two and write the converted form back. The fields are volatile so
         * that write-back is visible to other threads. Two threads racing on the same field only
         * repeat the same conversion, since both forms carry the same text.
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
         * The repeated fields have no presence bits. An empty list counts as absent and adds
         * nothing to the serialized size.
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
        public volatile Object amplitude;
        public volatile Object turnoverRate;
        public volatile Object quantityRelativeRatio;
        public volatile Object theCommittee;
        public volatile Object rose;
        public volatile Object fall;
        public volatile Object flat;
        /**
         * Singular fields from here on are numbered 67 and up on the wire, not 47. The bit
         * positions in bitField1_ still run on without a gap.
         */
        public volatile Object latestFiveDayMp;
        // Presence bits of the singular fields from UpPrice (37) on.
        public int bitField1_;
        // Presence bits of the singular fields up to IncRange (36).
        public int bitField0_;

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
                if (bs.o()) {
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
                if (bs.o()) {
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
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeStringSize accepts the raw Object, so either a String or a ByteString is
                // sized without converting it first.
                size += GeneratedMessageV3.computeStringSize(1, id);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, mp);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, buy);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, sell);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, open);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, top);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += GeneratedMessageV3.computeStringSize(7, lastClose);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += GeneratedMessageV3.computeStringSize(8, margin);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += GeneratedMessageV3.computeStringSize(9, code);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += GeneratedMessageV3.computeStringSize(10, updatetime);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += GeneratedMessageV3.computeStringSize(11, name);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += GeneratedMessageV3.computeStringSize(12, stopLevel);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += GeneratedMessageV3.computeStringSize(13, dealVol);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += GeneratedMessageV3.computeStringSize(14, spreadDiff);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += GeneratedMessageV3.computeStringSize(15, color);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += GeneratedMessageV3.computeStringSize(16, marginString);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += GeneratedMessageV3.computeStringSize(17, tradeVersion);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += GeneratedMessageV3.computeStringSize(18, falg);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += GeneratedMessageV3.computeStringSize(19, settlementPrice);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += GeneratedMessageV3.computeStringSize(20, digits);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += GeneratedMessageV3.computeStringSize(21, low);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += GeneratedMessageV3.computeStringSize(22, tradeEPID);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += GeneratedMessageV3.computeStringSize(23, tradeable);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += GeneratedMessageV3.computeStringSize(24, exchangeName);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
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
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += GeneratedMessageV3.computeStringSize(30, dealMoney);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += GeneratedMessageV3.computeStringSize(31, tradeType);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += GeneratedMessageV3.computeStringSize(32, holdNum);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += GeneratedMessageV3.computeStringSize(33, lotMin);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += GeneratedMessageV3.computeStringSize(34, lotMax);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += GeneratedMessageV3.computeStringSize(35, spread);
            }
            // 0x80000000 is the sign bit of an int. The masked compare still works because both
            // sides are the same negative int value.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += GeneratedMessageV3.computeStringSize(36, incRange);
            }
            // bitField0_ is full after incRange, so presence moves to bitField1_, again starting
            // at bit 0.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(37, upPrice);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(38, downPrice);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(39, max52Price);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(40, min52Price);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(41, maxYearPrice);
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(42, minYearPrice);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                size += GeneratedMessageV3.computeStringSize(43, maxHistoryPrice);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                size += GeneratedMessageV3.computeStringSize(44, minHistoryPrice);
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                size += GeneratedMessageV3.computeStringSize(45, trueHoldNum);
            }
            if (((bitField1_ & 0x00000200) == 0x00000200)) {
                size += GeneratedMessageV3.computeStringSize(46, nowPrice);
            }
            // Wire field numbers jump from 46 to 67 here, while the bit positions keep counting
            // from 10. A new field must have its bit and its number chosen separately.
            if (((bitField1_ & 0x00000400) == 0x00000400)) {
                size += GeneratedMessageV3.computeStringSize(67, dayIncrHoldNum);
            }
            if (((bitField1_ & 0x00000800) == 0x00000800)) {
                size += GeneratedMessageV3.computeStringSize(68, yearToday);
            }
            if (((bitField1_ & 0x00001000) == 0x00001000)) {
                size += GeneratedMessageV3.computeStringSize(69, monthToday);
            }
            if (((bitField1_ & 0x00002000) == 0x00002000)) {
                size += GeneratedMessageV3.computeStringSize(70, totalMarketValue);
            }
            if (((bitField1_ & 0x00004000) == 0x00004000)) {
                size += GeneratedMessageV3.computeStringSize(71, totalEquity);
            }
            if (((bitField1_ & 0x00008000) == 0x00008000)) {
                size += GeneratedMessageV3.computeStringSize(72, circulationValue);
            }
            if (((bitField1_ & 0x00010000) == 0x00010000)) {
                size += GeneratedMessageV3.computeStringSize(73, circulationStockValue);
            }
            if (((bitField1_ & 0x00020000) == 0x00020000)) {
                size += GeneratedMessageV3.computeStringSize(74, peRatioTTM);
            }
            if (((bitField1_ & 0x00040000) == 0x00040000)) {
                size += GeneratedMessageV3.computeStringSize(75, peRatioStatic);
            }
            if (((bitField1_ & 0x00080000) == 0x00080000)) {
                size += GeneratedMessageV3.computeStringSize(76, peRatioDynamic);
            }
            if (((bitField1_ & 0x00100000) == 0x00100000)) {
                size += GeneratedMessageV3.computeStringSize(77, amplitude);
            }
            if (((bitField1_ & 0x00200000) == 0x00200000)) {
                size += GeneratedMessageV3.computeStringSize(78, turnoverRate);
            }
            if (((bitField1_ & 0x00400000) == 0x00400000)) {
                size += GeneratedMessageV3.computeStringSize(79, quantityRelativeRatio);
            }
            if (((bitField1_ & 0x00800000) == 0x00800000)) {
                size += GeneratedMessageV3.computeStringSize(80, theCommittee);
            }
            if (((bitField1_ & 0x01000000) == 0x01000000)) {
                size += GeneratedMessageV3.computeStringSize(81, rose);
            }
            if (((bitField1_ & 0x02000000) == 0x02000000)) {
                size += GeneratedMessageV3.computeStringSize(82, fall);
            }
            if (((bitField1_ & 0x04000000) == 0x04000000)) {
                size += GeneratedMessageV3.computeStringSize(83, flat);
            }
            if (((bitField1_ & 0x08000000) == 0x08000000)) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
        public final k0 getUnknownFields() {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
                if (bs.o()) {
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
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * @return Whether the circulationStockValue field is set.
         */
        @Override
        public boolean hasCirculationStockValue() {
            // Uses bitField1_, because this field comes after incRange.
            return ((bitField1_ & 0x00010000) == 0x00010000);
        }

        /**
         * @return Whether the circulationValue field is set.
         */
        @Override
        public boolean hasCirculationValue() {
            return ((bitField1_ & 0x00008000) == 0x00008000);
        }

        /**
         * @return Whether the code field is set.
         */
        @Override
        public boolean hasCode() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * @return Whether the color field is set.
         */
        @Override
        public boolean hasColor() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * @return Whether the dayIncrHoldNum field is set.
         */
        @Override
        public boolean hasDayIncrHoldNum() {
            // Bit 10 of bitField1_ matches wire field 67, not field 47.
            return ((bitField1_ & 0x00000400) == 0x00000400);
        }

        /**
         * @return Whether the dealMoney field is set.
         */
        @Override
        public boolean hasDealMoney() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        /**
         * @return Whether the dealVol field is set.
         */
        @Override
        public boolean hasDealVol() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * @return Whether the digits field is set.
         */
        @Override
        public boolean hasDigits() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        /**
         * @return Whether the downPrice field is set.
         */
        @Override
        public boolean hasDownPrice() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }

        /**
         * @return Whether the exchangeCode field is set.
         */
        @Override
        public boolean hasExchangeCode() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        /**
         * @return Whether the exchangeName field is set.
         */
        @Override
        public boolean hasExchangeName() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        /**
         * @return Whether the falg field is set.
         */
        @Override
        public boolean hasFalg() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        /**
         * @return Whether the fall field is set.
         */
        @Override
        public boolean hasFall() {
            return ((bitField1_ & 0x02000000) == 0x02000000);
        }

        /**
         * @return Whether the flat field is set.
         */
        @Override
        public boolean hasFlat() {
            return ((bitField1_ & 0x04000000) == 0x04000000);
        }

        /**
         * @return Whether the holdNum field is set.
         */
        @Override
        public boolean hasHoldNum() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        /**
         * @return Whether the id field is set.
         */
        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * @return Whether the incRange field is set.
         */
        @Override
        public boolean hasIncRange() {
            // Tests the sign bit of bitField0_. This is the last presence bit held there.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        /**
         * @return Whether the lastClose field is set.
         */
        @Override
        public boolean hasLastClose() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * @return Whether the latestFiveDayMp field is set.
         */
        @Override
        public boolean hasLatestFiveDayMp() {
            // Highest bit in use in bitField1_ (bit 27), matching wire field 84.
            return ((bitField1_ & 0x08000000) == 0x08000000);
        }

        /**
         * @return Whether the lotMax field is set.
         */
        @Override
        public boolean hasLotMax() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        /**
         * @return Whether the lotMin field is set.
         */
        @Override
        public boolean hasLotMin() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        /**
         * @return Whether the low field is set.
         */
        @Override
        public boolean hasLow() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        /**
         * @return Whether the margin field is set.
         */
        @Override
        public boolean hasMargin() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
    }
}

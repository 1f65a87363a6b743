package org.veltarel.finance.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the Quotes message type and the file-level descriptor that the reflection tables for it
 * are built from.
 */
public final class QuotesProtos {
    /**
     * Public and non-final, so it stays null until assigned, and descriptor lookups before that
     * point have nothing to read.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    /**
     * One quote record. Every scalar field is a string on the wire, and there are four repeated
     * string lists for the paired buy and sell prices and counts.
     */
    public static final class Quotes extends
            GeneratedMessageV3 implements
            QuotesOrBuilder {

        /**
         * Each of these fields holds either a String or the raw ByteString read off the wire. The
         * parser always stores the ByteString, so any code reading these fields must handle both
         * types. Volatile lets another thread see a later swap from one form to the other.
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
         * These four lists start as the shared empty list and are only replaced during parsing.
         * Because of that, they must never be modified in place outside the parser.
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
        public volatile Object tradeLimit;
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
        public volatile Object latestFiveDayMp;
        /**
         * Presence bits for the scalar fields, in wire order. bitField0 covers the first 32 scalar
         * fields, from id through incRange, and bitField1 holds the rest, starting with upPrice.
         */
        public int bitField0;
        public int bitField1;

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
            tradeLimit = "";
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
            amplitude = "";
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
                            tradeLimit = bs;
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
                            amplitude = bs;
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
                com.google.protobuf.GeneratedMessageV3.Builder implements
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

            // The tag parameter only tells this constructor apart from the one taking the parent alone.
            public QuotesBuilder(
                    GeneratedMessageV3.BuilderParent parent, QuotesProtos.AccessTag accessTag) {
                // Delegates to the constructor that takes the parent, which ties this builder to
                // that parent for change notifications.
                this(parent);
            }

            /**
             * Resets every field to its default through resetToDefaults and returns this same
             * builder, not a new one.
             */
            @Override
            public GeneratedMessageV3.Builder L_2() {
                resetToDefaults();
                return this;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The shared accessor table for Quotes. Initialisation is requested on every call,
                // which is harmless because it only has to succeed once for the class pair.
                GeneratedMessageV3.FieldAccessorTable table = QuotesProtos.quotesFieldAccessorTable();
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
            public Message.Builder clear() {
                // Same reset as L_2. The builder object itself is reused after this call.
                resetToDefaults();
                return this;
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

        }
    }
}

/*
 * Defines one protobuf message type with eight fields and a builder for it, with the schema
 * assembled in code when the class loads. The outer class's static block builds the file
 * descriptor, and the message descriptor and field accessor table are then derived from it in
 * declaration order. BBRData is the immutable message: its parsing constructor reads wire tags
 * into raw fields and a presence mask, and its getters, size calculation, writeTo, equals and
 * hashCode all read that same mask. Builder holds the same fields in mutable form. buildPartial
 * copies them into a new BBRData, and build additionally rejects a result that lacks any of the
 * five required strings.
 */
package org.veltarel.finance.protos;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

///////////////////////////////////
//*******多空数据*******//
///////////////////////////////////
public final class BBRDataProtos {

    // BBRData.proto (package finance) laid out from the fields the message reads and writes: six
    // strings (the first five required) and two uint32 fields.
    static {
        // Each name's array position fixes its field number (index + 1) and, through the two index
        // tests below, its label and type. For example "iskd" at index 6 gets number 7, is
        // optional because 6 is not below 5, and is uint32 because 6 is not below 6. The parsing
        // switch depends on these numbers: field 7 as a varint gives tag (7 << 3) | 0 = 56, and
        // field 1 as a length-delimited string gives (1 << 3) | 2 = 10.
        String[] names = {"qid", "date", "bullNum", "bearNum", "lastHoldNum", "name", "iskd", "type"};
        DescriptorProtos.DescriptorProto.Builder bbrData = DescriptorProtos.DescriptorProto.newBuilder().setName("BBRData");
        for (int i = 0; i < names.length; i++) {
            bbrData.addField(DescriptorProtos.FieldDescriptorProto.newBuilder().setName(names[i]).setNumber(i + 1)
                    .setLabel(i < 5 ? DescriptorProtos.FieldDescriptorProto.Label.LABEL_REQUIRED
                            : DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                    .setType(i < 6 ? DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING
                            : DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32));
        }
        // The file has no dependencies, so an empty dependency array is passed. A validation
        // failure is rethrown as IllegalStateException, which escapes this static initializer as
        // an ExceptionInInitializerError and leaves the class unusable.
        try {
            setFileDescriptor(Descriptors.FileDescriptor.buildFrom(DescriptorProtos.FileDescriptorProto.newBuilder()
                    .setName("BBRData.proto").setPackage("finance").addMessageType(bbrData).build(),
                    new Descriptors.FileDescriptor[0]));
        } catch (Descriptors.DescriptorValidationException e) {
            // Wrapping keeps the checked DescriptorValidationException out of the static block,
            // which Java forbids from throwing checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Static initializers run in textual order, so this line sees the descriptor set by the static
     * block above it. Index 0 is the single message type added there.
     */
    public static final Descriptors.Descriptor messageDescriptor =
            getFileDescriptor().getMessageTypes().get(
                    0);
    public static Descriptors.Descriptor getDescriptor() {
        return messageDescriptor;
    }
    /**
     * The camel-case names must follow the descriptor's field order. After
     * ensureFieldAccessorsInitialized, the table uses them to find the getX, setX, hasX and clearX
     * methods reflectively, so renaming one of those methods breaks reflective access to that
     * field.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    messageDescriptor,
                    new String[] {"Qid", "Date", "BullNum", "BearNum", "LastHoldNum", "Name", "Iskd", "Type",
                    });
    public static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    /**
     * Stores the descriptor in the static field and returns the stored value; the static block
     * calls it once during class initialization.
     */
    public static Descriptors.FileDescriptor setFileDescriptor(Descriptors.FileDescriptor newDescriptor) {
        BBRDataProtos.fileDescriptor = newDescriptor;
        return fileDescriptor;
    }
    /**
     * This field has no initializer, so nothing resets it after the earlier static block assigns
     * it. Giving it an initializer such as null would run after that block in textual order and
     * wipe the descriptor before the next static line reads it.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
    /**
     * Read-only view shared by BBRData and its Builder, so code that only reads fields can accept
     * either one.
     */
    public interface BBRDataOrBuilder extends
            MessageOrBuilder {
        /**
         * The String getters decode stored UTF-8 and the Bytes getters return the encoded form.
         * Each hasX reports the presence bit, independent of the value, so a field explicitly set
         * to "" or 0 still reports true.
         */
        String getBearNum();

        ByteString getBearNumBytes();

        String getBullNum();

        ByteString getBullNumBytes();

        String getDate();

        ByteString getDateBytes();

        int getIskd();

        String getLastHoldNum();

        ByteString getLastHoldNumBytes();

        String getName();

        ByteString getNameBytes();

        String getQid();

        ByteString getQidBytes();

        int getType();

        boolean hasBearNum();

        boolean hasBullNum();

        boolean hasDate();

        boolean hasIskd();

        boolean hasLastHoldNum();

        boolean hasName();

        boolean hasQid();

        boolean hasType();
    }
    /**
     * Immutable message. Each string field is held as either a String or a ByteString, and
     * bitField0_ records which fields were set; serialization, equality and hashing include only
     * the fields whose bit is set.
     */
    public static final class BBRData extends
            GeneratedMessageV3 implements
            BBRDataOrBuilder {
        /**
         * Built with the no-argument constructor, so every string is "", both ints are 0 and no
         * presence bit is set. Because the required fields are absent, isInitialized reports false
         * for this instance.
         */
        private static final BBRData DEFAULT_INSTANCE =
                new BBRData();

        /**
         * parsePartialFrom runs the parsing constructor and does not check required fields. The
         * checking parseFrom variants inherited from AbstractParser verify initialization after
         * this returns and throw if a required field is missing.
         */
        @Deprecated
        public static final Parser<BBRData> PARSER =
                new AbstractParser<BBRData>() {
                    @Override
                    public BBRData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // A new message is created per call, so the parser keeps no state between
                        // calls.
                        return new BBRData(input, extensionRegistry);
                    }
                };

        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 0 means a required field
         * is missing, and 1 means all five are present.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Holds a String or a ByteString. A getter that converts between the forms writes the
         * converted value back, and volatile makes that replaced reference visible to other
         * threads reading the same message.
         */
        public volatile Object qid_;
        public volatile Object date_;
        public volatile Object bullNum_;
        public volatile Object bearNum_;
        public volatile Object lastHoldNum_;
        public volatile Object name_;
        /**
         * Wire uint32 values are stored in a Java int, so values above 2147483647 read back
         * negative; for example, 4294967295 is returned as -1.
         */
        public int iskd_;
        public int type_;
        /**
         * Presence mask where field number n uses bit 1 << (n - 1): qid is 0x01 and type is 0x80.
         * Only bits 0x01 through 0x80 are used.
         */
        public int bitField0_;

        /**
         * Only hands the builder to the base class. buildPartial assigns every field and the mask
         * right after this returns.
         */
        public BBRData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Gives each string field a non-null empty value so getters never see null. The parsing
         * constructor calls this first, so any field absent from the input keeps these defaults.
         */
        public BBRData() {
            qid_ = "";
            date_ = "";
            bullNum_ = "";
            bearNum_ = "";
            lastHoldNum_ = "";
            type_ = 0;
            name_ = "";
            iskd_ = 0;
        }
        /**
         * Returns the fields the parsing constructor could not match to a known tag, kept so they
         * are written back out unchanged.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Creates a builder tied to a parent builder, so the builder's onChanged calls can notify
         * that parent.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * When the field holds bytes, this decodes them and caches the String only if the bytes
         * are valid UTF-8. Invalid input therefore stays as the original bytes, so getDateBytes
         * still returns exactly what was parsed, while this getter decodes again on each call with
         * replacement characters for bad sequences.
         */
        @Override
        public String getDate() {
            Object ref = date_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    date_ = s;
                }
                return s;
            }
        }
        /**
         * ensureFieldAccessorsInitialized binds the reflective accessors the first time it is
         * needed; later calls return the same bound table.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = BBRDataProtos.getFieldAccessorTable();
            table.ensureFieldAccessorsInitialized(
                    BBRData.class, Builder.class);
            return table;
        }

        /**
         * Presence is taken from the mask alone, never from the stored value.
         */
        @Override
        public boolean hasQid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the shared stateless parser used by the inherited parseFrom helpers.
         */
        @Override
        public Parser<BBRData> getParserForType() {
            return PARSER;
        }

        /**
         * Always the single shared empty instance, never a copy.
         */
        @Override
        public BBRData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parsing constructor that reads tags until the end of input or an end-group tag. A field
         * that appears more than once keeps its last value, because each case simply overwrites
         * the field.
         */
        public BBRData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails at once, before any input is consumed.
            Objects.requireNonNull(extensionRegistry);
            // Collects every unrecognized field. The finally block attaches it to the message even
            // when parsing fails.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which the case 0 branch below treats
                    // as completion. Otherwise the tag packs the field number and wire type, so
                    // field 8 as a varint arrives as 64.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Handles any tag not matched below, including a known field sent with a
                        // different wire type (for example field 7 as length-delimited, tag 58);
                        // such input is stored as an unknown field. parseUnknownField returns
                        // false on an end-group tag, which ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The bytes are kept raw and UTF-8 is not validated here; decoding is
                            // deferred to the first call of the String getter.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            qid_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            date_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            bullNum_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            bearNum_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            lastHoldNum_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            name_ = bs;
                            break;
                        }
                        case 56: {
                            // The bit is set before the read, so if readUInt32 throws, the
                            // unfinished message already reports iskd as present while it holds
                            // its default of 0.
                            bitField0_ |= 0x00000040;
                            iskd_ = input.readUInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            type_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets callers recover the fields read before
                // the error, which Builder.mergeFromStream relies on.
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                // Plain I/O failures are wrapped so the constructor throws only
                // InvalidProtocolBufferException, with the partial message attached as well.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.setUnfinishedMessage(this);
                throw wrapped;
            } finally {
                // Runs on success and on failure, so even an unfinished message carries the
                // unknown fields collected up to the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * The base class starts memoizedSize at -1. The computed size is cached on first use,
         * which is valid because the message does not change afterwards.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // Each present string costs one tag byte plus a length varint plus the UTF-8 bytes for
            // these small field numbers; qid = "abc" adds 1 + 1 + 3 = 5. computeStringSize accepts
            // either stored form.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, qid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, date_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, bullNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, bearNum_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, lastHoldNum_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, name_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // A uint32 is sized as an unsigned varint: 300 takes 2 bytes plus 1 tag byte, so 3
                // in total, and a negative int (a large uint32) takes the full 5 bytes.
                size += CodedOutputStream
                        .computeUInt32Size(7, iskd_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeUInt32Size(8, type_);
            }
            // Unknown fields count toward the size because writeTo emits them after the known
            // ones.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
        /**
         * Same String/ByteString swap and UTF-8 rule as getDate.
         */
        @Override
        public String getBullNum() {
            Object ref = bullNum_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bullNum_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a stored String once and keeps the ByteString. A later getBullNum decodes and
         * stores the String again, so the stored form can switch back and forth without changing
         * the value.
         */
        @Override
        public ByteString
        getBullNumBytes() {
            Object ref = bullNum_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                bullNum_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Same String/ByteString swap and UTF-8 rule as getDate.
         */
        @Override
        public String getQid() {
            Object ref = qid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    qid_ = s;
                }
                return s;
            }
        }
        /**
         * Static access to the descriptor that the outer class built at load time.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BBRDataProtos.getDescriptor();
        }

        /**
         * Goes through newBuilder, which returns an empty Builder via DEFAULT_INSTANCE.toBuilder.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Mutable counterpart of BBRData with the same field layout and mask bit meanings. The
         * setters and clearers below keep each value and its bit in step and call onChanged so a
         * parent builder sees the edit.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                BBRDataOrBuilder {
            /**
             * Uses the same bit-per-field layout as BBRData.bitField0_; buildPartial copies it
             * across.
             */
            public int bitField0_;
            public int iskd_;
            public int type_;
            /**
             * Holds a String or a ByteString like the message's fields, starting as "" with its
             * presence bit clear.
             */
            public Object qid_ = "";
            public Object date_ = "";
            public Object bullNum_ = "";
            public Object bearNum_ = "";
            public Object lastHoldNum_ = "";
            public Object name_ = "";

            /**
             * Parses the whole input into a temporary message first, then merges it. The merge
             * sits in finally and uses the unfinished message from a parse error, so fields read
             * before a failure still land in this builder before the original IOException is
             * rethrown by unwrapIOException.
             */
            public Builder mergeFromStream(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BBRData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BBRData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromBBRData(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Delegates the reflective clear and returns this for chaining, narrowing the
             * inherited return type to Builder.
             */
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                super.clearField(field);
                return this;
            }
            /**
             * Sets the presence bit along with the value, so setIskd(0) differs from clearIskd:
             * the field reports present and is written to the wire.
             */
            public Builder setIskd(int value) {
                bitField0_ |= 0x00000040;
                iskd_ = value;
                onChanged();
                return this;
            }
            /**
             * Same lazily bound accessor table as the message's version, bound against the same
             * two classes.
             */
            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = BBRDataProtos.getFieldAccessorTable();
                table.ensureFieldAccessorsInitialized(
                        BBRData.class, Builder.class);
                return table;
            }
            /**
             * Same decode-and-cache rule as the message getters, with the branch order reversed.
             */
            @Override
            public String getQid() {
                Object ref = qid_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        qid_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * The no-argument form is used by newBuilder and toBuilder; the parent form is used by
             * newBuilderForType(parent).
             */
            public Builder() {
                maybeForceBuilderInitialization();
            }
            public Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            public final void maybeForceBuilderInitialization() {
                // This message has no nested field builders to create.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Checks the five required strings on every call without caching, since the builder
             * can change between calls. name, iskd and type are optional and do not affect the
             * result.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasQid()) {
                    return false;
                }
                if (!hasDate()) {
                    return false;
                }
                if (!hasBullNum()) {
                    return false;
                }
                if (!hasBearNum()) {
                    return false;
                }
                if (!hasLastHoldNum()) {
                    return false;
                }
                return true;
            }
            @Override
            public boolean hasDate() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Throws an UninitializedMessageException naming the missing fields when any required
             * string is unset; buildPartial skips this check.
             */
            @Override
            public BBRData build() {
                BBRData result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value reference whether or not its bit is set, but carries over only
             * the bits that are set, so unset fields arrive with their values and stay absent.
             * String and ByteString values are shared rather than copied, which is sound because
             * both types are immutable.
             */
            @Override
            public BBRData buildPartial() {
                BBRData result = new BBRData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.qid_ = qid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.date_ = date_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.bullNum_ = bullNum_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.bearNum_ = bearNum_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.lastHoldNum_ = lastHoldNum_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.iskd_ = iskd_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.type_ = type_;
                // The result's mask is assigned only after all values, so it matches the bits
                // tested above.
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built in the base class.
                onBuilt();
                return result;
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                super.clearOneof(oneof);
                return this;
            }
            /**
             * Takes the direct field-by-field path for a BBRData and otherwise falls back to the
             * base class's reflective merge.
             */
            public Builder mergeFromMessage(Message other) {
                if (other instanceof BBRData) {
                    mergeFromBBRData((BBRData) other);
                    return this;
                }
                super.mergeFrom(other);
                return this;
            }
            /**
             * Routed through mergeFromMessage so both entry points share the same type check.
             */
            @Override
            public Builder mergeFrom(Message other) {
                mergeFromMessage(other);
                return this;
            }
            /**
             * Same decode-and-cache rule as the message getters.
             */
            @Override
            public String getBearNum() {
                Object ref = bearNum_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        bearNum_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes and caches like the message's Bytes getters.
             */
            @Override
            public ByteString
            getBearNumBytes() {
                Object ref = bearNum_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    bearNum_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Returns the stored value even when hasType is false, in which case it is 0.
             */
            @Override
            public int getType() {
                return type_;
            }
            @Override
            public ByteString
            getDateBytes() {
                Object ref = date_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    date_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            @Override
            public boolean hasBearNum() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Reads the mask bit that setIskd sets and clearIskd clears.
             */
            @Override
            public boolean hasIskd() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * Delegates to the base class for reflective access and returns this typed as Builder.
             */
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                super.setRepeatedField(field, index, value);
                return this;
            }
            @Override
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Same decode-and-cache rule as the message getters.
             */
            @Override
            public String getLastHoldNum() {
                Object ref = lastHoldNum_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        lastHoldNum_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * Like setIskd, this sets the bit even for 0, so the value is then serialized.
             */
            public Builder setType(int value) {
                bitField0_ |= 0x00000080;
                type_ = value;
                onChanged();
                return this;
            }
            @Override
            public ByteString
            getLastHoldNumBytes() {
                Object ref = lastHoldNum_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lastHoldNum_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            @Override
            public boolean hasQid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public String getDate() {
                Object ref = date_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        date_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Delegates to the base class for reflective access and returns this typed as Builder.
             */
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.addRepeatedField(field, value);
                return this;
            }
            /**
             * Reflective set through the accessor table, which ends up calling the typed setters
             * such as setQid.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.setField(field, value);
                return this;
            }
            /**
             * Returns the stored value even when hasIskd is false, in which case it is 0.
             */
            @Override
            public int getIskd() {
                return iskd_;
            }

            @Override
            public boolean hasBullNum() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Merges only the fields present in other, which overwrite this builder's values;
             * absent ones are left alone. If this builder has qid "a" and date "d" and other has
             * only qid "b", the result is qid "b" and date "d". String fields copy the stored
             * reference in whatever form it has, the ints go through their setters, and the
             * identity check against the default instance skips the work entirely.
             */
            public Builder mergeFromBBRData(BBRData other) {
                if (other == BBRData.getDefaultInstance()) return this;
                if (other.hasQid()) {
                    bitField0_ |= 0x00000001;
                    qid_ = other.qid_;
                    onChanged();
                }
                if (other.hasDate()) {
                    bitField0_ |= 0x00000002;
                    date_ = other.date_;
                    onChanged();
                }
                if (other.hasBullNum()) {
                    bitField0_ |= 0x00000004;
                    bullNum_ = other.bullNum_;
                    onChanged();
                }
                if (other.hasBearNum()) {
                    bitField0_ |= 0x00000008;
                    bearNum_ = other.bearNum_;
                    onChanged();
                }
                if (other.hasLastHoldNum()) {
                    bitField0_ |= 0x00000010;
                    lastHoldNum_ = other.lastHoldNum_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000020;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasIskd()) {
                    setIskd(other.getIskd());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                // Unknown fields are merged, not replaced, so both sides' unrecognized data is
                // kept.
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }
            /**
             * super.clear resets the base builder state, including unknown fields. Each value then
             * returns to "" or 0 and its bit is cleared, leaving the builder equivalent to a new
             * one.
             */
            public Builder clearFields() {
                super.clear();
                qid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                date_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                bullNum_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                bearNum_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                lastHoldNum_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                iskd_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }
            /**
             * Delegates so that clear and clearFields reset exactly the same state.
             */
            @Override
            public Builder clear() {
                clearFields();
                return this;
            }
            /**
             * Overridden only to make the method final and keep the Builder return type.
             */
            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                return this;
            }

            /**
             * Returns the descriptor built by the outer class's static block.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return BBRDataProtos.getDescriptor();
            }

            @Override
            public String getBullNum() {
                Object ref = bullNum_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        bullNum_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Returns the shared empty message, which mergeFromBBRData also checks for by
             * identity.
             */
            @Override
            public BBRData getDefaultInstanceForType() {
                return BBRData.getDefaultInstance();
            }
            /**
             * Entry point used by the inherited parse-and-merge helpers; it defers to
             * mergeFromStream for partial-failure handling.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }
            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String once and caches the ByteString, as on the message side.
             */
            @Override
            public ByteString
            getQidBytes() {
                Object ref = qid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    qid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean hasLastHoldNum() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public ByteString
            getBullNumBytes() {
                Object ref = bullNum_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    bullNum_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Overridden only to narrow the return type; the copy itself is made by the base
             * class.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }
            /**
             * A null value throws NullPointerException before the value or the bit changes. An
             * empty string is accepted and counts as present, which is enough to satisfy the
             * required-field check.
             */
            public Builder setQid(String value) {
                qid_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }
            /**
             * The bytes are stored without UTF-8 validation; invalid input surfaces only later,
             * through the String getter's replacement characters.
             */
            public Builder setQidBytes(ByteString value) {
                qid_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }
            /**
             * Resets to the default and clears the bit, so build fails until qid is set again.
             */
            public Builder clearQid() {
                qid_ = "";
                bitField0_ &= ~0x00000001;
                onChanged();
                return this;
            }
            /**
             * Same null and presence rules as setQid.
             */
            public Builder setDate(String value) {
                date_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }
            public Builder setDateBytes(ByteString value) {
                date_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }
            /**
             * Clearing this required field makes build throw until it is set again.
             */
            public Builder clearDate() {
                date_ = "";
                bitField0_ &= ~0x00000002;
                onChanged();
                return this;
            }
            /**
             * Same null and presence rules as setQid.
             */
            public Builder setBullNum(String value) {
                bullNum_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }
            public Builder setBullNumBytes(ByteString value) {
                bullNum_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }
            public Builder clearBullNum() {
                bullNum_ = "";
                bitField0_ &= ~0x00000004;
                onChanged();
                return this;
            }
            /**
             * Same null and presence rules as setQid.
             */
            public Builder setBearNum(String value) {
                bearNum_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }
            public Builder setBearNumBytes(ByteString value) {
                bearNum_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }
            public Builder clearBearNum() {
                bearNum_ = "";
                bitField0_ &= ~0x00000008;
                onChanged();
                return this;
            }
            /**
             * lastHoldNum is the last of the five required strings checked by isInitialized.
             */
            public Builder setLastHoldNum(String value) {
                lastHoldNum_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }
            public Builder setLastHoldNumBytes(ByteString value) {
                lastHoldNum_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }
            /**
             * Clearing this required field makes build throw until it is set again.
             */
            public Builder clearLastHoldNum() {
                lastHoldNum_ = "";
                bitField0_ &= ~0x00000010;
                onChanged();
                return this;
            }
            /**
             * name is the one optional string, so leaving it unset does not affect build.
             */
            public Builder setName(String value) {
                name_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }
            public Builder setNameBytes(ByteString value) {
                name_ = Objects.requireNonNull(value);
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }
            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x00000020;
                onChanged();
                return this;
            }
            /**
             * Unlike setIskd(0), this leaves the field absent, so it is neither serialized nor
             * counted in equals.
             */
            public Builder clearIskd() {
                iskd_ = 0;
                bitField0_ &= ~0x00000040;
                onChanged();
                return this;
            }
            /**
             * Unlike setType(0), this leaves the field absent, so it is neither serialized nor
             * counted in equals.
             */
            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x00000080;
                onChanged();
                return this;
            }
        }
        /**
         * The shared empty instance that mergeFromBBRData and toBuilder compare against by
         * identity.
         */
        public static BBRData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Because the receiver is the default instance, toBuilder returns a plain new Builder with
         * nothing merged.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public boolean hasBullNum() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public boolean hasLastHoldNum() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Same String/ByteString swap and UTF-8 rule as getDate.
         */
        @Override
        public String getBearNum() {
            Object ref = bearNum_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bearNum_ = s;
                }
                return s;
            }
        }

        @Override
        public boolean hasIskd() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Same String/ByteString swap and UTF-8 rule as getDate.
         */
        @Override
        public String getLastHoldNum() {
            Object ref = lastHoldNum_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastHoldNum_ = s;
                }
                return s;
            }
        }
        /**
         * Cached in memoizedHashCode, where 0 means not yet computed, so a hash that happens to
         * equal 0 is recomputed on each call. Only present fields are mixed in, each combined with
         * its field number. Strings are hashed through their decoded form, so the String and
         * ByteString forms of the same text hash alike, matching equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) return memoizedHashCode;

            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasQid()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getQid().hashCode();
            }
            if (hasDate()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getDate().hashCode();
            }
            if (hasBullNum()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getBullNum().hashCode();
            }
            if (hasBearNum()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getBearNum().hashCode();
            }
            if (hasLastHoldNum()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getLastHoldNum().hashCode();
            }
            if (hasName()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasIskd()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getIskd();
            }
            if (hasType()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getType();
            }
            // Unknown fields are included because equals also compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Starts from an empty builder and merges the prototype's present fields and unknown
         * fields.
         */
        public static Builder newBuilder(BBRData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromBBRData(prototype);
        }

        @Override
        public int getIskd() {
            return iskd_;
        }
        @Override
        public int getType() {
            return type_;
        }
        /**
         * The default instance has nothing to copy, so it gets a fresh builder; any other message
         * is merged into a new one.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFromBBRData(this);
        }
        /**
         * Caching is valid because the message is immutable. The first missing required field
         * stores 0, and passing all five stores 1.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasQid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBullNum()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBearNum()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLastHoldNum()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        /**
         * Writes present fields in ascending field number, then the unknown fields. It does not
         * check isInitialized, so a partial message from buildPartial or parsePartialFrom can
         * still be written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeString accepts either stored form, so no conversion is forced.
                GeneratedMessageV3.writeString(output, 1, qid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, date_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, bullNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, bearNum_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, lastHoldNum_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, name_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // writeUInt32 treats a negative int as unsigned, so a value read back as -1 is
                // written as 4294967295 again.
                output.writeUInt32(7, iskd_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, type_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Any other object is handed to the base class equality check. Presence is compared before
         * values, so a field set to "" differs from an unset one; strings are compared in decoded
         * form, and unknown fields must match too.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BBRData)) {
                return super.equals(obj);
            }
            BBRData other = (BBRData) obj;

            boolean result = true;
            result = result && (hasQid() == other.hasQid());
            if (hasQid()) {
                result = result && getQid()
                        .equals(other.getQid());
            }
            result = result && (hasDate() == other.hasDate());
            if (hasDate()) {
                result = result && getDate()
                        .equals(other.getDate());
            }
            result = result && (hasBullNum() == other.hasBullNum());
            if (hasBullNum()) {
                result = result && getBullNum()
                        .equals(other.getBullNum());
            }
            result = result && (hasBearNum() == other.hasBearNum());
            if (hasBearNum()) {
                result = result && getBearNum()
                        .equals(other.getBearNum());
            }
            result = result && (hasLastHoldNum() == other.hasLastHoldNum());
            if (hasLastHoldNum()) {
                result = result && getLastHoldNum()
                        .equals(other.getLastHoldNum());
            }
            result = result && (hasName() == other.hasName());
            if (hasName()) {
                result = result && getName()
                        .equals(other.getName());
            }
            result = result && (hasIskd() == other.hasIskd());
            if (hasIskd()) {
                result = result && (getIskd()
                        == other.getIskd());
            }
            result = result && (hasType() == other.hasType());
            if (hasType()) {
                result = result && (getType()
                        == other.getType());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Encodes a stored String once and caches the ByteString.
         */
        @Override
        public ByteString
        getQidBytes() {
            Object ref = qid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                qid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        @Override
        public ByteString
        getLastHoldNumBytes() {
            Object ref = lastHoldNum_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lastHoldNum_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        @Override
        public ByteString
        getDateBytes() {
            Object ref = date_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                date_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Same String/ByteString swap and UTF-8 rule as getDate.
         */
        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a stored String once and caches the ByteString.
         */
        @Override
        public ByteString
        getBearNumBytes() {
            Object ref = bearNum_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                bearNum_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        @Override
        public boolean hasDate() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean hasBearNum() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Encodes a stored String once and caches the ByteString.
         */
        @Override
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
    }

}

/*
 * Defines the Subscribe message, which carries a required auth string and a repeated id string,
 * and builds its protobuf descriptor at class load instead of reading a compiled schema. The outer
 * class's static block creates the file descriptor first, then takes the message descriptor and
 * the reflective accessor table from it. Subscribe and its Builder rely on that table for
 * reflective field access. Parsing, building and merging all go through the Subscribe constructors
 * and Builder.mergeFromSubscribe. Two bit masks track state: 0x1 marks that auth is present, and
 * in the Builder 0x2 marks that the id list is the builder's own mutable copy.
 */
package org.veltarel.finance.protos;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Holds the descriptor state that every Subscribe and Builder instance reads; the static block
 * must finish before any of it is used.
 */
public final class SubscribeProtos {
    /**
     * Binds the field names "Auth" and "Id" to accessor methods; it is initialised lazily, on the
     * first internalGetFieldAccessorTable call.
     */
    public static final GeneratedMessageV3.FieldAccessorTable subscribeFieldAccessorTable;
    /**
     * The Subscribe message type, taken as the only message in the file descriptor.
     */
    public static final Descriptors.Descriptor subscribeDescriptor;
    /**
     * Assigned once by the static block through setDescriptor.
     */
    public static Descriptors.FileDescriptor descriptor;

    public static Descriptors.Descriptor getSubscribeDescriptor() {
        return SubscribeProtos.subscribeDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getSubscribeFieldAccessorTable() {
        return SubscribeProtos.subscribeFieldAccessorTable;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static Descriptors.FileDescriptor setDescriptor(final Descriptors.FileDescriptor descriptor) {
        return SubscribeProtos.descriptor = descriptor;
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return SubscribeProtos.descriptor;
    }

    // Subscribe.proto (package finance) laid out from the fields the message reads and writes:
    // a required auth string (field 1) and a repeated id string (field 2).
    static {
        DescriptorProtos.DescriptorProto.Builder subscribe = DescriptorProtos.DescriptorProto.newBuilder().setName("Subscribe")
                .addField(DescriptorProtos.FieldDescriptorProto.newBuilder().setName("auth").setNumber(1)
                        .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REQUIRED)
                        .setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                .addField(DescriptorProtos.FieldDescriptorProto.newBuilder().setName("id").setNumber(2)
                        .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                        .setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING));
        try {
            // An empty dependency array is passed because the schema imports no other files;
            // buildFrom checks names, numbers and labels here.
            setDescriptor(Descriptors.FileDescriptor.buildFrom(DescriptorProtos.FileDescriptorProto.newBuilder()
                    .setName("Subscribe.proto").setPackage("finance").addMessageType(subscribe).build(),
                    new Descriptors.FileDescriptor[0]));
        } catch (Descriptors.DescriptorValidationException e) {
            // A schema that fails validation makes class initialisation fail, so no part of this
            // class can be used afterwards.
            throw new IllegalStateException(e);
        }
        // Index 0 is the Subscribe type, because it was the only message type added above.
        subscribeDescriptor = getFileDescriptor().getMessageTypes().get(0);
        // The name order must match the descriptor's field order, auth then id, because the table
        // pairs the two by position.
        subscribeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(SubscribeProtos.subscribeDescriptor, new String[]{"Auth", "Id"});
    }

    /**
     * The read-only view shared by the message and its Builder, so callers can read either one the
     * same way.
     */
    public interface SubscribeOrBuilder extends MessageOrBuilder {
        boolean hasAuth();

        String getAuth();

        ByteString getAuthBytes();

        List<String> getIdList();

        int getIdCount();

        String getId(final int index);

        ByteString getIdBytes(final int index);
    }

    /**
     * An immutable message once built or parsed: fields are set only by its constructors and the
     * Builder's static raw setters.
     */
    public static final class Subscribe extends GeneratedMessageV3 implements SubscribeOrBuilder {
        /**
         * Bit 0x1 records whether auth was set; no other bit is used on the message.
         */
        public int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters swap one form for the other and cache
         * it, and volatile publishes that swap to other threads.
         */
        public volatile Object auth_;
        /**
         * Either the shared empty list or an unmodifiable view; it is never mutated after
         * construction.
         */
        public LazyStringList id_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        public byte memoizedIsInitialized;
        /**
         * A blank message used as the source of new builders and as the "nothing to merge" marker
         * in mergeFromSubscribe.
         */
        public static final Subscribe DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<Subscribe> PARSER;

        /**
         * Leaves auth_ and id_ unset; buildPartial fills them in right after this constructor
         * returns.
         */
        public Subscribe(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public Subscribe() {
            this.memoizedIsInitialized = -1;
            this.auth_ = "";
            this.id_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads fields until the end tag or an unhandled unknown field
        public Subscribe(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts from an empty auth and the shared empty list, so fields missing from the
            // input keep their defaults.
            this();
            Objects.requireNonNull(extensionRegistry);
            // n ends the read loop; n2 is a local flag recording whether id_ has been replaced by
            // a list this constructor owns.
            int n = 0;
            int n2 = 0;
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                while (n == 0) {
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the message.
                        case 0:
                            n = 1;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1<<3 | 2). The raw bytes are kept as
                        // they are and decoded only when getAuth is called.
                        case 10:
                            final ByteString authBytes = codedInputStream.readBytes();
                            this.bitField0_ |= 0x1;
                            this.auth_ = authBytes;
                            break;
                        // Tag 18 is field 2 with wire type 2 (2<<3 | 2); each occurrence appends
                        // one id, so repeated tags accumulate in input order.
                        case 18:
                            final ByteString idBytes = codedInputStream.readBytes();
                            // The first id replaces the shared EMPTY list with a fresh one, so the
                            // shared list itself is never written to.
                            if ((n2 & 0x2) != 0x2) {
                                this.id_ = new LazyStringArrayList();
                                n2 |= 0x2;
                            }
                            this.id_.add(idBytes);
                            break;
                        default:
                            // Unknown fields are kept for re-serialisation; a false result, such
                            // as an end-group tag, stops the read.
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistry, tag)) {
                                n = 1;
                                break;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly read message lets mergeFromInput keep the fields read
                // before the failure.
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                final InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                exception.setUnfinishedMessage(this);
                throw exception;
            } finally {
                // Runs on success and on failure alike, so even a partly read message is left with
                // a frozen id list and its unknown fields recorded.
                if ((n2 & 0x2) == 0x2) {
                    this.id_ = this.id_.getUnmodifiableView();
                }
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        // Static accessors used by the builder
        public static boolean isAlwaysUseFieldBuilders() {
            // Its result is discarded by the Builder's maybeForceBuilderInitialization, since this
            // message has no nested message fields.
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * The raw getters and setters pass auth_ and id_ between message and builder without
         * converting them between String and ByteString.
         */
        public static Object getAuthRaw(final Subscribe subscribe) {
            return subscribe.auth_;
        }

        public static Object setAuthRaw(final Subscribe subscribe, final Object auth) {
            subscribe.auth_ = auth;
            return auth;
        }

        public static LazyStringList getIdRaw(final Subscribe subscribe) {
            return subscribe.id_;
        }

        public static LazyStringList setIdRaw(final Subscribe subscribe, final LazyStringList id) {
            subscribe.id_ = id;
            return id;
        }

        /**
         * Replaces every presence bit at once; buildPartial passes only bit 0x1.
         */
        public static int setBitField0(final Subscribe subscribe, final int bitField0) {
            subscribe.bitField0_ = bitField0;
            return bitField0;
        }

        public static UnknownFieldSet getUnknownFieldSet(final Subscribe subscribe) {
            return subscribe.unknownFields;
        }

        public static final Descriptors.Descriptor getStaticDescriptor() {
            return SubscribeProtos.getSubscribeDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final GeneratedMessageV3.FieldAccessorTable table = SubscribeProtos.getSubscribeFieldAccessorTable();
            // Binds the accessor table to the two classes on first use; later calls return the
            // same table.
            table.ensureFieldAccessorsInitialized(Subscribe.class, Builder.class);
            return table;
        }

        @Override
        public boolean hasAuth() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public String getAuth() {
            // Decodes the stored bytes as UTF-8 on demand. The String is cached only when the
            // bytes are valid UTF-8, so invalid bytes stay as they are and serialise unchanged.
            final Object auth_ = this.auth_;
            if (auth_ instanceof String) {
                return (String) auth_;
            }
            final ByteString byteString = (ByteString) auth_;
            final String s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.auth_ = s;
            }
            return s;
        }

        @Override
        public ByteString getAuthBytes() {
            final Object auth_ = this.auth_;
            if (auth_ instanceof String) {
                // Encodes the String once and caches the bytes, so later serialisation reuses
                // them; getAuth can switch the cache back to a String.
                final ByteString bytes = ByteString.copyFromUtf8((String) auth_);
                return (ByteString) (this.auth_ = bytes);
            }
            return (ByteString) auth_;
        }

        @Override
        public ProtocolStringList getIdList() {
            // Returns the stored list directly, since it is already the shared empty list or an
            // unmodifiable view.
            return this.id_;
        }

        @Override
        public int getIdCount() {
            return this.id_.size();
        }

        @Override
        public String getId(final int n) {
            return this.id_.get(n);
        }

        @Override
        public ByteString getIdBytes(final int n) {
            return this.id_.getByteString(n);
        }

        @Override
        public final boolean isInitialized() {
            // The check runs once per instance; the message cannot change afterwards, so the
            // cached answer stays valid.
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // auth is the only required field; an empty id list still counts as initialised.
            if (!this.hasAuth()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Writes auth first, then each id in order, then any kept unknown fields. writeString
            // accepts either stored form of auth.
            if ((this.bitField0_ & 0x1) == 0x1) {
                GeneratedMessageV3.writeString(output, 1, this.auth_);
            }
            for (int i = 0; i < this.id_.size(); ++i) {
                GeneratedMessageV3.writeString(output, 2, this.id_.getRaw(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned at once; the message is immutable, so the
            // size cannot change.
            int n = this.memoizedSize;
            if (n != -1) {
                return n;
            }
            int n2 = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                n2 += GeneratedMessageV3.computeStringSize(1, this.auth_);
            }
            int i = 0;
            int n3 = 0;
            while (i < this.id_.size()) {
                // Sums the length prefix and payload of each id, without tags. For ids "a" and
                // "bc" this gives (1+1) + (1+2) = 5.
                n3 += GeneratedMessageV3.computeStringSizeNoTag(this.id_.getRaw(i));
                ++i;
            }
            n2 += n3;
            // Each id tag (18) takes one byte, so the two ids above add 2 more, for 7 bytes in
            // total.
            n2 += 1 * this.getIdList().size();
            n2 += this.unknownFields.getSerializedSize();
            return this.memoizedSize = n2;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Subscribe)) {
                // Messages of another class fall back to the library's generic comparison.
                return super.equals(o);
            }
            final Subscribe subscribe = (Subscribe) o;
            // Presence must match, so an unset auth and an auth set to "" are not equal.
            boolean b = this.hasAuth() == subscribe.hasAuth();
            if (this.hasAuth()) {
                b = (b && this.getAuth().equals(subscribe.getAuth()));
            }
            // The lists are compared element by element in order, so the same ids in a different
            // order make the messages unequal.
            final boolean b2 = b && this.getIdList().equals(subscribe.getIdList());
            return b2 && this.unknownFields.equals(subscribe.unknownFields);
        }

        @Override
        public int hashCode() {
            // A cached value of 0 counts as not computed, so a hash that really is 0 is recomputed
            // on every call.
            final int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int i = 779 + getStaticDescriptor().hashCode();
            if (this.hasAuth()) {
                // The field number is mixed in before the value, so an auth and an id with equal
                // text add different amounts.
                i = (37 * i + 1) * 53 + this.getAuth().hashCode();
            }
            // An empty id list adds nothing to the hash, which keeps it consistent with equals on
            // empty lists.
            if (this.getIdCount() > 0) {
                i = (37 * i + 2) * 53 + this.getIdList().hashCode();
            }
            return this.memoizedHashCode = 29 * i + this.unknownFields.hashCode();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Goes through toBuilder, which returns a blank Builder for the default instance.
            return Subscribe.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilderFrom(final Subscribe subscribe) {
            return Subscribe.DEFAULT_INSTANCE.toBuilder().mergeFromSubscribe(subscribe);
        }

        @Override
        public Builder toBuilder() {
            if (this == Subscribe.DEFAULT_INSTANCE) {
                return new Builder();
            }
            // Copies this message's fields into a fresh builder; the lists are shared until the
            // builder next changes them.
            return new Builder().mergeFromSubscribe(this);
        }

        @Override
        public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent builderParent) {
            final Builder builder = new Builder(builderParent);
            return builder;
        }

        public static Subscribe getDefaultInstance() {
            return Subscribe.DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Subscribe> getParserForType() {
            return Subscribe.PARSER;
        }

        @Override
        public Subscribe getDefaultInstanceForType() {
            return Subscribe.DEFAULT_INSTANCE;
        }

        static {
            // parsePartialFrom does not check the required auth; AbstractParser's non-partial
            // parse methods add that check.
            PARSER = new AbstractParser<Subscribe>() {
                @Override
                public Subscribe parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Subscribe(codedInputStream, extensionRegistry);
                }
            };
            // Created after PARSER, so both are ready before any caller can reach them through
            // this class.
            DEFAULT_INSTANCE = new Subscribe();
        }

        /**
         * The mutable counterpart of Subscribe; buildPartial hands its current fields to a new
         * message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscribeOrBuilder {
            /**
             * Bit 0x1 means auth is set; bit 0x2 means id_ is this builder's own mutable list and
             * can be changed in place.
             */
            public int bitField0_;
            /**
             * Holds a String or a ByteString, just like the message field.
             */
            public Object auth_;
            public LazyStringList id_;

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final GeneratedMessageV3.FieldAccessorTable table = SubscribeProtos.getSubscribeFieldAccessorTable();
                table.ensureFieldAccessorsInitialized(Subscribe.class, Builder.class);
                return table;
            }

            public Builder() {
                this.auth_ = "";
                this.id_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            public Builder(final GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.auth_ = "";
                this.id_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            /**
             * Does nothing that matters here, because the message has no nested builders to create
             * early.
             */
            public final void maybeForceBuilderInitialization() {
                Subscribe.isAlwaysUseFieldBuilders();
            }

            @Override
            public Builder clear() {
                this.clearFields();
                return this;
            }

            public Builder clearFields() {
                super.clear();
                this.auth_ = "";
                // 0xFFFFFFFE clears bit 0x1 only, and 0xFFFFFFFD below clears bit 0x2 only, so the
                // reset list is treated as shared.
                this.bitField0_ &= 0xFFFFFFFE;
                this.id_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SubscribeProtos.getSubscribeDescriptor();
            }

            @Override
            public Subscribe getDefaultInstanceForType() {
                return Subscribe.getDefaultInstance();
            }

            @Override
            public Subscribe build() {
                // Throws when auth was never set, because buildPartial does not check required
                // fields.
                final Subscribe buildPartial = this.buildPartial();
                if (!buildPartial.isInitialized()) {
                    throw newUninitializedMessageException(buildPartial);
                }
                return buildPartial;
            }

            @Override
            public Subscribe buildPartial() {
                // Only the auth presence bit is copied, because the mutability bit 0x2 means
                // nothing to a message.
                final Subscribe subscribe = new Subscribe(this);
                int n = 0;
                if ((this.bitField0_ & 0x1) == 0x1) {
                    n |= 0x1;
                }
                Subscribe.setAuthRaw(subscribe, this.auth_);
                if ((this.bitField0_ & 0x2) == 0x2) {
                    // Freezes the list and gives up ownership of it, so the next change in this
                    // builder copies it first and leaves the built message untouched.
                    this.id_ = this.id_.getUnmodifiableView();
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                Subscribe.setIdRaw(subscribe, this.id_);
                Subscribe.setBitField0(subscribe, n);
                // Lets the library mark the builder as clean once a message has been built from
                // it.
                this.onBuilt();
                return subscribe;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
                super.setField(fieldDescriptor, o);
                return this;
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
                super.clearField(fieldDescriptor);
                return this;
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                super.clearOneof(oneof);
                return this;
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
                super.setRepeatedField(fieldDescriptor, n, o);
                return this;
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
                super.addRepeatedField(fieldDescriptor, o);
                return this;
            }

            @Override
            public Builder mergeFrom(final Message message) {
                this.mergeFromMessage(message);
                return this;
            }

            public Builder mergeFromMessage(final Message message) {
                if (message instanceof Subscribe) {
                    // A Subscribe is merged field by field; other message types go through the
                    // library's reflective merge.
                    this.mergeFromSubscribe((Subscribe) message);
                    return this;
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFromSubscribe(final Subscribe subscribe) {
                // The default instance has no fields to contribute, so merging it changes nothing.
                if (subscribe == Subscribe.getDefaultInstance()) {
                    return this;
                }
                if (subscribe.hasAuth()) {
                    this.bitField0_ |= 0x1;
                    // A set auth in the source replaces this builder's auth; an unset one leaves
                    // it alone.
                    this.auth_ = Subscribe.getAuthRaw(subscribe);
                    this.onChanged();
                }
                if (!Subscribe.getIdRaw(subscribe).isEmpty()) {
                    // An empty list here simply takes the source's immutable list; clearing bit
                    // 0x2 makes any later change copy it first.
                    if (this.id_.isEmpty()) {
                        this.id_ = Subscribe.getIdRaw(subscribe);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    else {
                        // Otherwise the source ids are appended after the existing ones. For [a]
                        // merged with [b, c] this gives [a, b, c].
                        this.ensureIdIsMutable();
                        this.id_.addAll(Subscribe.getIdRaw(subscribe));
                    }
                    this.onChanged();
                }
                // Unknown fields from the source are combined with any this builder already holds.
                this.mergeUnknownFields(Subscribe.getUnknownFieldSet(subscribe));
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Needs only auth; it does not build a message to check this.
                return this.hasAuth();
            }

            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromInput(codedInputStream, extensionRegistry);
                return this;
            }

            // Merges whatever was parsed, even when parsing fails part way
            public Builder mergeFromInput(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
                // Whatever was read is merged, even on failure. If the stream breaks after auth,
                // the builder still takes auth and then the exception is thrown.
                Subscribe subscribe = null;
                try {
                    subscribe = Subscribe.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    subscribe = (Subscribe) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when one caused the failure, and
                    // otherwise the protobuf exception itself.
                    throw e.unwrapIOException();
                }
                finally {
                    if (subscribe != null) {
                        this.mergeFromSubscribe(subscribe);
                    }
                }
                return this;
            }

            @Override
            public boolean hasAuth() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public String getAuth() {
                final Object auth_ = this.auth_;
                if (!(auth_ instanceof String)) {
                    final ByteString byteString = (ByteString) auth_;
                    final String s = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.auth_ = s;
                    }
                    return s;
                }
                return (String) auth_;
            }

            @Override
            public ByteString getAuthBytes() {
                final Object auth_ = this.auth_;
                if (auth_ instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) auth_);
                    return (ByteString) (this.auth_ = bytes);
                }
                return (ByteString) auth_;
            }

            public Builder setAuth(final String auth) {
                // A null is rejected before any state changes, so the builder stays as it was.
                Objects.requireNonNull(auth);
                this.bitField0_ |= 0x1;
                this.auth_ = auth;
                this.onChanged();
                return this;
            }

            /**
             * Copy-on-write: a shared or frozen list is copied once, after which changes go into
             * the copy.
             */
            public final void ensureIdIsMutable() {
                if ((this.bitField0_ & 0x2) != 0x2) {
                    this.id_ = new LazyStringArrayList(this.id_);
                    this.bitField0_ |= 0x2;
                }
            }

            @Override
            public ProtocolStringList getIdList() {
                // A read-only view, so callers cannot change the list without going through the
                // setters.
                return this.id_.getUnmodifiableView();
            }

            @Override
            public int getIdCount() {
                return this.id_.size();
            }

            @Override
            public String getId(final int n) {
                return this.id_.get(n);
            }

            @Override
            public ByteString getIdBytes(final int n) {
                return this.id_.getByteString(n);
            }

            /**
             * Makes sure the list is this builder's own first, then appends every element of the
             * iterable in iteration order.
             */
            public Builder addAllId(final Iterable<String> iterable) {
                this.ensureIdIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.id_);
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // Setters the field accessor table looks up by name.
            public Builder setAuthBytes(final ByteString value) {
                this.bitField0_ |= 0x1;
                // Stores the bytes without checking UTF-8; getAuth later decodes them and caches
                // the String only if they are valid.
                this.auth_ = Objects.requireNonNull(value);
                this.onChanged();
                return this;
            }

            public Builder clearAuth() {
                this.bitField0_ &= 0xFFFFFFFE;
                // Resets auth to "" as well as clearing the bit, so getAuth returns "" rather than
                // the old value.
                this.auth_ = "";
                this.onChanged();
                return this;
            }

            public Builder setId(final int index, final String value) {
                this.ensureIdIsMutable();
                // An index outside the list makes the list's set throw, after the list has already
                // been copied.
                this.id_.set(index, Objects.requireNonNull(value));
                this.onChanged();
                return this;
            }

            public Builder addId(final String value) {
                this.ensureIdIsMutable();
                this.id_.add(Objects.requireNonNull(value));
                this.onChanged();
                return this;
            }

            public Builder clearId() {
                // Goes back to the shared empty list instead of emptying the current one, which a
                // built message may still hold.
                this.id_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= 0xFFFFFFFD;
                this.onChanged();
                return this;
            }
        }
    }
}

package org.veltarel.finance.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MessageProtos {
    public static Descriptors.Descriptor getMessageDescriptor() {
        return descriptor;
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    public static Descriptors.FileDescriptor fileDescriptor;

    public static final class Message extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final Descriptors.Descriptor getDescriptor() {
            return getMessageDescriptor();
        }

        public static final class MessageBuilder extends GeneratedMessageV3.Builder<MessageBuilder> implements MessageOrBuilder {
            public int bitField;
            public int messageType = 0;
            public QuotesProtos.Quotes quote = null;
            public com.google.protobuf.SingleFieldBuilderV3<QuotesProtos.Quotes, QuotesProtos.Quotes.QuotesBuilder, QuotesProtos.QuotesOrBuilder> quoteBuilder;
            public SubscribeProtos.Subscribe subscribe = null;
            public com.google.protobuf.SingleFieldBuilderV3<SubscribeProtos.Subscribe, SubscribeProtos.Subscribe.Builder, SubscribeProtos.SubscribeOrBuilder> subscribeBuilder;
            public BBRDataProtos.BBRData bbrdata = null;
            public com.google.protobuf.SingleFieldBuilderV3<BBRDataProtos.BBRData, BBRDataProtos.BBRData.Builder, BBRDataProtos.BBRDataOrBuilder> bbrdataBuilder;
            public FractionalPriceProtos.FractionalPrice fractionalPrice = null;
            public com.google.protobuf.SingleFieldBuilderV3<FractionalPriceProtos.FractionalPrice, FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder, FractionalPriceProtos.FractionalPriceOrBuilder> fractionalPriceBuilder;

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageProtos.getFieldAccessorTable().ensureFieldAccessorsInitialized(Message.class, MessageBuilder.class);
            }

            @Override
            public boolean hasMessageType() {
                return ((bitField & 0x00000001) == 0x00000001);
            }

            @Override
            public Message.MessageType getMessageType() {
                Message.MessageType result = Message.MessageType.valueOf(messageType);
                return result == null ? Message.MessageType.HEART_BEAT : result;
            }

            public MessageBuilder setMessageType(Message.MessageType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000001;
                messageType = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public boolean hasQuote() {
                return ((bitField & 0x00000002) == 0x00000002);
            }

            @Override
            public QuotesProtos.Quotes getQuote() {
                if (quoteBuilder == null) {
                    return quote == null ? QuotesProtos.Quotes.getDefaultInstance() : quote;
                } else {
                    return quoteBuilder.getMessage();
                }
            }

            @Override
            public QuotesProtos.QuotesOrBuilder getQuoteOrBuilder() {
                if (quoteBuilder != null) {
                    return quoteBuilder.getMessageOrBuilder();
                } else {
                    return quote == null ?
                            QuotesProtos.Quotes.getDefaultInstance() : quote;
                }
            }

            public final com.google.protobuf.SingleFieldBuilderV3<QuotesProtos.Quotes, QuotesProtos.Quotes.QuotesBuilder, QuotesProtos.QuotesOrBuilder> getQuoteFieldBuilder() {
                if (quoteBuilder == null) {
                    quoteBuilder = new com.google.protobuf.SingleFieldBuilderV3<QuotesProtos.Quotes, QuotesProtos.Quotes.QuotesBuilder, QuotesProtos.QuotesOrBuilder>(
                            getQuote(), getParentForChildren(), isClean());
                    quote = null;
                }
                return quoteBuilder;
            }

            @Override
            public boolean hasSubscribe() {
                return ((bitField & 0x00000004) == 0x00000004);
            }

            @Override
            public SubscribeProtos.Subscribe getSubscribe() {
                if (subscribeBuilder == null) {
                    return subscribe == null ? SubscribeProtos.Subscribe.getDefaultInstance() : subscribe;
                } else {
                    return subscribeBuilder.getMessage();
                }
            }

            @Override
            public SubscribeProtos.SubscribeOrBuilder getSubscribeOrBuilder() {
                if (subscribeBuilder != null) {
                    return subscribeBuilder.getMessageOrBuilder();
                } else {
                    return subscribe == null ?
                            SubscribeProtos.Subscribe.getDefaultInstance() : subscribe;
                }
            }

            public final com.google.protobuf.SingleFieldBuilderV3<SubscribeProtos.Subscribe, SubscribeProtos.Subscribe.Builder, SubscribeProtos.SubscribeOrBuilder> getSubscribeFieldBuilder() {
                if (subscribeBuilder == null) {
                    subscribeBuilder = new com.google.protobuf.SingleFieldBuilderV3<SubscribeProtos.Subscribe, SubscribeProtos.Subscribe.Builder, SubscribeProtos.SubscribeOrBuilder>(
                            getSubscribe(), getParentForChildren(), isClean());
                    subscribe = null;
                }
                return subscribeBuilder;
            }

            @Override
            public boolean hasBbrdata() {
                return ((bitField & 0x00000008) == 0x00000008);
            }

            @Override
            public BBRDataProtos.BBRData getBbrdata() {
                if (bbrdataBuilder == null) {
                    return bbrdata == null ? BBRDataProtos.BBRData.getDefaultInstance() : bbrdata;
                } else {
                    return bbrdataBuilder.getMessage();
                }
            }

            @Override
            public BBRDataProtos.BBRDataOrBuilder getBbrdataOrBuilder() {
                if (bbrdataBuilder != null) {
                    return bbrdataBuilder.getMessageOrBuilder();
                } else {
                    return bbrdata == null ?
                            BBRDataProtos.BBRData.getDefaultInstance() : bbrdata;
                }
            }

            public final com.google.protobuf.SingleFieldBuilderV3<BBRDataProtos.BBRData, BBRDataProtos.BBRData.Builder, BBRDataProtos.BBRDataOrBuilder> getBbrdataFieldBuilder() {
                if (bbrdataBuilder == null) {
                    bbrdataBuilder = new com.google.protobuf.SingleFieldBuilderV3<BBRDataProtos.BBRData, BBRDataProtos.BBRData.Builder, BBRDataProtos.BBRDataOrBuilder>(
                            getBbrdata(), getParentForChildren(), isClean());
                    bbrdata = null;
                }
                return bbrdataBuilder;
            }

            @Override
            public boolean hasFractionalPrice() {
                return ((bitField & 0x00000010) == 0x00000010);
            }

            @Override
            public FractionalPriceProtos.FractionalPrice getFractionalPrice() {
                if (fractionalPriceBuilder == null) {
                    return fractionalPrice == null ? FractionalPriceProtos.FractionalPrice.getDefaultInstance() : fractionalPrice;
                } else {
                    return fractionalPriceBuilder.getMessage();
                }
            }

            @Override
            public FractionalPriceProtos.FractionalPriceOrBuilder getFractionalPriceOrBuilder() {
                if (fractionalPriceBuilder != null) {
                    return fractionalPriceBuilder.getMessageOrBuilder();
                } else {
                    return fractionalPrice == null ?
                            FractionalPriceProtos.FractionalPrice.getDefaultInstance() : fractionalPrice;
                }
            }

            public final com.google.protobuf.SingleFieldBuilderV3<FractionalPriceProtos.FractionalPrice, FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder, FractionalPriceProtos.FractionalPriceOrBuilder> getFractionalPriceFieldBuilder() {
                if (fractionalPriceBuilder == null) {
                    fractionalPriceBuilder = new com.google.protobuf.SingleFieldBuilderV3<FractionalPriceProtos.FractionalPrice, FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder, FractionalPriceProtos.FractionalPriceOrBuilder>(
                            getFractionalPrice(), getParentForChildren(), isClean());
                    fractionalPrice = null;
                }
                return fractionalPriceBuilder;
            }

            public MessageBuilder() {
                maybeForceBuilderInitialization();
            }

            public MessageBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getQuoteFieldBuilder();
                    getSubscribeFieldBuilder();
                    getBbrdataFieldBuilder();
                    getFractionalPriceFieldBuilder();
                }
            }

            // Setters, clearers and sub-builders that the field accessor table looks up by name.
            public MessageBuilder clearMessageType() {
                bitField &= ~0x00000001;
                messageType = 0;
                onChanged();
                return this;
            }

            public MessageBuilder setQuote(QuotesProtos.Quotes value) {
                if (quoteBuilder == null) {
                    quote = java.util.Objects.requireNonNull(value);
                    onChanged();
                } else {
                    quoteBuilder.setMessage(value);
                }
                bitField |= 0x00000002;
                return this;
            }

            public MessageBuilder clearQuote() {
                if (quoteBuilder == null) {
                    quote = null;
                    onChanged();
                } else {
                    quoteBuilder.clear();
                }
                bitField &= ~0x00000002;
                return this;
            }

            public QuotesProtos.Quotes.QuotesBuilder getQuoteBuilder() {
                bitField |= 0x00000002;
                onChanged();
                return getQuoteFieldBuilder().getBuilder();
            }

            public MessageBuilder clearSubscribe() {
                if (subscribeBuilder == null) {
                    subscribe = null;
                    onChanged();
                } else {
                    subscribeBuilder.clear();
                }
                bitField &= ~0x00000004;
                return this;
            }

            public SubscribeProtos.Subscribe.Builder getSubscribeBuilder() {
                bitField |= 0x00000004;
                onChanged();
                return getSubscribeFieldBuilder().getBuilder();
            }

            public MessageBuilder setBbrdata(BBRDataProtos.BBRData value) {
                if (bbrdataBuilder == null) {
                    bbrdata = java.util.Objects.requireNonNull(value);
                    onChanged();
                } else {
                    bbrdataBuilder.setMessage(value);
                }
                bitField |= 0x00000008;
                return this;
            }

            public MessageBuilder clearBbrdata() {
                if (bbrdataBuilder == null) {
                    bbrdata = null;
                    onChanged();
                } else {
                    bbrdataBuilder.clear();
                }
                bitField &= ~0x00000008;
                return this;
            }

            public BBRDataProtos.BBRData.Builder getBbrdataBuilder() {
                bitField |= 0x00000008;
                onChanged();
                return getBbrdataFieldBuilder().getBuilder();
            }

            public MessageBuilder setFractionalPrice(FractionalPriceProtos.FractionalPrice value) {
                if (fractionalPriceBuilder == null) {
                    fractionalPrice = java.util.Objects.requireNonNull(value);
                    onChanged();
                } else {
                    fractionalPriceBuilder.setMessage(value);
                }
                bitField |= 0x00000010;
                return this;
            }

            public MessageBuilder clearFractionalPrice() {
                if (fractionalPriceBuilder == null) {
                    fractionalPrice = null;
                    onChanged();
                } else {
                    fractionalPriceBuilder.clear();
                }
                bitField &= ~0x00000010;
                return this;
            }

            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder getFractionalPriceBuilder() {
                bitField |= 0x00000010;
                onChanged();
                return getFractionalPriceFieldBuilder().getBuilder();
            }

            @Override
            public MessageBuilder clear() {
                super.clear();
                this.messageType = 0;
                bitField = (bitField & (~0x00000001));
                if (quoteBuilder == null) {
                    quote = null;
                } else {
                    quoteBuilder.clear();
                }
                bitField = (bitField & (~0x00000002));
                if (subscribeBuilder == null) {
                    subscribe = null;
                } else {
                    subscribeBuilder.clear();
                }
                bitField = (bitField & (~0x00000004));
                if (bbrdataBuilder == null) {
                    bbrdata = null;
                } else {
                    bbrdataBuilder.clear();
                }
                bitField = (bitField & (~0x00000008));
                if (fractionalPriceBuilder == null) {
                    fractionalPrice = null;
                } else {
                    fractionalPriceBuilder.clear();
                }
                bitField = (bitField & (~0x00000010));
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MessageProtos.getMessageDescriptor();
            }

            @Override
            public Message getDefaultInstanceForType() {
                return Message.getDefaultInstance();
            }

            @Override
            public Message build() {
                Message result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Message buildPartial() {
                Message result = new Message(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                Message.setMessageType(result, messageType);
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                if (quoteBuilder == null) {
                    Message.setQuote(result, quote);
                } else {
                    Message.setQuote(result, quoteBuilder.build());
                }
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                if (subscribeBuilder == null) {
                    Message.setSubscribe(result, subscribe);
                } else {
                    Message.setSubscribe(result, subscribeBuilder.build());
                }
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                if (bbrdataBuilder == null) {
                    Message.setBbrdata(result, bbrdata);
                } else {
                    Message.setBbrdata(result, bbrdataBuilder.build());
                }
                if (((from_bitField & 0x00000010) == 0x00000010)) {
                    to_bitField |= 0x00000010;
                }
                if (fractionalPriceBuilder == null) {
                    Message.setFractionalPrice(result, fractionalPrice);
                } else {
                    Message.setFractionalPrice(result, fractionalPriceBuilder.build());
                }
                Message.setBitField(result, to_bitField);
                onBuilt();
                return result;
            }

            @Override
            public MessageBuilder clone() {
                return super.clone();
            }

            @Override
            public MessageBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public MessageBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public MessageBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public MessageBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public MessageBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public MessageBuilder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Message) {
                    return mergeMessage((Message) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MessageBuilder mergeMessage(Message other) {
                if (other == Message.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMessageType()) {
                    setMessageType(other.getMessageType());
                }
                if (other.hasQuote()) {
                    mergeQuote(other.getQuote());
                }
                if (other.hasSubscribe()) {
                    mergeSubscribe(other.getSubscribe());
                }
                if (other.hasBbrdata()) {
                    mergeBbrdata(other.getBbrdata());
                }
                if (other.hasFractionalPrice()) {
                    mergeFractionalPrice(other.getFractionalPrice());
                }
                mergeUnknownFields(Message.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasMessageType()) {
                    return false;
                }
                if (hasQuote()) {
                    if (!getQuote().isInitialized()) {
                        return false;
                    }
                }
                if (hasSubscribe()) {
                    if (!getSubscribe().isInitialized()) {
                        return false;
                    }
                }
                if (hasBbrdata()) {
                    if (!getBbrdata().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }


            public MessageBuilder mergeQuote(QuotesProtos.Quotes value) {
                if (quoteBuilder == null) {
                    if (((bitField & 0x00000002) == 0x00000002) &&
                            quote != null &&
                            quote != QuotesProtos.Quotes.getDefaultInstance()) {
                        quote = QuotesProtos.Quotes.newBuilder(quote).mergeQuotes(value).buildPartial();
                    } else {
                        quote = value;
                    }
                    onChanged();
                } else {
                    quoteBuilder.mergeFrom(value);
                }
                bitField |= 0x00000002;
                return this;
            }



            public MessageBuilder mergeSubscribe(SubscribeProtos.Subscribe value) {
                if (subscribeBuilder == null) {
                    if (((bitField & 0x00000004) == 0x00000004) &&
                            subscribe != null &&
                            subscribe != SubscribeProtos.Subscribe.getDefaultInstance()) {
                        subscribe = SubscribeProtos.Subscribe.newBuilderFrom(subscribe).mergeFromSubscribe(value).buildPartial();
                    } else {
                        subscribe = value;
                    }
                    onChanged();
                } else {
                    subscribeBuilder.mergeFrom(value);
                }
                bitField |= 0x00000004;
                return this;
            }

            public MessageBuilder setSubscribe(SubscribeProtos.Subscribe value) {
                if (subscribeBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    subscribe = value;
                    onChanged();
                } else {
                    subscribeBuilder.setMessage(value);
                }
                bitField |= 0x00000004;
                return this;
            }


            public MessageBuilder mergeBbrdata(BBRDataProtos.BBRData value) {
                if (bbrdataBuilder == null) {
                    if (((bitField & 0x00000008) == 0x00000008) &&
                            bbrdata != null &&
                            bbrdata != BBRDataProtos.BBRData.getDefaultInstance()) {
                        bbrdata = BBRDataProtos.BBRData.newBuilder(bbrdata).mergeFromBBRData(value).buildPartial();
                    } else {
                        bbrdata = value;
                    }
                    onChanged();
                } else {
                    bbrdataBuilder.mergeFrom(value);
                }
                bitField |= 0x00000008;
                return this;
            }


            public MessageBuilder mergeFractionalPrice(FractionalPriceProtos.FractionalPrice value) {
                if (fractionalPriceBuilder == null) {
                    if (((bitField & 0x00000010) == 0x00000010) &&
                            fractionalPrice != null &&
                            fractionalPrice != FractionalPriceProtos.FractionalPrice.getDefaultInstance()) {
                        fractionalPrice = FractionalPriceProtos.FractionalPrice.newBuilder(fractionalPrice).mergeFields(value).buildPartial();
                    } else {
                        fractionalPrice = value;
                    }
                    onChanged();
                } else {
                    fractionalPriceBuilder.mergeFrom(value);
                }
                bitField |= 0x00000010;
                return this;
            }



            @Override
            public MessageBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Message parsedMessage = null;
                try {
                    parsedMessage = Message.parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Message) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeMessage(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final MessageBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final MessageBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        public int bitField;
        public byte memoizedIsInitialized = -1;
        public int messageType;
        public QuotesProtos.Quotes quote;
        public SubscribeProtos.Subscribe subscribe;
        public BBRDataProtos.BBRData bbrdata;
        public FractionalPriceProtos.FractionalPrice fractionalPrice;

        public static final Message defaultInstance = new Message();

        @Deprecated
        public static final Parser<Message> parser = new AbstractParser<Message>() {
            @Override
            public Message parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Message(input, extensionRegistry);
            }
        };

        public static Message getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<Message> getParserForType() {
            return parser;
        }

        public static MessageBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public MessageBuilder toBuilder() {
            return this == defaultInstance
                    ? new MessageBuilder() : new MessageBuilder().mergeMessage(this);
        }

        public Message(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public Message() {
            messageType = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageProtos.getFieldAccessorTable().ensureFieldAccessorsInitialized(Message.class, MessageBuilder.class);
        }

        // Field write access used by MessageBuilder.buildPartial() and mergeMessage()
        public static FractionalPriceProtos.FractionalPrice setFractionalPrice(Message message, FractionalPriceProtos.FractionalPrice fractionalPrice) {
            message.fractionalPrice = fractionalPrice;
            return fractionalPrice;
        }

        public static int setBitField(Message message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        public static UnknownFieldSet unknownFieldsOf(Message message) {
            return message.unknownFields;
        }

        public static int setMessageType(Message message, int messageType) {
            message.messageType = messageType;
            return messageType;
        }

        public static QuotesProtos.Quotes setQuote(Message message, QuotesProtos.Quotes quote) {
            message.quote = quote;
            return quote;
        }

        public static SubscribeProtos.Subscribe setSubscribe(Message message, SubscribeProtos.Subscribe subscribe) {
            message.subscribe = subscribe;
            return subscribe;
        }

        public static BBRDataProtos.BBRData setBbrdata(Message message, BBRDataProtos.BBRData bbrdata) {
            message.bbrdata = bbrdata;
            return bbrdata;
        }

        public Message(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.readEnum();
                            Message.MessageType value =
                                    Message.MessageType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField |= 0x00000001;
                                messageType = rawValue;
                            }
                            break;
                        }
                        case 18: {
                            QuotesProtos.Quotes.QuotesBuilder subBuilder = null;
                            if (((bitField & 0x00000002) ==
                                    0x00000002)) {
                                subBuilder = quote.toBuilder();
                            }
                            quote = input.readMessage(QuotesProtos.Quotes.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeQuotes(quote);
                                quote = subBuilder.buildPartial();
                            }
                            bitField |= 0x00000002;
                            break;
                        }
                        case 26: {
                            SubscribeProtos.Subscribe.Builder subBuilder = null;
                            if (((bitField & 0x00000004) ==
                                    0x00000004)) {
                                subBuilder = subscribe.toBuilder();
                            }
                            subscribe = input.readMessage(SubscribeProtos.Subscribe.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromSubscribe(subscribe);
                                subscribe = subBuilder.buildPartial();
                            }
                            bitField |= 0x00000004;
                            break;
                        }
                        case 34: {
                            BBRDataProtos.BBRData.Builder subBuilder = null;
                            if (((bitField & 0x00000008) ==
                                    0x00000008)) {
                                subBuilder = bbrdata.toBuilder();
                            }
                            bbrdata = input.readMessage(BBRDataProtos.BBRData.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromBBRData(bbrdata);
                                bbrdata = subBuilder.buildPartial();
                            }
                            bitField |= 0x00000008;
                            break;
                        }
                        case 42: {
                            FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder subBuilder = null;
                            if (((bitField & 0x00000010) ==
                                    0x00000010)) {
                                subBuilder = fractionalPrice.toBuilder();
                            }
                            fractionalPrice = input.readMessage(FractionalPriceProtos.FractionalPrice.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFields(fractionalPrice);
                                fractionalPrice = subBuilder.buildPartial();
                            }
                            bitField |= 0x00000010;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public enum MessageType
                implements ProtocolMessageEnum {
            /**
             * <code>HEART_BEAT = 0;</code>
             */
            HEART_BEAT(0),
            /**
             * <pre>
             *  订阅请求
             * </pre>
             *
             * <code>SUBSCRIBE = 1;</code>
             */
            SUBSCRIBE(1),
            /**
             * <pre>
             *  行情数据
             * </pre>
             *
             * <code>QUOTE = 2;</code>
             */
            QUOTE(2),
            /**
             * <code>BBR = 3;</code>
             */
            BBR(3),
            /**
             * <code>FRACTIONAL_PRICE = 4;</code>
             */
            FRACTIONAL_PRICE(4),
            ;

            /**
             * <code>HEART_BEAT = 0;</code>
             */
            public static final int HEART_BEAT_VALUE = 0;
            /**
             * <pre>
             *  订阅请求
             * </pre>
             *
             * <code>SUBSCRIBE = 1;</code>
             */
            public static final int SUBSCRIBE_VALUE = 1;
            /**
             * <pre>
             *  行情数据
             * </pre>
             *
             * <code>QUOTE = 2;</code>
             */
            public static final int QUOTE_VALUE = 2;
            /**
             * <code>BBR = 3;</code>
             */
            public static final int BBR_VALUE = 3;
            /**
             * <code>FRACTIONAL_PRICE = 4;</code>
             */
            public static final int FRACTIONAL_PRICE_VALUE = 4;


            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static MessageType valueOf(int value) {
                return forNumber(value);
            }

            public static MessageType forNumber(int value) {
                switch (value) {
                    case 0:
                        return HEART_BEAT;
                    case 1:
                        return SUBSCRIBE;
                    case 2:
                        return QUOTE;
                    case 3:
                        return BBR;
                    case 4:
                        return FRACTIONAL_PRICE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<MessageType>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    MessageType> internalValueMap =
                    new Internal.EnumLiteMap<MessageType>() {
                        @Override
                        public MessageType findValueByNumber(int number) {
                            return MessageType.forNumber(number);
                        }
                    };

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Message.getDescriptor().getEnumTypes().get(0);
            }

            private static final MessageType[] VALUES = values();

            public static MessageType valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            private MessageType(int value) {
                this.value = value;
            }
        }

        /**
         * <code>required .finance.Message.MessageType messageType = 1;</code>
         */
        @Override
        public boolean hasMessageType() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required .finance.Message.MessageType messageType = 1;</code>
         */
        @Override
        public Message.MessageType getMessageType() {
            Message.MessageType result = Message.MessageType.valueOf(messageType);
            return result == null ? Message.MessageType.HEART_BEAT : result;
        }

        /**
         * <code>optional .finance.Quotes quote = 2;</code>
         */
        @Override
        public boolean hasQuote() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional .finance.Quotes quote = 2;</code>
         */
        @Override
        public QuotesProtos.Quotes getQuote() {
            return quote == null ? QuotesProtos.Quotes.getDefaultInstance() : quote;
        }

        /**
         * <code>optional .finance.Quotes quote = 2;</code>
         */
        @Override
        public QuotesProtos.QuotesOrBuilder getQuoteOrBuilder() {
            return quote == null ? QuotesProtos.Quotes.getDefaultInstance() : quote;
        }


        /**
         * <code>optional .finance.Subscribe subscribe = 3;</code>
         */
        @Override
        public boolean hasSubscribe() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .finance.Subscribe subscribe = 3;</code>
         */
        @Override
        public SubscribeProtos.Subscribe getSubscribe() {
            return subscribe == null ? SubscribeProtos.Subscribe.getDefaultInstance() : subscribe;
        }

        /**
         * <code>optional .finance.Subscribe subscribe = 3;</code>
         */
        @Override
        public SubscribeProtos.SubscribeOrBuilder getSubscribeOrBuilder() {
            return subscribe == null ? SubscribeProtos.Subscribe.getDefaultInstance() : subscribe;
        }


        /**
         * <code>optional .finance.BBRData bbrdata = 4;</code>
         */
        @Override
        public boolean hasBbrdata() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .finance.BBRData bbrdata = 4;</code>
         */
        @Override
        public BBRDataProtos.BBRData getBbrdata() {
            return bbrdata == null ? BBRDataProtos.BBRData.getDefaultInstance() : bbrdata;
        }

        /**
         * <code>optional .finance.BBRData bbrdata = 4;</code>
         */
        @Override
        public BBRDataProtos.BBRDataOrBuilder getBbrdataOrBuilder() {
            return bbrdata == null ? BBRDataProtos.BBRData.getDefaultInstance() : bbrdata;
        }

        /**
         * <code>optional .FractionalPrice fractionalPrice = 5;</code>
         */
        @Override
        public boolean hasFractionalPrice() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional .FractionalPrice fractionalPrice = 5;</code>
         */
        @Override
        public FractionalPriceProtos.FractionalPrice getFractionalPrice() {
            return fractionalPrice == null ? FractionalPriceProtos.FractionalPrice.getDefaultInstance() : fractionalPrice;
        }

        /**
         * <code>optional .FractionalPrice fractionalPrice = 5;</code>
         */
        @Override
        public FractionalPriceProtos.FractionalPriceOrBuilder getFractionalPriceOrBuilder() {
            return fractionalPrice == null ? FractionalPriceProtos.FractionalPrice.getDefaultInstance() : fractionalPrice;
        }


        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasMessageType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasQuote()) {
                if (!getQuote().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasSubscribe()) {
                if (!getSubscribe().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasBbrdata()) {
                if (!getBbrdata().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, messageType);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getQuote());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getSubscribe());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getBbrdata());
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, getFractionalPrice());
            }
            unknownFields.writeTo(output);
        }


        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, messageType);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, getQuote());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, getSubscribe());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, getBbrdata());
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, getFractionalPrice());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Message)) {
                return super.equals(obj);
            }
            Message other = (Message) obj;

            boolean result = true;
            result = result && (hasMessageType() == other.hasMessageType());
            if (hasMessageType()) {
                result = result && messageType == other.messageType;
            }
            result = result && (hasQuote() == other.hasQuote());
            if (hasQuote()) {
                result = result && getQuote().equals(other.getQuote());
            }
            result = result && (hasSubscribe() == other.hasSubscribe());
            if (hasSubscribe()) {
                result = result && getSubscribe().equals(other.getSubscribe());
            }
            result = result && (hasBbrdata() == other.hasBbrdata());
            if (hasBbrdata()) {
                result = result && getBbrdata().equals(other.getBbrdata());
            }
            result = result && (hasFractionalPrice() == other.hasFractionalPrice());
            if (hasFractionalPrice()) {
                result = result && getFractionalPrice().equals(other.getFractionalPrice());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasMessageType()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + messageType;
            }
            if (hasQuote()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getQuote().hashCode();
            }
            if (hasSubscribe()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getSubscribe().hashCode();
            }
            if (hasBbrdata()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getBbrdata().hashCode();
            }
            if (hasFractionalPrice()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getFractionalPrice().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public MessageBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public MessageBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new MessageBuilder(parent);
        }
    }

    public interface MessageOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>required .finance.Message.MessageType messageType = 1;</code>
         */
        boolean hasMessageType();

        /**
         * <code>required .finance.Message.MessageType messageType = 1;</code>
         */
        Message.MessageType getMessageType();

        /**
         * <code>optional .finance.Quotes quote = 2;</code>
         */
        boolean hasQuote();

        /**
         * <code>optional .finance.Quotes quote = 2;</code>
         */
        QuotesProtos.Quotes getQuote();

        /**
         * <code>optional .finance.Quotes quote = 2;</code>
         */
        QuotesProtos.QuotesOrBuilder getQuoteOrBuilder();

        /**
         * <code>optional .finance.Subscribe subscribe = 3;</code>
         */
        boolean hasSubscribe();

        /**
         * <code>optional .finance.Subscribe subscribe = 3;</code>
         */
        SubscribeProtos.Subscribe getSubscribe();

        /**
         * <code>optional .finance.Subscribe subscribe = 3;</code>
         */
        SubscribeProtos.SubscribeOrBuilder getSubscribeOrBuilder();

        /**
         * <code>optional .finance.BBRData bbrdata = 4;</code>
         */
        boolean hasBbrdata();

        /**
         * <code>optional .finance.BBRData bbrdata = 4;</code>
         */
        BBRDataProtos.BBRData getBbrdata();

        /**
         * <code>optional .finance.BBRData bbrdata = 4;</code>
         */
        BBRDataProtos.BBRDataOrBuilder getBbrdataOrBuilder();

        /**
         * <code>optional .FractionalPrice fractionalPrice = 5;</code>
         */
        boolean hasFractionalPrice();

        /**
         * <code>optional .FractionalPrice fractionalPrice = 5;</code>
         */
        FractionalPriceProtos.FractionalPrice getFractionalPrice();

        /**
         * <code>optional .FractionalPrice fractionalPrice = 5;</code>
         */
        FractionalPriceProtos.FractionalPriceOrBuilder getFractionalPriceOrBuilder();
    }

    static {
        String[] descriptorData = {"\n\rMessage.proto\u0012\u0007finance\u001a\fQuotes.proto\u001a\u000fSubscribe.proto\u001a\rBBRData.proto\u001a\u0015FractionalPrice.proto\"\u00a9\u0002\n\u0007Message\u00121\n\u000bmessageType\u0018\u0001 \u0002(\u000e2\u001c.finance.Message.MessageType\u0012\u001e\n\u0005quote\u0018\u0002 \u0001(\u000b2\u000f.finance.Quotes\u0012%\n\tsubscribe\u0018\u0003 \u0001(\u000b2\u0012.finance.Subscribe\u0012!\n\u0007bbrdata\u0018\u0004 \u0001(\u000b2\u0010.finance.BBRData\u0012)\n\u000ffractionalPrice\u0018\u0005 \u0001(\u000b2\u0010.FractionalPrice\"V\n\u000bMessageType\u0012\u000e\n\nHEART_BEAT\u0010\u0000\u0012\r\n\tSUBSCRIBE\u0010\u0001\u0012\t\n\u0005QUOTE\u0010\u0002\u0012\u0007\n\u0003BBR\u0010\u0003\u0012\u0014\n\u0010FRACTIONAL_PRICE\u0010\u0004B)\n\u0018org.sojex.finance.protosB\rMessageProtos"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        setFileDescriptor(root);
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        QuotesProtos.getFileDescriptor(),
                        SubscribeProtos.getFileDescriptor(),
                        BBRDataProtos.getFileDescriptor(),
                        FractionalPriceProtos.getFileDescriptor(),

                }, assigner);
        descriptor =
                getFileDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[]{"MessageType", "Quote", "Subscribe", "Bbrdata", "FractionalPrice",});
        QuotesProtos.getFileDescriptor();
        SubscribeProtos.getFileDescriptor();
        BBRDataProtos.getFileDescriptor();
        FractionalPriceProtos.getFileDescriptor();
    }

    public static Descriptors.FileDescriptor setFileDescriptor(Descriptors.FileDescriptor fileDescriptor) {
        MessageProtos.fileDescriptor = fileDescriptor;
        return fileDescriptor;
    }
}

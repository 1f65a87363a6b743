package org.veltarel.finance.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FractionalPriceProtos {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor fractionalPriceDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable fractionalPriceFieldAccessorTable;

    public static final Descriptors.Descriptor fractionalPriceItemDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable fractionalPriceItemFieldAccessorTable;

    public FractionalPriceProtos() {
    }

    public static final class FractionalPrice extends GeneratedMessageV3 implements FractionalPriceOrBuilder {

        private static final long serialVersionUID = 0L;
        public int bitField0;
        public volatile Object totalTradeDayVol;
        public List<FractionalPriceProtos.FractionalPriceItem> items;
        public int qid;
        public byte memoizedIsInitialized;
        public static final FractionalPriceProtos.FractionalPrice defaultInstance = new FractionalPriceProtos.FractionalPrice();
        public static final Parser<FractionalPriceProtos.FractionalPrice> PARSER = new AbstractParser<FractionalPriceProtos.FractionalPrice>() {
            public FractionalPriceProtos.FractionalPrice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new FractionalPriceProtos.FractionalPrice(input, extensionRegistryLite);
            }
        };

        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            } else if(!(obj instanceof FractionalPriceProtos.FractionalPrice)) {
                return super.equals(obj);
            } else {
                FractionalPriceProtos.FractionalPrice other = (FractionalPriceProtos.FractionalPrice)obj;
                boolean result = true;
                result = result && this.getTotalTradeDayVol().equals(other.getTotalTradeDayVol());
                result = result && this.getItemsList().equals(other.getItemsList());
                result = result && this.getQid() == other.getQid();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int result = 779 + getDescriptor().hashCode();
                result = 37 * result + 1;
                result = 53 * result + this.getTotalTradeDayVol().hashCode();
                if(this.getItemsCount() > 0) {
                    result = 37 * result + 2;
                    result = 53 * result + this.getItemsList().hashCode();
                }

                result = 37 * result + 3;
                result = 53 * result + this.getQid();
                result = 29 * result + this.unknownFields.hashCode();
                this.memoizedHashCode = result;
                return result;
            }
        }

        @Override
        public String getTotalTradeDayVol() {
            Object ref = this.totalTradeDayVol;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.totalTradeDayVol = s;
                return s;
            }
        }

        @Override
        public ByteString getTotalTradeDayVolBytes() {
            Object ref = this.totalTradeDayVol;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.totalTradeDayVol = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public List<FractionalPriceProtos.FractionalPriceItem> getItemsList() {
            return this.items;
        }

        @Override
        public List<? extends FractionalPriceItemOrBuilder> getItemsOrBuilderList() {
            return this.items;
        }

        public int getItemsCount() {
            return this.items.size();
        }

        public FractionalPriceProtos.FractionalPriceItem getItems(int index) {
            return this.items.get(index);
        }

        @Override
        public FractionalPriceItemOrBuilder getItemsOrBuilder(int index) {
            return this.items.get(index);
        }

        @Override
        public int getQid() {
            return this.qid;
        }

        
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if(!this.getTotalTradeDayVolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.totalTradeDayVol);
            }

            for(int i = 0; i < this.items.size(); ++i) {
                output.writeMessage(2, this.items.get(i));
            }

            if(this.qid != 0) {
                output.writeInt32(3, this.qid);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(!this.getTotalTradeDayVolBytes().isEmpty()) {
                    size = size + GeneratedMessageV3.computeStringSize(1, totalTradeDayVol);
                }

                for(int i = 0; i < this.items.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
                }

                if(this.qid != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.qid);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        
        public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder toBuilder() {
            return this == defaultInstance?new FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder():(new FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder()).mergeFields(this);
        }

        
        public FractionalPrice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if(extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.totalTradeDayVol = input.readStringRequireUtf8();
                                break;
                            case 18:
                                if((mutable_bitField0_ & 2) != 2) {
                                    this.items = new ArrayList();
                                    mutable_bitField0_ |= 2;
                                }

                                this.items.add(input.readMessage(FractionalPriceProtos.FractionalPriceItem.parser(), extensionRegistry));
                                break;
                            case 24:
                                this.qid = input.readInt32();
                                break;
                            default:
                                boolean e = this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag);
                                if(!e) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    if((mutable_bitField0_ & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        
        public FractionalPrice(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        
        public FractionalPrice() {
            this.memoizedIsInitialized = -1;
            this.totalTradeDayVol = "";
            this.items = Collections.emptyList();
            this.qid = 0;
        }

        
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        
        public static final Descriptors.Descriptor getDescriptor() {
            return FractionalPriceProtos.fractionalPriceDescriptor;
        }

        
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FractionalPriceProtos.fractionalPriceFieldAccessorTable.ensureFieldAccessorsInitialized(FractionalPriceProtos.FractionalPrice.class, FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder.class);
        }

        public static FractionalPriceProtos.FractionalPrice getDefaultInstance() {
            return defaultInstance;
        }

        public static FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder newBuilder(FractionalPriceProtos.FractionalPrice prototype) {
            return defaultInstance.toBuilder().mergeFields(prototype);
        }

        public static Parser<FractionalPriceProtos.FractionalPrice> parser() {
            return PARSER;
        }

        @Override
        public Parser<FractionalPriceProtos.FractionalPrice> getParserForType() {
            return PARSER;
        }

        @Override
        public FractionalPriceProtos.FractionalPrice getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder(parent);
        }

        public static final class FractionalPriceBuilder extends GeneratedMessageV3.Builder<FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder> implements FractionalPriceProtos.FractionalPriceOrBuilder {
            public int bitField0;
            public Object totalTradeDayVol = "";
            public List<FractionalPriceProtos.FractionalPriceItem> items = Collections.emptyList();
            public RepeatedFieldBuilderV3<FractionalPriceProtos.FractionalPriceItem, FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder, FractionalPriceProtos.FractionalPriceItemOrBuilder> itemsBuilder;
            public int qid;

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FractionalPriceProtos.fractionalPriceFieldAccessorTable.ensureFieldAccessorsInitialized(FractionalPriceProtos.FractionalPrice.class, FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder.class);
            }

            public FractionalPriceBuilder() {
                this.maybeForceBuilderInitialization();
            }

            public FractionalPriceBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if(FractionalPriceProtos.FractionalPrice.alwaysUseFieldBuilders) {
                    this.getItemsFieldBuilder();
                }

            }

            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder clear() {
                super.clear();
                this.totalTradeDayVol = "";
                if(this.itemsBuilder == null) {
                    this.items = Collections.emptyList();
                    this.bitField0 &= -3;
                } else {
                    this.itemsBuilder.clear();
                }

                this.qid = 0;
                return this;
            }

            
            public Descriptors.Descriptor getDescriptorForType() {
                return FractionalPriceProtos.fractionalPriceDescriptor;
            }

            
            public FractionalPriceProtos.FractionalPrice getDefaultInstanceForType() {
                return FractionalPriceProtos.FractionalPrice.getDefaultInstance();
            }

            
            public FractionalPriceProtos.FractionalPrice build() {
                FractionalPriceProtos.FractionalPrice result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            
            public FractionalPriceProtos.FractionalPrice buildPartial() {
                FractionalPriceProtos.FractionalPrice result = new FractionalPriceProtos.FractionalPrice(this);
                result.totalTradeDayVol = this.totalTradeDayVol;
                if(this.itemsBuilder == null) {
                    if((this.bitField0 & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                        this.bitField0 &= -3;
                    }

                    result.items = this.items;
                } else {
                    result.items = this.itemsBuilder.build();
                }

                result.qid = this.qid;
                result.bitField0 = 0;
                this.onBuilt();
                return result;
            }

            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder mergeFrom(Message other) {
                if(other instanceof FractionalPriceProtos.FractionalPrice) {
                    return this.mergeFields((FractionalPriceProtos.FractionalPrice)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder mergeFields(FractionalPriceProtos.FractionalPrice other) {
                if(other == FractionalPriceProtos.FractionalPrice.getDefaultInstance()) {
                    return this;
                } else {
                    if(!other.getTotalTradeDayVol().isEmpty()) {
                        this.totalTradeDayVol = other.totalTradeDayVol;
                        this.onChanged();
                    }

                    if(this.itemsBuilder == null) {
                        if(!other.items.isEmpty()) {
                            if(this.items.isEmpty()) {
                                this.items = other.items;
                                this.bitField0 &= -3;
                            } else {
                                this.ensureItemsIsMutable();
                                this.items.addAll(other.items);
                            }

                            this.onChanged();
                        }
                    } else if(!other.items.isEmpty()) {
                        if(this.itemsBuilder.isEmpty()) {
                            this.itemsBuilder.dispose();
                            this.itemsBuilder = null;
                            this.items = other.items;
                            this.bitField0 &= -3;
                            this.itemsBuilder = FractionalPriceProtos.FractionalPrice.alwaysUseFieldBuilders?this.getItemsFieldBuilder():null;
                        } else {
                            this.itemsBuilder.addAllMessages(other.items);
                        }
                    }

                    if(other.getQid() != 0) {
                        this.setQid(other.getQid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            
            public final boolean isInitialized() {
                return true;
            }

            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FractionalPriceProtos.FractionalPrice parsedMessage = null;

                try {
                    parsedMessage = FractionalPriceProtos.FractionalPrice.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FractionalPriceProtos.FractionalPrice)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFields(parsedMessage);
                    }

                }

                return this;
            }

            
            public String getTotalTradeDayVol() {
                Object ref = this.totalTradeDayVol;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.totalTradeDayVol = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            
            public ByteString getTotalTradeDayVolBytes() {
                Object ref = this.totalTradeDayVol;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.totalTradeDayVol = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            
            public List<FractionalPriceProtos.FractionalPriceItem> getItemsList() {
                return this.itemsBuilder == null?Collections.unmodifiableList(this.items):this.itemsBuilder.getMessageList();
            }

            @Override
            public List<? extends FractionalPriceItemOrBuilder> getItemsOrBuilderList() {
                return this.itemsBuilder != null?this.itemsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.items);
            }

            public int getItemsCount() {
                return this.itemsBuilder == null?this.items.size():this.itemsBuilder.getCount();
            }

            public FractionalPriceProtos.FractionalPriceItem getItems(int index) {
                return this.itemsBuilder == null?this.items.get(index):this.itemsBuilder.getMessage(index);
            }

            @Override
            public FractionalPriceItemOrBuilder getItemsOrBuilder(int index) {
                return this.itemsBuilder == null?this.items.get(index):this.itemsBuilder.getMessageOrBuilder(index);
            }

            @Override
            public int getQid() {
                return this.qid;
            }

            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder setQid(int value) {
                this.qid = value;
                this.onChanged();
                return this;
            }

            public final void ensureItemsIsMutable() {
                if((this.bitField0 & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 2;
                }

            }

            public final RepeatedFieldBuilderV3<FractionalPriceProtos.FractionalPriceItem, FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder, FractionalPriceProtos.FractionalPriceItemOrBuilder> getItemsFieldBuilder() {
                if(this.itemsBuilder == null) {
                    this.itemsBuilder = new RepeatedFieldBuilderV3(this.items, (this.bitField0 & 2) == 2, this.getParentForChildren(), this.isClean());
                    this.items = null;
                }

                return this.itemsBuilder;
            }

            @Override
            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder clone() {
                return super.clone();
            }

            @Override
            public final FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            @Override
            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final FractionalPriceProtos.FractionalPrice.FractionalPriceBuilder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFieldsProto3(fields);
            }

        }
    }

    public interface FractionalPriceItemOrBuilder extends MessageOrBuilder {
        String getPrice();

        ByteString getPriceBytes();

        String getBuyVol();

        ByteString getBuyVolBytes();

        String getSellVol();

        ByteString getSellVolBytes();

        String getExchangeVol();

        ByteString getExchangeVolBytes();
    }

    public static final class FractionalPriceItem extends GeneratedMessageV3 implements FractionalPriceItemOrBuilder {
        private static final long serialVersionUID = 0L;
        public volatile Object price;
        public volatile Object buyVol;
        public volatile Object sellVol;
        public volatile Object exchangeVol;
        public byte memoizedIsInitialized;
        public static final FractionalPriceProtos.FractionalPriceItem defaultInstance = new FractionalPriceProtos.FractionalPriceItem();
        public static final Parser<FractionalPriceProtos.FractionalPriceItem> PARSER = new AbstractParser<FractionalPriceProtos.FractionalPriceItem>() {
            public FractionalPriceProtos.FractionalPriceItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new FractionalPriceProtos.FractionalPriceItem(input, extensionRegistryLite);
            }
        };

        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            } else if(!(obj instanceof FractionalPriceProtos.FractionalPriceItem)) {
                return super.equals(obj);
            } else {
                FractionalPriceProtos.FractionalPriceItem other = (FractionalPriceProtos.FractionalPriceItem)obj;
                boolean result = true;
                result = result && this.getPrice().equals(other.getPrice());
                result = result && this.getBuyVol().equals(other.getBuyVol());
                result = result && this.getSellVol().equals(other.getSellVol());
                result = result && this.getExchangeVol().equals(other.getExchangeVol());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int result = 779 + getDescriptor().hashCode();
                result = 37 * result + 1;
                result = 53 * result + this.getPrice().hashCode();
                result = 37 * result + 2;
                result = 53 * result + this.getBuyVol().hashCode();
                result = 37 * result + 3;
                result = 53 * result + this.getSellVol().hashCode();
                result = 37 * result + 4;
                result = 53 * result + this.getExchangeVol().hashCode();
                result = 29 * result + this.unknownFields.hashCode();
                this.memoizedHashCode = result;
                return result;
            }
        }

        @Override
        public String getPrice() {
            Object ref = this.price;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.price = s;
                return s;
            }
        }

        @Override
        public ByteString getPriceBytes() {
            Object ref = this.price;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.price = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getBuyVol() {
            Object ref = this.buyVol;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.buyVol = s;
                return s;
            }
        }

        @Override
        public ByteString getBuyVolBytes() {
            Object ref = this.buyVol;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.buyVol = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getSellVol() {
            Object ref = this.sellVol;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.sellVol = s;
                return s;
            }
        }

        @Override
        public ByteString getSellVolBytes() {
            Object ref = this.sellVol;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sellVol = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getExchangeVol() {
            Object ref = this.exchangeVol;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.exchangeVol = s;
                return s;
            }
        }

        @Override
        public ByteString getExchangeVolBytes() {
            Object ref = this.exchangeVol;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.exchangeVol = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if(!this.getPriceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.price);
            }

            if(!this.getBuyVolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.buyVol);
            }

            if(!this.getSellVolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.sellVol);
            }

            if(!this.getExchangeVolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.exchangeVol);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(!this.getPriceBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.price);
                }

                if(!this.getBuyVolBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.buyVol);
                }

                if(!this.getSellVolBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.sellVol);
                }

                if(!this.getExchangeVolBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.exchangeVol);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        
        public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder toBuilder() {
            return this == defaultInstance?new FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder():(new FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder()).mergeFields(this);
        }

        
        public FractionalPriceItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if(extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.price = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.buyVol = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.sellVol = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.exchangeVol = input.readStringRequireUtf8();
                                break;
                            default:
                                boolean e = this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag);
                                if(!e) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        
        public FractionalPriceItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        
        public FractionalPriceItem() {
            this.memoizedIsInitialized = -1;
            this.price = "";
            this.buyVol = "";
            this.sellVol = "";
            this.exchangeVol = "";
        }

        
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        
        public static final Descriptors.Descriptor getDescriptor() {
            return FractionalPriceProtos.fractionalPriceItemDescriptor;
        }

        
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FractionalPriceProtos.fractionalPriceItemFieldAccessorTable.ensureFieldAccessorsInitialized(FractionalPriceProtos.FractionalPriceItem.class, FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder.class);
        }

        public static FractionalPriceProtos.FractionalPriceItem getDefaultInstance() {
            return defaultInstance;
        }

        public static FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Parser<FractionalPriceProtos.FractionalPriceItem> parser() {
            return PARSER;
        }

        @Override
        public Parser<FractionalPriceProtos.FractionalPriceItem> getParserForType() {
            return PARSER;
        }

        @Override
        public FractionalPriceProtos.FractionalPriceItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder(parent);
        }

        public static final class FractionalPriceItemBuilder extends GeneratedMessageV3.Builder<FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder> implements FractionalPriceProtos.FractionalPriceItemOrBuilder {
            public Object price = "";
            public Object buyVol = "";
            public Object sellVol = "";
            public Object exchangeVol = "";

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FractionalPriceProtos.fractionalPriceItemFieldAccessorTable.ensureFieldAccessorsInitialized(FractionalPriceProtos.FractionalPriceItem.class, FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder.class);
            }

            public FractionalPriceItemBuilder() {
                this.maybeForceBuilderInitialization();
            }

            public FractionalPriceItemBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if(FractionalPriceProtos.FractionalPriceItem.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder clear() {
                super.clear();
                this.price = "";
                this.buyVol = "";
                this.sellVol = "";
                this.exchangeVol = "";
                return this;
            }

            
            public Descriptors.Descriptor getDescriptorForType() {
                return FractionalPriceProtos.fractionalPriceItemDescriptor;
            }

            
            public FractionalPriceProtos.FractionalPriceItem getDefaultInstanceForType() {
                return FractionalPriceProtos.FractionalPriceItem.getDefaultInstance();
            }

            
            public FractionalPriceProtos.FractionalPriceItem build() {
                FractionalPriceProtos.FractionalPriceItem result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            
            public FractionalPriceProtos.FractionalPriceItem buildPartial() {
                FractionalPriceProtos.FractionalPriceItem result = new FractionalPriceProtos.FractionalPriceItem(this);
                result.price = this.price;
                result.buyVol = this.buyVol;
                result.sellVol = this.sellVol;
                result.exchangeVol = this.exchangeVol;
                this.onBuilt();
                return result;
            }

            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder mergeFrom(Message other) {
                if(other instanceof FractionalPriceProtos.FractionalPriceItem) {
                    return this.mergeFields((FractionalPriceProtos.FractionalPriceItem)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder mergeFields(FractionalPriceProtos.FractionalPriceItem other) {
                if(other == FractionalPriceProtos.FractionalPriceItem.getDefaultInstance()) {
                    return this;
                } else {
                    if(!other.getPrice().isEmpty()) {
                        this.price = other.price;
                        this.onChanged();
                    }

                    if(!other.getBuyVol().isEmpty()) {
                        this.buyVol = other.buyVol;
                        this.onChanged();
                    }

                    if(!other.getSellVol().isEmpty()) {
                        this.sellVol = other.sellVol;
                        this.onChanged();
                    }

                    if(!other.getExchangeVol().isEmpty()) {
                        this.exchangeVol = other.exchangeVol;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            
            public final boolean isInitialized() {
                return true;
            }

            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FractionalPriceProtos.FractionalPriceItem parsedMessage = null;

                try {
                    parsedMessage = FractionalPriceProtos.FractionalPriceItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FractionalPriceProtos.FractionalPriceItem)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFields(parsedMessage);
                    }

                }

                return this;
            }

          
            public String getPrice() {
                Object ref = this.price;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.price = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            
            public ByteString getPriceBytes() {
                Object ref = this.price;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.price = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            
            public String getBuyVol() {
                Object ref = this.buyVol;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.buyVol = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            
            public ByteString getBuyVolBytes() {
                Object ref = this.buyVol;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.buyVol = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            
            public String getSellVol() {
                Object ref = this.sellVol;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.sellVol = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            
            public ByteString getSellVolBytes() {
                Object ref = this.sellVol;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.sellVol = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getExchangeVol() {
                Object ref = this.exchangeVol;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.exchangeVol = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getExchangeVolBytes() {
                Object ref = this.exchangeVol;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.exchangeVol = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder clone() {
                return super.clone();
            }

            @Override
            public final FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            @Override
            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final FractionalPriceProtos.FractionalPriceItem.FractionalPriceItemBuilder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFieldsProto3(fields);
            }

        }
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static Descriptors.FileDescriptor setFileDescriptor(Descriptors.FileDescriptor descriptor) {
        fileDescriptor = descriptor;
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0015FractionalPrice.proto\"]\n\u000fFractionalPrice\u0012\u0018\n\u0010totalTradeDayVol\u0018\u0001 \u0001(\t\u0012#\n\u0005items\u0018\u0002 \u0003(\u000b2\u0014.FractionalPriceItem\u0012\u000b\n\u0003qid\u0018\u0003 \u0001(\u0005\"Z\n\u0013FractionalPriceItem\u0012\r\n\u0005price\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006buyVol\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007sellVol\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bexchangeVol\u0018\u0004 \u0001(\tBB\n+com.gkoudai.quoteklineprocess.commons.beansB\u0013FractionalPriceBeanb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                FractionalPriceProtos.setFileDescriptor(root);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        fractionalPriceDescriptor = getFileDescriptor().getMessageTypes().get(0);
        fractionalPriceFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(fractionalPriceDescriptor, new String[]{"TotalTradeDayVol", "Items", "Qid"});
        fractionalPriceItemDescriptor = getFileDescriptor().getMessageTypes().get(1);
        fractionalPriceItemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(fractionalPriceItemDescriptor, new String[]{"Price", "BuyVol", "SellVol", "ExchangeVol"});
    }

    public interface FractionalPriceOrBuilder extends MessageOrBuilder {
        String getTotalTradeDayVol();

        ByteString getTotalTradeDayVolBytes();

        List<FractionalPriceProtos.FractionalPriceItem> getItemsList();

        List<? extends FractionalPriceItemOrBuilder> getItemsOrBuilderList();

        FractionalPriceProtos.FractionalPriceItem getItems(int index);

        int getItemsCount();

        FractionalPriceItemOrBuilder getItemsOrBuilder(int index);

        int getQid();
    }

  
}

/*
 * Defines a protocol-buffer message, Quote, with 43 optional string fields, four repeated string
 * lists and a builder, plus the static descriptor wiring both of them need. Bytes enter through
 * PARSER, which runs the private parsing constructor; its tag loop fills fields and sets presence
 * bits in bitField0_ and bitField1_. Writing and sizing read those same bits, and getters switch
 * each field lazily between a String and an f form. The builder keeps its own bit layout, which
 * buildPartial translates into the message's layout. The class's static block must run before any
 * message uses the shared descriptor, accessor table or default instance.
 */
package org.b.a.a;

import com.google.a.ac;
import com.google.a.ad;
import com.google.a.ag;
import com.google.a.aj;
import com.google.a.au;
import com.google.a.aw;
import com.google.a.h;
import com.google.a.j;
import com.google.a.n;
import com.google.a.p;
import com.google.a.r;
import com.google.a.v;
import com.google.a.y;
import com.google.a.z;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;

/**
 * Holds the process-wide descriptor state shared by Quote and QuoteBuilder; the three static
 * fields below are filled only inside the callback that the static block passes to j.g.a.
 */
public final class QuoteProto {
	/**
	 * Assigned in the callback from element 0 of the root descriptor's g() list, and returned by
	 * QuoteBuilder.h().
	 */
	private static j.a_2 quoteDescriptor;
	/**
	 * Built once in the callback; the message's g() and the builder's k() both hand out this one
	 * table, passing Quote.class and QuoteBuilder.class to its a method.
	 */
	private static r.c_2 quoteFieldAccessorTable;

	/**
	 * Returns whatever the static block's callback stored, so it stays null until that callback
	 * has run.
	 */
	public static j.g getDescriptor() {
		return descriptor;
	}

	private static j.g descriptor;
	static {
		String[] descriptorData = { "", "", "" };
		j.g.a_2 assigner = new j.g.a_2() {
			@Override
			public n a(j.g root) {
				descriptor = root;
				quoteDescriptor = (j.a_2) getDescriptor().g().get(0);
				// The name array has 47 entries in the same order as the field numbers 1 to 46 and
				// then 67, so "Buy" sits third to match field 3 and "DayIncrHoldNum" is last to
				// match field 67.
				quoteFieldAccessorTable = new r.c_2(
						quoteDescriptor, new String[] { "", "", "Buy", "Sell", "Open", "Top", "LastClose",
								"Margin", "Code", "Updatetime", "Name", "StopLevel", "", "SpreadDiff", "Color",
								"MarginString", "TradeVersion", "Falg", "SettlementPrice", "Digits", "",
								"TradeEPID", "Tradeable", "ExchangeName", "ExchangeCode", "BuyPairPrice",
								"BuyPaircount", "SellPairPrice", "SellPaircount", "DealMoney", "TradeType",
								"HoldNum", "", "", "Spread", "IncRange", "UpPrice", "DownPrice", "Max52Price",
								"Min52Price", "MaxYearPrice", "MinYearPrice", "MaxHistoryPrice",
								"MinHistoryPrice", "TrueHoldNum", "NowPrice", "DayIncrHoldNum" });
				return null;
			}
		};
		// Builds the root from descriptorData with an empty dependency array; the assigner above
		// is how the result reaches the static fields.
		j.g.a(descriptorData, new j.g[] {}, assigner);
	}

	/**
	 * Messages are filled only by the parsing constructor or by QuoteBuilder.buildPartial;
	 * afterwards the getters may swap a field between its String and f forms, but the value stays
	 * the same, which is why the size and initialization results can be memoized.
	 */
	public static final class Quote extends r implements QuoteOrBuilder {
		private static final long serialVersionUID = 0L;

		@Override
		public ac.a_2 I() {
			return toBuilder();
		}

		@Override
		public ac.a_2 J() {
			return newBuilderForType();
		}

		@Override
		public ad.a_2 K() {
			return toBuilder();
		}

		@Override
		public ad.a_2 L() {
			return newBuilderForType();
		}

		@Override
		public ad M() {
			return getDefaultInstanceForType();
		}

		@Override
		public ac N() {
			return getDefaultInstanceForType();
		}

		/**
		 * Unlike newBuilderForType, this passes the parent through to the QuoteBuilder constructor
		 * that accepts one.
		 */
		@Override
		protected ac.a_2 a(r.b_2 parent) {
			return newBuilder(parent);
		}

		/**
		 * Used by buildPartial, which assigns every field and both bit words right after this
		 * returns; only unknownFields is taken from the builder here, through builder.f().
		 */
		private Quote(r.a_2<?> builder) {
			super(builder);
			this.unknownFields = builder.f();
		};

		/**
		 * The flag is not read; this constructor exists for defaultInstance, whose fields stay
		 * null until the static block at the end of the class calls initFields.
		 */
		private Quote(boolean noInit) {
			this.unknownFields = au.f();
		}

		/**
		 * Created during class initialization, before the static block at the end of the class
		 * gives its fields their empty values.
		 */
		private static final Quote defaultInstance = new Quote(true);

		public static Quote getDefaultInstance() {
			return defaultInstance;
		}

		public Quote getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Final, so each constructor assigns it exactly once; the parsing constructor does so in
		 * its finally block, so the assignment happens even when parsing throws.
		 */
		private final au unknownFields;

		@Override
		public final au f() {
			return unknownFields;
		}

		/**
		 * Reads tags until tag 0 or until the superclass's a(...) rejects a tag. Each recognised
		 * tag stores one value and sets one presence bit, and repeated tags append to their list.
		 * If a string field appears twice, the later value wins because the field is simply
		 * reassigned.
		 */
		private Quote(com.google.a.g input, p extensionRegistry) throws v {
			// Runs first so that every field left out of the input ends up as "" or the shared
			// empty y.a, never null.
			initFields();
			// Tracks which of the four repeated lists this constructor has replaced with its own
			// y; it is separate from bitField0_, even though the same mask values appear in both.
			int mutable_bitField0_ = 0;
			// Unrecognised tags are collected into this local builder, which becomes unknownFields
			// in the finally block.
			au.a_2 unknownFields = au.c();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.a();
					switch (tag) {
					// Tag 0 ends the loop; the fields already read are kept.
					case 0:
						done = true;
						break;
					// Placed before the numbered cases, but Java matches case labels regardless of
					// their order, so only tags not listed below reach this branch.
					default: {
						if (!a(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Each tag is field number * 8 + 2. Here 1 * 8 + 2 = 10 belongs to key, which
					// the writer emits as field 1.
					case 10: {
						// Bit 0x1 of bitField0_ is hasKey's bit; bits rise one per field up to
						// exchangeCode at 0x01000000 (field 25).
						bitField0_ |= 0x00000001;
						key = input.l();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						label = input.l();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						buy = input.l();
						break;
					}
					case 34: {
						bitField0_ |= 0x00000008;
						sell = input.l();
						break;
					}
					case 42: {
						bitField0_ |= 0x00000010;
						open = input.l();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						top = input.l();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						lastClose = input.l();
						break;
					}
					case 66: {
						bitField0_ |= 0x00000080;
						margin = input.l();
						break;
					}
					case 74: {
						bitField0_ |= 0x00000100;
						code = input.l();
						break;
					}
					case 82: {
						bitField0_ |= 0x00000200;
						updatetime = input.l();
						break;
					}
					case 90: {
						bitField0_ |= 0x00000400;
						name = input.l();
						break;
					}
					case 98: {
						bitField0_ |= 0x00000800;
						stopLevel = input.l();
						break;
					}
					case 106: {
						bitField0_ |= 0x00001000;
						remark = input.l();
						break;
					}
					case 114: {
						bitField0_ |= 0x00002000;
						spreadDiff = input.l();
						break;
					}
					case 122: {
						bitField0_ |= 0x00004000;
						color = input.l();
						break;
					}
					case 130: {
						bitField0_ |= 0x00008000;
						marginString = input.l();
						break;
					}
					case 138: {
						bitField0_ |= 0x00010000;
						tradeVersion = input.l();
						break;
					}
					case 146: {
						bitField0_ |= 0x00020000;
						falg = input.l();
						break;
					}
					case 154: {
						bitField0_ |= 0x00040000;
						settlementPrice = input.l();
						break;
					}
					case 162: {
						bitField0_ |= 0x00080000;
						digits = input.l();
						break;
					}
					case 170: {
						bitField0_ |= 0x00100000;
						memo = input.l();
						break;
					}
					case 178: {
						bitField0_ |= 0x00200000;
						tradeEPID = input.l();
						break;
					}
					case 186: {
						bitField0_ |= 0x00400000;
						tradeable = input.l();
						break;
					}
					case 194: {
						bitField0_ |= 0x00800000;
						exchangeName = input.l();
						break;
					}
					case 202: {
						bitField0_ |= 0x01000000;
						exchangeCode = input.l();
						break;
					}
					// 210 = 26 * 8 + 2, the first of the four repeated fields 26 to 29. These
					// cases set no presence bits, only entries in mutable_bitField0_.
					case 210: {
						// On the first occurrence, the y.a assigned by initFields is replaced with
						// a new y, so appends never go into y.a, the object that initFields gives
						// to every message.
						if (((mutable_bitField0_ & 0x02000000) != 0x02000000)) {
							buyPairPrice = new y();
							mutable_bitField0_ |= 0x02000000;
						}
						// Appends, so three occurrences of tag 210 give a three-element
						// buyPairPrice list in input order.
						buyPairPrice.a(input.l());
						break;
					}
					case 218: {
						if (((mutable_bitField0_ & 0x04000000) != 0x04000000)) {
							buyPaircount = new y();
							mutable_bitField0_ |= 0x04000000;
						}
						buyPaircount.a(input.l());
						break;
					}
					case 226: {
						if (((mutable_bitField0_ & 0x08000000) != 0x08000000)) {
							sellPairPrice = new y();
							mutable_bitField0_ |= 0x08000000;
						}
						sellPairPrice.a(input.l());
						break;
					}
					case 234: {
						if (((mutable_bitField0_ & 0x10000000) != 0x10000000)) {
							sellPaircount = new y();
							mutable_bitField0_ |= 0x10000000;
						}
						sellPaircount.a(input.l());
						break;
					}
					// 242 = 30 * 8 + 2. dealMoney takes message bit 0x02000000, the bit after
					// exchangeCode, because the lists hold no bits in the message's bitField0_.
					case 242: {
						bitField0_ |= 0x02000000;
						dealMoney = input.l();
						break;
					}
					case 250: {
						bitField0_ |= 0x04000000;
						tradeType = input.l();
						break;
					}
					case 258: {
						bitField0_ |= 0x08000000;
						holdNum = input.l();
						break;
					}
					case 266: {
						bitField0_ |= 0x10000000;
						note = input.l();
						break;
					}
					case 274: {
						bitField0_ |= 0x20000000;
						extra = input.l();
						break;
					}
					case 282: {
						bitField0_ |= 0x40000000;
						spread = input.l();
						break;
					}
					// Uses the sign bit of bitField0_; the equality test in hasIncRange still
					// works because it compares the masked value, not its sign.
					case 290: {
						bitField0_ |= 0x80000000;
						incRange = input.l();
						break;
					}
					// bitField0_ is full at this point (25 fields plus 7 more), so upPrice starts
					// bitField1_ at 0x1.
					case 298: {
						bitField1_ |= 0x00000001;
						upPrice = input.l();
						break;
					}
					case 306: {
						bitField1_ |= 0x00000002;
						downPrice = input.l();
						break;
					}
					case 314: {
						bitField1_ |= 0x00000004;
						max52Price = input.l();
						break;
					}
					case 322: {
						bitField1_ |= 0x00000008;
						min52Price = input.l();
						break;
					}
					case 330: {
						bitField1_ |= 0x00000010;
						maxYearPrice = input.l();
						break;
					}
					case 338: {
						bitField1_ |= 0x00000020;
						minYearPrice = input.l();
						break;
					}
					case 346: {
						bitField1_ |= 0x00000040;
						maxHistoryPrice = input.l();
						break;
					}
					case 354: {
						bitField1_ |= 0x00000080;
						minHistoryPrice = input.l();
						break;
					}
					case 362: {
						bitField1_ |= 0x00000100;
						trueHoldNum = input.l();
						break;
					}
					case 370: {
						bitField1_ |= 0x00000200;
						nowPrice = input.l();
						break;
					}
					// 538 = 67 * 8 + 2, matching field 67 in the writer; there are no cases
					// between tag 370 (field 46) and this one.
					case 538: {
						bitField1_ |= 0x00000400;
						dayIncrHoldNum = input.l();
						break;
					}
					}
				}
			} catch (v e) {
				// Hands this partly built message to the exception before rethrowing;
				// QuoteBuilder.mergeFrom reads it back with e.a() and merges it.
				throw e.a(this);
			} catch (IOException e) {
				// Any other I/O failure is turned into a v and given the partial message, so
				// callers only need to handle v.
				throw new v(e.getMessage()).a(this);
			} finally {
				// Runs on success and on failure alike, so even a partly parsed message has its
				// touched lists wrapped in aw and its unknownFields assigned.
				if (((mutable_bitField0_ & 0x02000000) == 0x02000000)) {
					buyPairPrice = new aw(buyPairPrice);
				}
				if (((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
					buyPaircount = new aw(buyPaircount);
				}
				if (((mutable_bitField0_ & 0x08000000) == 0x08000000)) {
					sellPairPrice = new aw(sellPairPrice);
				}
				if (((mutable_bitField0_ & 0x10000000) == 0x10000000)) {
					sellPaircount = new aw(sellPaircount);
				}
				// Assigns the final unknownFields field from the local builder that collected
				// unrecognised tags.
				this.unknownFields = unknownFields.b();
				k();
			}
		}

		@Override
		protected r.c_2 g() {
			return quoteFieldAccessorTable.a(Quote.class, QuoteBuilder.class);
		}

		/**
		 * Each call to parsePartialFrom returns a new Quote from the parsing constructor; b is the
		 * superclass entry point and just delegates.
		 */
		public static aj<Quote> PARSER = new com.google.a.c_2() {
			@Override
			public Object b(com.google.a.g input, p extensionRegistry) throws v {
				return parsePartialFrom(input, extensionRegistry);
			}

			public Quote parsePartialFrom(com.google.a.g input, p extensionRegistry) throws v {
				return new Quote(input, extensionRegistry);
			}
		};

		@Override
		public aj<Quote> G() {
			return PARSER;
		}

		/**
		 * Presence bits for fields 1 to 25 (0x1 to 0x01000000) and 30 to 36 (0x02000000 to
		 * 0x80000000); the repeated lists have no bit here.
		 */
		private int bitField0_;
		/**
		 * Presence bits for fields 37 to 46 (0x1 to 0x200) and field 67 (0x400).
		 */
		private int bitField1_;
		/**
		 * Holds either a String or an f. Whatever is stored must be one of the two, or the cast in
		 * the getters throws ClassCastException. Every other string field below works the same
		 * way.
		 */
		private Object key;

		/**
		 * True only when the parser or buildPartial set bit 0x1; a key equal to "" can therefore
		 * still count as present.
		 */
		public boolean hasKey() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * A String is returned as is; otherwise the f's e() result is returned, and stored back
		 * only when f() is true, so a later call can skip the conversion.
		 */
		public String getKey() {
			Object ref = key;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					// When f() is false the field keeps its f form, so each later call converts
					// again.
					key = s;
				}
				return s;
			}
		}

		/**
		 * The reverse of getKey: a String is converted with f.a and the field switches to the f
		 * form, which a and b reuse when writing and sizing.
		 */
		public com.google.a.f getKeyBytes() {
			Object ref = key;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				key = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * Field 2, bit 0x2; handled exactly like key.
		 */
		private Object label;

		public boolean hasLabel() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getLabel() {
			Object ref = label;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					label = s;
				}
				return s;
			}
		}

		public com.google.a.f getLabelBytes() {
			Object ref = label;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				label = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object buy;

		public boolean hasBuy() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public String getBuy() {
			Object ref = buy;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					buy = s;
				}
				return s;
			}
		}

		public com.google.a.f getBuyBytes() {
			Object ref = buy;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				buy = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object sell;

		public boolean hasSell() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public String getSell() {
			Object ref = sell;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					sell = s;
				}
				return s;
			}
		}

		public com.google.a.f getSellBytes() {
			Object ref = sell;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				sell = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object open;

		public boolean hasOpen() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public String getOpen() {
			Object ref = open;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					open = s;
				}
				return s;
			}
		}

		public com.google.a.f getOpenBytes() {
			Object ref = open;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				open = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object top;

		public boolean hasTop() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public String getTop() {
			Object ref = top;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					top = s;
				}
				return s;
			}
		}

		public com.google.a.f getTopBytes() {
			Object ref = top;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				top = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object lastClose;

		public boolean hasLastClose() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public String getLastClose() {
			Object ref = lastClose;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					lastClose = s;
				}
				return s;
			}
		}

		public com.google.a.f getLastCloseBytes() {
			Object ref = lastClose;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				lastClose = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object margin;

		public boolean hasMargin() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		public String getMargin() {
			Object ref = margin;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					margin = s;
				}
				return s;
			}
		}

		public com.google.a.f getMarginBytes() {
			Object ref = margin;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				margin = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object code;

		public boolean hasCode() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public String getCode() {
			Object ref = code;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					code = s;
				}
				return s;
			}
		}

		public com.google.a.f getCodeBytes() {
			Object ref = code;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				code = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object updatetime;

		public boolean hasUpdatetime() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		public String getUpdatetime() {
			Object ref = updatetime;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					updatetime = s;
				}
				return s;
			}
		}

		public com.google.a.f getUpdatetimeBytes() {
			Object ref = updatetime;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				updatetime = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object name;

		public boolean hasName() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public String getName() {
			Object ref = name;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					name = s;
				}
				return s;
			}
		}

		public com.google.a.f getNameBytes() {
			Object ref = name;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				name = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * Field 12, bit 0x800.
		 */
		private Object stopLevel;

		public boolean hasStopLevel() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public String getStopLevel() {
			Object ref = stopLevel;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					stopLevel = s;
				}
				return s;
			}
		}

		public com.google.a.f getStopLevelBytes() {
			Object ref = stopLevel;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				stopLevel = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object remark;

		public boolean hasRemark() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public String getRemark() {
			Object ref = remark;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					remark = s;
				}
				return s;
			}
		}

		public com.google.a.f getRemarkBytes() {
			Object ref = remark;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				remark = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * Field 14, bit 0x2000; reached here only through its byte accessor.
		 */
		private Object spreadDiff;

		public boolean hasSpreadDiff() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public com.google.a.f getSpreadDiffBytes() {
			Object ref = spreadDiff;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				spreadDiff = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object color;

		public boolean hasColor() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		public String getColor() {
			Object ref = color;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					color = s;
				}
				return s;
			}
		}

		public com.google.a.f getColorBytes() {
			Object ref = color;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				color = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object marginString;

		public boolean hasMarginString() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		public String getMarginString() {
			Object ref = marginString;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					marginString = s;
				}
				return s;
			}
		}

		public com.google.a.f getMarginStringBytes() {
			Object ref = marginString;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				marginString = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object tradeVersion;

		public boolean hasTradeVersion() {
			return ((bitField0_ & 0x00010000) == 0x00010000);
		}

		public com.google.a.f getTradeVersionBytes() {
			Object ref = tradeVersion;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				tradeVersion = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object falg;

		public boolean hasFalg() {
			return ((bitField0_ & 0x00020000) == 0x00020000);
		}

		public String getFalg() {
			Object ref = falg;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					falg = s;
				}
				return s;
			}
		}

		public com.google.a.f getFalgBytes() {
			Object ref = falg;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				falg = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object settlementPrice;

		public boolean hasSettlementPrice() {
			return ((bitField0_ & 0x00040000) == 0x00040000);
		}

		public String getSettlementPrice() {
			Object ref = settlementPrice;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					settlementPrice = s;
				}
				return s;
			}
		}

		public com.google.a.f getSettlementPriceBytes() {
			Object ref = settlementPrice;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				settlementPrice = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object digits;

		public boolean hasDigits() {
			return ((bitField0_ & 0x00080000) == 0x00080000);
		}

		public String getDigits() {
			Object ref = digits;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					digits = s;
				}
				return s;
			}
		}

		public com.google.a.f getDigitsBytes() {
			Object ref = digits;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				digits = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object memo;

		public boolean hasMemo() {
			return ((bitField0_ & 0x00100000) == 0x00100000);
		}

		public String getMemo() {
			Object ref = memo;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					memo = s;
				}
				return s;
			}
		}

		public com.google.a.f getMemoBytes() {
			Object ref = memo;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				memo = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * Field 22, bit 0x200000.
		 */
		private Object tradeEPID;

		public boolean hasTradeEPID() {
			return ((bitField0_ & 0x00200000) == 0x00200000);
		}

		public com.google.a.f getTradeEPIDBytes() {
			Object ref = tradeEPID;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				tradeEPID = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object tradeable;

		public boolean hasTradeable() {
			return ((bitField0_ & 0x00400000) == 0x00400000);
		}

		public String getTradeable() {
			Object ref = tradeable;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					tradeable = s;
				}
				return s;
			}
		}

		public com.google.a.f getTradeableBytes() {
			Object ref = tradeable;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				tradeable = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object exchangeName;

		public boolean hasExchangeName() {
			return ((bitField0_ & 0x00800000) == 0x00800000);
		}

		public String getExchangeName() {
			Object ref = exchangeName;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					exchangeName = s;
				}
				return s;
			}
		}

		public com.google.a.f getExchangeNameBytes() {
			Object ref = exchangeName;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				exchangeName = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object exchangeCode;

		public boolean hasExchangeCode() {
			return ((bitField0_ & 0x01000000) == 0x01000000);
		}

		public String getExchangeCode() {
			Object ref = exchangeCode;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					exchangeCode = s;
				}
				return s;
			}
		}

		public com.google.a.f getExchangeCodeBytes() {
			Object ref = exchangeCode;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				exchangeCode = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * After parsing this is either the shared y.a from initFields or the parser's own y
		 * wrapped in aw; it is never null, since the writer and the size method call size() on it.
		 */
		private z buyPairPrice;

		/**
		 * Returns the stored object itself, not a copy; the three list getters below do the same.
		 */
		public List<String> getBuyPairPriceList() {
			return buyPairPrice;
		}

		private z buyPaircount;

		public List<String> getBuyPaircountList() {
			return buyPaircount;
		}

		private z sellPairPrice;

		public List<String> getSellPairPriceList() {
			return sellPairPrice;
		}

		private z sellPaircount;

		public List<String> getSellPaircountList() {
			return sellPaircount;
		}

		/**
		 * Field 30, message bit 0x02000000; the builder stores the same field's bit at 0x20000000,
		 * and buildPartial maps one to the other.
		 */
		private Object dealMoney;

		public boolean hasDealMoney() {
			return ((bitField0_ & 0x02000000) == 0x02000000);
		}

		public String getDealMoney() {
			Object ref = dealMoney;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					dealMoney = s;
				}
				return s;
			}
		}

		public com.google.a.f getDealMoneyBytes() {
			Object ref = dealMoney;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				dealMoney = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object tradeType;

		public boolean hasTradeType() {
			return ((bitField0_ & 0x04000000) == 0x04000000);
		}

		public com.google.a.f getTradeTypeBytes() {
			Object ref = tradeType;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				tradeType = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object holdNum;

		public boolean hasHoldNum() {
			return ((bitField0_ & 0x08000000) == 0x08000000);
		}

		public String getHoldNum() {
			Object ref = holdNum;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					holdNum = s;
				}
				return s;
			}
		}

		public com.google.a.f getHoldNumBytes() {
			Object ref = holdNum;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				holdNum = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object note;

		public boolean hasNote() {
			return ((bitField0_ & 0x10000000) == 0x10000000);
		}

		public com.google.a.f getNoteBytes() {
			Object ref = note;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				note = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object extra;

		public boolean hasExtra() {
			return ((bitField0_ & 0x20000000) == 0x20000000);
		}

		public com.google.a.f getExtraBytes() {
			Object ref = extra;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				extra = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object spread;

		public boolean hasSpread() {
			return ((bitField0_ & 0x40000000) == 0x40000000);
		}

		public String getSpread() {
			Object ref = spread;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					spread = s;
				}
				return s;
			}
		}

		public com.google.a.f getSpreadBytes() {
			Object ref = spread;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				spread = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * Field 36 uses the last bit of bitField0_ (0x80000000); the builder keeps incRange in
		 * bitField1_ at 0x8.
		 */
		private Object incRange;

		public boolean hasIncRange() {
			return ((bitField0_ & 0x80000000) == 0x80000000);
		}

		public String getIncRange() {
			Object ref = incRange;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					incRange = s;
				}
				return s;
			}
		}

		public com.google.a.f getIncRangeBytes() {
			Object ref = incRange;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				incRange = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * Field 37, the first field whose presence lives in bitField1_ (0x1); its builder bit is
		 * 0x10.
		 */
		private Object upPrice;

		public boolean hasUpPrice() {
			return ((bitField1_ & 0x00000001) == 0x00000001);
		}

		public String getUpPrice() {
			Object ref = upPrice;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					upPrice = s;
				}
				return s;
			}
		}

		public com.google.a.f getUpPriceBytes() {
			Object ref = upPrice;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				upPrice = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object downPrice;

		public boolean hasDownPrice() {
			return ((bitField1_ & 0x00000002) == 0x00000002);
		}

		public String getDownPrice() {
			Object ref = downPrice;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					downPrice = s;
				}
				return s;
			}
		}

		public com.google.a.f getDownPriceBytes() {
			Object ref = downPrice;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				downPrice = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object max52Price;

		public boolean hasMax52Price() {
			return ((bitField1_ & 0x00000004) == 0x00000004);
		}

		public String getMax52Price() {
			Object ref = max52Price;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					max52Price = s;
				}
				return s;
			}
		}

		public com.google.a.f getMax52PriceBytes() {
			Object ref = max52Price;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				max52Price = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object min52Price;

		public boolean hasMin52Price() {
			return ((bitField1_ & 0x00000008) == 0x00000008);
		}

		public String getMin52Price() {
			Object ref = min52Price;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					min52Price = s;
				}
				return s;
			}
		}

		public com.google.a.f getMin52PriceBytes() {
			Object ref = min52Price;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				min52Price = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object maxYearPrice;

		public boolean hasMaxYearPrice() {
			return ((bitField1_ & 0x00000010) == 0x00000010);
		}

		public String getMaxYearPrice() {
			Object ref = maxYearPrice;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					maxYearPrice = s;
				}
				return s;
			}
		}

		public com.google.a.f getMaxYearPriceBytes() {
			Object ref = maxYearPrice;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				maxYearPrice = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object minYearPrice;

		public boolean hasMinYearPrice() {
			return ((bitField1_ & 0x00000020) == 0x00000020);
		}

		public String getMinYearPrice() {
			Object ref = minYearPrice;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					minYearPrice = s;
				}
				return s;
			}
		}

		public com.google.a.f getMinYearPriceBytes() {
			Object ref = minYearPrice;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				minYearPrice = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object maxHistoryPrice;

		public boolean hasMaxHistoryPrice() {
			return ((bitField1_ & 0x00000040) == 0x00000040);
		}

		public String getMaxHistoryPrice() {
			Object ref = maxHistoryPrice;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					maxHistoryPrice = s;
				}
				return s;
			}
		}

		public com.google.a.f getMaxHistoryPriceBytes() {
			Object ref = maxHistoryPrice;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				maxHistoryPrice = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object minHistoryPrice;

		public boolean hasMinHistoryPrice() {
			return ((bitField1_ & 0x00000080) == 0x00000080);
		}

		public String getMinHistoryPrice() {
			Object ref = minHistoryPrice;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					minHistoryPrice = s;
				}
				return s;
			}
		}

		public com.google.a.f getMinHistoryPriceBytes() {
			Object ref = minHistoryPrice;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				minHistoryPrice = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object trueHoldNum;

		public boolean hasTrueHoldNum() {
			return ((bitField1_ & 0x00000100) == 0x00000100);
		}

		public String getTrueHoldNum() {
			Object ref = trueHoldNum;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					trueHoldNum = s;
				}
				return s;
			}
		}

		public com.google.a.f getTrueHoldNumBytes() {
			Object ref = trueHoldNum;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				trueHoldNum = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		private Object nowPrice;

		public boolean hasNowPrice() {
			return ((bitField1_ & 0x00000200) == 0x00000200);
		}

		public String getNowPrice() {
			Object ref = nowPrice;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					nowPrice = s;
				}
				return s;
			}
		}

		public com.google.a.f getNowPriceBytes() {
			Object ref = nowPrice;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				nowPrice = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * Field 67, bitField1_ bit 0x400; its builder bit is 0x4000.
		 */
		private Object dayIncrHoldNum;

		public boolean hasDayIncrHoldNum() {
			return ((bitField1_ & 0x00000400) == 0x00000400);
		}

		public String getDayIncrHoldNum() {
			Object ref = dayIncrHoldNum;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.a.f bs = (com.google.a.f) ref;
				String s = bs.e();
				if (bs.f()) {
					dayIncrHoldNum = s;
				}
				return s;
			}
		}

		public com.google.a.f getDayIncrHoldNumBytes() {
			Object ref = dayIncrHoldNum;
			if (ref instanceof String) {
				com.google.a.f b = com.google.a.f.a((String) ref);
				dayIncrHoldNum = b;
				return b;
			} else {
				return (com.google.a.f) ref;
			}
		}

		/**
		 * Gives every field a non-null starting value. Without it a getter on a missing field
		 * would hit the else branch with null and throw NullPointerException when calling e().
		 */
		private void initFields() {
			key = "";
			label = "";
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
			remark = "";
			spreadDiff = "";
			color = "";
			marginString = "";
			tradeVersion = "";
			falg = "";
			settlementPrice = "";
			digits = "";
			memo = "";
			tradeEPID = "";
			tradeable = "";
			exchangeName = "";
			exchangeCode = "";
			// The four lists all start as the same y.a object; code that appends first replaces it
			// with its own y, as the parser and the builder's ensure methods do.
			buyPairPrice = y.a;
			buyPaircount = y.a;
			sellPairPrice = y.a;
			sellPaircount = y.a;
			dealMoney = "";
			tradeType = "";
			holdNum = "";
			note = "";
			extra = "";
			spread = "";
			incRange = "";
			upPrice = "";
			downPrice = "";
			max52Price = "";
			min52Price = "";
			maxYearPrice = "";
			minYearPrice = "";
			maxHistoryPrice = "";
			minHistoryPrice = "";
			trueHoldNum = "";
			nowPrice = "";
			dayIncrHoldNum = "";
		}

		/**
		 * -1 means not yet computed, 0 means false and 1 means true; it is set once and never
		 * cleared.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean a() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// key is the only field whose absence makes the message count as uninitialized; no
			// other has-bit is checked.
			if (!hasKey()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the set fields in ascending field number: 1 to 25, then the lists 26 to 29, then
		 * 30 to 46, then 67, then the unknown fields.
		 */
		@Override
		public void a(h output) throws IOException {
			// Computes and memoizes the size before any bytes are written; its return value is not
			// used here.
			b();
			// Each singular field is written only when its presence bit is set, so a field holding
			// "" with its bit clear produces no bytes.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.a(1, getKeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.a(2, getLabelBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.a(3, getBuyBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.a(4, getSellBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.a(5, getOpenBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.a(6, getTopBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.a(7, getLastCloseBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.a(8, getMarginBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.a(9, getCodeBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.a(10, getUpdatetimeBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.a(11, getNameBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.a(12, getStopLevelBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.a(13, getRemarkBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.a(14, getSpreadDiffBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.a(15, getColorBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.a(16, getMarginStringBytes());
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				output.a(17, getTradeVersionBytes());
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				output.a(18, getFalgBytes());
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				output.a(19, getSettlementPriceBytes());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				output.a(20, getDigitsBytes());
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				output.a(21, getMemoBytes());
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)) {
				output.a(22, getTradeEPIDBytes());
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)) {
				output.a(23, getTradeableBytes());
			}
			if (((bitField0_ & 0x00800000) == 0x00800000)) {
				output.a(24, getExchangeNameBytes());
			}
			if (((bitField0_ & 0x01000000) == 0x01000000)) {
				output.a(25, getExchangeCodeBytes());
			}
			// Lists have no presence bit: every element is written under its field number, and an
			// empty list writes nothing.
			for (int i = 0; i < buyPairPrice.size(); i++) {
				output.a(26, buyPairPrice.d(i));
			}
			for (int i = 0; i < buyPaircount.size(); i++) {
				output.a(27, buyPaircount.d(i));
			}
			for (int i = 0; i < sellPairPrice.size(); i++) {
				output.a(28, sellPairPrice.d(i));
			}
			for (int i = 0; i < sellPaircount.size(); i++) {
				output.a(29, sellPaircount.d(i));
			}
			if (((bitField0_ & 0x02000000) == 0x02000000)) {
				output.a(30, getDealMoneyBytes());
			}
			if (((bitField0_ & 0x04000000) == 0x04000000)) {
				output.a(31, getTradeTypeBytes());
			}
			if (((bitField0_ & 0x08000000) == 0x08000000)) {
				output.a(32, getHoldNumBytes());
			}
			if (((bitField0_ & 0x10000000) == 0x10000000)) {
				output.a(33, getNoteBytes());
			}
			if (((bitField0_ & 0x20000000) == 0x20000000)) {
				output.a(34, getExtraBytes());
			}
			if (((bitField0_ & 0x40000000) == 0x40000000)) {
				output.a(35, getSpreadBytes());
			}
			if (((bitField0_ & 0x80000000) == 0x80000000)) {
				output.a(36, getIncRangeBytes());
			}
			if (((bitField1_ & 0x00000001) == 0x00000001)) {
				output.a(37, getUpPriceBytes());
			}
			if (((bitField1_ & 0x00000002) == 0x00000002)) {
				output.a(38, getDownPriceBytes());
			}
			if (((bitField1_ & 0x00000004) == 0x00000004)) {
				output.a(39, getMax52PriceBytes());
			}
			if (((bitField1_ & 0x00000008) == 0x00000008)) {
				output.a(40, getMin52PriceBytes());
			}
			if (((bitField1_ & 0x00000010) == 0x00000010)) {
				output.a(41, getMaxYearPriceBytes());
			}
			if (((bitField1_ & 0x00000020) == 0x00000020)) {
				output.a(42, getMinYearPriceBytes());
			}
			if (((bitField1_ & 0x00000040) == 0x00000040)) {
				output.a(43, getMaxHistoryPriceBytes());
			}
			if (((bitField1_ & 0x00000080) == 0x00000080)) {
				output.a(44, getMinHistoryPriceBytes());
			}
			if (((bitField1_ & 0x00000100) == 0x00000100)) {
				output.a(45, getTrueHoldNumBytes());
			}
			if (((bitField1_ & 0x00000200) == 0x00000200)) {
				output.a(46, getNowPriceBytes());
			}
			if (((bitField1_ & 0x00000400) == 0x00000400)) {
				// Field 67 is written after 46, keeping output in ascending field order.
				output.a(67, getDayIncrHoldNumBytes());
			}
			// Unknown fields captured at parse time go last, so fields this class does not know
			// about are kept when the message is written again.
			f().a(output);
		}

		/**
		 * -1 marks the size as not yet computed; once set it is returned unchanged by every later
		 * call.
		 */
		private int memoizedSize = -1;

		/**
		 * Sums the same fields the writer emits, under the same has-bit tests, and stores the
		 * total in memoizedSize.
		 */
		@Override
		public int b() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// h.c takes the field number and the bytes, so the tag is included in each field's
				// cost.
				size += h.c(1, getKeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += h.c(2, getLabelBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += h.c(3, getBuyBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += h.c(4, getSellBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += h.c(5, getOpenBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += h.c(6, getTopBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += h.c(7, getLastCloseBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += h.c(8, getMarginBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += h.c(9, getCodeBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += h.c(10, getUpdatetimeBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += h.c(11, getNameBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += h.c(12, getStopLevelBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += h.c(13, getRemarkBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += h.c(14, getSpreadDiffBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += h.c(15, getColorBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += h.c(16, getMarginStringBytes());
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				size += h.c(17, getTradeVersionBytes());
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				size += h.c(18, getFalgBytes());
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				size += h.c(19, getSettlementPriceBytes());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				size += h.c(20, getDigitsBytes());
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				size += h.c(21, getMemoBytes());
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)) {
				size += h.c(22, getTradeEPIDBytes());
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)) {
				size += h.c(23, getTradeableBytes());
			}
			if (((bitField0_ & 0x00800000) == 0x00800000)) {
				size += h.c(24, getExchangeNameBytes());
			}
			if (((bitField0_ & 0x01000000) == 0x01000000)) {
				size += h.c(25, getExchangeCodeBytes());
			}
			{
				// For a list, h.b counts each element's bytes without a tag, so the tags are added
				// separately below.
				int dataSize = 0;
				for (int i = 0; i < buyPairPrice.size(); i++) {
					dataSize += h.b(buyPairPrice.d(i));
				}
				size += dataSize;
				// Each element's tag needs two bytes: 210 is at least 128, so it does not fit in
				// one varint byte. Three elements add their h.b total plus 6.
				size += 2 * getBuyPairPriceList().size();
			}
			{
				int dataSize = 0;
				for (int i = 0; i < buyPaircount.size(); i++) {
					dataSize += h.b(buyPaircount.d(i));
				}
				size += dataSize;
				size += 2 * getBuyPaircountList().size();
			}
			{
				int dataSize = 0;
				for (int i = 0; i < sellPairPrice.size(); i++) {
					dataSize += h.b(sellPairPrice.d(i));
				}
				size += dataSize;
				size += 2 * getSellPairPriceList().size();
			}
			{
				int dataSize = 0;
				for (int i = 0; i < sellPaircount.size(); i++) {
					dataSize += h.b(sellPaircount.d(i));
				}
				size += dataSize;
				size += 2 * getSellPaircountList().size();
			}
			if (((bitField0_ & 0x02000000) == 0x02000000)) {
				size += h.c(30, getDealMoneyBytes());
			}
			if (((bitField0_ & 0x04000000) == 0x04000000)) {
				size += h.c(31, getTradeTypeBytes());
			}
			if (((bitField0_ & 0x08000000) == 0x08000000)) {
				size += h.c(32, getHoldNumBytes());
			}
			if (((bitField0_ & 0x10000000) == 0x10000000)) {
				size += h.c(33, getNoteBytes());
			}
			if (((bitField0_ & 0x20000000) == 0x20000000)) {
				size += h.c(34, getExtraBytes());
			}
			if (((bitField0_ & 0x40000000) == 0x40000000)) {
				size += h.c(35, getSpreadBytes());
			}
			if (((bitField0_ & 0x80000000) == 0x80000000)) {
				size += h.c(36, getIncRangeBytes());
			}
			if (((bitField1_ & 0x00000001) == 0x00000001)) {
				size += h.c(37, getUpPriceBytes());
			}
			if (((bitField1_ & 0x00000002) == 0x00000002)) {
				size += h.c(38, getDownPriceBytes());
			}
			if (((bitField1_ & 0x00000004) == 0x00000004)) {
				size += h.c(39, getMax52PriceBytes());
			}
			if (((bitField1_ & 0x00000008) == 0x00000008)) {
				size += h.c(40, getMin52PriceBytes());
			}
			if (((bitField1_ & 0x00000010) == 0x00000010)) {
				size += h.c(41, getMaxYearPriceBytes());
			}
			if (((bitField1_ & 0x00000020) == 0x00000020)) {
				size += h.c(42, getMinYearPriceBytes());
			}
			if (((bitField1_ & 0x00000040) == 0x00000040)) {
				size += h.c(43, getMaxHistoryPriceBytes());
			}
			if (((bitField1_ & 0x00000080) == 0x00000080)) {
				size += h.c(44, getMinHistoryPriceBytes());
			}
			if (((bitField1_ & 0x00000100) == 0x00000100)) {
				size += h.c(45, getTrueHoldNumBytes());
			}
			if (((bitField1_ & 0x00000200) == 0x00000200)) {
				size += h.c(46, getNowPriceBytes());
			}
			if (((bitField1_ & 0x00000400) == 0x00000400)) {
				size += h.c(67, getDayIncrHoldNumBytes());
			}
			// The unknown fields' own size is added last, matching their place in the writer.
			size += f().b();
			memoizedSize = size;
			return size;
		}

		/**
		 * Java serialization calls writeReplace; this override defers entirely to the superclass.
		 */
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static QuoteBuilder newBuilder() {
			return QuoteBuilder.create();
		}

		public QuoteBuilder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Merging copies the prototype's set fields and lists; passing the default instance yields
		 * an empty builder, because mergeFrom returns at once for it.
		 */
		public static QuoteBuilder newBuilder(Quote prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public QuoteBuilder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used by the a(parent) override above; the parent goes to the superclass constructor.
		 */
		protected QuoteBuilder newBuilder(r.b_2 parent) {
			QuoteBuilder builder = new QuoteBuilder(parent);
			return builder;
		}

		/**
		 * Mirrors the message's fields but with a different bit layout. Bits 0x02000000 to
		 * 0x10000000 of bitField0_ mark which lists the builder owns as its own y. Every singular
		 * field from dealMoney on therefore sits four bits higher than in the message, and
		 * buildPartial does the translation.
		 */
		public static final class QuoteBuilder extends r.a_2 implements QuoteOrBuilder {
			/**
			 * These overrides forward the superclass's short-named methods to
			 * getDefaultInstanceForType, mergeFrom, clone, buildPartial and build.
			 */
			@Override
			public ad M() {
				return getDefaultInstanceForType();
			}

			@Override
			public ac N() {
				return getDefaultInstanceForType();
			}

			@Override
			public com.google.a.a_2.a_3 a(ac other) {
				return mergeFrom(other);
			}

			@Override
			public com.google.a.a_2.a_3 a(com.google.a.g input, p extensionRegistry) throws IOException {
				return mergeFrom(input, extensionRegistry);
			}

			@Override
			public com.google.a.a_2.a_3 b() {
				return clone();
			}

			@Override
			public com.google.a.b_2.a_2 b(com.google.a.g input, p extensionRegistry) throws IOException {
				return mergeFrom(input, extensionRegistry);
			}

			@Override
			public ac.a_2 c(ac other) {
				return mergeFrom(other);
			}

			@Override
			public ad.a_2 c(com.google.a.g input, p extensionRegistry) throws IOException {
				return mergeFrom(input, extensionRegistry);
			}

			@Override
			public com.google.a.b_2.a_2 e() {
				return clone();
			}

			@Override
			public r.a_2 j() {
				return clone();
			}

			@Override
			public ac v() {
				return buildPartial();
			}

			@Override
			public ac w() {
				return build();
			}

			@Override
			public ad x() {
				return buildPartial();
			}

			@Override
			public ad y() {
				return build();
			}

			/**
			 * Returns the same shared accessor table as Quote.g(), passing the same two classes.
			 */
			@Override
			protected r.c_2 k() {
				return quoteFieldAccessorTable.a(Quote.class, QuoteBuilder.class);
			}

			private QuoteBuilder() {
				maybeForceBuilderInitialization();
			}

			private QuoteBuilder(r.b_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (Quote.c) {
				}
			}

			/**
			 * The only path to the no-argument constructor, used by newBuilder and clone.
			 */
			private static QuoteBuilder create() {
				return new QuoteBuilder();
			}

			/**
			 * Goes through buildPartial, which clears this builder's list bits. After the clone
			 * adopts those lists in mergeFrom, both builders copy a list before appending, so
			 * neither changes the other's lists.
			 */
			public QuoteBuilder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public j.a_2 h() {
				return quoteDescriptor;
			}

			public Quote getDefaultInstanceForType() {
				return Quote.getDefaultInstance();
			}

			/**
			 * Same as buildPartial, but refuses a result whose a() is false; that happens only
			 * when key's bit was never set.
			 */
			public Quote build() {
				Quote result = buildPartial();
				if (!result.a()) {
					throw b(result);
				}
				return result;
			}

			/**
			 * Copies every value, whether or not its bit is set, and translates the builder's bits
			 * into the message's layout. The builder stays usable afterwards.
			 */
			public Quote buildPartial() {
				Quote result = new Quote(this);
				int from_bitField0_ = bitField0_;
				int from_bitField1_ = bitField1_;
				int to_bitField0_ = 0;
				int to_bitField1_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				// Values are copied unconditionally, so a result whose bit is clear still carries
				// the builder's value, normally the starting "".
				result.key = key;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.label = label;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.buy = buy;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.sell = sell;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.open = open;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.top = top;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.lastClose = lastClose;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.margin = margin;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.code = code;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.updatetime = updatetime;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.name = name;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.stopLevel = stopLevel;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.remark = remark;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.spreadDiff = spreadDiff;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.color = color;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.marginString = marginString;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00010000;
				}
				result.tradeVersion = tradeVersion;
				if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
					to_bitField0_ |= 0x00020000;
				}
				result.falg = falg;
				if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
					to_bitField0_ |= 0x00040000;
				}
				result.settlementPrice = settlementPrice;
				if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
					to_bitField0_ |= 0x00080000;
				}
				result.digits = digits;
				if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
					to_bitField0_ |= 0x00100000;
				}
				result.memo = memo;
				if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
					to_bitField0_ |= 0x00200000;
				}
				result.tradeEPID = tradeEPID;
				if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
					to_bitField0_ |= 0x00400000;
				}
				result.tradeable = tradeable;
				if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
					to_bitField0_ |= 0x00800000;
				}
				result.exchangeName = exchangeName;
				if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
					to_bitField0_ |= 0x01000000;
				}
				result.exchangeCode = exchangeCode;
				// If the builder owns a y for this list, it is wrapped in aw and handed to the
				// result. The bit is then cleared so the next ensureBuyPairPriceIsMutable makes a
				// fresh copy and leaves the result's list alone.
				if (((bitField0_ & 0x02000000) == 0x02000000)) {
					buyPairPrice = new aw(buyPairPrice);
					bitField0_ = (bitField0_ & ~0x02000000);
				}
				result.buyPairPrice = buyPairPrice;
				if (((bitField0_ & 0x04000000) == 0x04000000)) {
					buyPaircount = new aw(buyPaircount);
					bitField0_ = (bitField0_ & ~0x04000000);
				}
				result.buyPaircount = buyPaircount;
				if (((bitField0_ & 0x08000000) == 0x08000000)) {
					sellPairPrice = new aw(sellPairPrice);
					bitField0_ = (bitField0_ & ~0x08000000);
				}
				result.sellPairPrice = sellPairPrice;
				if (((bitField0_ & 0x10000000) == 0x10000000)) {
					sellPaircount = new aw(sellPaircount);
					bitField0_ = (bitField0_ & ~0x10000000);
				}
				result.sellPaircount = sellPaircount;
				// Builder bit 0x20000000 (dealMoney) becomes message bit 0x02000000; the next
				// lines shift holdNum from 0x80000000 to 0x08000000 in the same way.
				if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
					to_bitField0_ |= 0x02000000;
				}
				result.dealMoney = dealMoney;
				if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
					to_bitField0_ |= 0x04000000;
				}
				result.tradeType = tradeType;
				if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
					to_bitField0_ |= 0x08000000;
				}
				result.holdNum = holdNum;
				// note's builder bit is in bitField1_ (0x1), but its message bit is in bitField0_
				// (0x10000000), so the translation crosses words here.
				if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x10000000;
				}
				result.note = note;
				if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x20000000;
				}
				result.extra = extra;
				if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x40000000;
				}
				result.spread = spread;
				if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x80000000;
				}
				result.incRange = incRange;
				// From upPrice on, both sides use bitField1_; the builder's 0x10 maps to the
				// message's 0x1, and so on up to 0x4000 mapping to 0x400.
				if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
					to_bitField1_ |= 0x00000001;
				}
				result.upPrice = upPrice;
				if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
					to_bitField1_ |= 0x00000002;
				}
				result.downPrice = downPrice;
				if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
					to_bitField1_ |= 0x00000004;
				}
				result.max52Price = max52Price;
				if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
					to_bitField1_ |= 0x00000008;
				}
				result.min52Price = min52Price;
				if (((from_bitField1_ & 0x00000100) == 0x00000100)) {
					to_bitField1_ |= 0x00000010;
				}
				result.maxYearPrice = maxYearPrice;
				if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
					to_bitField1_ |= 0x00000020;
				}
				result.minYearPrice = minYearPrice;
				if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
					to_bitField1_ |= 0x00000040;
				}
				result.maxHistoryPrice = maxHistoryPrice;
				if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
					to_bitField1_ |= 0x00000080;
				}
				result.minHistoryPrice = minHistoryPrice;
				if (((from_bitField1_ & 0x00001000) == 0x00001000)) {
					to_bitField1_ |= 0x00000100;
				}
				result.trueHoldNum = trueHoldNum;
				if (((from_bitField1_ & 0x00002000) == 0x00002000)) {
					to_bitField1_ |= 0x00000200;
				}
				result.nowPrice = nowPrice;
				if (((from_bitField1_ & 0x00004000) == 0x00004000)) {
					to_bitField1_ |= 0x00000400;
				}
				result.dayIncrHoldNum = dayIncrHoldNum;
				// Both message bit words are replaced wholesale, so nothing left over from the
				// Quote(builder) constructor survives.
				result.bitField0_ = to_bitField0_;
				result.bitField1_ = to_bitField1_;
				g();
				return result;
			}

			/**
			 * A Quote is merged field by field; any other message goes to the superclass's a
			 * method.
			 */
			public QuoteBuilder mergeFrom(ac other) {
				if (other instanceof Quote) {
					return mergeFrom((Quote) other);
				} else {
					super.a(other);
					return this;
				}
			}

			/**
			 * Singular fields present in other overwrite this builder's values; lists are
			 * concatenated, and unknown fields are passed to c.
			 */
			public QuoteBuilder mergeFrom(Quote other) {
				// Compares by identity, so only the shared default instance short-circuits; an
				// equal but separate empty Quote still goes through every check.
				if (other == Quote.getDefaultInstance())
					return this;
				if (other.hasKey()) {
					bitField0_ |= 0x00000001;
					// Copies the reference in whichever form other holds, String or f, without
					// converting it.
					key = other.key;
					l();
				}
				if (other.hasLabel()) {
					bitField0_ |= 0x00000002;
					label = other.label;
					l();
				}
				if (other.hasBuy()) {
					bitField0_ |= 0x00000004;
					buy = other.buy;
					l();
				}
				if (other.hasSell()) {
					bitField0_ |= 0x00000008;
					sell = other.sell;
					l();
				}
				if (other.hasOpen()) {
					bitField0_ |= 0x00000010;
					open = other.open;
					l();
				}
				if (other.hasTop()) {
					bitField0_ |= 0x00000020;
					top = other.top;
					l();
				}
				if (other.hasLastClose()) {
					bitField0_ |= 0x00000040;
					lastClose = other.lastClose;
					l();
				}
				if (other.hasMargin()) {
					bitField0_ |= 0x00000080;
					margin = other.margin;
					l();
				}
				if (other.hasCode()) {
					bitField0_ |= 0x00000100;
					code = other.code;
					l();
				}
				if (other.hasUpdatetime()) {
					bitField0_ |= 0x00000200;
					updatetime = other.updatetime;
					l();
				}
				if (other.hasName()) {
					bitField0_ |= 0x00000400;
					name = other.name;
					l();
				}
				if (other.hasStopLevel()) {
					bitField0_ |= 0x00000800;
					stopLevel = other.stopLevel;
					l();
				}
				if (other.hasRemark()) {
					bitField0_ |= 0x00001000;
					remark = other.remark;
					l();
				}
				if (other.hasSpreadDiff()) {
					bitField0_ |= 0x00002000;
					spreadDiff = other.spreadDiff;
					l();
				}
				if (other.hasColor()) {
					bitField0_ |= 0x00004000;
					color = other.color;
					l();
				}
				if (other.hasMarginString()) {
					bitField0_ |= 0x00008000;
					marginString = other.marginString;
					l();
				}
				if (other.hasTradeVersion()) {
					bitField0_ |= 0x00010000;
					tradeVersion = other.tradeVersion;
					l();
				}
				if (other.hasFalg()) {
					bitField0_ |= 0x00020000;
					falg = other.falg;
					l();
				}
				if (other.hasSettlementPrice()) {
					bitField0_ |= 0x00040000;
					settlementPrice = other.settlementPrice;
					l();
				}
				if (other.hasDigits()) {
					bitField0_ |= 0x00080000;
					digits = other.digits;
					l();
				}
				if (other.hasMemo()) {
					bitField0_ |= 0x00100000;
					memo = other.memo;
					l();
				}
				if (other.hasTradeEPID()) {
					bitField0_ |= 0x00200000;
					tradeEPID = other.tradeEPID;
					l();
				}
				if (other.hasTradeable()) {
					bitField0_ |= 0x00400000;
					tradeable = other.tradeable;
					l();
				}
				if (other.hasExchangeName()) {
					bitField0_ |= 0x00800000;
					exchangeName = other.exchangeName;
					l();
				}
				if (other.hasExchangeCode()) {
					bitField0_ |= 0x01000000;
					exchangeCode = other.exchangeCode;
					l();
				}
				// An empty list in other changes nothing; a non-empty one is either adopted or
				// appended.
				if (!other.buyPairPrice.isEmpty()) {
					if (buyPairPrice.isEmpty()) {
						// Adopts other's list object directly and clears the ownership bit, so any
						// later append first copies it through ensureBuyPairPriceIsMutable.
						buyPairPrice = other.buyPairPrice;
						bitField0_ = (bitField0_ & ~0x02000000);
					} else {
						// Makes sure this builder owns a y before appending. Merging [a] into [b]
						// gives [b, a].
						ensureBuyPairPriceIsMutable();
						buyPairPrice.addAll(other.buyPairPrice);
					}
					l();
				}
				if (!other.buyPaircount.isEmpty()) {
					if (buyPaircount.isEmpty()) {
						buyPaircount = other.buyPaircount;
						bitField0_ = (bitField0_ & ~0x04000000);
					} else {
						ensureBuyPaircountIsMutable();
						buyPaircount.addAll(other.buyPaircount);
					}
					l();
				}
				if (!other.sellPairPrice.isEmpty()) {
					if (sellPairPrice.isEmpty()) {
						sellPairPrice = other.sellPairPrice;
						bitField0_ = (bitField0_ & ~0x08000000);
					} else {
						ensureSellPairPriceIsMutable();
						sellPairPrice.addAll(other.sellPairPrice);
					}
					l();
				}
				if (!other.sellPaircount.isEmpty()) {
					if (sellPaircount.isEmpty()) {
						sellPaircount = other.sellPaircount;
						bitField0_ = (bitField0_ & ~0x10000000);
					} else {
						ensureSellPaircountIsMutable();
						sellPaircount.addAll(other.sellPaircount);
					}
					l();
				}
				// dealMoney's builder bit, which is four bits above the message's 0x02000000.
				if (other.hasDealMoney()) {
					bitField0_ |= 0x20000000;
					dealMoney = other.dealMoney;
					l();
				}
				if (other.hasTradeType()) {
					bitField0_ |= 0x40000000;
					tradeType = other.tradeType;
					l();
				}
				if (other.hasHoldNum()) {
					bitField0_ |= 0x80000000;
					holdNum = other.holdNum;
					l();
				}
				// note moves to bitField1_ in the builder, because bitField0_'s top bits are taken
				// by dealMoney, tradeType and holdNum.
				if (other.hasNote()) {
					bitField1_ |= 0x00000001;
					note = other.note;
					l();
				}
				if (other.hasExtra()) {
					bitField1_ |= 0x00000002;
					extra = other.extra;
					l();
				}
				if (other.hasSpread()) {
					bitField1_ |= 0x00000004;
					spread = other.spread;
					l();
				}
				if (other.hasIncRange()) {
					bitField1_ |= 0x00000008;
					incRange = other.incRange;
					l();
				}
				if (other.hasUpPrice()) {
					bitField1_ |= 0x00000010;
					upPrice = other.upPrice;
					l();
				}
				if (other.hasDownPrice()) {
					bitField1_ |= 0x00000020;
					downPrice = other.downPrice;
					l();
				}
				if (other.hasMax52Price()) {
					bitField1_ |= 0x00000040;
					max52Price = other.max52Price;
					l();
				}
				if (other.hasMin52Price()) {
					bitField1_ |= 0x00000080;
					min52Price = other.min52Price;
					l();
				}
				if (other.hasMaxYearPrice()) {
					bitField1_ |= 0x00000100;
					maxYearPrice = other.maxYearPrice;
					l();
				}
				if (other.hasMinYearPrice()) {
					bitField1_ |= 0x00000200;
					minYearPrice = other.minYearPrice;
					l();
				}
				if (other.hasMaxHistoryPrice()) {
					bitField1_ |= 0x00000400;
					maxHistoryPrice = other.maxHistoryPrice;
					l();
				}
				if (other.hasMinHistoryPrice()) {
					bitField1_ |= 0x00000800;
					minHistoryPrice = other.minHistoryPrice;
					l();
				}
				if (other.hasTrueHoldNum()) {
					bitField1_ |= 0x00001000;
					trueHoldNum = other.trueHoldNum;
					l();
				}
				if (other.hasNowPrice()) {
					bitField1_ |= 0x00002000;
					nowPrice = other.nowPrice;
					l();
				}
				if (other.hasDayIncrHoldNum()) {
					bitField1_ |= 0x00004000;
					dayIncrHoldNum = other.dayIncrHoldNum;
					l();
				}
				// Unknown fields from other are passed to c after all known fields are merged.
				c(other.f());
				return this;
			}

			/**
			 * Same rule as Quote.a() but not memoized, because a builder's fields can change
			 * between calls.
			 */
			@Override
			public final boolean a() {
				if (!hasKey()) {

					return false;
				}
				return true;
			}

			/**
			 * Parses a whole Quote first and then merges it. If parsing fails, the partial message
			 * carried by the exception is still merged before the exception propagates.
			 */
			public QuoteBuilder mergeFrom(com.google.a.g input, p extensionRegistry) throws IOException {
				Quote parsedMessage = null;
				try {
					parsedMessage = Quote.PARSER.b(input, extensionRegistry);
				} catch (v e) {
					// e.a() gives back the Quote that the parsing constructor handed in with
					// a(this); the cast assumes that it is a Quote, and the finally block skips it
					// if it is null.
					parsedMessage = (Quote) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder layout: bits 0x1 to 0x01000000 are fields 1 to 25, bits 0x02000000 to
			 * 0x10000000 are list ownership, and 0x20000000 to 0x80000000 are fields 30 to 32.
			 * bitField1_ holds fields 33 to 46 at 0x1 to 0x2000 and field 67 at 0x4000.
			 */
			private int bitField0_;
			private int bitField1_;
			/**
			 * Builder fields start as "" rather than null, so buildPartial never copies null into
			 * a message.
			 */
			private Object key = "";

			public boolean hasKey() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			private Object label = "";
			private Object buy = "";
			private Object sell = "";
			private Object open = "";
			private Object top = "";
			private Object lastClose = "";
			private Object margin = "";
			private Object code = "";
			private Object updatetime = "";
			private Object name = "";
			private Object stopLevel = "";
			private Object remark = "";
			private Object spreadDiff = "";
			private Object color = "";
			private Object marginString = "";
			private Object tradeVersion = "";
			private Object falg = "";
			private Object settlementPrice = "";
			private Object digits = "";
			private Object memo = "";
			private Object tradeEPID = "";
			private Object tradeable = "";
			private Object exchangeName = "";
			private Object exchangeCode = "";
			/**
			 * Starts as the shared y.a with its ownership bit clear; it is never appended to
			 * directly.
			 */
			private z buyPairPrice = y.a;

			/**
			 * Copy-on-write: the first call wraps the current contents in a new y and sets the
			 * bit; later calls do nothing until buildPartial clears the bit again.
			 */
			private void ensureBuyPairPriceIsMutable() {
				if (!((bitField0_ & 0x02000000) == 0x02000000)) {
					buyPairPrice = new y(buyPairPrice);
					bitField0_ |= 0x02000000;
				}
			}

			private z buyPaircount = y.a;

			private void ensureBuyPaircountIsMutable() {
				if (!((bitField0_ & 0x04000000) == 0x04000000)) {
					buyPaircount = new y(buyPaircount);
					bitField0_ |= 0x04000000;
				}
			}

			private z sellPairPrice = y.a;

			private void ensureSellPairPriceIsMutable() {
				if (!((bitField0_ & 0x08000000) == 0x08000000)) {
					sellPairPrice = new y(sellPairPrice);
					bitField0_ |= 0x08000000;
				}
			}

			private z sellPaircount = y.a;

			private void ensureSellPaircountIsMutable() {
				if (!((bitField0_ & 0x10000000) == 0x10000000)) {
					sellPaircount = new y(sellPaircount);
					bitField0_ |= 0x10000000;
				}
			}

			private Object dealMoney = "";
			private Object tradeType = "";
			private Object holdNum = "";
			private Object note = "";
			private Object extra = "";
			private Object spread = "";
			private Object incRange = "";
			private Object upPrice = "";
			private Object downPrice = "";
			private Object max52Price = "";
			private Object min52Price = "";
			private Object maxYearPrice = "";
			private Object minYearPrice = "";
			private Object maxHistoryPrice = "";
			private Object minHistoryPrice = "";
			private Object trueHoldNum = "";
			private Object nowPrice = "";
			private Object dayIncrHoldNum = "";

		}

		static {
			// Runs after defaultInstance and PARSER have been initialized above, and gives the
			// default instance the same empty values that initFields gives parsed messages.
			defaultInstance.initFields();
		}

	}

	/**
	 * Shared by Quote and QuoteBuilder; it adds nothing to ag.
	 */
	public static interface QuoteOrBuilder extends ag {

	}

}

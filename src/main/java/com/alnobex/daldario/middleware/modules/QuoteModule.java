/*
 * Holds one market quote: ids and names, prices as doubles, change and margin as strings, trading
 * limits and display flags, and turns the string fields into numbers on demand through
 * NumberUtils. cloneBean merges a not-older quote with the same id into this one. The Parcel
 * constructor and writeToParcel carry a fixed subset of fields in one shared order, and CREATOR
 * rebuilds quotes from that stream.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.device2.LogUtil;
import com.android.sdk.util.NumberUtils;
import com.daldario.oilnet.model.BaseModel;

/**
 * 行情Quote字段
 */

public class QuoteModule extends BaseModel implements Cloneable{
	public String id = "";
	public String qid = "";
	/**
	 * 名称
	 */
	public String name = "";
	/**
	 * 实体的code
	 */
	public String tname = "";
	public double buy;
	public double sell;
	public double top;
	public double low;
	public double open;
	/**
	 * last_close 昨收
	 */
	public double last_close;
	/**
	 * marginString, mp and spreadDiff start as numeric text rather than empty, so they can be
	 * parsed before any data arrives.
	 */
	public String marginString = "0.00";
	public String mp = "0.00";
	public String time;
	public String code = "";
	/**
	 * updatetime is the ordering key: cloneBean and QuoteDetailModule's checked copy refuse data
	 * whose updatetime is lower than this.
	 */
	public long updatetime;
	/**
	 * Created up front so tradeType is non-null on a new quote.
	 */
	public TradeType tradeType = new TradeType();
	public int digits=2;
	/**
	 * 点差
	 */
	public String spreadDiff = "0.00";

	/**
	 * 现价
	 */
	public String nowPrice = "0.0";
	/** The lowest price step the quote's detail gives (GetQuotesDetail's minPrice). */
	public String minPrice;

	public boolean islost = false;

	public double lotMin;
	public double lotMax;
	public int stop_level;
	public int itemType;
	public String holdNum = "";//持仓量
	public String tradeStatus = "", closeToDelivery = "", noActive = "";
	/** Set by the industry list once it has shrunk the row's status text to fit. */
	public boolean textSizeStatus;
	/** The exchange tag the row shows (SH, SZ, BJ, HK, US) and its code there. */
	public String exchangeId = "", showCode = "";
	/**
	 * Protected, so code outside this package and its subclasses reads it through
	 * getDoubleDealVolume.
	 */
	protected String dealVol = "";//成交量

	public double getDoubleDealVolume(){
		return NumberUtils.toDouble(dealVol);
	}

	/**
	 * Logs the parsed value on every call, so each read of the margin adds a log line.
	 */
	public double getMarginDouble() {
		double doubleValue = NumberUtils.toDouble(marginString);
		LogUtil.logValue("getMarginDouble++++++++", doubleValue);
		return doubleValue;
	}

	/** The change in percent, read off mp ("1.12", or "+1.12%" once a header has formatted it). */
	public double getMarginPercent() {
		// Strips every %, so "+1.12%" is parsed as "+1.12"; a null mp is turned into an empty
		// string first instead of throwing.
		return NumberUtils.toDouble(mp == null ? "" : mp.replace("%", ""));
	}

	public double getDoubleBuy() {
		return buy;
	}

	public double getDoubleSell() {
		return sell;
	}

	/** The price a quote's prices are coloured against: its previous close (or settlement). */
	public double getDoubleLastCloseOrSettlementPrice() {
		// Always returns last_close; nothing here switches to a settlement price.
		return last_close;
	}
	public double getDoubleNowPrice() {
		return NumberUtils.toDouble(nowPrice);
	}

	public QuoteModule(){}

	/**
	 * Merges only when ids match (two nulls count as equal) and origin is not older, and otherwise
	 * changes nothing and logs nothing. It copies fewer fields than QuoteDetailModule's copies:
	 * qid, tname, top, low, open, time, nowPrice, the lot limits and itemType keep their values.
	 */
	public void cloneBean(QuoteModule origin){
		if (origin.updatetime >= this.updatetime && TextUtils.equals(this.id, origin.id)) {
			this.code = origin.code;
			this.name = origin.name;
			this.buy = origin.buy;
			this.sell = origin.sell;
			this.digits = origin.digits;
			this.marginString = origin.marginString;
			this.mp = origin.mp;
			this.updatetime = origin.updatetime;
			this.last_close = origin.last_close;
			this.stop_level = origin.stop_level;
			this.tradeType = origin.tradeType;
			this.spreadDiff = origin.spreadDiff;
			this.dealVol = origin.dealVol;
			this.holdNum = origin.holdNum;
		}

	}

	/**
	 * Reads the base data, then each field in writeToParcel's order. Fields outside the stream
	 * (nowPrice, minPrice, holdNum, dealVol, the status strings, islost, textSizeStatus,
	 * exchangeId, showCode) keep their initializer values in the copy.
	 */
	protected QuoteModule(Parcel in) {
		super(in);
		this.id = in.readString();
		this.qid = in.readString();
		this.name = in.readString();
		this.tname = in.readString();
		this.buy = in.readDouble();
		this.sell = in.readDouble();
		this.top = in.readDouble();
		this.low = in.readDouble();
		this.open = in.readDouble();
		this.last_close = in.readDouble();
		this.marginString = in.readString();
		this.mp = in.readString();
		this.time = in.readString();
		this.code = in.readString();
		this.updatetime = in.readLong();
		this.digits = in.readInt();
		this.stop_level = in.readInt();
		this.spreadDiff = in.readString();
		this.lotMin = in.readDouble();
		this.lotMax = in.readDouble();
		this.itemType = in.readInt();
		// tradeType comes last and is read with TradeType's class loader, matching the final
		// writeParcelable.
		this.tradeType = in.readParcelable(TradeType.class.getClassLoader());
	}

	/**
	 * A new parcelled field must be written here and read in the Parcel constructor at the same
	 * position; tradeType stays last and is written with flags 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.id);
		dest.writeString(this.qid);
		dest.writeString(this.name);
		dest.writeString(this.tname);
		dest.writeDouble(this.buy);
		dest.writeDouble(this.sell);
		dest.writeDouble(this.top);
		dest.writeDouble(this.low);
		dest.writeDouble(this.open);
		dest.writeDouble(this.last_close);
		dest.writeString(this.marginString);
		dest.writeString(this.mp);
		dest.writeString(this.time);
		dest.writeString(this.code);
		dest.writeLong(this.updatetime);
		dest.writeInt(this.digits);
		dest.writeInt(this.stop_level);
		dest.writeString(this.spreadDiff);
		dest.writeDouble(this.lotMin);
		dest.writeDouble(this.lotMax);
		dest.writeInt(this.itemType);
		dest.writeParcelable(this.tradeType, 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<QuoteModule> CREATOR = new Parcelable.Creator<QuoteModule>() {
		@Override
		public QuoteModule createFromParcel(Parcel in) {
			return new QuoteModule(in);
		}

		@Override
		public QuoteModule[] newArray(int size) {
			return new QuoteModule[size];
		}
	};
}

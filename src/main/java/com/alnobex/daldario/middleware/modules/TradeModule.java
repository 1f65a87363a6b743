/*
 * Holds one trade position as strings (profit, prices, times, direction, fees, volume) plus an int
 * digits, and passes it through parcels. The Parcel constructor and writeToParcel share one order
 * of 17 values; closePrice, closeTime and revoke are not in it, so a parcelled copy gets their
 * defaults. toString lists the main fields for logging.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

/**
 * 交易持仓数据
 */

public class TradeModule extends BaseModel {


	/**
	 * profit, openPrice and closePrice start as "--" rather than empty, so they read as a dash
	 * until set.
	 */
	public String profit = "--";
	public String tp = "";
	public String sl = "";
	public String symbol = "";
	public String openTime = "";
	public String openPrice = "--";
	public String closePrice = "--";
	public String directionType = "0";
	public String closeTime = "";
	public String entrustNo = "";
	/**
	 * 持仓交易量
	 */
	public String volume = "";
	/**
	 * 隔夜费
	 */
	public String inventoryCost = "";
	/***
	 * 手续费
	 */
	public String poundage = "";
	/**
	 * digits defaults to 2 and travels as the only int in the parcel.
	 */
	public int digits=2;
	public String qid = "";
	//盈亏点数
	public String profitPoint = "";
	public String buy = "";
	public String sell = "";
	public String contractSize = "";
	public String revoke = "";

	/**
	 * Starts with symbol rather than profit as the fields are declared; the order has to match
	 * writeToParcel value for value.
	 */
	protected TradeModule(Parcel in) {
		this.symbol = in.readString();
		this.profit = in.readString();
		this.tp = in.readString();
		this.sl = in.readString();
		this.openTime = in.readString();
		this.openPrice = in.readString();
		this.directionType = in.readString();
		this.entrustNo = in.readString();
		this.volume = in.readString();
		this.digits = in.readInt();
		this.inventoryCost = in.readString();
		this.poundage = in.readString();
		this.qid = in.readString();
		this.profitPoint = in.readString();
		this.buy = in.readString();
		this.sell = in.readString();
		this.contractSize = in.readString();
	}

	public static final Parcelable.Creator<TradeModule> CREATOR = new Parcelable.Creator<TradeModule>() {
		@Override
		public TradeModule createFromParcel(Parcel in) {
			return new TradeModule(in);
		}

		@Override
		public TradeModule[] newArray(int size) {
			return new TradeModule[size];
		}
	};

	public TradeModule() {
	}

	/**
	 * Writes 16 strings and one int, with digits tenth; keep this list and the Parcel constructor
	 * in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.symbol);
		dest.writeString(this.profit);
		dest.writeString(this.tp);
		dest.writeString(this.sl);
		dest.writeString(this.openTime);
		dest.writeString(this.openPrice);
		dest.writeString(this.directionType);
		dest.writeString(this.entrustNo);
		dest.writeString(this.volume);
		dest.writeInt(this.digits);
		dest.writeString(this.inventoryCost);
		dest.writeString(this.poundage);
		dest.writeString(this.qid);
		dest.writeString(this.profitPoint);
		dest.writeString(this.buy);
		dest.writeString(this.sell);
		dest.writeString(this.contractSize);
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		// entrustNo is printed under the label order, and profitPoint, buy, sell, contractSize and
		// revoke are not printed.
		return "TradeModule{" +
				"profit=" + profit +
				", symbol='" + symbol + '\'' +
				", tp=" + tp +
				", sl=" + sl +
				", openTime=" + openTime +
				", openPrice=" + openPrice +
				", closePrice=" + closePrice +
				", directionType=" + directionType +
				", closeTime=" + closeTime +
				", order=" + entrustNo +
				"', volume=" + volume +
				", digits=" + digits +
				", inventoryCost=" + inventoryCost +
				", poundage=" + poundage +
				", qid=" + qid +
				'}';
	}
}

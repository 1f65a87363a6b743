/*
 * Parcelable server entry with a name, codes, bind and checked flags and a trade account.
 * writeToParcel writes the BaseModel part first, then name, serverCode, serverSrv, checked and
 * bindStatus as bytes, and finally tradeAccount. The Parcel constructor reads in that exact order
 * after super(in). The img and brokersPosition fields are not parcelled, so they come back as null
 * and 0.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

public class ItemServerMsg extends BaseModel {
	public String name;
	public String img;
	public String serverCode;
	public String serverSrv;
	public boolean bindStatus;
	public boolean checked;
	public String tradeAccount;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.name);
		dest.writeString(this.serverCode);
		dest.writeString(this.serverSrv);
		dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
		dest.writeByte(this.bindStatus ? (byte) 1 : (byte) 0);
		dest.writeString(this.tradeAccount);
	}

	public ItemServerMsg() {
	}

	protected ItemServerMsg(Parcel in) {
		super(in);
		this.name = in.readString();
		this.serverCode = in.readString();
		this.serverSrv = in.readString();
		this.checked = in.readByte() != 0;
		this.bindStatus = in.readByte() != 0;
		this.tradeAccount = in.readString();
	}

	public static final Parcelable.Creator<ItemServerMsg> CREATOR = new Parcelable.Creator<ItemServerMsg>() {
		@Override
		public ItemServerMsg createFromParcel(Parcel source) {
			return new ItemServerMsg(source);
		}

		@Override
		public ItemServerMsg[] newArray(int size) {
			return new ItemServerMsg[size];
		}
	};



	//自用字段
	public int brokersPosition;
}

/*
 * Describes one broker: code, link, image url, name, its server list and the server currently
 * logged into, and passes all of them through parcels. writeToParcel and the Parcel constructor
 * both go base data, imgUrl, url, name, code, then the server list and the current server, and
 * they must stay in step.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

import java.util.List;

/**
 * 单个交易商信息
 */

public class TradeBrokerMsg extends BaseModel {

    //交易商标识
    public String code;

    //交易商跳转链接
    public String url;

    //交易商图片地址
    public String imgUrl;

    //服务器列表
    public List<ItemServerMsg> serverSevs;

    public ItemServerMsg curLoginServer;

    //交易商名称
    public String name;

    public TradeBrokerMsg() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imgUrl);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.code);
        // writeTypedList pairs with createTypedArrayList(ItemServerMsg.CREATOR) in the
        // constructor; a null list is written as null and comes back as null.
        dest.writeTypedList(this.serverSevs);
        // curLoginServer goes as its own parcelable after the list and is read back with
        // ItemServerMsg's class loader.
        dest.writeParcelable(this.curLoginServer, flags);
    }

    protected TradeBrokerMsg(Parcel in) {
        super(in);
        this.imgUrl = in.readString();
        this.url = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.serverSevs = in.createTypedArrayList(ItemServerMsg.CREATOR);
        this.curLoginServer = in.readParcelable(ItemServerMsg.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TradeBrokerMsg> CREATOR = new Parcelable.Creator<TradeBrokerMsg>() {
        @Override
        public TradeBrokerMsg createFromParcel(Parcel source) {
            return new TradeBrokerMsg(source);
        }

        @Override
        public TradeBrokerMsg[] newArray(int size) {
            return new TradeBrokerMsg[size];
        }
    };
}

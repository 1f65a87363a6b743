/*
 * Holds an account's profile, balances, flags and third-party login tokens as public fields, and
 * copies them across Android component or process boundaries through Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so together the two
 * define one wire format. CREATOR hands each parcel to that constructor. The initial value of each
 * field is what a freshly built instance carries, and UserData stores such a blank instance when
 * it clears an account.
 */
package org.veltarel.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class LoginModule implements Parcelable {
    public String uid = "";
    public String imei = "";
    public String accessToken = "";
    public int authenticate = -1;
    /**
     * certification has no initializer, so it starts null. writeString and readString carry null
     * through a parcel, and UserData.isCertified converts this string with MoneyFormatter.toInt.
     */
    public String certification;
    public String user = "";
    public double balance = 0;
    public double freeze = 0;
    public int isFreeze = 0;
    public double bullions = 0;
    public String phone = "";
    public String email = "";
    public String device = "";
    public String client = "Android";
    public int role = -9;
    public String avatar = "";
    public String qq = "";
    public String nick = "";
    public int vip_level = 0;
    public boolean phoneValide = false;
    public boolean joinBao = false;
    //交易密码是否已设置
    public boolean tradePwdSetted = false;


    public String qrcode = "";
    public int has_secretary = 0;

    public int fansNum;
    public int focusNum;
    public int messageNum;
    public String industryId;
    /**
     * These boxed Integers are written with writeInt, which unboxes them, so none may be null when
     * the object is parcelled or writeToParcel throws NullPointerException. The Parcel constructor
     * boxes the ints back.
     */
    public Integer shown = 0;
    public Integer stayDays = 0;
    public Integer posStatus = 0;
    public Integer personStatus = 0;
    public Integer tradeStatus = 0;
    public KvbData kvb;

    public static class KvbData{
    }

    /**
     * binding, tags, bind and kvb are not in the parcel. An instance rebuilt from a Parcel
     * therefore has binding and kvb null, and empty tags and bind from their initializers.
     */
    public ArrayList<Object> binding;//绑定平台

    /**
     * Builds a blank account, such as the placeholder UserData writes when data is cleared and
     * returns when nothing is stored.
     */
    public LoginModule() {

    }

    public HashSet<String> tags = new HashSet<>();

    public HashMap<String, String> bind = new HashMap<>(); // 绑定的账户

    public String authOpenid = "";
    public String authAccessToken = "";
    public String authLoginType = "";

    public long register_timestamp = 0; //注册时间

    public int registerFlag;

    public String city = "";
    public String province = "";

    /**
     * True when nick is non-empty and differs from "kd" followed by uid. For uid "42", a nick of
     * "kd42" counts as not edited, while "Amy" counts as edited.
     */
    public boolean isEditNick() {
        return !TextUtils.isEmpty(nick) && !TextUtils.equals(nick, "kd" + uid);
    }

    /**
     * Must read the same fields, with the same types, in the same order as writeToParcel. A field
     * added to only one side, or at a different position, shifts every later read.
     */
    public LoginModule(Parcel in) {
        uid = in.readString();
        imei = in.readString();
        accessToken = in.readString();
        authenticate = in.readInt();
        certification = in.readString();
        user = in.readString();
        balance = in.readDouble();
        freeze = in.readDouble();
        isFreeze = in.readInt();
        bullions = in.readDouble();
        phone = in.readString();
        email = in.readString();
        device = in.readString();
        client = in.readString();
        role = in.readInt();
        avatar = in.readString();
        qq = in.readString();
        nick = in.readString();
        vip_level = in.readInt();
        // Each boolean travels as one byte written as 1 or 0, and any non-zero byte reads back as
        // true.
        phoneValide = in.readByte() != 0;
        joinBao = in.readByte() != 0;
        tradePwdSetted = in.readByte() != 0;
        qrcode = in.readString();
        has_secretary = in.readInt();
        fansNum = in.readInt();
        focusNum = in.readInt();
        messageNum = in.readInt();
        authOpenid = in.readString();
        authAccessToken = in.readString();
        authLoginType = in.readString();
        register_timestamp = in.readLong();
        registerFlag = in.readInt();
        industryId = in.readString();
        city = in.readString();
        province = in.readString();
        shown = in.readInt();
        stayDays = in.readInt();
        posStatus = in.readInt();
        personStatus = in.readInt();
        tradeStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(imei);
        dest.writeString(accessToken);
        dest.writeInt(authenticate);
        dest.writeString(certification);
        dest.writeString(user);
        dest.writeDouble(balance);
        dest.writeDouble(freeze);
        dest.writeInt(isFreeze);
        dest.writeDouble(bullions);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(device);
        dest.writeString(client);
        dest.writeInt(role);
        dest.writeString(avatar);
        dest.writeString(qq);
        dest.writeString(nick);
        dest.writeInt(vip_level);
        dest.writeByte((byte) (phoneValide ? 1 : 0));
        dest.writeByte((byte) (joinBao ? 1 : 0));
        dest.writeByte((byte) (tradePwdSetted ? 1 : 0));
        dest.writeString(qrcode);
        dest.writeInt(has_secretary);
        dest.writeInt(fansNum);
        dest.writeInt(focusNum);
        dest.writeInt(messageNum);
        dest.writeString(authOpenid);
        dest.writeString(authAccessToken);
        dest.writeString(authLoginType);
        dest.writeLong(register_timestamp);
        dest.writeInt(registerFlag);
        dest.writeString(industryId);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeInt(shown);
        dest.writeInt(stayDays);
        dest.writeInt(posStatus);
        dest.writeInt(personStatus);
        dest.writeInt(tradeStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcelable consumers rebuild one instance through the Parcel constructor, or allocate
     * an empty array of the requested size.
     */
    public static final Creator<LoginModule> CREATOR = new Creator<LoginModule>() {
        @Override
        public LoginModule createFromParcel(Parcel source) {
            return new LoginModule(source);
        }

        @Override
        public LoginModule[] newArray(int size) {
            return new LoginModule[size];
        }
    };
}

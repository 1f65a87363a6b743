/*
 * Parcelable bundle of the five deposit form strings, so they can be passed between components
 * inside an Intent.
 */
package com.alnobex.daldario.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class DepositPackInfo implements Parcelable {
    public String channelId = "";//充值渠道ID
    public String bankAccount = "";//筹码币卡
    public String idCard = "";//身份证号
    public String usdAmount = "";//美元金额
    public String name = "";//姓名


    public DepositPackInfo() {
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; a field added to one method
     * must be added at the same position in the other, or the values shift.
     */
    protected DepositPackInfo(Parcel in) {
        channelId = in.readString();
        bankAccount = in.readString();
        idCard = in.readString();
        usdAmount = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(bankAccount);
        dest.writeString(idCard);
        dest.writeString(usdAmount);
        dest.writeString(name);
    }

    /**
     * Required by Parcelable; createFromParcel goes through the protected Parcel constructor.
     */
    public static final Creator<DepositPackInfo> CREATOR = new Creator<DepositPackInfo>() {
        @Override
        public DepositPackInfo createFromParcel(Parcel in) {
            return new DepositPackInfo(in);
        }

        @Override
        public DepositPackInfo[] newArray(int size) {
            return new DepositPackInfo[size];
        }
    };
}

/*
 * Parcelable model of one exchange account, holding its codes, balances, status strings and an
 * integer open status. writeToParcel and the Parcel constructor must keep the same field order,
 * and CREATOR relies on that order to rebuild instances. isMatch reports whether raceStatus holds
 * something other than an empty value or "0".
 */
package com.dalvalor.apifuture.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseRespModel;

@Keep
public class SLAccountModel extends BaseRespModel {
    /**
     * Android looks up this static field to rebuild instances from a Parcel. newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<SLAccountModel> CREATOR = new Parcelable.Creator<SLAccountModel>() {
        @Override
        public SLAccountModel createFromParcel(Parcel in) {
            return new SLAccountModel(in);
        }

        @Override
        public SLAccountModel[] newArray(int size) {
            return new SLAccountModel[size];
        }
    };
    /**
     * Possible openStatus values. The field defaults to 0, which matches STATUS_UNOPNE.
     */
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_UNOPNE = 0;

    private String accountCode;
    private String accountRight;
    private String actStatus;
    private String endTime;
    /**
     * Set to the empty string so that a model built with the no-argument constructor has a
     * non-null exchange code, unlike the other strings.
     */
    private String exchangeCode = "";
    private String exchangeName;
    private String floatingProfitAndLoss;
    private String img;
    private int openStatus;
    private String raceStatus;
    private String useAbleBalance;

    /**
     * Reads fields in exactly the order writeToParcel writes them, with openStatus as the third
     * value. Reordering only one side would shift every later field into the wrong slot.
     */
    public SLAccountModel(final Parcel in) {
        // A null exchangeCode written by the sender is read back as null, which replaces the
        // empty-string default.
        this.exchangeCode = in.readString();
        this.exchangeName = in.readString();
        this.openStatus = in.readInt();
        this.img = in.readString();
        this.useAbleBalance = in.readString();
        this.accountRight = in.readString();
        this.floatingProfitAndLoss = in.readString();
        this.accountCode = in.readString();
        this.actStatus = in.readString();
        this.endTime = in.readString();
        this.raceStatus = in.readString();
    }

    public SLAccountModel() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public boolean isMatch(){
        // For example, null or "" gives false, "0" gives false, and "1" or "2" gives true.
        return !TextUtils.isEmpty(raceStatus) && !TextUtils.equals("0",raceStatus);
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public String getAccountRight() {
        return this.accountRight;
    }

    public String getActStatus() {
        return this.actStatus;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getExchangeCode() {
        return this.exchangeCode;
    }

    public String getExchangeName() {
        return this.exchangeName;
    }

    public String getFloatingProfitAndLoss() {
        return this.floatingProfitAndLoss;
    }

    public String getImg() {
        return this.img;
    }

    public int getOpenStatus() {
        return this.openStatus;
    }

    public String getRaceStatus() {
        return this.raceStatus;
    }

    public String getUseAbleBalance() {
        return this.useAbleBalance;
    }

    public void setAccountCode(final String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccountRight(final String accountRight) {
        this.accountRight = accountRight;
    }

    public void setActStatus(final String actStatus) {
        this.actStatus = actStatus;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setExchangeCode(final String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setExchangeName(final String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public void setFloatingProfitAndLoss(final String floatingProfitAndLoss) {
        this.floatingProfitAndLoss = floatingProfitAndLoss;
    }

    public void setImg(final String img) {
        this.img = img;
    }

    public void setOpenStatus(final int openStatus) {
        this.openStatus = openStatus;
    }

    public void setRaceStatus(final String raceStatus) {
        this.raceStatus = raceStatus;
    }

    public void setUseAbleBalance(final String useAbleBalance) {
        this.useAbleBalance = useAbleBalance;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // All eleven fields are written here. Adding a field means adding it both here and in the
        // Parcel constructor, at the same position.
        dest.writeString(this.exchangeCode);
        dest.writeString(this.exchangeName);
        dest.writeInt(this.openStatus);
        dest.writeString(this.img);
        dest.writeString(this.useAbleBalance);
        dest.writeString(this.accountRight);
        dest.writeString(this.floatingProfitAndLoss);
        dest.writeString(this.accountCode);
        dest.writeString(this.actStatus);
        dest.writeString(this.endTime);
        dest.writeString(this.raceStatus);
    }
}

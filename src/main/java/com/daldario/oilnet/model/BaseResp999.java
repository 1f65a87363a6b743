/*
 * Parcelable dialog model with the same outer fields as BaseResp1014, but its button carries
 * separate Android and iOS detail strings, four strings in all. Unlike BaseResp1014, both classes
 * here also have no-argument constructors. An instance built that way keeps the "" defaults, and
 * its dialog_button is null.
 */
package com.daldario.oilnet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BaseResp999 implements Parcelable {

    public static final Creator<BaseResp999> CREATOR = new Creator<BaseResp999>() {
        @Override
        public BaseResp999 createFromParcel(Parcel in) {
            return new BaseResp999(in);
        }

        @Override
        public BaseResp999[] newArray(int size) {
            return new BaseResp999[size];
        }
    };

    public BaseResp999() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dialog_title);
        dest.writeString(dialog_text);
        dest.writeString(cancel_btn_text);
        // A null dialog_button is written as a null marker, which readParcelable in the Parcel
        // constructor turns back into null.
        dest.writeParcelable(dialog_button, flags);
    }

    /**
     * The field order must mirror writeToParcel exactly: three strings, then the button. Any
     * reordering shifts every later value.
     */
    public BaseResp999(Parcel in) {
        dialog_title = in.readString();
        dialog_text = in.readString();
        cancel_btn_text = in.readString();
        dialog_button = in.readParcelable(BaseDialogButtonModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String dialog_title = "";
    public String dialog_text = "";
    public String cancel_btn_text = "";
    public BaseDialogButtonModel dialog_button;


    public static class BaseDialogButtonModel implements Parcelable {

        /**
         * Reads four strings, one more than BaseResp1014's button reads, so the two button types
         * cannot read each other's parcels.
         */
        public BaseDialogButtonModel(Parcel in) {
            this.btn_text = in.readString();
            this.btn_action = in.readString();
            btn_action_android_detail = in.readString();
            btn_action_ios_detail = in.readString();
        }

        public static final Creator<BaseDialogButtonModel> CREATOR = new Creator<BaseDialogButtonModel>() {
            @Override
            public BaseDialogButtonModel createFromParcel(Parcel in) {
                return new BaseDialogButtonModel(in);
            }

            @Override
            public BaseDialogButtonModel[] newArray(int size) {
                return new BaseDialogButtonModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the Android detail before the iOS detail, matching the read order of the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(btn_text);
            dest.writeString(btn_action);
            dest.writeString(btn_action_android_detail);
            dest.writeString(btn_action_ios_detail);
        }

        public BaseDialogButtonModel() {}

        public String btn_text = "";
        public String btn_action = "";
        public String btn_action_android_detail = "";
        public String btn_action_ios_detail = "";
    }

}

/*
 * Parcelable model for a dialog with a title, body text, cancel-button text and one nested action
 * button, so that it can be put into a Parcel and rebuilt from one. The outer class and the nested
 * button each write their fields in their own fixed order and read them back in that same order.
 * The button is written through its own Parcelable methods.
 */
package com.daldario.oilnet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BaseResp1014 implements Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. The "" field initializers run first
     * but are then replaced by the parcel values, which are null if null was written.
     */
    public BaseResp1014(Parcel in) {
        dialog_title = in.readString();
        dialog_text = in.readString();
        cancel_btn_text = in.readString();
        // Passing the nested class's loader lets the parcel find BaseDialogButtonModel. A button
        // written as null by writeParcelable comes back as null.
        dialog_button = in.readParcelable(BaseDialogButtonModel.class.getClassLoader());
    }

    public static final Creator<BaseResp1014> CREATOR = new Creator<BaseResp1014>() {
        @Override
        public BaseResp1014 createFromParcel(Parcel in) {
            return new BaseResp1014(in);
        }

        @Override
        public BaseResp1014[] newArray(int size) {
            return new BaseResp1014[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dialog_title);
        dest.writeString(dialog_text);
        dest.writeString(cancel_btn_text);
        dest.writeParcelable(dialog_button, flags);
    }

    public String dialog_title = "";
    public String dialog_text = "";
    public String cancel_btn_text = "";
    public BaseDialogButtonModel dialog_button;

    public static class BaseDialogButtonModel implements Parcelable {

        public String btn_text = "";
        public String btn_action = "";
        public String btn_action_detail = "";

        /**
         * Must read btn_text, btn_action and btn_action_detail in the same order that
         * writeToParcel below writes them.
         */
        public BaseDialogButtonModel(Parcel in) {
            this.btn_text = in.readString();
            this.btn_action = in.readString();
            this.btn_action_detail = in.readString();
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


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(btn_text);
            dest.writeString(btn_action);
            dest.writeString(btn_action_detail);
        }
    }
}

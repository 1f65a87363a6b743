/*
 * Parcelable holder for the id and display name of a quote inside rich text. writeToParcel writes
 * the name first and then the id, and the Parcel constructor reads them in that same order.
 * Changing one order without the other would swap the two values.
 */
package org.ellalix.emoji.rich.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 富文本中的引用（名称与 id）
 */
public class RichQuoteModel implements Parcelable {

    public String qid;// 引用 id
    public String qname;// 引用名称

    public RichQuoteModel() {
    }

    public RichQuoteModel(Parcel parcel) {
        qname = parcel.readString();
        qid = parcel.readString();
    }

    /**
     * Takes the name first and then the id, the reverse of the field declaration order.
     */
    public RichQuoteModel(String qname, String quoteId) {
        this.qname = qname;
        this.qid = quoteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(qname);
        parcel.writeString(qid);
    }

    /**
     * Parcelable requires this to rebuild instances, which it does through the Parcel constructor.
     */
    public static final Parcelable.Creator<RichQuoteModel> CREATOR = new Parcelable.Creator<RichQuoteModel>() {
        public RichQuoteModel createFromParcel(Parcel parcel) {
            return new RichQuoteModel(parcel);

        }

        public RichQuoteModel[] newArray(int size) {
            return new RichQuoteModel[size];
        }
    };

    public String getQuoteId() {
        return qid;
    }

    public void setQuoteId(String qId) {
        this.qid = qId;
    }

    public String getQuoteName() {
        return qname;
    }

    public void setQuoteName(String name) {
        this.qname = name;
    }
}

/*
 * Wraps a single public string-to-string map named titleValue; describeContents returns 0 because
 * it has no file descriptors to flag.
 */
package org.veltarel.finace.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class DataLineTitleModel implements Parcelable {


    public Map<String, String> titleValue;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}

/*
 * Holds a name and value pair as public strings that start as empty strings rather than null.
 */
package org.veltarel.finace.module;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDisplaysModel implements Parcelable {
	public String name ="";
	public String value ="";

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}

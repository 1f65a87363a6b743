/*
 * Rebuilds a DataHolder from a Parcel holding a field-tagged object, reading field headers until
 * the end offset taken from the object header. Ids 1 to 4 carry the column names, the CursorWindow
 * array, the status code and a Bundle; id 1000 carries the version code, and any other id is
 * skipped. Fields that never appear keep their defaults of 0 or null before being passed to the
 * constructor.
 */
package parcel;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import parcelreader.ParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle bundle = null;
        int versionCode = 0;
        // Read fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                columns = ParcelReader.createStringArray(parcel, header);
            } else if (fieldId == 2) {
                windows = ParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
                statusCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                bundle = ParcelReader.createBundle(parcel, header);
            } else if (fieldId != 1000) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                versionCode = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
        // zaa() runs on the new holder before it is returned, so callers receive it only after
        // that call.
        dataHolder.zaa();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array of the requested length for Parcel's array reads; its elements start out
        // null.
        return new DataHolder[i];
    }
}

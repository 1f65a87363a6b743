/*
 * Rebuilds a zaa from a parcel. The object header gives the position where the fields end, and
 * field headers are read until that position is reached. Field 1 is an int and field 2 is a
 * StringToIntConverter built by its creator; other ids are skipped. Fields can therefore come in
 * any order, a repeated id overwrites the earlier value, and absent fields stay 0 or null.
 */
package parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import parcelio.ParcelFieldReader;

public final class ConverterHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        int i = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelFieldReader.skipUnknownField(parcel, header);
                } else {
                    stringToIntConverter = ParcelFieldReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                }
            } else {
                i = ParcelFieldReader.readInt(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new zaa(i, stringToIntConverter);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}

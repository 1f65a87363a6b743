/*
 * Rebuilds a StringToIntConverter from a parcel by reading field headers up to the end given by
 * the object header. Field 1 is an int and field 2 is a typed list of zac built with zac.CREATOR;
 * unknown ids are skipped. A repeated id overwrites the earlier value, and without field 2 the
 * constructor receives a null list.
 */
package parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import parcelio.ParcelFieldReader;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelFieldReader.skipUnknownField(parcel, header);
                } else {
                    arrayList = ParcelFieldReader.createTypedList(parcel, header, zac.CREATOR);
                }
            } else {
                i = ParcelFieldReader.readInt(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new StringToIntConverter(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringToIntConverter[i];
    }
}

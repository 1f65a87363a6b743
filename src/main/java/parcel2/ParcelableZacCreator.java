/*
 * Rebuilds a zac from a parcel. The object header gives the end position, and field headers are
 * read until that position is reached. Field 1 is an int, field 2 a string and field 3 another
 * int, and they are passed to the zac constructor in that order. Unknown ids are skipped, a
 * repeated id overwrites the earlier value, and absent fields stay 0 or null.
 */
package parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import parcelio.ParcelFieldReader;

public final class ParcelableZacCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        value = ParcelFieldReader.readInt(parcel, header);
                    }
                } else {
                    str = ParcelFieldReader.createString(parcel, header);
                }
            } else {
                i = ParcelFieldReader.readInt(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new zac(i, str, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zac[i];
    }
}

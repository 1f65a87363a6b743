/*
 * Writes a GetServiceRequest into a parcel in SafeParcel form, one numbered field per value, and
 * rebuilds it from such a parcel. writeToParcel and createFromParcel must agree on the ids; 1 to 8
 * and 10 to 15 are used. The reader fills each id into a local, leaving absent ones at 0, null or
 * false, then calls the constructor once. newArray lets the platform size arrays of requests.
 */
package talsabex;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
  public static void writeToParcel(GetServiceRequest object, Parcel dest, int flags) {
    // The header is opened before any field and closed after the last, where finishObjectHeader
    // fills in the object's length so validateObjectHeader on the reading side can find its end.
    int header = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, object.zza);
    SafeParcelWriter.writeInt(dest, 2, object.zzb);
    SafeParcelWriter.writeInt(dest, 3, object.zzc);
    // With false as the last argument, a null value is left out of the parcel rather than written,
    // so the reader keeps its null default for that id.
    SafeParcelWriter.writeString(dest, 4, object.zzd, false);
    SafeParcelWriter.writeIBinder(dest, 5, object.zze, false);
    SafeParcelWriter.writeTypedArray(dest, 6, object.zzf, flags, false);
    SafeParcelWriter.writeBundle(dest, 7, object.zzg, false);
    SafeParcelWriter.writeParcelable(dest, 8, object.zzh, flags, false);
    SafeParcelWriter.writeTypedArray(dest, 10, object.zzi, flags, false);
    SafeParcelWriter.writeTypedArray(dest, 11, object.zzj, flags, false);
    SafeParcelWriter.writeBoolean(dest, 12, object.zzk);
    SafeParcelWriter.writeInt(dest, 13, object.zzl);
    SafeParcelWriter.writeBoolean(dest, 14, object.zzm);
    // Field 15 comes from the zza() method rather than a field, and reads back into secondString.
    SafeParcelWriter.writeString(dest, 15, object.zza(), false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int fourthInt = 0;
    String firstString = null;
    IBinder iBinder = null;
    Scope[] scopeArray = null;
    Bundle bundle = null;
    Account account = null;
    Feature[] featureArray = null;
    Feature[] otherFeatureArray = null;
    String secondString = null;
    int secondInt = 0;
    int thirdInt = 0;
    int firstInt = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;
    // Fields may arrive in any order; each header carries its id and size, so the loop walks until
    // the end offset from validateObjectHeader.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: {
          firstInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 2: {
          secondInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 3: {
          thirdInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 4: {
          firstString = SafeParcelReader.createString(parcel, header);
          break;
        }
        case 5: {
          iBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        }
        case 6: {
          scopeArray = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
          break;
        }
        case 7: {
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        }
        case 8: {
          account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
          break;
        }
        case 10: {
          featureArray = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
          break;
        }
        case 11: {
          otherFeatureArray = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
          break;
        }
        case 12: {
          firstFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        }
        case 13: {
          fourthInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 14: {
          secondFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        }
        case 15: {
          secondString = SafeParcelReader.createString(parcel, header);
          break;
        }
        default: {
          // Unknown ids, including 9, which is never written, are skipped by their size, so a
          // parcel with extra fields still reads.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        }
      }
    }
    // Checks that reading stopped exactly at the object's end, throwing otherwise.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow id order: id 12 firstFlag, then id 13 fourthInt, then id 14 secondFlag,
    // matching the write sequence.
    return new GetServiceRequest(firstInt, secondInt, thirdInt, firstString, iBinder, scopeArray, bundle, account, featureArray, otherFeatureArray, firstFlag, fourthInt, secondFlag, secondString);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GetServiceRequest[size];
  }
}

/*
 * Rebuilds a dramerex.dl0 from a SafeParcel-encoded Parcel by reading its single string field,
 * field id 1, and skipping every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringHolderCreator implements Parcelable.Creator<dramerex.dl0> {
   @Override
   public final dramerex.dl0 createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String value = null;
      // end comes from the object header, and fields are read until the parcel position reaches
      // it. A repeated field 1 overwrites the earlier value, and an absent one leaves the value
      // null.
      while (parcel.dataPosition() < end) {
         int readHeader = SafeParcelReader.readHeader(parcel);
         if (SafeParcelReader.getFieldId(readHeader) != 1) {
            SafeParcelReader.skipUnknownField(parcel, readHeader);
         } else {
            value = SafeParcelReader.createString(parcel, readHeader);
         }
      }
      // Fails when reading stopped at a position other than the end recorded in the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new dramerex.dl0(value);
   }

   @Override
   public final dramerex.dl0[] newArray(int size) {
      return new dramerex.dl0[size];
   }
}

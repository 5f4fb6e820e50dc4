/*
 * Parcelable creator that rebuilds a MessageBundle from a SafeParcel-encoded parcel. It walks the
 * fields up to the end offset given in the object header, keeps field 2 as the Bundle and skips
 * every other field.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads MessageBundle instances from parcels. */
public final class BundleCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        // Returns the parcel position where this object's fields end, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Field 2 holds the bundle; any other field is skipped.
            int fieldId = 0xFFFF & header;
            if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                bundle = SafeParcelReader.createBundle(in, header);
            }
        }
        // Checks that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(in, end);
        // A parcel without field 2 yields a MessageBundle wrapping null.
        return new MessageBundle(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new MessageBundle[size];
    }
}

/*
 * Wraps a Bundle so it can be written to a Parcel. writeToParcel frames the output with a
 * SafeParcel object header around the single bundle field.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A message's data bundle, parcelled in the SafeParcel format with the bundle as field 2. */
public final class MessageBundle implements Parcelable {
    public static final Parcelable.Creator<MessageBundle> CREATOR = new BundleCreator();

    public final Bundle bundle;

    public MessageBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader needs it to fill
        // in the written length, so these two calls must surround every field write.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}

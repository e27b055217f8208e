/*
 * Rebuilds a BooleanBinderParcel from the layout that ParcelWriter produces. readHeader returns
 * the object's end position. Each field header is routed by its low 16 bits to a reader that
 * consumes the field's size and value. checkEnd then confirms that the loop stopped exactly at
 * that end.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class BooleanBinderParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws BadParcelableException unless the object id is 20293 and the size fits inside the
        // parcel.
        int end = ParcelReader.readHeader(parcel);
        IBinder binder = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // As in AppEventParcelCreator: unknown ids are skipped, and a repeated id keeps its
            // last value.
            char fieldId = (char) header;
            if (fieldId == 1) {
                enabled = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                binder = ParcelReader.readBinder(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new BooleanBinderParcel(enabled, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BooleanBinderParcel[size];
    }
}

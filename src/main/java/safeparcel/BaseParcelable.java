package safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcels that ParcelWriter writes and ParcelReader reads back.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

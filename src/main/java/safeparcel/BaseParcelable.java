package safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcels that androidx.activity.l_2 writes and ParcelReader reads back.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a boolean flag and two binders across a Parcel. The listener binder becomes a typed
 * AppEventListener when the object is built, and is turned back into a binder when the object is
 * written. The field ids 1 to 3 written here are the ids AppEventParcelCreator reads when it
 * rebuilds the object.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import client.AppEventListener;
import client.AppEventListenerProxy;
import safeparcel.BaseParcelable;
import safeparcel.ParcelWriter;

@Deprecated
public final class AppEventParcel extends BaseParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final boolean enabled;
    public final AppEventListener appEventListener;
    public final IBinder binder;

    /**
     * A null listenerBinder gives a null appEventListener. Otherwise queryLocalInterface returns
     * the in-process listener when the binder lives in this process, and any other result is
     * wrapped in an AppEventListenerProxy.
     */
    public AppEventParcel(boolean enabled, IBinder listenerBinder, IBinder binder) {
        this.enabled = enabled;
        AppEventListener listener;
        if (listenerBinder != null) {
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface(AppEventListener.DESCRIPTOR);
            if (!(queryLocalInterface instanceof AppEventListener)) {
                listener = new AppEventListenerProxy(listenerBinder);
            } else {
                listener = (AppEventListener) queryLocalInterface;
            }
        } else {
            listener = null;
        }
        this.appEventListener = listener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.writeBinder(parcel, 2, appEventListener == null ? null : appEventListener.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.binder);
        ParcelWriter.finishHeader(parcel, start);
    }
}

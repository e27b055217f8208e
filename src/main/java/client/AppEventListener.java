package client;

import android.os.IInterface;

/**
 * The app event listener, carried in an AppEventParcel as its binder.
 */
public interface AppEventListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";
}

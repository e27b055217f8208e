package client;

import android.os.Binder;
import android.os.IBinder;

/**
 * A listener in this process: its binder gives it back through queryLocalInterface.
 */
public class AppEventListenerStub extends Binder implements AppEventListener {
    public AppEventListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

package app.connection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * The bind that ServiceConnectionTracker makes on API 29 and above when it has an executor.
 */
public final class ExecutorBinder {
    public static boolean bind(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}

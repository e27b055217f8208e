/*
 * Binds and unbinds Android services and records each bound ServiceConnection in a shared map, so
 * unbind can tell which connections it bound itself. UntrackedConnection instances skip the map in
 * both bind and unbind. A single instance is reached through getInstance. Before touching the map,
 * bind refuses an explicit intent aimed at a package flagged as stopped.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import common.Checks;
import common.UntrackedConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import pm.PackageManagerWrappers;

public final class ServiceConnectionTracker {

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built tracker without
     * taking the lock.
     */
    @Nullable
    public static volatile ServiceConnectionTracker instance;

    public static final Object lock = new Object();

    /**
     * Each key maps to itself. An entry is added just before binding and is removed when the bind
     * fails or throws, or when unbind handles that connection.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        return Checks.checkNotNull(instance);
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.connections;
            // The return inside try still runs the finally block, so the entry is removed whether
            // unbindService succeeds or throws. A connection that is not in the map falls through
            // to the plain unbind below.
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    context.unbindService(concurrentHashMap.get(serviceConnection));
                    return;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    return;
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        try {
            // The three listed exception types are swallowed here, so unbinding a connection that
            // is not bound does not propagate them.
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        boolean result;
        ComponentName component = intent.getComponent();
        // Only explicit intents get the stopped-package check; an intent without a component skips
        // it.
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // Binding into a package with FLAG_STOPPED set is refused with false.
                if ((PackageManagerWrappers.of(context).getApplicationInfo(0, packageName).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package is not treated as stopped.
            }
        }
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.connections;
            ServiceConnection existing = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            // putIfAbsent compares keys with equals, so the warning fires only when an equal but
            // distinct object is already stored. Binding the same instance again is silent and
            // keeps the first entry.
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    result = ExecutorBinder.bind(flags, context, intent, serviceConnection, executor);
                } else {
                    result = context.bindService(intent, serviceConnection, flags);
                }
                if (!result) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // connection, which undoes the earlier putIfAbsent when the bind returns false
                    // or throws.
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    return false;
                }
            } catch (Throwable th) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            return result;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
            return ExecutorBinder.bind(flags, context, intent, serviceConnection, executor);
        }
        return context.bindService(intent, serviceConnection, flags);
    }
}

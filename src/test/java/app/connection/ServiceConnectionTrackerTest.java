/*
 * Robolectric tests for ServiceConnectionTracker's bind and unbind against the shadow application
 * context. They check which connections the tracker keeps in its connections map, when bind
 * returns false, and that a bind given an executor runs its work through that executor. Most tests
 * bind to a component that the @Before method registers with the shadow; one test aims at other
 * packages instead.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import common.UntrackedConnection;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTrackerTest {
    /**
     * Not reset between tests; each test checks only its own connection object, so entries left by
     * another test do not matter.
     */
    final ServiceConnectionTracker tracker = ServiceConnectionTracker.getInstance();
    final Application context = RuntimeEnvironment.getApplication();
    final ComponentName service = new ComponentName(context, "app.Service");
    final Intent intent = new Intent().setComponent(service);

    /** A connection that records the binder it is given. */
    static class Recording extends UntrackedConnection {
        IBinder bound;

        /**
         * Keeps only the binder; disconnects are ignored, as in UntrackedConnection.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            bound = binder;
        }
    }

    @Before
    public void registerService() {
        // Registers a plain Binder as the component's service, so binds to it connect.
        shadowOf(context).setComponentNameAndServiceForBindService(service, new Binder());
    }

    @Test
    public void trackedConnectionIsKeptUntilUnbound() {
        ServiceConnection connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) { }
            public void onServiceDisconnected(ComponentName name) { }
        };
        // The executor argument is null, so this bind takes no executor.
        assertTrue(tracker.bind(context, "test", intent, connection, Context.BIND_AUTO_CREATE, null));
        // A plain ServiceConnection is kept after a successful bind and dropped on unbind.
        assertTrue(tracker.connections.containsKey(connection));
        tracker.unbind(context, connection);
        assertFalse(tracker.connections.containsKey(connection));
        // The shadow recorded this exact object, so the tracker passed the caller's connection
        // itself to unbindService.
        assertTrue(shadowOf(context).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void untrackedConnectionBindsWithoutBeingKept() {
        Recording connection = new Recording();
        assertTrue(tracker.bind(context, "test", intent, connection, Context.BIND_AUTO_CREATE, null));
        // The shadow delivers onServiceConnected through the main looper, so the looper must be
        // idled before bound is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(connection.bound);
        // Subclassing UntrackedConnection keeps the connection out of connections, yet both bind
        // and unbind still reach the context.
        assertFalse(tracker.connections.containsKey(connection));
        tracker.unbind(context, connection);
        assertTrue(shadowOf(context).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void stoppedPackageIsRefusedAndUnknownOneIsNot() {
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "stopped.app";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = "stopped.app";
        // FLAG_STOPPED marks the installed package as stopped, and bind into it must report false.
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(context.getPackageManager()).installPackage(stopped);
        Recording connection = new Recording();
        Intent toStopped = new Intent().setComponent(new ComponentName("stopped.app", "stopped.app.Service"));
        assertFalse(tracker.bind(context, "test", toStopped, connection, Context.BIND_AUTO_CREATE, null));
        // A package that the PackageManager does not know is not treated as stopped, and bind
        // reports true.
        Intent toUnknown = new Intent().setComponent(new ComponentName("unknown.app", "unknown.app.Service"));
        assertTrue(tracker.bind(context, "test", toUnknown, connection, Context.BIND_AUTO_CREATE, null));
    }

    @Test
    public void failedBindLeavesNothingKept() {
        // Makes the shadow's bindService return false for this component.
        shadowOf(context).declareComponentUnbindable(service);
        ServiceConnection connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) { }
            public void onServiceDisconnected(ComponentName name) { }
        };
        assertFalse(tracker.bind(context, "test", intent, connection, Context.BIND_AUTO_CREATE, null));
        // A refused bind must not leave an entry behind.
        assertFalse(tracker.connections.containsKey(connection));
    }

    @Test
    public void executorBindGoesThroughExecutorBinder() {
        List<Runnable> ran = new ArrayList<>();
        Recording connection = new Recording();
        // The executor records each command and runs it at once, so the asserts can see what
        // passed through it.
        assertTrue(tracker.bind(context, "test", intent, connection, Context.BIND_AUTO_CREATE, command -> {
            ran.add(command);
            command.run();
        }));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one command went through the executor, and the connection still received its
        // binder.
        assertEquals(1, ran.size());
        assertNotNull(connection.bound);
    }
}

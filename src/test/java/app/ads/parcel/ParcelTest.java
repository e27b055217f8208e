/*
 * Robolectric tests that write parcels, rewind them and read them back through the creators of
 * AppEventParcel and BooleanBinderParcel. Round trips check the boolean and the binders. A parcel
 * built by hand with ParcelWriter checks that unknown field ids are skipped and that a repeated id
 * keeps its last value. Broken parcels check that a wrong object id, or an end that falls inside a
 * field, makes both creators throw BadParcelableException.
 */
package app.ads.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import client.AppEventListenerProxy;
import client.AppEventListenerStub;
import safeparcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    /**
     * Writing leaves the position at the end of the data, so the parcel is rewound to 0 before
     * reading.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /**
     * Lets several creators read the same parcel, each one from the start.
     */
    static Parcel fromStart(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void appEventParcelComesBackWithItsListener() {
        AppEventListenerStub local = new AppEventListenerStub();
        Binder other = new Binder();
        AppEventParcel read = roundTrip(new AppEventParcel(true, local, other), AppEventParcel.CREATOR);
        assertTrue(read.enabled);
        // A binder owned by a local stub comes back as that same stub object, not as a proxy.
        assertSame(local, read.appEventListener);
        assertSame(other, read.binder);

        read = roundTrip(new AppEventParcel(false, other, null), AppEventParcel.CREATOR);
        assertFalse(read.enabled);
        // A plain Binder has no attached interface, so the listener comes back as a proxy around
        // that binder.
        assertTrue(read.appEventListener instanceof AppEventListenerProxy);
        assertSame(other, read.appEventListener.asBinder());
        assertNull(read.binder);

        // A null listener stays null instead of becoming a proxy.
        read = roundTrip(new AppEventParcel(true, null, null), AppEventParcel.CREATOR);
        assertNull(read.appEventListener);
    }

    @Test
    public void booleanBinderParcelComesBack() {
        Binder binder = new Binder();
        BooleanBinderParcel read = roundTrip(new BooleanBinderParcel(true, binder), BooleanBinderParcel.CREATOR);
        assertTrue(read.enabled);
        assertSame(binder, read.binder);
        assertNull(roundTrip(new BooleanBinderParcel(false, null), BooleanBinderParcel.CREATOR).binder);
    }

    @Test
    public void unknownIdsAreSkippedAndARepeatedIdKeepsItsLastValue() {
        Binder first = new Binder();
        Binder last = new Binder();
        Parcel parcel = Parcel.obtain();
        // Using id 20293 gives the object header that readHeader expects; the finishHeader call
        // after the fields fills in the object's size.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, false);
        // Neither creator knows id 7, so each must skip it by its size.
        ParcelWriter.writeBinder(parcel, 7, first);
        // Ids 1 and 2 appear twice each, and each creator must keep the later values: true and
        // last.
        ParcelWriter.writeBinder(parcel, 2, first);
        ParcelWriter.writeBoolean(parcel, 1, true);
        ParcelWriter.writeBinder(parcel, 2, last);
        ParcelWriter.finishHeader(parcel, start);
        BooleanBinderParcel booleanBinder = BooleanBinderParcel.CREATOR.createFromParcel(fromStart(parcel));
        assertTrue(booleanBinder.enabled);
        assertSame(last, booleanBinder.binder);
        // Read as an AppEventParcel, the binder written under id 2 becomes the listener and binder
        // stays null.
        AppEventParcel appEvent = AppEventParcel.CREATOR.createFromParcel(fromStart(parcel));
        assertTrue(appEvent.enabled);
        assertSame(last, appEvent.appEventListener.asBinder());
        assertNull(appEvent.binder);
    }

    @Test
    public void aWrongHeaderOrEndFails() {
        Parcel wrongHeader = Parcel.obtain();
        // Id 1234 instead of 20293 makes readHeader reject the object header.
        ParcelWriter.finishHeader(wrongHeader, ParcelWriter.beginHeader(wrongHeader, 1234));
        Parcel wrongEnd = Parcel.obtain();
        int start = ParcelWriter.beginHeader(wrongEnd, 20293);
        ParcelWriter.writeBoolean(wrongEnd, 1, true);
        int end = wrongEnd.dataPosition();
        // Rewinds to the size int, four bytes before the value starts. The boolean field is three
        // ints, header, size and value, so the true size is 12 and the size written here is 8. The
        // creator reads all 12 bytes, and checkEnd throws.
        wrongEnd.setDataPosition(start - 4);
        // The object claims to end inside its boolean field.
        wrongEnd.writeInt(end - start - 4);
        // Each broken parcel is given to both creators, and each creator must throw instead of
        // returning.
        for (Parcel parcel : new Parcel[]{wrongHeader, wrongEnd}) {
            for (Parcelable.Creator<?> creator : new Parcelable.Creator<?>[]{AppEventParcel.CREATOR, BooleanBinderParcel.CREATOR}) {
                try {
                    creator.createFromParcel(fromStart(parcel));
                    fail("read a broken parcel");
                } catch (BadParcelableException expected) {
                }
            }
        }
    }
}

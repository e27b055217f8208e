/*
 * Robolectric tests that drive internal ads classes only through their fields and entry points and
 * then check the resulting state. One test checks the counters of a message-handling object after
 * a series of messages. The other checks the view change or exception that running o00 produces
 * with different owners and kinds.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {

    /**
     * Posts the message to the handler in field b and idles that handler's looper, so the message
     * is handled before the caller's asserts run.
     */
    static void send(ll sampler, int what) {
        sampler.b.sendEmptyMessage(what);
        shadowOf(sampler.b.getLooper()).idle();
    }

    @Test
    public void frameSamplerCountsSubscribersAndResetsWhenTheLastLeaves() {
        ll sampler = new ll();
        send(sampler, 1);
        send(sampler, 1);
        assertEquals(2, sampler.d);
        // Set by hand to see whether message 2 keeps or zeroes it: a is kept while d drops to 1
        // and zeroed when d reaches 0.
        sampler.a = 1234L;
        send(sampler, 2);
        assertEquals(1, sampler.d);
        assertEquals(1234L, sampler.a);
        send(sampler, 2);
        assertEquals(0, sampler.d);
        assertEquals(0L, sampler.a);
        // A what value of 3 is not handled, so handleMessage returns false.
        assertFalse(sampler.handleMessage(android.os.Message.obtain(null, 3)));
    }

    @Test
    public void taskRunsTheBranchOfItsKind() {
        View view = new View(RuntimeEnvironment.getApplication());
        nd0 owner = new nd0();
        owner.g = new pc0(view);
        new o00(owner, 1).run();
        assertEquals(View.INVISIBLE, view.getVisibility());
        // A fresh nd0 with no g set must run without throwing.
        new o00(new nd0(), 1).run();

        new o00(new n21(), 9).run();
        try {
            // Kind 9 runs with an n21 owner but must throw NullPointerException with a null owner.
            new o00(null, 9).run();
            throw new AssertionError("an unknown kind ran without a target");
        } catch (NullPointerException expected) {
        }
    }
}

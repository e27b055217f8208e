/*
 * Tracks a recent Choreographer frame time on its own handler thread and shares one instance
 * through e. The constructor starts the thread and queues message 0, which gets the Choreographer
 * there. Messages 1 and 2 count subscribers in d: the first subscriber starts frame callbacks and
 * the last one to leave stops them. Each doFrame stores the frame time and re-posts itself 500 ms
 * later, so the value is refreshed about twice a second.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class ll implements Choreographer.FrameCallback, Handler.Callback {
    public static final ll e = new ll();
    public Choreographer c;
    public final Handler b;
    public int d = 0;
    /**
     * Volatile because other threads read it. It holds 0 until the first frame, and again after
     * the last subscriber leaves.
     */
    public volatile long a = 0;

    public ll() {
        HandlerThread handlerThread = new HandlerThread("ChoreographerOwner:Handler");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), this);
        this.b = handler;
        // Message 0 is queued before anyone can post 1 or 2, so c is set on the handler thread
        // before it is used.
        handler.sendEmptyMessage(0);
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.a = frameTimeNanos;
        this.c.postFrameCallbackDelayed(this, 500L);
    }

    // 0: obtain the Choreographer on this thread, 1: add a frame subscriber, 2: remove one
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            this.c = Choreographer.getInstance();
            return true;
        } else if (what == 1) {
            int requests = this.d + 1;
            this.d = requests;
            if (requests == 1) {
                this.c.postFrameCallback(this);
            }
            return true;
        } else if (what != 2) {
            return false;
        } else {
            int requests = this.d - 1;
            this.d = requests;
            if (requests == 0) {
                this.c.removeFrameCallback(this);
                this.a = 0L;
            }
            return true;
        }
    }
}

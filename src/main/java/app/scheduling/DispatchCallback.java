/*
 * Holds a target, an event and an int, and serves two callback interfaces that cast these fields
 * in different ways. d() treats them as a j_2, an s_2 and an attempt count. invoke() treats them
 * as a listener, a media item and a reason.
 */
package app.scheduling;

import app.callback.h0_2;

import d6.b0_2;

import d8.o_2;

import q5.s_2;

import app.scheduling.j_2;

public final class DispatchCallback implements z5.b_2.a_2, o_2.a_2 {
    public final Object target;
    public final Object event;
    public final int attempt;

    public DispatchCallback(Object obj, int i, Object obj2) {
        this.target = obj;
        this.event = obj2;
        this.attempt = i;
    }

    @Override // z5.b_2.a_2
    public Object d() {
        j_2 jobService = (j_2) this.target;
        s_2 jobInfo = (s_2) this.event;
        int attemptCount = this.attempt;
        // Passes the attempt count plus one, so the job is handed on one attempt further along;
        // d() returns null.
        jobService.d.b(jobInfo, attemptCount + 1);
        return null;
    }

    @Override // d8.o_2.a_2
    public void invoke(Object obj) {
        b0_2.a_2 callback = (b0_2.a_2) this.target;
        h0_2 mediaItem = (h0_2) this.event;
        // The argument given to invoke must be a b0_2, or the cast throws ClassCastException; it
        // gets the stored callback, item and reason unchanged.
        int reason = this.attempt;
        ((b0_2) obj).onMediaItemTransition(callback, mediaItem, reason);
    }
}

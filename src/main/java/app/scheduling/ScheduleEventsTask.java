/*
 * Works like ScheduleDelayedTask, but d() first hands the stored events to the service's c.V. It
 * then passes c.F the job info and the time g.a() plus the delay, and returns null.
 */
package app.scheduling;

import q5.s_2;

import app.scheduling.j_2;

public final class ScheduleEventsTask implements z5.b_2.a_2 {
    public final j_2 jobService;
    public final s_2 jobInfo;
    public final Iterable events;
    public final long delay;

    /**
     * The constructor takes the events second, before the job info, which is not the order the
     * fields are declared in, so callers must pass the iterable in that position.
     */
    public ScheduleEventsTask(j_2 jobService, Iterable iterable, s_2 jobInfo, long delay) {
        this.jobService = jobService;
        this.events = iterable;
        this.jobInfo = jobInfo;
        this.delay = delay;
    }

    @Override // z5.b_2.a_2
    public Object d() {
        j_2 service = this.jobService;
        Iterable iterable = this.events;
        s_2 info = this.jobInfo;
        long offset = this.delay;
        // V runs before F, so the events are handed over before the new time is set.
        service.c.V(iterable);
        service.c.F(service.g.a() + offset, info);
        return null;
    }
}

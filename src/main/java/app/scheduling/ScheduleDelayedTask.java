/*
 * A z5.b_2.a_2 task whose d() passes the service's c.F the job info and a time equal to g.a() plus
 * the stored delay, then returns null.
 */
package app.scheduling;

import q5.s_2;

import app.scheduling.j_2;

public final class ScheduleDelayedTask implements z5.b_2.a_2 {
    public final j_2 jobService;
    public final s_2 jobInfo;
    public final long delay;

    public ScheduleDelayedTask(j_2 jobService, s_2 jobInfo, long delay) {
        this.jobService = jobService;
        this.jobInfo = jobInfo;
        this.delay = delay;
    }

    @Override // z5.b_2.a_2
    public Object d() {
        j_2 service = this.jobService;
        s_2 info = this.jobInfo;
        long offset = this.delay;
        // The time is worked out when d() runs, not when the task is built, so a late run moves
        // the time later.
        service.c.F(service.g.a() + offset, info);
        return null;
    }
}

/*
 * Runs one attempt at a job. It first passes a CallbackDispatcher built on the service's c field
 * to the service's f method, then checks the device's active network. With no connected network it
 * sends a DispatchCallback through f, which hands the job on with the attempt count plus one. With
 * a network it calls the service's a method directly. A z5.a_2 failure also hands the job on with
 * attempt plus one.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.dispatch.CallbackDispatcher;

import q5.s_2;
import app.scheduling.j_2;

import java.util.Objects;

public final class ScheduleRunnable implements Runnable {
    public final j_2 jobService;
    public final Runnable completion;
    public final int attemptCount;
    public final s_2 jobInfo;

    public ScheduleRunnable(j_2 jobService2, q5.j_2 jobInfo2, int attemptCount2, Runnable completion2) {
        this.jobService = jobService2;
        this.jobInfo = jobInfo2;
        this.attemptCount = attemptCount2;
        this.completion = completion2;
    }

    @Override // java.lang.Runnable
    public void run() {
        j_2 jobService2 = this.jobService;
        s_2 jobInfo2 = this.jobInfo;
        int i = this.attemptCount;
        Runnable runnable = this.completion;
        Objects.requireNonNull(jobService2);
        try {
            z5.b_2 guard = jobService2.f;
            y5.d eventStore = jobService2.c;
            // The null check on c happens before the dispatcher is built, so a null c fails here
            // with NullPointerException.
            Objects.requireNonNull(eventStore);
            guard.f(new CallbackDispatcher(19, eventStore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) jobService2.a.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, so it counts as disconnected.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                jobService2.f.f(new DispatchCallback(jobService2, i, jobInfo2));
            } else {
                jobService2.a(jobInfo2, i);
            }
        } catch (z5.a_2 e) {
            // After a z5.a_2 failure the job is handed on with the next attempt number, the same
            // as when there is no network.
            jobService2.d.b(jobInfo2, i + 1);
        } finally {
            // Being in finally, completion runs on every path, including when an exception other
            // than z5.a_2 propagates.
            runnable.run();
        }
    }
}

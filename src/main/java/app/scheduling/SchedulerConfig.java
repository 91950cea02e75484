/*
 * Configuration that maps each d key to a SchedulerRule, which holds an initial delay, a maximum
 * delay and a set of JobRequirement flags. It also holds a clock, which computeDelay reads to turn
 * a retry attempt into a wait.
 */
package app.scheduling;

import n5.d;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

@AutoValue
public abstract class SchedulerConfig {

    // Grows by 3^(attempt - 1), at least the time left until targetTime, at most the rule's maximum.
    public final long computeDelay(d key, long targetTime, int attempt) {
        // remaining is negative once targetTime has passed, so in that case the lower bound has no
        // effect.
        long remaining = targetTime - clock().a();
        // If the key has no rule, rule is null and the next line throws NullPointerException.
        SchedulerRule rule = values().get(key);
        long initialDelay = rule.initialDelay();
        int exponent = attempt - 1;
        long logBase = initialDelay > 1L ? initialDelay : 2L;
        // On attempt 1 the log argument is zero, its log is negative infinity, and factor becomes
        // 1. Example: initialDelay 1000 and attempt 2 give factor log(10000)/log(1000), about
        // 1.33, so about 4000 before clamping.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * exponent));
        return Math.min(Math.max((long) (Math.pow(3.0, exponent) * initialDelay * factor), remaining), rule.maxDelay());
    }

    public abstract a6.a_2 clock();

    public abstract Map<d, SchedulerRule> values();

    @AutoValue
    public static abstract class SchedulerRule {

        @AutoValue.Builder
        public static abstract class Builder {
        }

        public abstract Set<JobRequirement> flags();

        public abstract long initialDelay();

        public abstract long maxDelay();
    }

    public enum JobRequirement {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}

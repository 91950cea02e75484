/*
 * A concrete SchedulerConfig that holds a clock and a rule map, both required to be non-null when
 * it is built. Equality, hashing and the text form all use those two fields.
 */
package app.scheduling;

import n5.d;

import java.util.Map;

public final class SchedulerConfigValue extends SchedulerConfig {
    public final a6.a_2 clock;
    public final Map<d, SchedulerConfig.SchedulerRule> values;

    public SchedulerConfigValue(a6.a_2 clock, Map<d, SchedulerConfig.SchedulerRule> map) {
        // The clock is checked first, so if both arguments are null the message is "Null clock".
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (map != null) {
            this.values = map;
            return;
        }
        throw new NullPointerException("Null values");
    }

    @Override // app.scheduling.SchedulerConfig
    public a6.a_2 clock() {
        return this.clock;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SchedulerConfig is compared through its accessors, not just this class, so another
        // implementation with an equal clock and equal values counts as equal.
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        // Both comparisons delegate to the fields' own equals, so two configs with equal maps but
        // clocks that do not override equals differ unless they share one clock.
        return this.clock.equals(schedulerConfig.clock()) && this.values.equals(schedulerConfig.values());
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the constant 1000003, so an equal clock and equal values
        // give equal hashes, as equals requires.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override // app.scheduling.SchedulerConfig
    public Map<d, SchedulerConfig.SchedulerRule> values() {
        return this.values;
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.a_2.m("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}

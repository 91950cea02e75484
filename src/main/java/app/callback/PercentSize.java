/*
 * An immutable percentage, checked to lie in [0, 100] and compared and hashed by that number
 * alone.
 */
package app.callback;

import java.util.Arrays;

import app.common.Assertions;
import app.lambda.SwitchAdapter;

public final class PercentSize extends Rating {
    public static final SwitchAdapter cache = new SwitchAdapter(5);
    public final float percent;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PercentSize)) {
            return false;
        }
        // Only another PercentSize can be equal; for example, 50 equals 50 but not 50.5.
        return this.percent == ((PercentSize) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    public PercentSize(float percent) {
        Assertions.checkArgument("percent must be in the range of [0, 100]", percent >= 0.0f && percent <= 100.0f);
        this.percent = percent;
    }

    /**
     * The no-argument form stores -1, outside the checked range, without running the check.
     */
    public PercentSize() {
        this.percent = -1.0f;
    }
}

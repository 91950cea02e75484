/*
 * An IOException for extraction failures that also carries whether a retry may succeed and an int
 * code. The three factories fix those two values.
 */
package app.callback;

import java.io.IOException;

public class ExtractionException extends IOException {
    public final boolean retryable;
    public final int code;

    public ExtractionException(final String message,
                               final Exception cause,
                               final boolean retryable,
                               final int code) {
        super(message, cause);
        this.retryable = retryable;
        this.code = code;
    }

    public static ExtractionException wrapRuntime(String message, RuntimeException cause) {
        return new ExtractionException(message, cause, true, 1);
    }

    /**
     * Checked causes share the retryable flag with wrapRuntime but are told apart by code 4
     * instead of 1.
     */
    public static ExtractionException wrapException(String message, Exception cause) {
        return new ExtractionException(message, cause, true, 4);
    }

    /**
     * Has no cause and is not retryable; it shares code 1 with wrapRuntime, so only the retryable
     * flag tells the two apart.
     */
    public static ExtractionException withoutCause(String message) {
        return new ExtractionException(message, null, false, 1);
    }

}

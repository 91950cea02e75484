/*
 * Reads the top-priority locale from a configuration; getLocales exists from API level 24.
 */
package app.util3;

import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleUtils {
    /**
     * The first locale of the configuration, the one the user prefers.
     */
    public static Locale getLocale(Configuration configuration) {
        return configuration.getLocales().get(0);
    }
}

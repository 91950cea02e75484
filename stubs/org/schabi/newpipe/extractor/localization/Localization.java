// Stand-in for NewPipe Extractor's Localization (not served): language and country of requests.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.util.Locale;

/**
 * Lacks the library's equals, so two instances with the same codes are unequal.
 */
public class Localization implements Serializable {
    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public static Localization fromLocale(Locale locale) {
        return new Localization(locale.getLanguage(), locale.getCountry());
    }

}

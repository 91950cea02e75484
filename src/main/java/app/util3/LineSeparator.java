/*
 * Holds the platform line separator, read once from the line.separator system property.
 */
package app.util3;

public final class LineSeparator {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}

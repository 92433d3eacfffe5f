/*
 * Holds the platform line separator, read once when the class loads.
 */
package z4;

public final class StringConstants {
    public static final String LINE_SEPARATOR = System.lineSeparator();
}

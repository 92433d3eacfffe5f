package app.flutter.channel;

/**
 * Callback taking two string values.
 */
@FunctionalInterface
public interface StringPairCallback {
    /**
     * Sole abstract method, so a two-argument lambda or method reference fits.
     */
    void accept(String first, String second);
}

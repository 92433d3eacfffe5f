/*
 * Formats one byte as two uppercase hex digits and wraps that in a one-argument Kotlin function,
 * so the shared INSTANCE can be passed to joinToString.
 */
package app.security;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HexFormatter extends Lambda implements Function1 {

    public static final HexFormatter INSTANCE;

    public final CharSequence formatByte(byte b) {
        // Negative bytes print as their unsigned value, so -1 gives FF and 10 gives 0A.
        String format = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        return format;
    }

    @Override
    public Object invoke(Object value) {
        byte byteValue = ((Number) value).byteValue();
        return formatByte(byteValue);
    }

    public HexFormatter() {
        super(1);
    }

    static {
        HexFormatter hexFormatter = new HexFormatter();
        INSTANCE = hexFormatter;
    }
}

/*
 * Builds a key string from the given device id and the subclass-supplied Android id and serial
 * number. It swaps the parts of each value around index 32 and joins them behind a fixed prefix.
 */
package app.security;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceKeyGenerator {
    public static final Companion Companion = new Companion(null);

    /**
     * Each of the three strings must be at least 32 characters long, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public final String generateKey(String deviceId) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        String androidId = getAndroidId();
        String serialNum = getSerialNumber();

        // the part of each value from index 32 on comes first, then its first 32 characters
        String firstVal = deviceId.substring(32);
        String secondVal = androidId.substring(32);
        String thirdVal = serialNum.substring(32);

        String lastFirstVal = deviceId.substring(0, 32);
        String lastSecondVal = androidId.substring(0, 32);
        String lastThirdVal = serialNum.substring(0, 32);

        // For three 40-character values, the result is the prefix, then the last 8 characters of
        // each in order, then the first 32 of each, so 120 characters follow the prefix.
        return "samplekey" + firstVal + secondVal + thirdVal
                + lastFirstVal + lastSecondVal + lastThirdVal;
    }

    public abstract String getDeviceId();

    public abstract String getAndroidId() throws IOException, NoSuchAlgorithmException;

    public abstract String getSerialNumber() throws IOException, NoSuchAlgorithmException;

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

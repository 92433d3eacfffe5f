// Stand-in for Google Play services' com.google.android.gms.common.util.Hex.
package com.google.android.gms.common.util;

public class Hex {
    public static String bytesToStringUppercase(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }

    public static byte[] stringToBytes(String hex) throws IllegalArgumentException {
        int n = hex.length();
        if (n % 2 != 0) throw new IllegalArgumentException("Hex string has odd number of characters");
        byte[] out = new byte[n / 2];
        for (int i = 0; i < n; i += 2) out[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        return out;
    }
}

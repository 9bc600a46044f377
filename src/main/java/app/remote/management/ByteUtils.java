package app.remote.management;

import java.util.Locale;

/** Byte helpers of the wallet. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** Upper-case hex of the bytes, two digits a byte; "" for null. */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return builder.toString();
    }
}

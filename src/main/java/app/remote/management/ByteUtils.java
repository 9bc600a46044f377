package app.remote.management;

import java.util.Locale;

/** Byte helpers of the wallet. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A wallet key or message could not be derived, encrypted or checked. */
    public static class CryptoException extends Exception {
        public CryptoException(String message) {
            super(message);
        }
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

    /** Hex of the bytes as the remote-management messages carry it (see toHexString). */
    public static String encodeHex(byte[] bytes) {
        return toHexString(bytes);
    }

    /** Bytes of a hex string, two digits a byte, either case. */
    public static byte[] decodeHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}

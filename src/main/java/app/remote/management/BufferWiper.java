package app.remote.management;

/** Byte helpers of the wallet: wiping key material after use, reading values out of EMV data. */
public final class BufferWiper {

    private BufferWiper() {
    }

    /** Overwrites the value's bytes; a null value is left alone. */
    public static void wipe(CardExpiry value) {
        if (value != null) {
            value.clear();
        }
    }

    /** true when the data holds a byte other than zero (an all-zero EMV field is an unset one). */
    public static boolean isNonEmpty(byte[] data) {
        for (byte b : data) {
            if (b != 0) {
                return true;
            }
        }
        return false;
    }

    /** The two bytes at offset, big-endian, as EMV writes them. */
    public static short readShort(byte[] data, int offset) {
        return (short) (((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF));
    }

    /** The first length bytes of a and b, each xor-ed with the other (a PIN block under its mask). */
    public static CardExpiry xor(CardExpiry a, CardExpiry b, int length) {
        byte[] left = a.getBytes();
        byte[] right = b.getBytes();
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (left[i] ^ right[i]);
        }
        return CardExpiry.fromBytes(out);
    }
}

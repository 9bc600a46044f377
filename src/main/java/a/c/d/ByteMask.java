package a.c.d;

public class ByteMask {
    // XORs every byte whose index bit is set in mask with v.
    public static void xorMasked(byte[] data, byte v, long mask) {
        for (int i = 0; i < data.length; ++i) {
            if ((1L << i & mask) != 0L) {
                final byte[] array = data;
                final int n = i;
                array[n] ^= v;
            }
        }
    }
}

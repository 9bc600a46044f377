/*
 * Runs a two-word Feistel cipher. crypt applies the given number of rounds, each XORing one word
 * with a round key and the other with mix of that result, then whitens both words with the last
 * two keys. When FORWARD is false, crypt reads the key array in reverse order and writes both
 * resulting words to out.
 */
package a.c.d;

public final class BlockCore {
    // Feistel rounds over two words; the key schedule is used reversed unless FORWARD is set.
    public static void crypt(int w1, int w2, boolean FORWARD, int rounds, int[] keys, int[][] tables, int[] out) {
        // The caller's keys array is reversed in place and flipped back before returning, so it
        // ends unchanged when no exception is thrown.
        if (!FORWARD) {
            reverse(keys);
        }
        // keys must hold at least rounds entries, or keys[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < rounds; i++) {
            final int t = w1 ^ keys[i];
            w1 = w2 ^ mix(t, tables);
            w2 = t;
        }
        // The final step XORs with the last two keys and swaps the halves back, so out[0] comes
        // from w2 and out[1] from w1.
        final int p3 = keys.length - 2;
        final int p4 = keys.length - 1;
        final int t = w1 ^ keys[p3];
        w1 = w2 ^ keys[p4];
        w2 = t;
        if (!FORWARD) {
            reverse(keys);
        }
        out[0] = w1;
        out[1] = w2;
    }

    private static void reverse(int[] a) {
        for (int i = 0; i < a.length / 2; i++) {
            final int t = a[i];
            a[i] = a[a.length - i - 1];
            a[a.length - i - 1] = t;
        }
    }

    /**
     * Each byte of w, high to low, indexes one of four 256-entry tables, and the lookups combine
     * as add, XOR, add, wrapping mod 2^32.
     */
    private static int mix(int w, int[][] tables) {
        return ((((tables[0][w >>> 24]
                + tables[1][w >>> 16 & 0xFF])
                ^ tables[2][w >>> 8 & 0xFF])
                + tables[3][w & 0xFF]));
    }
}

/*
 * Offers the same in-place int array reversal and four-table mix as BlockCore, but public and
 * without a tables parameter.
 */
package a.c.d;

public final class WordUtil {
    public int valueA;
    public int valueB;
    public int valueC;

    public WordUtil() {
    }

    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            final int f = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = f;
        }
    }

    /**
     * Tables come from context.DEFAULT; masking the top byte also keeps the first index within
     * 0..255.
     */
    public static int mix(int w) {
        context shared = context.DEFAULT;
        return ((((shared.tables[0][w >>> 24 & 0xFF]
                + shared.tables[1][w >>> 16 & 0xFF])
                ^ shared.tables[2][w >>> 8 & 0xFF])
                + shared.tables[3][w & 0xFF]));
    }
}

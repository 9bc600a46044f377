package a.c.d;

public final class CharPermuter {
    public int stepA;
    public int stepB;

    public CharPermuter() {
    }

    // Moves up to four chars whose seed bit equals bit to the front, the rest follow from index 4.
    public static char[] permute(long seed, char[] chars, int bit) {
        int len = chars.length;
        final char[] original = new char[len];
        int i = 0, j = 4;
        for (int k = 0; k < chars.length; k++) {
            if (((seed >>> k & 1L) == bit) && (i < 4)) {
                original[i++] = chars[k];
            } else if (j < len) {
                original[j++] = chars[k];
            } else {
                original[i++] = chars[k];
            }
        }

        return original;
    }
}

/*
 * Returns one of four fixed camera preview sizes, 480x640, 640x480, 720x960 or 960x720, chosen by
 * a selector that computeSize derives from a fixed key pair and four values drawn from IntSource.
 * Each public getter supplies its own key pair, and computeSize either returns 960x720 itself or
 * delegates to a private pick helper. The branches also update the static counters state and
 * scratch: the selector-3 branch writes both, and the helpers read scratch and write state, so
 * what the helpers compute depends on earlier calls.
 */
package uz.myid.android.sdk.preview;

import android.util.Size;

import uz.myid.android.sdk.c.e.IntSource;

public final class PreviewSizes {

    private static int state = 1;
    private static int seed = 1;
    /**
     * Written only by the selector-3 branch and read by every pick helper; it stays 0 until that
     * branch runs.
     */
    private static int scratch;

    private static final Size portraitVga = new Size(480, 640);

    private static final Size landscapeVga = new Size(640, 480);

    private static final Size portraitHd = new Size(720, 960);

    private static final Size landscapeHd = new Size(960, 720);

    private static int slot;

    static {
        // seed is 1, so next is (1^70)+0-1 = 70 and slot becomes 70.
        int current = seed;
        int next = (current ^ 70) + ((current & 70) << 1) - 1;
        slot = next % 128;
        int parity = next % 2;
    }

    // Derives a selector from the arguments and returns the size it picks.
    public static Object computeSize(int noiseA, int keyLow, int noiseB, int noiseC, int noiseD, int keyHigh, Object[] args) {
        Object result;
        int notKeyLow = ~keyLow;
        int notNoiseC = ~noiseC;
        int maskA = keyHigh | notKeyLow | notNoiseC;
        int maskB = ~(noiseC | notKeyLow);
        int maskC = ~(notKeyLow | notNoiseC) | ~keyHigh;
        // All arithmetic here is 32-bit int and wraps on overflow, so sum, its square, partial and
        // the selector are taken modulo 2^32.
        int sum = keyHigh + keyLow + noiseB + -1537480081 * noiseD + -1176924877 * noiseA;
        int sumSquared = sum * sum;
        int partial = keyHigh * 1018573086 + 1206756779 + keyLow * 1018572224 + maskA * -431 + maskB * 431 + maskC * 431
                + noiseB * 1018572655 + noiseD * -758184159 + noiseA * -595421667 + sumSquared * -1647378432;
        int selector = -324914750 * keyHigh - 1179058176 + -1443770816 * keyLow + 1588055615 * maskA + maskB * -1588055615
                + -1588055615 * maskC + 1263140864 * noiseB + 1226178560 * noiseD + -1044512768 * noiseA
                + 1201733632 * sumSquared + partial * partial * 1518272512;
        // Selector 1 gives 720x960, 2 gives 640x480, 3 gives 960x720 inline, and any other value
        // gives 480x640.
        switch (selector) {
            case 1:
                result = pickPortraitHd(args);
                break;
            case 2:
                result = pickLandscapeVga(args);
                break;
            case 3:
                int unused = 2 % 2;
                int current = state;
                // (a^b)+((a&b)<<1) equals a+b, so next is state+29; with state 1 this is 30, which
                // is stored in scratch.
                int next = (current ^ 29) + ((current & 29) << 1);
                int reduced = next % 128;
                scratch = reduced;
                int parity = next % 2;
                Size size = landscapeHd;
                int low = reduced & 91;
                int high = reduced | 91;
                // (low&high)+(high|low) sums to reduced+91, so in the example state becomes
                // (30+91)%128 = 121.
                int mixed = (low & high) + (high | low);
                state = mixed % 128;
                int mixedParity = mixed % 2;
                result = size;
                break;
            default:
                result = pickPortraitVga(args);
                break;
        }
        return result;
    }

    private static Object pickLandscapeVga(Object[] args) {
        int unused = 2 % 2;
        int current = scratch;
        int low = current & 37;
        int high = current ^ 37 | low;
        // This sum equals current+37, so state becomes (scratch+37)%128; with scratch 0, next is
        // 37.
        int next = (low & high) + (high | low);
        state = next % 128;
        int parity = next % 2;
        Size size = landscapeVga;
        // An even next, as with scratch 1 giving 38, ends the call with ArithmeticException
        // instead of a size.
        if (parity == 0) {
            int trap = 11 / 0;
        }
        return size;
    }

    private static Object pickPortraitHd(Object[] args) {
        int unused = 2 % 2;
        int current = scratch;
        int flipped = current ^ 45;
        // Twice (current|45) minus (current^45) equals current+45, so scratch 0 gives next 45 and
        // state 45.
        int next = ((current & 45 | flipped) << 1) - flipped;
        state = next % 128;
        // Only an odd next returns 720x960; an even one throws NullPointerException.
        if (next % 2 == 0) {
            throw null;
        }
        return portraitHd;
    }

    private static Object pickPortraitVga(Object[] args) {
        int unused = 2 % 2;
        int current = scratch;
        int low = current & 63;
        // The negations cancel and the expression reduces to current+63, a state value the next
        // steps overwrite.
        int next = low - ~-(-(current ^ 63 | low)) - 1;
        state = next % 128;
        int parity = next % 2;
        Size size = portraitVga;
        int masked = current ^ 97;
        int carry = (current & 97) << 1;
        // masked plus carry equals current+97, so scratch 0 gives mixed 97, state 97, and the odd
        // value returns 480x640; an even mixed throws NullPointerException.
        int mixed = ((masked | carry) << 1) - (carry ^ masked);
        state = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return size;
    }

    public static final Size getPreviewSizeFour() {
        Object[] args = new Object[0];
        int first = IntSource.nextValue();
        int second = IntSource.nextValue();
        int third = IntSource.nextValue();
        // Of the four IntSource values, the fourth becomes noiseA, the second noiseB, the first
        // noiseC and the third noiseD.
        return (Size) computeSize(IntSource.nextValue(), 892701048, second, first, third, -892701048, args);
    }

    public static final Size getPreviewSizeOne() {
        Object[] args = new Object[0];
        int first = IntSource.nextValue();
        int second = IntSource.nextValue();
        int third = IntSource.nextValue();
        // Same flow as getPreviewSizeFour with another key pair; each branch returns a Size or
        // throws, so the cast holds.
        return (Size) computeSize(IntSource.nextValue(), -1244217243, second, first, third, 1244217246, args);
    }

    public static final Size getPreviewSizeThree() {
        Object[] args = new Object[0];
        int first = IntSource.nextValue();
        int second = IntSource.nextValue();
        int third = IntSource.nextValue();
        return (Size) computeSize(IntSource.nextValue(), 1875747944, second, first, third, -1875747942, args);
    }

    public static final Size getPreviewSizeTwo() {
        Object[] args = new Object[0];
        int first = IntSource.nextValue();
        int second = IntSource.nextValue();
        int third = IntSource.nextValue();
        return (Size) computeSize(IntSource.nextValue(), -1099306453, second, first, third, 1099306454, args);
    }
}

/*
 * Formats numbers: roundFloat and formatLong box their argument and pass it to formatDispatch,
 * along with seeds from DetectionResumeLambda and fixed constants. formatDispatch evaluates an
 * integer expression of its six ints. It runs the two-decimal rounding path when that expression
 * equals 1, and otherwise runs the zero-padding path in fallbackFormat. Each caller casts the
 * result to Float or String, so each relies on reaching the matching path. Both paths also rewrite
 * stateIndex from stateValue as a side effect.
 */
package uz.myid.android.sdk.a.c;

import uz.myid.android.sdk.b.c.DetectionResumeLambda;

public final class NumberFormatter {
    private static int stateValue = 1;
    private static int stateIndex;
    public static int cachedTime;
    public static int callCount;

    // Picks the rounding or the padding branch from a checksum of the integer arguments.
    public static Object formatDispatch(int i, int i2, int i3, int i4, int i5, int i6, Object[] objArr) {
        // i7, i8 and i9 are bitwise mixes of i3, i4 and i6 that feed the checksum below together
        // with the seeds; all of the arithmetic wraps in 32 bits.
        int i7 = ~(i6 | i4);
        int i8 = i3 | i7;
        int i9 = ~(i4 | ~i3) | i6;
        int i10 = i6 + i3 + i5 + -1932811043 * i + 1521317780 * i2;
        int i11 = i10 * i10;
        int i12 = i6 * 1794637580 + 2133191799 + i3 * 1794637580 + i7 * -161 + i8 * 161 + i9 * 161 + i5 * 1794637741
                + i * -1844343719 + i2 * -1188939004 + i11 * -394526720;
        if (i6 * -919556932 - 154402816 + -919556932 * i3 + -1121407813 * i7 + i8 * 1121407813 + 1121407813 * i9
                + 201850880 * i5 + -2098724864 * i + -1398800384 * i2 + -1444151296 * i11 + i12 * i12 * 821297152 != 1) {
            return fallbackFormat(objArr);
        }
        // The cast needs objArr[0] to be a Number; roundFloat supplies a Float.
        float floatValue = ((Number) objArr[0]).floatValue();
        int i13 = 2 % 2;
        int i14 = stateValue;
        int i15 = i14 & 121;
        int i16 = -(-(i14 ^ 121 | i15));
        int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
        stateIndex = i17 % 128;
        int i18 = i17 % 2;
        // Rounds to two decimals in double precision, with ties going to the even value, then
        // narrows to float; for example, 3.14159f becomes 314.159, rint gives 314, and the result
        // is 3.14.
        float f = (float) (Math.rint(floatValue * 100.0) / 100.0);
        int i19 = stateValue;
        int i20 = (i19 & 39) + (i19 | 39);
        stateIndex = i20 % 128;
        int i21 = i20 % 2;
        return f;
    }

    // Pads values below 10 with a leading zero.
    private static Object fallbackFormat(Object[] objArr) {
        long longValue = ((Number) objArr[0]).longValue();
        int i = 2 % 2;
        int i2 = stateValue;
        int i3 = ((i2 | 25) << 1) - (i2 ^ 25);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        // Any value below 10, negatives included, gets a "0" prefix, so 7 becomes "07" while 42
        // stays "42".
        if (!(longValue >= 10)) {
            String concat = "0".concat(String.valueOf(longValue));
            int i5 = stateIndex + 19;
            stateValue = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return concat;
        }
        int i6 = (i2 & 28) + (i2 | 28);
        int i7 = ~i6 + (i6 << 1);
        stateIndex = i7 % 128;
        if (i7 % 2 != 0) {
            String.valueOf(longValue);
            ((Object) null).hashCode();
            throw null;
        }
        String valueOf = String.valueOf(longValue);
        int i8 = stateValue;
        int i9 = i8 & 49;
        int i10 = i8 ^ 49 | i9;
        int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
        stateIndex = i11 % 128;
        int i12 = i11 % 2;
        return valueOf;
    }

    // Refreshes the cached CPU time once every 9392335 calls.
    public static int nextCallCount() {
        // callCount starts at 0, so the first call reads getElapsedCpuTime and later calls reuse
        // cachedTime until the next multiple; the long milliseconds are narrowed to int.
        int i = callCount;
        int i2 = i % 9392335;
        callCount = i + 1;
        return i2 == 0 ? cachedTime = (int) android.os.Process.getElapsedCpuTime() : cachedTime;
    }

    public static final float roundFloat(float f) {
        int seed = DetectionResumeLambda.nextSeed();
        int seed2 = DetectionResumeLambda.nextSeed();
        return ((Float) formatDispatch(DetectionResumeLambda.nextSeed(), DetectionResumeLambda.nextSeed(), -362020959, seed, seed2, 362020960, new Object[]{Float.valueOf(f)})).floatValue();
    }

    public static final String formatLong(long j) {
        int seed = DetectionResumeLambda.nextSeed();
        int seed2 = DetectionResumeLambda.nextSeed();
        return (String) formatDispatch(DetectionResumeLambda.nextSeed(), DetectionResumeLambda.nextSeed(), 791466929, seed, seed2, -791466929, new Object[]{Long.valueOf(j)});
    }
}

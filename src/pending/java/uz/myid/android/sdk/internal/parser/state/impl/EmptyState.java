/*
 * Parser state whose toString and next(char) both go through dispatchChain, passing values from
 * ProcessIdCounter and fixed constants. dispatchChain returns checkState's result when its integer
 * expression equals 1, and otherwise returns fallbackState's. fallbackState yields an empty string
 * and checkState yields null, while toString casts to String and next casts to State, so each
 * caller relies on the branch it reaches. invokeTarget separately calls a static two-argument
 * method fetched from MethodCache or resolved by name.
 */
package uz.myid.android.sdk.internal.parser.state.impl;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import runtime.reflect.method.cache.MethodCache;
import uz.myid.android.sdk.common.system.ProcessIdCounter;
import uz.myid.android.sdk.internal.parser.state.BaseState;
import uz.myid.android.sdk.internal.parser.state.State;

public final class EmptyState extends BaseState {
    /**
     * Byte table that decodeString reads as successive deltas; initStatics sets it.
     */
    private static byte[] encodedData = null;
    private static int decodeKey = 0;
    private static int lastIndex;
    private static int stateSeed;
    public static int cachedMemory;
    public static int callCounter;

    static {
        // initStatics has to run before any decodeString call, because decodeString reads
        // encodedData.
        initStatics();
        lastIndex = 0;
        stateSeed = 1;
    }

    // Picks the implementation from a checksum of the integer arguments.
    public static Object dispatchChain(int i, int i2, int i3, Object[] objArr, int i4, int i5, int i6) {
        int i7 = ~i3;
        int i8 = ~i;
        int i9 = ~(i7 | i8);
        int i10 = ~(i4 | i);
        int i11 = i9 | i10;
        int i12 = ~i4;
        int i13 = i9 | ~(i12 | i3) | i10;
        int i14 = ~(i | (i4 | i3)) | ~(i7 | i12 | i8);
        // The ints and the bitwise mixes of i, i3 and i4 feed a wrapping 32-bit checksum; only a
        // result of exactly 1 selects checkState.
        int i15 = i4 + i3 + i6 + 1322235619 * i2 + 440487356 * i5;
        int i16 = i15 * i15;
        int i17 = i4 * 157034417 + 1376579869 + i3 * 157036385 + i11 * -1968 + i13 * 984 + i14 * 984 + i6 * 157035401
                + i2 * -982187909 + i5 * -1869533796 + i16 * -899022848;
        if (-1102165783 * i4 - 2100690944 + -281430247 * i3 + -820735536 * i11 + i13 * 410367768 + 410367768 * i14
                + -691798016 * i6 + -942931968 * i2 + -1410334720 * i5 + 1251606528 * i16 + i17 * i17 * -511311872 != 1) {
            return fallbackState(objArr);
        }
        return checkState(objArr);
    }

    public EmptyState() {
        super(null);
    }

    /**
     * Returns an empty string after rewriting lastIndex from stateSeed.
     */
    private static Object fallbackState(Object[] objArr) {
        EmptyState state = (EmptyState) objArr[0];
        int i = 2 % 2;
        int i2 = stateSeed;
        int i3 = i2 | 49;
        int i4 = i3 << 1;
        int i5 = -(i3 & ~(i2 & 49));
        int i6 = (i4 & i5) + (i5 | i4);
        lastIndex = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 9 / 0;
        }
        int i7 = i2 & 119;
        int i8 = -(-(i2 | 119));
        int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
        lastIndex = i9 % 128;
        int i10 = i9 % 2;
        return "";
    }

    // Refreshes the cached free memory once every 5579729 calls.
    public static int readMemory() {
        // callCounter starts at 0, so the first call reads freeMemory and caches it narrowed to
        // int; calls up to the next multiple of 5579729 return the cache.
        int i = callCounter;
        int i2 = i % 5579729;
        callCounter = i + 1;
        return i2 == 0 ? cachedMemory = (int) Runtime.getRuntime().freeMemory() : cachedMemory;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object[] objArr = {this};
        int processId = ProcessIdCounter.nextProcessId();
        int processId2 = ProcessIdCounter.nextProcessId();
        return (String) dispatchChain(processId, ProcessIdCounter.nextProcessId(), -311022411, objArr, 311022411, ProcessIdCounter.nextProcessId(), processId2);
    }

    @Override // uz.myid.android.sdk.internal.parser.state.BaseState
    public final State next(char c) {
        Object[] objArr = {this, Character.valueOf(c)};
        int processId = ProcessIdCounter.nextProcessId();
        int processId2 = ProcessIdCounter.nextProcessId();
        return (State) dispatchChain(processId, ProcessIdCounter.nextProcessId(), -972921665, objArr, 972921666, ProcessIdCounter.nextProcessId(), processId2);
    }

    /**
     * Builds a string of decodeKey * 4 + 1 characters. The first byte is 101 - s * 2, and each
     * later byte adds the next encodedData entry, starting at index 4 - b * 4, to a running sum.
     * The decodeKey parameter shadows the static field, so only the argument counts. The
     * String(byte[], int) constructor turns each byte into a char with a zero high byte.
     */
    private static String decodeString(short s, byte b, int decodeKey) {
        byte[] encodedData = EmptyState.encodedData;
        int decodeKeyLength = decodeKey * 4;
        int decodeKeyOffset = 3 - (b * 4);
        int decodeKeyStart = 101 - (s * 2);
        byte[] decodedData = new byte[decodeKeyLength + 1];
        int decodeIndex = 0;
        if (encodedData == null) {
            decodeIndex = 0;
            decodeKeyStart += decodedData.length;
        }
        while (true) {
            int decodeNextIndex = decodeIndex + 1;
            decodedData[decodeIndex] = (byte) decodeKeyStart;
            if (decodeNextIndex == decodedData.length) {
                return new String(decodedData, 0);
            }
            decodeKeyOffset++;
            decodeKeyStart += encodedData[decodeKeyOffset];
            decodeIndex = decodeNextIndex;
        }
    }

    /**
     * Runs from the static initializer; it gives encodedData an empty table and sets the static
     * decodeKey to 91.
     */
    static void initStatics() {
        encodedData = new byte[]{};
        decodeKey = 91;
    }

    public static void invokeTarget(Object obj, Object obj2) {
        try {
            try {
                Object[] objArr = {null, null};
                objArr[0] = obj;
                objArr[1] = obj2;
                // Looks up the Method by id; on a miss, it is resolved with a name from
                // decodeString and a signature of two Object parameters, then invoked with no
                // receiver.
                Object method = MethodCache.get(588498851);
                if (method == null) {
                    byte b = (byte) 0;
                    method = MethodCache.resolve(View.MeasureSpec.getSize(0) + 1241, (char) (-1 - android.os.Process.getGidForName("")), 25 - (byte) KeyEvent.getModifierMetaStateMask(), -307737981, false, decodeString((short) b, b, (byte) b), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, objArr);
            } catch (Throwable th) {
                // Reflective invocation wraps exceptions thrown by the target, so the cause is
                // rethrown when present to surface the target's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * The generic cast lets checked throwables pass without a throws clause; callers write throw
     * sneakyThrow(...) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns null whatever the character is, after rewriting lastIndex from stateSeed.
     */
    private static Object checkState(Object[] objArr) {
        EmptyState state = (EmptyState) objArr[0];
        char charValue = ((Character) objArr[1]).charValue();
        int i = 2 % 2;
        int i2 = stateSeed;
        int i3 = ((i2 ^ 117 | i2 & 117) << 1) - (i2 & ~117 | ~i2 & 117);
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = ((i2 ^ 39 | i2 & 39) << 1) - ~-(~i2 & 39 | i2 & ~39) - 1;
        lastIndex = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }
}

/*
 * Returns the screen density in dpi, read from the current Application (obtained through
 * reflection) and cached between refreshes.
 */
package uz.myid.android.sdk.internal.reader.display;

import android.content.Context;

public final class DensityInfo extends Throwable {
    public static int densityDpi;
    public static int callCount;

    // Refreshes the cached screen density once every 8441798 calls.
    public static int getDensityDpi() {
        try {
            int i = callCount;
            int i2 = i % 8441798;
            callCount = i + 1;
            // Call 0 reads the density, calls 1 to 8441797 return the cache, and call 8441798
            // reads it again.
            return i2 == 0 ? densityDpi = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getResources().getConfiguration().densityDpi : densityDpi;
        } catch (Throwable th) {
            // Reflection and cast failures escape unchecked through sneakyThrow, without wrapping.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}

package app.remote.management;

import java.util.Arrays;

/** Clears key material and messages once the remote-management handler is done with them. */
public final class SecureErase {
    private SecureErase() {
    }

    /** Overwrites the bytes with zeros; null is left alone. */
    public static void wipe(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }
}

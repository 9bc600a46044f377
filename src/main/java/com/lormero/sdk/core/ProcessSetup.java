package com.lormero.sdk.core;

import android.content.Context;

/**
 * Per-process preparation run once before the SDK starts in the main process.
 */
public class ProcessSetup {
    public static void setup(Context context) {}
}

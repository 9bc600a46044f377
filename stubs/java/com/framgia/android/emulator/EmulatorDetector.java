// Stand-in for the framgia emulator-detector library (not served by any registry here): looks for emulator signs in the
// Build fields and for the given emulator packages, and hands the answer to the listener.
package com.framgia.android.emulator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EmulatorDetector {

    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private final Context context;
    private final List<String> packageNames = new ArrayList<>();
    private boolean checkTelephony;
    private boolean debug;

    private EmulatorDetector(Context context) {
        this.context = context;
    }

    public static EmulatorDetector with(Context context) {
        return new EmulatorDetector(context);
    }

    public EmulatorDetector setCheckTelephony(boolean checkTelephony) {
        this.checkTelephony = checkTelephony;
        return this;
    }

    public EmulatorDetector addPackageName(String packageName) {
        packageNames.add(packageName);
        return this;
    }

    public EmulatorDetector setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * The listener is called at once on the caller's thread, whereas the library runs detection on
     * a new thread. The checkTelephony flag only reaches the debug log here, so the library's
     * telephony checks are never made, and neither are its checks for emulator files, drivers and
     * IP addresses.
     */
    public void detect(OnEmulatorDetectorListener listener) {
        boolean result = checkBuild() || checkPackages();
        if (debug) Log.d("EmulatorDetector", "isEmulator=" + result + ", checkTelephony=" + checkTelephony);
        listener.onResult(result);
    }

    private boolean checkBuild() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE)
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    private boolean checkPackages() {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packageNames) {
            if (packageManager.getLaunchIntentForPackage(packageName) != null) return true;
        }
        return false;
    }
}

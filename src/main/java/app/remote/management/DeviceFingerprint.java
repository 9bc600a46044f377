package app.remote.management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;

/**
 * The device fingerprint the CMS knows the wallet by: SHA-256 over the wallet's device id, the
 * Android id and the device model. Its hex form is registered with the credentials; its own hash
 * is what may be logged.
 */
public final class DeviceFingerprint {
    private final Context context;
    private final DeviceKeys deviceKeys;

    public DeviceFingerprint(Context context, DeviceKeys deviceKeys) {
        this.context = context;
        this.deviceKeys = deviceKeys;
    }

    @SuppressLint("HardwareIds")
    public byte[] getFingerprintValue() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = deviceKeys.getDeviceId() + "|" + androidId + "|" + Build.MANUFACTURER + "|" + Build.MODEL;
        return sha256(source.getBytes(StandardCharsets.UTF_8));
    }

    public String getValue() {
        return ByteUtils.encodeHex(getFingerprintValue());
    }

    public String getFingerprintHash() {
        byte[] value = getFingerprintValue();
        try {
            return ByteUtils.encodeHex(sha256(value));
        } finally {
            SecureErase.wipe(value);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return ByteUtils.hash(data);
        } catch (ByteUtils.CryptoException e) {
            // Every Java platform has SHA-256.
            throw new IllegalStateException(e);
        }
    }
}

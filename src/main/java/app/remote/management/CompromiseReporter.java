/*
 * Sends device-compromise reports for debug mode, failed integrity or root to the
 * /v1/reportCompromisedDevice endpoint through RemoteClient.postAsync. Each of the three report
 * methods passes a fixed reason string to one private method. That method chooses the device
 * identity the report carries.
 */
package app.remote.management;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.remote.RemoteClient;

public class CompromiseReporter extends RemoteClient implements SecurityServiceClientIF {

    private final DeviceKeys settingsStore;
    private final CardSession deviceIdStore;

    public CompromiseReporter(HTTPClient httpClient, WalletLogger logger, DeviceKeys sessionStore, Context context) {
        super(httpClient, logger);
        this.settingsStore = sessionStore;
        // Fallback identity source, handed to the report only when DeviceKeys has no device ID.
        deviceIdStore = new CardSession(context, "");
    }

    private void reportCompromised(String reason) {
        String deviceId = settingsStore.getDeviceId();
        CompromiseReport request;

        // A null ID and an empty ID both take the CardSession-based constructor.
        if (deviceId == null || "".equals(deviceId)) {
            request = new CompromiseReport(deviceIdStore, reason);
        } else {
            request = new CompromiseReport(deviceId, reason);
        }
            // The call returns nothing and uses IgnoringHttpCallback, so the report's outcome
            // never reaches the caller.
            postAsync("/v1/reportCompromisedDevice", request, new IgnoringHttpCallback());
    }

    @Override
    public void reportDebug() {
        reportCompromised("Device in debug");
    }

    @Override
    public void reportIntegrity() {
        reportCompromised("Integrity failed");
    }

    @Override
    public void reportRooted() {
        reportCompromised("Device is rooted");
    }
}

/*
 * Exercises DcbpCardService.respond, the mobile PIN submission, against a fake HTTPClient under
 * Robolectric. setUp seeds the "hcePreferences" store with a client id and a fresh RSA public key.
 * It then builds DeviceKeys, NetworkManager, WalletCardStore, DcbpCardModule and the service over
 * the same preferences, logger and HTTP client. Both tests observe the server call and its effect
 * on the stored "network.DCBP" flag. The status each fake call returns comes from a field, so a
 * test can turn the server's answer into a refusal.
 */
package com.valbelix.cbp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.listeners.CardListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.remote.management.ByteUtils;
import app.remote.management.PaymentState;
import app.remote.management.CardInstanceCheckerImpl;
import app.remote.management.WalletCardStore;
import app.remote.management.DeviceKeys;
import app.remote.management.WalletLogger;
import app.remote.management.NetworkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DcbpCardServiceTest {
    /**
     * Saved as "cms_mpa_id" in setUp; the first test expects it in the PIN request body.
     */
    private static final String CLIENT_ID = "0A1B2C3D";

    /**
     * The relative URL of every HTTP call, in order; bodies holds the matching request bodies at
     * the same indexes.
     */
    private final List<String> urls = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    private final List<Exception> failures = new ArrayList<>();
    /**
     * HTTP status every fake call returns; the refusal test sets it to 500 before calling respond.
     */
    private int status = 200;
    /**
     * Set only by the success callback passed to respond.
     */
    private boolean closed;
    private SharedPreferences preferences;
    private DeviceKeys keys;
    private DcbpCardService service;

    /**
     * Discards every log call.
     */
    private final WalletLogger logger = new WalletLogger() {
        @Override public void error(Throwable ex, String msg, Object... args) { }
        @Override public void warn(String msg, Object... args) { }
        @Override public void info(String msg, Object... args) { }
        @Override public void debug(String msg, Object... args) { }
        @Override public void error(String msg, Object... args) { }
        @Override public void error(Throwable ex) { }
    };

    private final HTTPClient httpClient = new HTTPClient() {
        @Override
        public HTTPResponse call(String method, String relativeUrl, Map<String, String> headers, byte[] body) {
            urls.add(relativeUrl);
            // The body is decoded as UTF-8, so every call through this client must carry a
            // non-null body.
            bodies.add(new String(body, StandardCharsets.UTF_8));
            return new HTTPResponse(status, "{}".getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public void call(String method, String relativeUrl, Map<String, String> headers, byte[] body, HTTPCallback callback) {
            // Answers on the caller's thread before returning, so respond has run its callbacks by
            // the time the test asserts.
            callback.onResponse(call(method, relativeUrl, headers, body));
        }
    };

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // A freshly generated 2048-bit RSA key pair; only its public key is stored, hex-encoded,
        // as "public_key".
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        preferences = application.getSharedPreferences("hcePreferences", Context.MODE_PRIVATE);
        // commit() writes synchronously, so both values are in the store before DeviceKeys is
        // constructed over it.
        preferences.edit().putString("cms_mpa_id", CLIENT_ID)
                .putString("public_key", ByteUtils.encodeHex(generator.generateKeyPair().getPublic().getEncoded())).commit();
        keys = new DeviceKeys(preferences, application, logger);
        NetworkManager networks = new NetworkManager(keys);
        WalletCardStore cards = new WalletCardStore(application, logger, new CardInstanceCheckerImpl(), networks);
        // A dynamic proxy that returns null from every CardListener method.
        CardListener cardListener = (CardListener) Proxy.newProxyInstance(CardListener.class.getClassLoader(),
                new Class<?>[] {CardListener.class}, (proxy, method, args) -> null);
        com.valbelix.cbp.init.DcbpCardModule module = new com.valbelix.cbp.init.DcbpCardModule(application, networks, cards, logger,
                null, null, cardListener, application, new PaymentState(keys, cards), keys, httpClient);
        // The service shares the module's NetworkManager, WalletCardStore, DeviceKeys and HTTP
        // client, so both act on the same state.
        service = new DcbpCardService(application, networks, cards, logger, null, null, cardListener, module, httpClient,
                keys, new CardInstanceCheckerImpl());
    }

    @Test
    public void aPinTheServerAcceptsEnablesTheNetwork() {
        service.respond("1234", () -> closed = true, failures::add, "1234");

        // The PIN goes as the first call, to "/v2/mobilePin". Its body carries both the client id
        // and the device id from DeviceKeys.
        assertEquals("/v2/mobilePin", urls.get(0));
        assertTrue(bodies.get(0).contains(CLIENT_ID));
        assertTrue(bodies.get(0).contains(keys.getDeviceId()));
        assertTrue(failures.isEmpty());
        assertTrue(closed);
        // Acceptance is persisted by setting "network.DCBP" to true in the same preferences.
        assertTrue(preferences.getBoolean("network.DCBP", false));
    }

    @Test
    public void aPinTheServerRefusesLeavesTheNetworkDisabled() {
        status = 500;

        service.respond("1234", () -> closed = true, failures::add, "1234");

        // A 500 answer is reported once through the failure callback, and the success callback
        // never runs.
        assertEquals(1, failures.size());
        assertFalse(closed);
        // "network.DCBP" stays unset or false after a refusal.
        assertFalse(preferences.getBoolean("network.DCBP", false));
    }
}

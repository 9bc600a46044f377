/*
 * Runs RemoteManagementHandler under Robolectric with fixed session and MAC keys stored in
 * preferences, and an HTTP client that records each request body and answers 404. The test builds
 * each push message itself as IV, AES-CTR ciphertext and an HMAC-SHA256 tag over IV and
 * ciphertext, hex-encoded. One test checks that a valid message leads to exactly one request
 * carrying the device id and the message as received. The other checks that a message with a
 * corrupted tag sends nothing.
 */
package app.remote.management;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RemoteManagementHandlerTest {
    /**
     * Filled with a fixed byte in setUp before each test, then both written to preferences for the
     * handler and used to build push messages, so the handler and the test share the same keys.
     */
    private static final byte[] SESSION_KEY = new byte[16];
    private static final byte[] MAC_KEY = new byte[32];

    private final List<String> sentBodies = new ArrayList<>();
    private RemoteManagementHandler handler;

    private final WalletLogger logger = new WalletLogger() {
        @Override public void error(Throwable ex, String msg, Object... args) { }
        @Override public void warn(String msg, Object... args) { }
        @Override public void info(String msg, Object... args) { }
        @Override public void debug(String msg, Object... args) { }
        @Override public void error(String msg, Object... args) { }
        @Override public void error(Throwable ex) { }
    };

    /**
     * Records each body as UTF-8 text and returns 404 with an empty body; the callback form goes
     * through the synchronous form, so both paths are recorded.
     */
    private final HTTPClient httpClient = new HTTPClient() {
        @Override
        public HTTPResponse call(String method, String relativeUrl, Map<String, String> headers, byte[] body) {
            sentBodies.add(new String(body, StandardCharsets.UTF_8));
            return new HTTPResponse(404, new byte[0]);
        }

        @Override
        public void call(String method, String relativeUrl, Map<String, String> headers, byte[] body, HTTPCallback callback) {
            callback.onResponse(call(method, relativeUrl, headers, body));
        }
    };

    private String deviceId;

    @Before
    public void setUp() {
        Arrays.fill(SESSION_KEY, (byte) 7);
        Arrays.fill(MAC_KEY, (byte) 9);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("hcePreferences", Context.MODE_PRIVATE);
        // Keys are stored hex-encoded under the DeviceKeys key names, and commit writes them
        // synchronously before DeviceKeys is built from these preferences.
        preferences.edit().putString(DeviceKeys.KEY_SESSION_KEY, ByteUtils.encodeHex(SESSION_KEY))
                .putString(DeviceKeys.KEY_MAC_KEY, ByteUtils.encodeHex(MAC_KEY)).commit();
        DeviceKeys keys = new DeviceKeys(preferences, context, logger);
        deviceId = keys.getDeviceId();
        NetworkManager networks = new NetworkManager(keys);
        WalletCardStore cards = new WalletCardStore(context, logger, new CardInstanceCheckerImpl(), networks);
        handler = new RemoteManagementHandler(context, keys, cards, httpClient, logger, null, null,
                new StatusTaskFactory(logger), new TaskProvider(logger), new DeviceFingerprint(context, keys), networks);
    }

    /**
     * Message layout is a 16-byte IV, a 40-byte ciphertext and a 32-byte tag, giving 88 bytes or
     * 176 hex characters.
     */
    private static String pushMessage(boolean validMac) throws Exception {
        byte[] iv = new byte[16];
        // Initial counter block for CTR mode: fifteen zero bytes followed by 1.
        iv[15] = 1;
        byte[] cms = new byte[40];
        for (int i = 0; i < cms.length; i++) {
            cms[i] = (byte) i;
        }
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SESSION_KEY, "AES"), new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(cms);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(MAC_KEY, "HmacSHA256"));
        // The tag covers the IV followed by the ciphertext, so a change to either one breaks it.
        mac.update(iv);
        byte[] tag = mac.doFinal(cipherText);
        if (!validMac) {
            // Flipping the lowest bit of the first tag byte keeps the length and layout unchanged,
            // so the message differs from a valid one only in its tag.
            tag[0] ^= 1;
        }
        byte[] message = new byte[iv.length + cipherText.length + tag.length];
        System.arraycopy(iv, 0, message, 0, 16);
        System.arraycopy(cipherText, 0, message, 16, cipherText.length);
        System.arraycopy(tag, 0, message, 16 + cipherText.length, tag.length);
        return ByteUtils.encodeHex(message);
    }

    @Test
    public void aPushMessageOpensTheSessionWithTheDeviceAndTheMessageAsItCame() throws Exception {
        String push = pushMessage(true);

        handler.processPushNotification(push);

        // Exactly one body is expected; any further request made after the 404 answer would fail
        // this check.
        assertEquals(1, sentBodies.size());
        assertTrue(sentBodies.get(0).contains(deviceId));
        assertTrue(sentBodies.get(0).contains(push));
    }

    @Test
    public void aPushMessageWhoseMacFailsIsDroppedUnsent() throws Exception {
        handler.processPushNotification(pushMessage(false));

        // No request at all is recorded when the tag does not verify.
        assertTrue(sentBodies.isEmpty());
    }
}

package app.remote.management;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.card.CardDetails;

import java.util.UUID;

/**
 * The wallet's device settings, kept in the wallet's SharedPreferences: the device id (made once,
 * on first use), the wallet id and CMS MPA id the wallet was registered under, the session and MAC
 * keys (hex), the card chosen to pay with, and the last known state of each card ("card.NETWORK.externalId" = status).
 */
public class DeviceKeys {
    static final String KEY_DEVICE_ID = "device_id";
    static final String KEY_WALLET_ID = "wallet_id";
    static final String KEY_CMS_MPA_ID = "cms_mpa_id";
    static final String KEY_SESSION_KEY = "session_key";
    static final String KEY_MAC_KEY = "mac_key";
    static final String KEY_PAYMENT_CARD = "payment_card";
    static final String KEY_PUBLIC_KEY = "public_key";
    private static final String NETWORK_PREFIX = "network.";
    private static final String CARD_PREFIX = "card.";

    protected final SharedPreferences preferences;
    protected final Context context;
    protected final WalletLogger logger;

    public DeviceKeys(SharedPreferences preferences, Context context, WalletLogger logger) {
        this.preferences = preferences;
        this.context = context;
        this.logger = logger;
    }

    public synchronized String getDeviceId() {
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    /** null until a wallet was created. */
    public String getWalletId() {
        return preferences.getString(KEY_WALLET_ID, null);
    }

    public String getCmsMpaId() {
        return preferences.getString(KEY_CMS_MPA_ID, null);
    }

    /** The id the card network's server knows the wallet by: the CMS MPA id it was registered under. */
    public String getClientId() {
        return getCmsMpaId();
    }

    /** The server's public key (X.509 encoded); null until the server sent one. */
    public byte[] getPublicKey() {
        return readKey(KEY_PUBLIC_KEY);
    }

    public void setNetworkEnabled(CardNetwork network, boolean enabled) {
        preferences.edit().putBoolean(NETWORK_PREFIX + network, enabled).apply();
    }

    public byte[] getSessionKey() {
        return readKey(KEY_SESSION_KEY);
    }

    public byte[] getMacKey() {
        return readKey(KEY_MAC_KEY);
    }

    /** The external id of the card chosen to pay with (null: none). */
    public String getPaymentCardId() {
        return preferences.getString(KEY_PAYMENT_CARD, null);
    }

    public void setPaymentCardId(String externalId) {
        preferences.edit().putString(KEY_PAYMENT_CARD, externalId).apply();
    }

    public void persistCardState(CardDetails card) {
        preferences.edit()
                .putString(cardKey(card.getNetwork(), card.getExternalId()), String.valueOf(card.getStatus()))
                .apply();
    }

    /** Forgets the state of the card (a null id: of every card; a null network: of every network). */
    public void clearCard(String externalId, CardNetwork network) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (!key.startsWith(CARD_PREFIX)) {
                continue;
            }
            String rest = key.substring(CARD_PREFIX.length());
            int dot = rest.indexOf('.');
            boolean networkMatches = network == null || rest.substring(0, dot).equals(network.name());
            boolean cardMatches = externalId == null || rest.substring(dot + 1).equals(externalId);
            if (networkMatches && cardMatches) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public void wipe() {
        logger.info("WIPE DEVICE SETTINGS");
        preferences.edit().clear().apply();
    }

    private byte[] readKey(String key) {
        String hex = preferences.getString(key, null);
        return hex == null ? null : CardExpiry.fromHex(hex).getBytes();
    }

    private static String cardKey(CardNetwork network, String externalId) {
        return CARD_PREFIX + network + "." + externalId;
    }
}

package com.lormero.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.backup.FileBackupHelper;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import com.lormero.sdk.capability.location.model.LocationConfig;
import com.lormero.sdk.CryptoUtils;
import com.lormero.sdk.core.SdkLog;
import com.lormero.sdk.core.ProcessSetup;
import com.lormero.sdk.core.ShardCipher;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.X509TrustManager;

/**
 * Provides collection and broadcasting of MobileSdk attributes<br/>
 */
public class MobileSdk {
    private static final String TAG = ShardCipher.lookupDecoded(Constants2.DATA, Constants2.KEY, 32, null);
    /**
     * Captured when the class loads, not when init runs.
     */
    static final long APP_START_TIME = System.currentTimeMillis();

    /*
     * Log level values
     */
    public static final int LEVEL_NO = SdkLog.LogLevel.NO.ordinal();
    public static final int LEVEL_ERR = SdkLog.LogLevel.ERROR.ordinal();
    public static final int LEVEL_WARN = SdkLog.LogLevel.WARN.ordinal();
    public static final int LEVEL_INFO = SdkLog.LogLevel.INFO.ordinal();
    public static final int LEVEL_VERBOSE = SdkLog.LogLevel.VERBOSE.ordinal();

    /*
     * Attribute names used in MobileSdk
     */

    public static final String PARAM_PHONE_TYPE = "PhoneType";
    public static final String PARAM_IMEI = "IMEI";
    public static final String PARAM_MOBILE_EQUIP_ID = "MobileEquipID";
    public static final String PARAM_OLD_ANDROID_ID = "OldAndroidID";
    public static final String PARAM_ANDROID_ID = "AndroidID";
    public static final String PARAM_NETWORK_OPERATOR_ID = "NetworkOperatorID";
    public static final String PARAM_NETWORK_OPERATOR_NAME = "NetworkOperatorName";
    public static final String PARAM_SIM_COUNTRY = "SIMCountry";
    public static final String PARAM_SIM_OPERATOR_ID = "SIMOperatorID";
    public static final String PARAM_SIM_OPERATOR_NAME = "SIMOperatorName";
    public static final String PARAM_SIM_SERIAL_NUMBER = "SIMSerialNumber";
    public static final String PARAM_SIM1_SERIAL_NUMBER = "SIM1SerialNumber";
    public static final String PARAM_SIM_STATE = "SIMState";
    public static final String PARAM_SIM_EMBEDDED = "SIMEmbedded";
    public static final String PARAM_NETWORK_COUNTRY = "NetworkCounty";
    public static final String PARAM_IN_ROAMING = "InRoaming";
    public static final String PARAM_DATA_ENABLED = "DataEnabled";
    public static final String PARAM_MMS_USER_AGENT = "MMSUserAgent";
    public static final String PARAM_MMS_USER_AGENT_URL = "MMSUserAgentURL";
    public static final String PARAM_APP_VERSION = "AppVersion";
    public static final String PARAM_SDK_VERSION = "SDKVersion";
    public static final String PARAM_SYSTEM_LIBS = "SystemLibs";
    public static final String PARAM_DEVICE_SOFT_VERSION = "DeviceSoftVersion";
    public static final String PARAM_ABI = "ABIs";
    public static final String PARAM_SERIAL = "Serial";
    public static final String PARAM_IMSI1 = "IMSI1";
    public static final String PARAM_IMSI2 = "IMSI2";
    public static final String PARAM_SUBSCRIBER_ID = "SubscriberID";
    public static final String PARAM_SIM_TAC = "TypeAllocationCode";
    public static final String PARAM_WIFI_MAC_ADDRESS = "WifiMacAddress";
    public static final String PARAM_WIFI_BSSID = "WifiBssid";
    public static final String PARAM_WIFI_SSID = "WifiSsid";
    public static final String PARAM_WIFI_CAPABILITIES = "WifiCapabilities";
    public static final String PARAM_PHONE_ID = "PhoneID";
    public static final String PARAM_GROUP_ID_LEVEL = "GroupIDLevel";
    public static final String PARAM_PHONE_BOARD = "PhoneBoard";
    public static final String PARAM_PHONE_BOOTLOADER = "PhoneBootloader";
    public static final String PARAM_PHONE_BRAND = "PhoneBrand";
    public static final String PARAM_PHONE_DEVICE = "PhoneDevice";
    public static final String PARAM_PHONE_DISPLAY = "PhoneDisplay";
    public static final String PARAM_PHONE_FINGERPRINT = "PhoneFingerprint";
    public static final String PARAM_PHONE_HARDWARE = "PhoneHardware";
    public static final String PARAM_PHONE_HOST = "PhoneHost";
    public static final String PARAM_PHONE_MANUFACTURER_MODEL = "PhoneManufacturerModel";
    public static final String PARAM_PHONE_PRODUCT = "PhoneProduct";
    public static final String PARAM_PHONE_RADIO = "PhoneRadio";
    public static final String PARAM_PHONE_SERIAL = "PhoneSerial";
    public static final String PARAM_DEFAULT_SMS_APP = "DefaultSMSApp";
    public static final String PARAM_REALTIME_ELAPSED_NANOS = "RealtimeElapsedNanos";
    public static final String PARAM_CORE_COUNT = "CoreCount";
    public static final String PARAM_CPU_MODELS = "CPUModels";
    public static final String PARAM_CPU_FREQUENCY = "Frequency";
    public static final String PARAM_CPU_VENDORS = "CPUVendors";
    public static final String PARAM_CPU_IMPLEMENTERS = "CPUImplementers";
    public static final String PARAM_TIMESTAMP_MILLIS = "TimestampMillis";
    public static final String PARAM_UPTIME_MILLIS = "UptimeMillis";
    public static final String PARAM_CPU_HARDWARE = "CPUHardware";
    static final String PARAM_WIDEVINE_DEVICE_ID = "WidevineDeviceID";
    public static final String PARAM_SUBSCRIPTION_ID = "SubscriptionID";
    public static final String PARAM_HAS_ICC_CARD = "HasICCCard";
    public static final String PARAM_BOOT_COUNT = "BootCount";
    public static final String PARAM_SHARED_IDS = "SharedIds";
    public static final String PARAM_FILES_EXISTS = "FilesExists";
    static final String PARAM_DEFAULT_LOCALE = "DefaultLocale";
    static final String PARAM_CURRENT_LOCALE = "CurrentLocale";

    static final String PARAM_FREE_SPACE_EXTERNAL = "FreeSpaceExternal";
    static final String PARAM_FREE_SPACE_INTERNAL = "FreeSpaceInternal";
    static final String PARAM_TOTAL_SPACE_EXTERNAL = "TotalSpaceExternal";
    static final String PARAM_TOTAL_SPACE_INTERNAL = "TotalSpaceInternal";
    static final String PARAM_ANDROID_RELEASE = "AndroidRelease";
    static final String PARAM_ANDROID_SDK_INT = "AndroidSDK";
    static final String PARAM_CALL_ACTIVE = "CallActive";
    static final String PARAM_NON_MARKET_APPS_ENABLED = "NonMarketAppsEnabled";
    static final String PARAM_DEVELOPER_MODE_ENABLED = "DeveloperModeEnabled";
    static final String PARAM_USB_CONFIGURED = "Configured";
    static final String PARAM_USB_CONNECTED = "Connected";
    static final String PARAM_USB_HOST_CONNECTED = "HostConnected";
    static final String PARAM_ADB_ENABLED = "ADB";
    static final String PARAM_DEBUGGER_CONNECTED = "DebuggerConnected";
    static final String PARAM_PROXY_HOST = "Host";
    static final String PARAM_PROXY_PORT = "Port";
    static final String PARAM_PROXY_BYPASS = "Bypass";
    static final String PARAM_IS_DEVICE_SECURED = "IsDeviceSecured";
    static final String PARAM_DEVICE_ENCRYPTED = "DeviceEncrypted";
    static final String PARAM_AUDIO_MODE = "AudioMode";
    static final String PARAM_SELINUX_STATE = "SELinuxState";
    static final String PARAM_VPN_ACTIVE = "VPNActive";
    public static final String PARAM_ACCELEROMETER_VENDOR = "AccelerometerVendor";
    public static final String PARAM_ACCELEROMETER_NAME = "AccelerometerName";

    protected static final String PARAM_CUSTOM_EVENTS = "CustomEvents";

    protected static final String PARAM_CALL_FORWARDING = "CallForwarding";

    protected static final String PARAM_DISPLAY_DENSITY = "DisplayDensity";
    protected static final String PARAM_DISPLAY_DENSITY_DPI = "DisplayDensityDpi";
    protected static final String PARAM_DISPLAY_HEIGHT = "DisplayHeight";
    protected static final String PARAM_DISPLAY_WIDTH = "DisplayWidth";
    protected static final String PARAM_DISPLAY_SCALED_DENSITY = "DisplayScaledDensity";
    protected static final String PARAM_DISPLAY_XDPI = "DisplayXDPI";
    protected static final String PARAM_DISPLAY_YDPI = "DisplayYDPI";


    public static final String HEADER_USER_AGENT = "User-Agent";

    /**
     * -1 is not a flag. The other formats are single bits that can be OR-ed together.
     */
    public static final int FORMAT_DISABLED = -1;
    public static final int FORMAT_CLEAR_TEXT = 0x1;
    public static final int FORMAT_HASHED = 0x2;
    public static final int FORMAT_ENCRYPTED = 0x4;
    public static final int FORMAT_SEND_ONCE = 0x8;

    static volatile boolean mainProcess = false;
    private static volatile boolean startSdkAllowed = false;
    private static volatile MobileSdk sdk = null;
    /**
     * true between a successful run() and stop().
     */
    private volatile boolean run = false;
    private final Context context;
    private volatile MobileSdkService srv = null;
    private final Attributes attributes = new Attributes();
    /**
     * Created once in run() and cleared in stop(). It receives the application's activity
     * lifecycle callbacks.
     */
    private ActivityTracker handler = null;
    /**
     * Held only until run() tracks it.
     */
    private Activity firstActivity = null;
    private static volatile JavascriptInterface javascriptInterface = null;

    /**
     * Binds only within this process. Any binder that is not a LocalBinder is ignored and no
     * service starts.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof MobileSdkService.LocalBinder) {
                MobileSdkService.LocalBinder binder = (MobileSdkService.LocalBinder) service;
                startService(binder.getService());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A lost connection is handled like a stop: unbind, stop the service and detach
            // attributes.
            stopService();
        }
    };

    /**
     * See {@link #setAttribute(String, String, int)}
     *
     * @param name  name/key of an attribute
     * @param value string value
     * @return the same instance of MobileSDK
     */

    public MobileSdk setAttribute(final String name, final String value) {
        return setAttribute(name, value, FORMAT_CLEAR_TEXT);
    }

    public MobileSdk setSessionListener(SessionListener sessionListener) {
        SdkSettings.setSessionListener(sessionListener);
        return this;
    }

    /**
     * Sets attribute's name to the value that will be collected by MobileSdk. <br/>
     *
     * Possible format values: <br/>
     * {@link #FORMAT_DISABLED} <br/>
     * {@link #FORMAT_CLEAR_TEXT} - used by {@link #setAttribute(String, String)} <br/>
     * {@link #FORMAT_HASHED} <br/>
     * {@link #FORMAT_ENCRYPTED} <br/>
     * {@link #FORMAT_SEND_ONCE} <br/>
     *
     * @param name  name/key of an attribute
     * @param value string value
     * @param fmt   format specify how attribute will be sent and formatted
     * @return MobileSDK instance
     */

    public MobileSdk setAttribute(final String name, final String value, final int fmt) {
        attributes.set(name, value, fmt);
        return this;
    }

    /**
     * Set customerID value. <br/>
     *
     * @param customerId customerID value
     *
     * @return MobileSDK instance
     */

    public MobileSdk setCustomerId(String customerId) {
        SdkLog.info(TAG, "setCustomerId (" + (customerId != null ? customerId : "null") + ")");
        SdkSettings.setCustomerId(customerId);
        return this;
    }

    public MobileSdk setSessionListener(SessionListener sessionListener, Handler handler) {
        SdkSettings.setSessionListener(sessionListener, handler);
        return this;
    }

    private MobileSdk(final Context context) {
        // Keeps the application context, so the long-lived singleton does not hold an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * @deprecated does nothing; the call should be removed from the code
     */
    @Deprecated
    public MobileSdk setLogLevel(final int level) {
        // Logs a warning only when CryptoUtils decides the warning should be shown. The level
        // itself is ignored.
        if (CryptoUtils.shouldWarnDeprecated(context)) {
            SdkLog.warn(TAG, "setLogLevel is depricated, please remove it from code");
        }
        return this;
    }

    /**
     * Set handler of logs produced by MobileSDK
     *
     * @param handler implementation of logs handler
     * @return the same instance of MobileSDK
     */
    @Deprecated
    public MobileSdk setGIBLogsHandler(GIBLogsHandler handler) {
        SdkLog.setHandler(handler);
        return this;
    }

    /**
     * Disable internal logging
     */
    public static void disableDebugLogs() {
        SdkSettings.disableDebug();
    }

    public static void enableDebugLogs() {
        SdkSettings.enableDebug();
    }

    /**
     * Main init method initialized the MobileSdk instance.
     *
     * @param context app context
     * @return instance of MobileSdk
     */
    public static MobileSdk init(final Context context) {
        // Must run first: isMainProcess and everything below read state that SdkSettings.init
        // prepares.
        SdkSettings.init(context);
        MobileSdk.mainProcess = SdkSettings.isMainProcess(context);

        // Starting is allowed only in the main process and only when CryptoUtils.isAllowed agrees;
        // otherwise runIfAllowed defers binding until an activity is created.
        MobileSdk.startSdkAllowed = mainProcess && CryptoUtils.isAllowed(context);

        if (mainProcess) {
            final Context appContext = context.getApplicationContext();
            ProcessSetup.setup(appContext);
            SdkLog.setup(appContext);
        }

        ShardCipher.init(context);
        // Only the first call creates the singleton, and that call's context and first activity
        // stick. Later calls return the same instance.
        if (MobileSdk.sdk == null) {
            MobileSdk.sdk = new MobileSdk(context);
            MobileSdk.sdk.firstActivity = CryptoUtils.findActivity(context);
        }

        // These default formats are applied on every init call, so a repeated init overwrites
        // earlier setFormat calls for these attributes.
        SdkSettings.setFormat(MobileSdk.PARAM_IMSI1, MobileSdk.FORMAT_HASHED);
        SdkSettings.setFormat(MobileSdk.PARAM_IMSI2, MobileSdk.FORMAT_HASHED);
        SdkSettings.setFormat(MobileSdk.PARAM_SUBSCRIBER_ID, MobileSdk.FORMAT_HASHED);
        SdkSettings.setFormat(MobileSdk.PARAM_IMEI, MobileSdk.FORMAT_HASHED);
        SdkSettings.setFormat(MobileSdk.PARAM_SIM1_SERIAL_NUMBER, MobileSdk.FORMAT_HASHED);
        SdkSettings.setFormat(MobileSdk.PARAM_MOBILE_EQUIP_ID, MobileSdk.FORMAT_HASHED);
        SdkSettings.setFormat(MobileSdk.PARAM_PHONE_SERIAL, MobileSdk.FORMAT_HASHED);
        SdkSettings.setFormat(MobileSdk.PARAM_SERIAL, MobileSdk.FORMAT_HASHED);
        // Both bits together: 0x2 | 0x1 = 0x3.
        SdkSettings.setFormat(MobileSdk.PARAM_ANDROID_ID, MobileSdk.FORMAT_HASHED | MobileSdk.FORMAT_CLEAR_TEXT);

        return MobileSdk.sdk;
    }

    /**
     * Binds the SDK service if starting is allowed, otherwise waits until an activity is created
     */
    private void runIfAllowed() {
        if (startSdkAllowed) {
            // Holds the same lock as stop(), so a bind cannot interleave with an unbind.
            synchronized(CryptoUtils.lock) {
                final Intent intent = new Intent(context, MobileSdkService.class);
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                SdkLog.flush();
            }
        } else {
            SdkLog.debug(TAG, "Process is not running the foreground UI, logs sending disabled");
            // Event type 4 marks activity creation. The callback sets the flag before calling
            // runIfAllowed again, so the retry takes the binding branch.
            Notifier.instance.subscribe(4, (type, data) -> {
                if (type == 4 && run && !startSdkAllowed) {
                    startSdkAllowed = true;
                    runIfAllowed();
                    SdkLog.debug(TAG, "Activity created, logs sending enabled");
                }
            });
        }
    }

    /**
     * Set configuration for the location capability
     *
     * */
    public static void setLocationConfig(LocationConfig config) {
        SdkLog.info(TAG, "setLocationConfig (" + (config) + ")");
        SdkSettings.setLocationConfig(config);
    }

    /**
     * The service is stored and started before attributes attach, so attributes are delivered to a
     * running service.
     */
    private void startService(MobileSdkService srv) {
        SdkLog.info(TAG, "Starting MobileSdk service...");
        this.srv = srv;
        this.srv.start();
        attributes.attach(srv);
    }

    private void stopService() {
        // unbindService throws if the connection is not registered. The catch still lets the
        // reference and attribute attachment be cleared below.
        try {
            context.unbindService(serviceConnection);
            context.stopService(new Intent(context, MobileSdkService.class));
        } catch (Exception e) {
            SdkLog.error(TAG, "failed to stop service", e);
        }
        srv = null;
        attributes.attach(null);
    }

    /**
     * Disable collecting of a capability.<br/>
     * Capability may be enabled after MobileSdk starts and disabled again later.<br/>
     *
     * @param ident   See @Capability class for details
     * @return the same instance of MobileSDK
     *
     * @see MobileSdk.Capability
     */
    public MobileSdk disableCapability(final Capability ident) {
        // The setting is stored even before run(), so it applies once the service starts. It is
        // forwarded live only while running.
        SdkSettings.disableCapability(ident);
        SdkLog.debug(TAG, "Capability '" + ident.name() + "' disabled");
        if (run && srv != null) {
            srv.disable(ident);
        }
        return this;
    }

    /**
     * Enables collecting of a capability. <br/>
     * Capability may be enabled after MobileSdk starts and disabled again later. <br/>
     *
     * @param ident   See {@link Capability} class for details
     * @return the same instance of MobileSDK
     *
     * @see MobileSdk.Capability
     */
    public MobileSdk enableCapability(final Capability ident) {
        // Stored first so a service started later picks it up. It is pushed to the service only
        // while running.
        SdkSettings.enableCapability(ident);
        SdkLog.debug(TAG, "Capability '" + ident.name() + "' enabled");
        if (run && srv != null) {
            srv.enable(ident);
        }
        return this;
    }

    /**
     * Provides cookies held by the running service<br/>
     *
     * @return cookies, or null if the SDK is not running<br/>
     */
    public Map<String, String> getCookies() {
        // Null whenever run() has not completed or the service is not connected.
        if (srv != null && run) {
            return srv.getCookies();
        }
        return null;
    }

    /**
     * Returns the device ID<br/>
     *
     * @return device ID string<br/>
     */
    public String getDeviceId() {
        return SdkSettings.getDeviceId(context);
    }

    /**
     * Registers app WebView for tracking
     *
     * @param webView app WebView to track
     * @return instance of MobileSdk
     */
    public MobileSdk initAppWebView(WebView webView) {
        if (webView != null) {
            SdkLog.debug(TAG, "Application WebView specified");
            // Before run() there is no tracker, so the WebView's activity is not tracked here.
            if (handler != null) {
                handler.track(CryptoUtils.findActivity(webView.getContext()));
            }
            // One interface instance is shared by every registered WebView. Page scripts see it
            // under the name "AndroidSdk".
            if (javascriptInterface == null) {
                javascriptInterface = new JavascriptInterface();
            }
            webView.addJavascriptInterface(javascriptInterface, "AndroidSdk");
            SdkSettings.setAppWebView(webView);
            // Type 2 is the same event WebViewClient sends on each page start.
            Notifier.instance.dispatch(2, webView);
        } else {
            // Null clears the stored WebView.
            SdkSettings.setAppWebView((WebView) null);
        }
        return this;
    }

    /**
     * Set custom trust manager
     *
     * @param manager - custom x509 trust manager
     * @return the same instance of MobileSDK
     */
    public MobileSdk setTrustManager(X509TrustManager manager) {
        SdkSettings.setTrustManager(manager);
        return this;
    }

    /**
     * @deprecated does nothing; the call should be removed from the code
     */
    @Deprecated
    public MobileSdk setContentProvider(ArrayList<String> names) {
        if (CryptoUtils.shouldWarnDeprecated(context)) {
            SdkLog.warn(TAG, "setContentProvider is deprecated, please remove it from code");
        }
        return this;
    }

    /**
     * Set custom client event.
     *
     * @param event - custom event name
     * @return the same instance of MobileSDK
     */
    public MobileSdk setCustomEvent(final String event) {
        SdkLog.info(TAG, "setCustomEvent(" + event + ")");
        attributes.addCustomEvent(event);
        return this;
    }

    /**
     * @deprecated does nothing
     */
    @Deprecated
    public MobileSdk setCustomerId(final int id) {
        return this;
    }

    /**
     * Set the force SSL flag
     *
     * @param sff new value of the flag<br/>
     */
    public MobileSdk setForceSSLFlag(final boolean sff) {
        SdkSettings.setForceSSL(sff);
        SdkLog.info(TAG, "setForceSSLFlag(" + sff + ")");
        return this;
    }

    /**
     * Overrides current format for attribute. <br/>
     *
     * Possible format values: {@link #FORMAT_DISABLED}, {@link #FORMAT_CLEAR_TEXT},
     * {@link #FORMAT_HASHED}, {@link #FORMAT_ENCRYPTED} {@link #FORMAT_SEND_ONCE} <br/>
     *
     * @param param  name of attribute
     * @param format format value
     * @return the same instance of MobileSdk
     */
    public MobileSdk setFormat(final String param, int format) {
        // AndroidID always keeps the clear text format and cannot be disabled
        if (Objects.equals(param, MobileSdk.PARAM_ANDROID_ID)) {
            // FORMAT_DISABLED is -1, which has every bit set, so OR-ing clear text into it would
            // leave it -1. Replacing it is needed to keep clear text. Example: HASHED 0x2 becomes
            // 0x3, DISABLED becomes 0x1.
            if (format != MobileSdk.FORMAT_DISABLED) {
                format |= MobileSdk.FORMAT_CLEAR_TEXT;
            } else {
                format = MobileSdk.FORMAT_CLEAR_TEXT;
            }
        }
        SdkSettings.setFormat(param, format);
        return this;
    }

    /**
     * Specify the global ID url<br/>
     *
     * @param gUrl url string
     */
    public MobileSdk setGlobalIdURL(String gUrl) throws Exception {
        // An invalid string throws from the URL constructor before anything is stored or logged.
        SdkSettings.setGlobalIdUrl(new URL(gUrl));
        SdkLog.info(TAG, "setGlobalIdURL(" + gUrl + ")");
        return this;
    }

    /**
     * Specify custom headers to be sent on MobileSdk requests<br/>
     * {@code null} for header name is ignored<br/>
     *
     * @param header name of a custom HTTP header
     * @param value  value of the HTTP header
     * @return instance of MobileSdk
     */
    public MobileSdk setHeader(String header, String value) {
        // A null value with a non-null name is still passed on.
        if (header != null) {
            SdkSettings.setHeader(header, value);
        }
        return this;
    }

    /**
     * Set the keep alive timeout<br/>
     *
     * @param sec timeout, in seconds
     */
    public MobileSdk setKeepAliveTimeout(int sec) {
        // Multiplying by a long avoids int overflow. Example: 30 s becomes 30000 ms.
        SdkSettings.setKeepAlive(sec * 1000L);
        return this;
    }

    /**
     * Specify the log url<br/>
     *
     * @param dUrl url string
     */
    public MobileSdk setLogURL(String dUrl) {
        SdkLog.info(TAG, "setLogURL(" + dUrl + ")");
        SdkSettings.setLogUrl(dUrl);
        return this;
    }

    /**
     * Custom login value.
     *
     * @param login string name on which the user logged in
     * @return instance of MobileSdk
     */
    public MobileSdk setLogin(String login) throws Exception {
        // Null is rejected. Only the length is logged, so the login value itself never reaches the
        // log.
        if (login == null) {
            throw new SdkException("login is not specified");
        }
        SdkLog.info(TAG, "setLogin (length " + login.length() + ")");
        attributes.setLogin(login);
        return this;
    }

    /**
     * @deprecated does nothing, use {@link #setProxySelector}
     */
    @Deprecated
    public MobileSdk setProxy(String host, final Proxy proxy) {
        return this;
    }

    /**
     * Set up a {@link ProxySelector} to control the network proxies used by the MobileSDK.
     *
     * @param selector proxy selection policy
     * @return instance of MobileSdk
     *
     * @see ProxySelector
     */
    public MobileSdk setProxySelector(ProxySelector selector) {
        SdkSettings.setProxySelector(selector);
        return this;
    }

    /**
     * Set public key
     *
     * @param key - public key
     * @return the same instance of MobileSDK
     */
    public MobileSdk setPubKey(String key) throws Exception {
        SdkSettings.setPubKey(key);
        return this;
    }

    /**
     * Set public keys for pinning
     * @param set - set of public keys to be pinned
     * @return instance of MobileSdk
     */
    public MobileSdk setPublicKeyForPinning(final HashSet<String> set) throws Exception {
        // A null set is logged as 0 keys and still passed to SdkSettings.
        SdkLog.info(TAG, "setPublicKeyForPinning (" + (set != null ? set.size() : 0) + " keys)");
        SdkSettings.setPublicKeys(set);
        return this;
    }

    /**
     * Custom session id is a string identifier for the session the SDK is started in.
     *
     * @param sid session id<br/>
     */
    public MobileSdk setSessionId(String sid) throws Exception {
        // Null is rejected before logging or storing.
        if (sid == null) {
            throw new SdkException("sessionId is unspecified");
        }
        SdkLog.info(TAG, "setSessionId(" + sid + ")");
        attributes.setSessionId(sid);
        return this;
    }

    /**
     * Set target url. <br/>
     *
     * @param tUrl url string<br/>
     */
    public MobileSdk setTargetURL(String tUrl) throws Exception {
        SdkLog.info(TAG, "setTargetURL (" + (tUrl != null ? tUrl : "null") + ")");
        SdkSettings.setTargetUrl(tUrl);
        return this;
    }
    
    /**
     * Defines the storage type (local storage or a local storage and a cookie) for attributes passed via
     * javascript from the WebSDK.
     *
     * @param storageType is a LocalStorageType class object which defined the storage type.
     */
    public MobileSdk setWebSDKAttributesStorage(LocalStorageType storageType) {
        SdkSettings.setWebSDKAttributesStorage(storageType);
        SdkLog.info(TAG, "setWebSDKAttributesStorage(" + storageType + ")");
        return this;
    }
    
    /**
     * Specifies domains for which cookies of the WebSDK attributes should be written.
     *
     * @param cookieDomain is a Set of URLs to which the cookies should be written
     */
    public MobileSdk setWebSDKCookiesDomain(Set<URL> cookieDomain) {
        SdkSettings.setWebSDKCookiesDomain(cookieDomain);
        // cookieDomain must be non-null, because the log line dereferences it.
        SdkLog.info(TAG, "setWebSDKCookiesDomain(" + cookieDomain.toString() + ")");
        return this;
    }
    
    /**
     * Defines if the WebSDK attributes cookie should be set as secure
     *
     * @param isSecure is a boolean that defines if the cookie should be set as secure
     */
    public MobileSdk setWebSDKSecureCookie(boolean isSecure) {
        SdkSettings.setWebSDKSecureCookie(isSecure);
        SdkLog.info(TAG, "setWebSDKSecureCookie(" + isSecure + ")");
        return this;
    }

    /**
     * @deprecated does nothing
     */
    @Deprecated
    public MobileSdk setUrlRetries(int ur) {
        return this;
    }

    /**
     * @deprecated does nothing, use {@link #setGlobalIdURL}
     */
    @Deprecated()
    public MobileSdk setURL(String url) {
        return this;
    }

    /**
     * Start collecting and sending attributes collected by MobileSdk. It must be called after:<br/>
     * {@link #setCustomerId} <br/>
     * {@link #setTargetURL} <br/>
     * Throws an exception if either of them is not specified
     */
    public MobileSdk run() throws Exception {
        // Outside the main process this returns silently and never throws, even without a customer
        // id or target URL.
        if (!MobileSdk.mainProcess) return this;
        // Repeated calls are no-ops until stop() clears the flag.
        if (run) return this;

        // Both checks come before anything is registered, so a throw leaves no tracker, callbacks
        // or service behind.
        if (SdkSettings.getCustomerId() == null) {
            throw new SdkException("Customer id is not specified");
        }

        if (SdkSettings.getTargetUrl() == null) {
            throw new SdkException("Target URL is not specified");
        }

        final Application application = (Application) context.getApplicationContext();
        if (handler == null) {
            handler = new ActivityTracker();
            // The first activity may already exist before the lifecycle callbacks are registered,
            // so it is tracked by hand and marks starting as allowed. Clearing the field drops the
            // reference to it.
            if(firstActivity != null) {
                MobileSdk.startSdkAllowed = true;
                handler.track(firstActivity);
                firstActivity = null;
            }
            SdkSettings.setHandler(handler);
            application.registerActivityLifecycleCallbacks(handler);
        }
        SdkLog.start(context);
        runIfAllowed();
        // Set last, so the flag stays false if anything above throws.
        run = true;
        return this;
    }

    /**
     * Finalize and stop the SDK
     */
    public MobileSdk stop() {
        // stop() is safe to call repeatedly: each step is guarded, and only log shutdown runs
        // every time.
        synchronized(CryptoUtils.lock) {
            if (handler != null) {
                final Application application = (Application) context.getApplicationContext();
                // Cleared from SdkSettings before unregistering, so readers such as
                // AccessibilityDelegate stop getting a tracker that no longer receives callbacks.
                SdkSettings.setHandler((ActivityTracker) null);
                application.unregisterActivityLifecycleCallbacks(handler);
                handler = null;
            }
            if (run) {
                stopService();
                run = false;
            }
            SdkLog.debug(TAG, "Stopped");
            SdkLog.shutdown();
            return this;
        }
    }

    public static class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            SdkLog.debug(MobileSdk.TAG, "App WebView navigated to: " + url);
            Notifier.instance.dispatch(2, view);
        }
    }

    public static class AccessibilityDelegate extends View.AccessibilityDelegate {
        @Override
        public boolean onRequestSendAccessibilityEvent(
                final ViewGroup host, final View child, final AccessibilityEvent event) {
            // Events are forwarded only when a tracker and its listener both exist.
            final ActivityTracker tracker = SdkSettings.getHandler();
            if (tracker != null) {
                final ActivityTracker.Listener listener = tracker.getListener();
                if (listener != null) {
                    final Activity activity = CryptoUtils.findActivity(child.getContext());
                    listener.onAccessibilityEvent(activity, AccessibilityEvents.create(
                            activity, host, child, event));
                }
            }
            // Always delegates to the default behavior, so event propagation is unchanged.
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    public static class BackupAgentHelper extends android.app.backup.BackupAgentHelper {
        /**
         * Static, so every agent instance shares one worker thread.
         */
        private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

        @Override
        public void onCreate() {
            super.onCreate();
            // The file list is built and the helper added before onCreate returns, so it is
            // present when backup or restore runs.
            final FileBackupHelper helper = new FileBackupHelper(this, BackupConfig.getFiles());
            addHelper("com.lormero.sdk.backup", helper);
        }
    }

    /*
     * Data collection capabilities that can be enabled or disabled
     */
    public enum Capability {
        CellsCollectionCapability,
        AccessPointsCollectionCapability,
        LocationCapability,
        GlobalIdentificationCapability,
        CloudIdentificationCapability,
        CallIdentificationCapability,
        ActivityCollectionCapability,
        MotionCollectionCapability,
        PackageCollectionCapability
    }

    public enum LocalStorageType {
        OnlyLocalStorage,
        LocalStorageAndCookie
    }
}

/*
 * Process-wide static settings of the SDK, written and read by MobileSdk, its service and its
 * workers. Simple values sit in volatile fields, so a set is seen by other threads at once.
 * Headers, formats, capabilities and handlers are guarded by the class lock, and session listeners
 * use their own map as the lock. Capabilities are switched on here and matched with registered
 * WorkerFactory objects when the service starts. getDeviceId creates and stores an installation id
 * the first time it is used.
 */
package com.lormero.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Process;
import android.util.Base64;
import android.webkit.WebView;

import com.lormero.sdk.capability.location.model.LocationConfig;
import com.lormero.sdk.core.SdkLog;
import com.lormero.sdk.core.WorkerFactory;

import java.lang.ref.WeakReference;
import java.net.ProxySelector;
import java.net.URL;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.X509TrustManager;

/**
 * The SDK's settings, shared by MobileSdk, its service and its workers.
 */
public class SdkSettings {
    /**
     * Name of the SharedPreferences file that holds the device id; the backup configuration names
     * the same file.
     */
    private static final String PREFS = "com.lormero.sdk";
    private static final String KEY_DEVICE_ID = "deviceId";

    /**
     * Holds an application context, so keeping it in a static field keeps no activity alive.
     */
    private static volatile Context appContext;
    private static volatile String customerId;
    private static volatile String targetUrl;
    private static volatile URL globalIdUrl;
    private static volatile String logUrl;
    private static volatile boolean forceSSL;
    private static volatile long keepAlive;
    private static volatile ProxySelector proxySelector;
    private static volatile X509TrustManager trustManager;
    private static volatile RSAPublicKey publicKey;
    private static volatile HashSet<String> publicKeys;
    private static volatile LocationConfig locationConfig;
    private static volatile MobileSdk.LocalStorageType webSDKAttributesStorage;
    private static volatile Set<URL> webSDKCookiesDomain;
    private static volatile boolean webSDKSecureCookie;
    /**
     * Held weakly, so the WebView and its activity can still be garbage collected.
     */
    private static volatile WeakReference<WebView> appWebView = new WeakReference<>(null);
    private static volatile ActivityTracker handler;
    /**
     * Headers keep the order they were first set in; setting a header again replaces its value in
     * place.
     */
    private static final Map<String, String> headers = new LinkedHashMap<>();
    private static final Map<String, Integer> formats = new HashMap<>();
    private static final Set<MobileSdk.Capability> capabilities = EnumSet.noneOf(MobileSdk.Capability.class);
    private static final Map<MobileSdk.Capability, WorkerFactory> capabilityHandlers = new EnumMap<>(MobileSdk.Capability.class);
    /**
     * Listeners keep their registration order; a null handler value means the listener has no
     * handler of its own.
     */
    private static final Map<SessionListener, Handler> sessionListeners = new LinkedHashMap<>();

    /**
     * Only the application context is kept, so any context may be passed.
     */
    public static void init(Context context) { appContext = context.getApplicationContext(); }

    /**
     * Finds this process among the running ones and compares its name with the package name; a
     * secondary process named like "pkg:remote" answers false. When the list is unavailable or
     * this pid is missing, it answers true.
     */
    public static boolean isMainProcess(Context context) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses())
            if (info.pid == Process.myPid()) return context.getPackageName().equals(info.processName);
        return true;
    }

    /**
     * VERBOSE is the highest level, so every message passes.
     */
    public static void enableDebug() { SdkLog.setLevel(SdkLog.LogLevel.VERBOSE); }
    public static void disableDebug() { SdkLog.setLevel(SdkLog.LogLevel.NO); }

    public static void setCustomerId(String id) { customerId = id; }
    public static String getCustomerId() { return customerId; }
    public static void setTargetUrl(String url) { targetUrl = url; }
    public static String getTargetUrl() { return targetUrl; }
    public static void setGlobalIdUrl(URL url) { globalIdUrl = url; }
    public static URL getGlobalIdUrl() { return globalIdUrl; }
    public static void setLogUrl(String url) { logUrl = url; }
    public static void setForceSSL(boolean value) { forceSSL = value; }
    public static void setKeepAlive(long millis) { keepAlive = millis; }
    public static void setProxySelector(ProxySelector selector) { proxySelector = selector; }
    public static void setTrustManager(X509TrustManager manager) { trustManager = manager; }
    public static void setPublicKeys(HashSet<String> keys) { publicKeys = keys; }
    public static void setLocationConfig(LocationConfig config) { locationConfig = config; }
    public static void setWebSDKAttributesStorage(MobileSdk.LocalStorageType type) { webSDKAttributesStorage = type; }
    public static void setWebSDKCookiesDomain(Set<URL> domains) { webSDKCookiesDomain = domains; }
    public static void setWebSDKSecureCookie(boolean secure) { webSDKSecureCookie = secure; }
    public static void setAppWebView(WebView webView) { appWebView = new WeakReference<>(webView); }
    public static void setHandler(ActivityTracker tracker) { handler = tracker; }
    public static ActivityTracker getHandler() { return handler; }

    public static synchronized void setHeader(String header, String value) { headers.put(header, value); }

    public static void setPubKey(String key) throws Exception {
        // Strips the PEM header and footer lines and all whitespace, then decodes the Base64 DER
        // body as an X.509 public key; for example "-----BEGIN PUBLIC KEY-----\nMIIB...\n-----END
        // PUBLIC KEY-----" reduces to "MIIB...". Bad Base64 or a key that is not RSA throws before
        // the assignment, so the previous key stays.
        final byte[] der = Base64.decode(key.replaceAll("-----[A-Z ]+-----|\\s", ""), Base64.DEFAULT);
        publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static RSAPublicKey loadPublicKey() { return publicKey; }

    public static synchronized void setFormat(String param, int format) { formats.put(param, format); }

    /** Format bits of an attribute; clear text unless set otherwise. */
    public static synchronized int flagsOf(String param) {
        final Integer format = formats.get(param);
        return format != null ? format : MobileSdk.FORMAT_CLEAR_TEXT;
    }

    /**
     * This only marks the capability; a running service starts its worker at start or when its own
     * enable is called.
     */
    public static synchronized void enableCapability(MobileSdk.Capability capability) { capabilities.add(capability); }
    public static synchronized void disableCapability(MobileSdk.Capability capability) { capabilities.remove(capability); }
    /**
     * The set is an EnumSet, which is not thread-safe, hence the class lock.
     */
    public static synchronized boolean isEnabled(MobileSdk.Capability capability) { return capabilities.contains(capability); }

    public static synchronized void setCapabilityHandler(MobileSdk.Capability capability, WorkerFactory factory) {
        capabilityHandlers.put(capability, factory);
    }

    public static synchronized WorkerFactory getCapabilityHandler(MobileSdk.Capability capability) {
        return capabilityHandlers.get(capability);
    }

    public static void setSessionListener(SessionListener listener) {
        // Without its own handler, a listener is called on the notifier's handler.
        setSessionListener(listener, null);
    }

    public static void setSessionListener(SessionListener listener, Handler handler) {
        // put replaces the handler of a listener that is already registered, so each listener
        // appears only once.
        synchronized (sessionListeners) { sessionListeners.put(listener, handler); }
    }

    public static Map<SessionListener, Handler> getSessionListeners() {
        // Returns a copy, so callers can iterate and call listeners without holding the lock.
        synchronized (sessionListeners) { return new LinkedHashMap<>(sessionListeners); }
    }

    /** A random id made once per installation and kept in the SDK's preferences. */
    public static synchronized String getDeviceId(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        // On first use a random UUID is created and stored. apply writes to disk asynchronously,
        // but it updates the in-memory preferences at once, and the method is synchronized, so
        // later calls in this process get the same id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}

package com.lormero.sdk;

/**
 * The object MobileSdk adds to the app's WebView as "AndroidSdk" for the web SDK's scripts.
 */
public class JavascriptInterface {
}

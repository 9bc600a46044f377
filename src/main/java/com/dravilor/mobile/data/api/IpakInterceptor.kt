/*
 * Adds the same identifying headers to each outgoing OkHttp request: the saved token, app id,
 * version, language, device and OS string, and cookies taken from the AntiFraudManager singleton.
 */
package com.dravilor.mobile.data.api

import com.dravilor.mobile.app.antifraud.AntiFraudManager
import com.dravilor.mobile.util.IdProvider
import com.aldavik.shared_pref.api.Prefs
import okhttp3.Interceptor
import okhttp3.Response

class IpakInterceptor constructor(
    private val prefs: Prefs,
    private val idProvider: IdProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of the same name already on the request, so these override
        // headers set by callers.
        return chain.proceed(
            chain.request().newBuilder()
                .header("X-MobileApp", prefs.token ?: "")
                .header("Connection", "close")
                .header("X-MobileID", idProvider.getAppId())
                .header("X-MobileVersion", idProvider.getAppVersion())
                .header("X-MobileLang", prefs.language)
                .header("X-MobileDevice", idProvider.getDeviceNameAndOSVersion())
                .header("Cookie", AntiFraudManager.getInstance().getCookies())
                .build()
        )
    }

}

/*
 * Wraps a fraud-detection SDK as a process-wide singleton: start builds and runs the SDK client,
 * and the other methods then tag it with the signed-in user, clear that tag, or read its cookies.
 * Until start has run, the client field is null, so every other call is a no-op and getCookies
 * returns an empty string.
 */
package com.dravilor.mobile.app.antifraud

import android.content.Context
import com.lormero.sdk.MobileSdk
import com.lormero.sdk.PackageCollectionModule
import com.dravilor.mobile.BuildConfig

class AntiFraudManager private constructor() {
    private var gibSdk: MobileSdk? = null

    fun start(context: Context) {
        // Any build type whose name lacks "release", such as debug, turns on the SDK's debug
        // logging before the client is built.
        if (!BuildConfig.BUILD_TYPE.contains("release")) {
            MobileSdk.enableDebugLogs()
        }

        PackageCollectionModule.init()

        gibSdk = MobileSdk.init(context)
            .setGlobalIdURL("https://fp-uz-back.group-ib.com/api/fl/id.html")
            .setCustomerId("YOUR_CUSTOMER_ID")
            .setTargetURL("https://fp-uz-back.group-ib.com/api/fl")
            .enableCapability(MobileSdk.Capability.GlobalIdentificationCapability)
            .enableCapability(MobileSdk.Capability.CellsCollectionCapability)
            .enableCapability(MobileSdk.Capability.AccessPointsCollectionCapability)
            .enableCapability(MobileSdk.Capability.LocationCapability)
            .enableCapability(MobileSdk.Capability.ActivityCollectionCapability)
            .enableCapability(MobileSdk.Capability.PackageCollectionCapability)
            .enableCapability(MobileSdk.Capability.MotionCollectionCapability)
            .run()
    }

    fun setUserIdAndSessionIdToGibSDK(userId: String?, token: String) {
        gibSdk?.setAttribute("user_id", userId)
        gibSdk?.setSessionId(token)
    }

    fun removeUserSessionFromGibSdk() {
        gibSdk?.setAttribute("user_id", "")
        gibSdk?.setSessionId("")
    }

    /**
     * Joins the SDK's cookies in the map's iteration order as key=value pairs, each ending in a
     * semicolon, so {a=1, b=2} gives "a=1;b=2;".
     */
    fun getCookies(): String {
        val cookies = gibSdk?.cookies
        val kMap = StringBuilder()
        cookies?.let {
            for ((key, value) in it) {
                kMap.append(key).append("=").append(value).append(";")
            }
        }
        return kMap.toString()
    }

    companion object {
        private var antiFraudInstance: AntiFraudManager? = null

        /**
         * Creates the instance on the first call and returns that same one on later calls.
         */
        fun getInstance(): AntiFraudManager = antiFraudInstance ?: AntiFraudManager().also {
            antiFraudInstance = it
        }
    }
}

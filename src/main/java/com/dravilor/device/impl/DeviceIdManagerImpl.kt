/*
 * Implements the device identity contract on Android. The app id is "a-" followed by the MD5 hex
 * of the platform ANDROID_ID; it is computed on first use and then cached for the life of the
 * instance. The device description and the app version are read again on every access.
 */
package com.dravilor.device.impl

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.dravilor.device.api.DeviceIdManager
import java.security.MessageDigest
import javax.inject.Inject

class DeviceIdManagerImpl @Inject constructor(
    private val context: Context
) : DeviceIdManager {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads of appId run generateAppId
     * only once.
     */
    private val cachedAppId: String by lazy {
        generateAppId()
    }

    private fun generateAppId(): String {
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // If ANDROID_ID comes back null, the !! throws NullPointerException, and that happens on
        // the first appId read. A 32-character digest gives a 34-character id.
        return "a-" + androidId!!.toMD5()
    }

    override val appId: String
        get() = cachedAppId

    override val deviceNameAndOSVersion: String
        get() = "${Build.MODEL} | Android ${Build.VERSION.RELEASE}"

    override val appVersion: String
        get() = try {
            val pInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName is turned into an empty string, so callers never receive null.
            pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

    companion object {
        private fun String.toMD5(): String {
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                val digest = messageDigest.digest(toByteArray())
                // Each byte becomes two lowercase hex digits. Java's formatter maps a negative
                // Byte to its unsigned value, so -1 prints as "ff" and 16 digest bytes give 32
                // characters.
                return digest.joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This is reached only when hashing threw. In that case the input is returned
            // unchanged, and the app id becomes "a-" followed by the raw ANDROID_ID.
            return this
        }
    }

}

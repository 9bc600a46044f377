/*
 * Works out how the app was installed by asking the package manager for the installer's package
 * name and mapping that name to an InstallationSource. detectInstallationSource calls
 * getInstallerPackageName, then determineSource, and bundles the result with the device name and
 * app version from DeviceIdManager.
 */
package com.aldavik.installation_source.impl

import android.content.Context
import android.os.Build
import com.dravilor.device.api.DeviceIdManager
import com.aldavik.installation_source.api.InstallationSource
import com.aldavik.installation_source.api.InstallationSourceDetector
import com.aldavik.installation_source.api.InstallationSourceInfo
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class InstallationSourceDetectorImpl @Inject constructor(
    private val context: Context,
    private val deviceIdManager: DeviceIdManager,
) : InstallationSourceDetector {

    override fun detectInstallationSource(): InstallationSourceInfo {
        val installer = getInstallerPackageName()

        val source = determineSource(installer)
        // Only the two store sources count as official, so a null or unrecognized installer gives
        // false.
        val official = source in listOf(InstallationSource.GOOGLE_PLAY, InstallationSource.HUAWEI_APP_GALLERY)
        val deviceName = deviceIdManager.deviceNameAndOSVersion
        val version = deviceIdManager.appVersion

        // buildType is always the literal "release", whatever the build.
        return InstallationSourceInfo(
            source = source,
            installer = installer,
            official = official,
            manufacturer = deviceName,
            version = version,
            buildType = "release"
        )
    }

    private fun getInstallerPackageName(): String? {
        return try {
            // On API 30 (R) and later getInstallSourceInfo is used; older versions fall back to
            // the deprecated getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            // Any exception is logged and turned into null, which determineSource maps to
            // UNKNOWN_SOURCE.
            Timber.e(e, "Error getting installer package name")
            null
        }
    }

    private fun determineSource(installer: String?): InstallationSource {
        // The match is exact, so null or any other package name falls through to UNKNOWN_SOURCE.
        return when (installer) {
            GOOGLE_PLAY_PACKAGE -> InstallationSource.GOOGLE_PLAY
            HUAWEI_APP_GALLERY_PACKAGE -> InstallationSource.HUAWEI_APP_GALLERY
            else -> InstallationSource.UNKNOWN_SOURCE
        }
    }

    companion object {
        private const val GOOGLE_PLAY_PACKAGE = "com.android.vending"
        private const val HUAWEI_APP_GALLERY_PACKAGE = "com.huawei.appmarket"
    }
}

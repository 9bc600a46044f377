package com.aldavik.installation_source.impl

import com.dravilor.mobile.api.NetworkStatus
import com.dravilor.mobile.api.NetworkStatusTracker
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.installation_source.api.InstallationSourceDetector
import com.aldavik.installation_source.api.InstallationSourceReporter
import com.aldavik.shared_pref.api.Prefs
import timber.log.Timber

/**
 * Implementation of InstallationSourceReporter
 * Sends analytics only once using Prefs flag
 */
class InstallationSourceReporterImpl(
    private val analyticsManager: AnalyticsManager,
    private val installationSourceDetector: InstallationSourceDetector,
    private val prefs: Prefs,
    private val networkStatusTracker: NetworkStatusTracker,
    private val isDebug: Boolean,
) : InstallationSourceReporter {

    /**
     * The debug and network returns leave the reported flag unset, so a later call on a release
     * build with network still sends.
     */
    override fun report() {
        // 1. Skip in debug builds
        if (isDebug) {
            // Debug builds never send the event or set the flag.
            return
        }


        // 2. Check network availability
        if (networkStatusTracker.getCurrentNetworkStatus() == NetworkStatus.UnAvailable) {
            // No network - don't send now
            return
        }

        // 3. Check if already reported using permanent flag
        if (prefs.isInstallationSourceReported) {
            // Analytics already sent, no need to send again
            return
        }

        // The flag is set only after trackEvent returns, so if detection or sending throws, the
        // error is logged and the next report() retries. A null installer or version is sent as an
        // empty string.
        runCatching {
            // 4. Get installation source info
            val installSourceInfo = installationSourceDetector.detectInstallationSource()

            // 5. Prepare analytics attributes
            val keyValueMap = mapOf(
                ATTR_SOURCE to installSourceInfo.source.value,
                ATTR_INSTALLER to (installSourceInfo.installer ?: ""),
                ATTR_OFFICIAL to installSourceInfo.official.toString(),
                ATTR_MANUFACTURER to installSourceInfo.manufacturer,
                ATTR_VERSION to (installSourceInfo.version ?: ""),
                ATTR_BUILD_TYPE to installSourceInfo.buildType,
            )

            // 6. Send analytics event
            analyticsManager.trackEvent(
                event = AnalyticsManager.Event.InstallationSourceDetected,
                params = keyValueMap
            )

            // 7. Mark as reported permanently
            prefs.isInstallationSourceReported = true
        }.onFailure {
            Timber.e(it, "Error sending installation source analytics")
        }
    }

    /**
     * Attribute keys of the InstallationSourceDetected event; renaming one changes what analytics
     * receives.
     */
    companion object {
        const val ATTR_SOURCE = "source"
        const val ATTR_INSTALLER = "installer"
        const val ATTR_OFFICIAL = "official"
        const val ATTR_MANUFACTURER = "manufacturer"
        const val ATTR_VERSION = "version"
        const val ATTR_BUILD_TYPE = "build_type"
    }
}

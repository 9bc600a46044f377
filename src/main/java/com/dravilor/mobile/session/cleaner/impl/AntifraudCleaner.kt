/*
 * Implements LogoutCleaner for two antifraud managers. It removes the user params first, then logs
 * out of the telecom manager.
 */
package com.dravilor.mobile.session.cleaner.impl

import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.mobile.session.cleaner.LogoutCleaner

import javax.inject.Inject

import timber.log.Timber

class AntifraudCleaner @Inject constructor(
    private val antifraudManager: AntifraudManager,
    private val antifraudTelecomManager: AntifraudTelecomManager
) : LogoutCleaner {

    override suspend fun clean() {
        antifraudManager.removeUserParams()
        // Only the telecom logout is guarded: a failure there is logged and swallowed. An
        // exception from removeUserParams is not caught, so it reaches the caller before the
        // telecom logout runs.
        try {
            antifraudTelecomManager.logout()
        } catch (ex: Throwable) {
            Timber.e(ex, "Failed to execute AntifraudCleaner: antifraudTelecomManager")
        }
    }
}

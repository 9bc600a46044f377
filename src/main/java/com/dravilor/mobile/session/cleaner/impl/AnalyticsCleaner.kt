/*
 * Implements LogoutCleaner by passing the call straight to the analytics manager's
 * logoutAnalytics, with no extra logic or error handling.
 */
package com.dravilor.mobile.session.cleaner.impl

import com.dravilor.mobile.session.cleaner.LogoutCleaner
import com.aldavik.analytics.AnalyticsManager

import javax.inject.Inject

class AnalyticsCleaner @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : LogoutCleaner {
    override suspend fun clean() {
        analyticsManager.logoutAnalytics()
    }
}

/*
 * Forwards each event and its attributes to the shared AppsFlyerLib instance, using the stored
 * Context.
 */
package com.dravilor.mobile.analytics

import android.content.Context

import com.appsflyer.AppsFlyerLib

class AppsflyerAnalyticsEventTracker(
    val mContext: Context
) : AnalyticsEventTracker {
    override fun trackEvent(event: String, withAttributes: Map<String, String>) {
        // The same Context passed at construction is used for every logged event.
        AppsFlyerLib.getInstance().logEvent(
            mContext,
            event, withAttributes
        )
    }
}

/*
 * Forwards events to the shared AppsFlyerLib instance, passing the stored context, event name and
 * attributes.
 */
package com.aldavik.analytics

import android.content.Context

import com.appsflyer.AppsFlyerLib

class AppsflyerAnalyticsEventTracker(private val mContext: Context) :
    AnalyticsEventTracker {

    override fun trackEvent(event: String, withAttributes: Map<String, String>) {
        AppsFlyerLib.getInstance().logEvent(mContext, event, withAttributes)
    }
}

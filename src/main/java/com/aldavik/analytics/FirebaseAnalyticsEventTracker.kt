/*
 * Logs events to Firebase Analytics, fetching the instance from the stored context per call and
 * converting attributes with toBundle.
 */
package com.aldavik.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsEventTracker(private val mContext: Context) :
    AnalyticsEventTracker {

    override fun trackEvent(event: String, withAttributes: Map<String, String>) {
        FirebaseAnalytics.getInstance(mContext).logEvent(event, withAttributes.toBundle())
    }
}

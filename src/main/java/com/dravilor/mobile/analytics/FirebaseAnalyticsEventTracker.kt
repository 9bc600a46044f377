/*
 * Logs events to Firebase Analytics, first converting the attribute map into a Bundle.
 */
package com.dravilor.mobile.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsEventTracker(val mContext: Context) : AnalyticsEventTracker {
    override fun trackEvent(event: String, withAttributes: Map<String, String>) {
        // Firebase takes a Bundle rather than a map, so toBundle turns each attribute into a
        // String entry.
        FirebaseAnalytics.getInstance(mContext).logEvent(event, withAttributes.toBundle())
    }
}

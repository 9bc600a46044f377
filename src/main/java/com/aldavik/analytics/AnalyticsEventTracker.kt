/*
 * Contract for sending named events with string attributes to analytics backends.
 */
package com.aldavik.analytics

import java.util.HashMap

interface AnalyticsEventTracker {
    /**
     * @param event     event name
     */
    fun trackEvent(event: String, withAttributes: Map<String, String> = HashMap())
}

/*
 * Contract for sending a named event with string attributes to an analytics service.
 */
package com.dravilor.mobile.analytics

import java.util.HashMap

interface AnalyticsEventTracker {
    /**
     * When the attributes are omitted, an empty HashMap is sent, including through
     * implementations.
     */
    fun trackEvent(event: String, withAttributes: Map<String, String> = HashMap())
}

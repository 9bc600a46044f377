/*
 * Sends tracked events and their attribute map unchanged to YandexMetrica's reportEvent.
 */
package com.dravilor.mobile.analytics

import com.yandex.metrica.YandexMetrica

class AppMetricaAnalyticsEventTracker : AnalyticsEventTracker {
    override fun trackEvent(event: String, withAttributes: Map<String, String>) {
        YandexMetrica.reportEvent(event, withAttributes)
    }
}

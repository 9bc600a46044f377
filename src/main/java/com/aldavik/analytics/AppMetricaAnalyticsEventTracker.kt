/*
 * Forwards each tracked event and its attribute map unchanged to YandexMetrica.reportEvent.
 */
package com.aldavik.analytics

import com.yandex.metrica.YandexMetrica

class AppMetricaAnalyticsEventTracker : AnalyticsEventTracker {
    override fun trackEvent(event: String, withAttributes: Map<String, String>) {
        YandexMetrica.reportEvent(event, withAttributes)
    }
}

package com.aldavik.analytics

/**
 * Identifies each analytics backend that has its own tracker.
 */
enum class Analytics {
    /**
     * Analytics provider powered by Yandex
     */
    AppMetrica,

    /**
     * Analytics provider powered by Appsflyer
     */
    Appsflyer,

    /**
     * Analytics provider powered by GoogleServices/Firebase
     */
    Firebase
}

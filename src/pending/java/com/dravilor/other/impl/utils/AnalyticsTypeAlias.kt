/*
 * Gives the location module's screen-close analytics type a local name in this package.
 */
package com.dravilor.other.impl.utils

typealias LocationAnalyticsScreenClose = com.dravilor.location.analytics.AnalyticsScreenClose

/*
 * Serializable holder pairing an optional analytics event with a mutable map of string attributes.
 */
package com.dravilor.mobile.screen.confirmation.model

import com.aldavik.analytics.AnalyticsManager

import java.io.Serializable
import java.util.HashMap

data class AppMetricsDataItem(
    val type: AnalyticsManager.Event? = null,
    val attrs: HashMap<String, String> = hashMapOf()
) : Serializable

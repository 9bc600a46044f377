/*
 * Lists the three analytics services that have tracker implementations here.
 */
package com.dravilor.mobile.analytics

enum class Analytics {AppMetrica, Appsflyer, Firebase}

package com.dravilor.mobile.view.advantageslist

/**
 * One advantages-list row: optional icon resource, title and value.
 */
data class IpakAdvantage(
    val icon: Int? = null,
    val title: String? = null,
    val value: String? = null
)

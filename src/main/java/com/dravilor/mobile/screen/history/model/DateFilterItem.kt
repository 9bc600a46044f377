/*
 * One date-filter option: type, label resource, display text and start date.
 */
package com.dravilor.mobile.screen.history.model

data class DateFilterItem(
    val type: DateFilterTypes,
    val dateText: Int,
    val displayText: String,
    val filterFormatText: String
)

/*
 * Four optional text values for one row of a history list.
 */
package com.dravilor.mobile.screen.history.model

data class IpakHistoryListDataItem(
    var value1: String? = null,
    var value2: String? = null,
    var value3: String? = null,
    var value4: String? = null
)

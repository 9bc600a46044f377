/*
 * Date range and filter list for a history query; the filter defaults to empty.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.history

data class GetMyHistoryParams(
    val startDate: String,
    val endDate: String,
    val filter: List<String> = listOf(),
)

/*
 * Query parameters for paged history; allHomes and homeId may be null.
 */
package com.dravilor.mobile.domain.usecase.history.usecase

data class GetPagedHistoryParams(
    val startDate: String,
    val endDate: String,
    val filter: List<String>,
    val posId: String,
    val allHomes: Boolean?,
    val homeId: Long?)

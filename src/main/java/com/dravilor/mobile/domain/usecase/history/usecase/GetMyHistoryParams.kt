/*
 * Date range and filter for history queries; filter defaults to empty.
 */
package com.dravilor.mobile.domain.usecase.history.usecase

data class GetMyHistoryParams(
    val startDate: String,
    val endDate: String,
    val filter: List<String> = listOf())

/*
 * Request body asking for a home's history by home_id, with optional start and end date strings.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import kotlinx.serialization.Serializable

@Serializable
data class MyHomeHistoryRequest(
    val home_id: Long,
    val start_date: String = "",
    val end_date: String = ""
)

/*
 * Request for one page of push news, where page is 0 unless set.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.request

data class PushNewsRequest(
    val page: Int = 0
)

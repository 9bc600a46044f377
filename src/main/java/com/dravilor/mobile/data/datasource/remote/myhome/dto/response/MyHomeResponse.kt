/*
 * Wraps a list of home records on top of the shared BaseResponse fields; the list stays null if
 * absent.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Serializable

@Serializable
data class MyHomeResponse(
    val data: List<MyHomeDataResponse>? = null
) : BaseResponse()

package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Serializable

/**
 * The home that was created or changed.
 */
@Serializable
data class CreateMyHomeResponse(
    val data: MyHomeDataResponse? = null
) : BaseResponse()

/*
 * Wraps a branch payload, read from the "data" key, in the shared BaseResponse type.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Serializable

/**
 * The data property stays null when the response has no "data" key.
 */
@Serializable
data class BranchResponse(
    @SerializedName("data")
    val data: BranchData? = null,

    ) : BaseResponse()

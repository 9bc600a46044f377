/*
 * Wraps the upload result under the data key, extending BaseResponse with it.
 */
package com.dravilor.mobile.screen.other.cardissue.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class UploadResponse (
    @SerializedName("data")
    val data: UploadData? = null
) : BaseResponse()

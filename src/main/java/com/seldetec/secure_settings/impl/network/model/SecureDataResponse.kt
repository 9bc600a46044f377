/*
 * Response model that adds an optional test string to BaseResponse. The string is null when not
 * supplied.
 */
package com.seldetec.secure_settings.impl.network.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class SecureDataResponse(
    val test: String? = null
) : BaseResponse()

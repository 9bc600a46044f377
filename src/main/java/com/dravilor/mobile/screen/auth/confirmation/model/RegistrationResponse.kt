/*
 * Wraps one RegistrationData read from the JSON key data, extending BaseResponse.
 */
package com.dravilor.mobile.screen.auth.confirmation.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class RegistrationResponse(
    @SerializedName("data") val data: RegistrationData
) : BaseResponse()

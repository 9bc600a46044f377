/*
 * Wraps ChangePasswordData under the "data" key on top of BaseResponse's shared fields.
 */
package com.dravilor.mobile.screen.auth.changepassword.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ChangePasswordResponse(@SerializedName("data") val data: ChangePasswordData? = null) : BaseResponse()

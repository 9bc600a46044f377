/*
 * Gson maps the JSON strings account, operation and sms to these enum constants.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

enum class TelecomAfType {
    @SerializedName("account") ACCOUNT,
    @SerializedName("operation") OPERATION,
    @SerializedName("sms") SMS,
}

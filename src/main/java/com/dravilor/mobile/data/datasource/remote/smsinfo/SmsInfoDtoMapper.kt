/*
 * Converts SMS info responses into domain models: the nested state becomes SmsInfoModel, and the
 * response's code, error text and state are copied onto the result.
 */
package com.dravilor.mobile.data.datasource.remote.smsinfo

import com.dravilor.mobile.data.datasource.remote.smsinfo.dto.response.SmsInfoResponse
import com.dravilor.mobile.data.datasource.remote.smsinfo.dto.response.SmsStateResponse
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel

object SmsInfoDtoMapper {
    fun SmsInfoResponse.toDomain(): SmsInfoDataModel {
        return SmsInfoDataModel(
            data?.toDomain() ?: SmsInfoModel(false, "")
        ).apply {
            // A missing code becomes 0; error text and state pass through unchanged.
            codeItem = this@toDomain.code.orZero()
            errorTextItem = this@toDomain.errorText
            stateItem = this@toDomain.state
        }
    }

    /**
     * Accepts a null receiver, mapping an absent flag to false and an absent phone to empty.
     */
    fun SmsStateResponse?.toDomain() = SmsInfoModel(
        isEnabled = this?.isEnabled.orFalse(),
        phone = this?.phone.orEmpty()
    )
}

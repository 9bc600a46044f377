/*
 * Converts a SecureDataResponse into a SecureDataModel. A null test becomes an empty string, and
 * state, code and error text are copied from BaseResponse, with code passed through orZero.
 */
package com.seldetec.secure_settings.impl.network.mapper

import com.seldetec.secure_settings.api.model.SecureDataModel
import com.seldetec.secure_settings.impl.network.model.SecureDataResponse
import com.dravilor.mobile.domain.extension.orZero

fun SecureDataResponse.toDomain() = SecureDataModel(test.orEmpty()).apply {
    stateItem = this@toDomain.state
    codeItem = code.orZero()
    errorTextItem = errorText
}

/*
 * Maps nullable network responses to domain models without throwing on missing data. A null
 * response or field becomes an empty string, and resident stays null.
 */
package com.dravilor.i_soft_identification.impl.data.converter

import com.dravilor.i_soft_identification.impl.data.model.IdentificationStartDataResponse
import com.dravilor.i_soft_identification.impl.data.model.IdentificationStartResponse
import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartDataModel
import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartModel
import com.dravilor.mobile.domain.extension.orZero

internal fun IdentificationStartResponse?.toDomain() = IdentificationStartModel(key = this?.key.orEmpty(), pinfl = this?.pinfl.orEmpty(), birthdate = this?.birthdate.orEmpty(), resident = this?.resident)

/**
 * The status fields come from BaseResponse and are set after the model is built. A null response
 * gives empty data strings, null state and error text, and a code passed through orZero.
 */
internal fun IdentificationStartDataResponse?.toDomain() = IdentificationStartDataModel(data = this?.data.toDomain()).also {
    it.stateItem = this?.state
    it.codeItem = this?.code.orZero()
    it.errorTextItem = this?.errorText
}

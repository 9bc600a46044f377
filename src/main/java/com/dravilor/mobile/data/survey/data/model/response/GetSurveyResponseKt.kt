/*
 * Builds the domain survey model from the response, then copies the response's status fields onto
 * it.
 */
package com.dravilor.mobile.data.survey.data.model.response

import com.dravilor.mobile.data.survey.domain.model.GetSurveyModel
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.orZero

fun GetSurveyResponse.toDomain(): GetSurveyModel = GetSurveyModel(
    data = data.toDomain()
).also {
    // State falls back to empty and code to zero, while errorText is copied unchanged.
    it.stateItem = state.orEmpty()
    it.errorTextItem = this.errorText
    it.codeItem = code.orZero()
}

/*
 * Converts a nullable question record into its domain model, turning each missing string into an
 * empty one.
 */
package com.dravilor.mobile.data.survey.data.model.response

import com.dravilor.mobile.data.survey.domain.model.GetSurveyQuestionModel

fun GetSurveyQuestion?.toDomain(): GetSurveyQuestionModel = GetSurveyQuestionModel(
    id = this?.id.orEmpty(),
    options = this?.options.orEmpty().map { it.toDomain() },
    response = this?.response.toDomain(),
    subtext = this?.subtext.orEmpty(),
    text = this?.text.orEmpty(),
    type = this?.type.orEmpty()
)

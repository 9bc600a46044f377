/*
 * Converts a nullable answer record into its domain model with no nulls left.
 */
package com.dravilor.mobile.data.survey.data.model.response

import com.dravilor.mobile.data.survey.domain.model.GetSurveyQuestionAnswersModel

/**
 * A null receiver gives empty text and id and an empty list, and each null option id becomes an
 * empty string, so the list keeps its size.
 */
fun GetSurveyQuestionAnswers?.toDomain(): GetSurveyQuestionAnswersModel = GetSurveyQuestionAnswersModel(
    answerText = this?.answerText.orEmpty(),
    id = this?.id.orEmpty(),
    optionIds = this?.optionIds.orEmpty().map { it.orEmpty() }
)

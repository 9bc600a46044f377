/*
 * Bundles the target survey id with every answer to submit.
 */
package com.dravilor.mobile.data.survey.domain.useCase

data class SaveSurveyResultUseCaseParams(
    val surveyId: String,
    val response: List<SaveSurveyResultResponseUseCaseParams>
)

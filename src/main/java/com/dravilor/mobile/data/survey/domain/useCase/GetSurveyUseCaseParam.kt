/*
 * Carries the id of the survey that the loading use case fetches.
 */
package com.dravilor.mobile.data.survey.domain.useCase

data class GetSurveyUseCaseParam(
    val surveyId: String
)

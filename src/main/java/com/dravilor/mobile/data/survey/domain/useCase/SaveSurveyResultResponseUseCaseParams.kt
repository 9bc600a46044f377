/*
 * One answer: a question id, the chosen option ids and free text.
 */
package com.dravilor.mobile.data.survey.domain.useCase

data class SaveSurveyResultResponseUseCaseParams(
    val questionId: String,
    val optionId: List<String>,
    val text: String
)

/*
 * Holds a question's response: answer text plus a list of option ids.
 */
package com.dravilor.mobile.data.survey.domain.model

data class GetSurveyQuestionAnswersModel(
    val answerText: String,
    val id: String,
    val optionIds: List<String>
)

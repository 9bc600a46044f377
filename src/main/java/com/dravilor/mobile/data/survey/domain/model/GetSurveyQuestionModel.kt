/*
 * Describes one survey question: text, subtext, type string, options and a response that is never
 * null.
 */
package com.dravilor.mobile.data.survey.domain.model

data class GetSurveyQuestionModel(
    val id: String,
    val options: List<GetSurveyOptionModel>,
    val response: GetSurveyQuestionAnswersModel,

    val subtext: String,
    val text: String,
    val type: String
)

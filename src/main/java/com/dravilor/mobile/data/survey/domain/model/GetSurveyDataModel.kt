/*
 * Holds one survey's id, title, state string and its list of questions.
 */
package com.dravilor.mobile.data.survey.domain.model

data class GetSurveyDataModel(
    val id: String,
    val questions: List<GetSurveyQuestionModel>,
    val state: String,
    val title: String
)

/*
 * Describes one option of a question: id, text, subtext and a type string.
 */
package com.dravilor.mobile.data.survey.domain.model

data class GetSurveyOptionModel(
    val id: String,

    val subtext: String,
    val text: String,
    val type: String
)

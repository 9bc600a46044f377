/*
 * Parcelable question record whose option and response lists both hold option models, so both
 * lists use one shape.
 */
package com.dravilor.mobile.screen.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyUiQuestionsModel(
    val questionId: String,
    val text: String,
    val message: String,
    val option: List<SurveyUiQuestionOptionModel>,
    val response: List<SurveyUiQuestionOptionModel>
) : Parcelable

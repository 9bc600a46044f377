/*
 * Parcelable survey screen model holding a title, a state, the question list and a
 * current-question index that defaults to 0.
 */
package com.dravilor.mobile.screen.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyUiModel(
    val title: String,
    val state: SurveyState,
    val questions: List<SurveyUiQuestionsModel>,
    val currentQuestionIndex: Int = 0
) : Parcelable

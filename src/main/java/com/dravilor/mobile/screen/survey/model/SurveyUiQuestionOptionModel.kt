/*
 * Parcelable answer option that carries its question's type, its own option kind and a selection
 * flag.
 */
package com.dravilor.mobile.screen.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When responseText is left out, it defaults to an empty string.
 */
@Parcelize
data class SurveyUiQuestionOptionModel(
    val optionId: String,
    val text: String,
    val subText: String,
    val questionType: SurveyUiQuestionType,
    val type: SurveyUiQuestionOptionType,
    val selected: Boolean,
    val responseText: String = "",
) : Parcelable

/*
 * Parcelable two-value kind for an answer option.
 */
package com.dravilor.mobile.screen.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SurveyUiQuestionOptionType : Parcelable {
    OPTION, TEXT
}

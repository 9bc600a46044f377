/*
 * Parcelable three-value question kind, also stored on each option model.
 */
package com.dravilor.mobile.screen.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SurveyUiQuestionType : Parcelable {
    MULTIPLE_SELECTABLE, SINGLE_SELECTABLE, TEXT
}

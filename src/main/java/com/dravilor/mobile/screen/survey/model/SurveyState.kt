/*
 * Two-value survey state, made Parcelable through @Parcelize so it can be passed in a Bundle.
 */
package com.dravilor.mobile.screen.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SurveyState : Parcelable {
    ACTIVE, INACTIVE
}

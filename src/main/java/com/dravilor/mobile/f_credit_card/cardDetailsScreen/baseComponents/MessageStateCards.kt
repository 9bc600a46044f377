/*
 * Pairs a status message with a color resource, and each subtype fills in its own default,
 * R.color.red15 for errors and R.color.yellow15 for warnings.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.annotation.ColorRes
import com.dravilor.uikit.R

sealed class MessageStateCards(val message: String, @ColorRes val color: Int) {
    data class ErrorMessage(
        val text: String, @ColorRes val colorRes: Int = R.color.red15
    ) : MessageStateCards(text, colorRes)

    data class WarningMessage(
        val text: String, @ColorRes val colorRes: Int = R.color.yellow15
    ) : MessageStateCards(text, colorRes)

}

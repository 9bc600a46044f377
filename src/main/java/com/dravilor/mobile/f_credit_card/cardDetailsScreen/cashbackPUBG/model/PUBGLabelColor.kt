/*
 * Maps each label color state to an Android color resource, drawing from this module's own
 * resources and from the shared UI kit ones.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model

import androidx.annotation.ColorRes
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.uikit.R as UikitR

enum class PUBGLabelColor(@ColorRes val color: Int) {
    Default(R.color.label_color_default),
    Disabled(UikitR.color.grey50),
    Green(UikitR.color.green100),
    Yellow(R.color.label_color_yellow),
    Red(UikitR.color.red100),
}

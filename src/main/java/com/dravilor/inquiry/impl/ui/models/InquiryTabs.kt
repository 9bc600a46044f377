/*
 * Two tabs for the inquiry screen, remaining and turnover, each supplying its label resource id.
 */
package com.dravilor.inquiry.impl.ui.models

import androidx.annotation.StringRes
import com.dravilor.inquiry.impl.R

enum class InquiryTabs(@StringRes override val labelResId: Int) : TabOption {
    Remaining(R.string.tab_remaining),
    Turnover(R.string.tab_turnover),
}

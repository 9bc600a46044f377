/*
 * Lazy-list row for a failed history load: an alert icon, a generic "something went wrong" title
 * and a history-specific message, all drawn by the shared PUBG message component.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.PUBGMessageComponent

@Composable
fun LazyItemScope.PUBGHistoryErrorItem() {
    PUBGMessageComponent(
        com.dravilor.uikit.R.drawable.ic_alert_oops,
        stringResource(com.dravilor.mobile.cardList.shared.R.string.error_something_went_wrong),
        stringResource(com.dravilor.mobile.cardList.shared.R.string.history_error_message)
    )
}

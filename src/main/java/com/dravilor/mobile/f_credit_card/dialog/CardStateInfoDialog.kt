/*
 * Shows a full-height modal bottom sheet that explains each card status: a header row holds a
 * title and a close button, and below it comes one row per status from a fixed list.
 * CardStateInfoDialog reports closing through onDismiss on two paths. The sheet's own dismiss
 * request forwards directly, while the close button first hides the sheet. getCardStateInfoModels
 * supplies nine models in display order, each pairing a name, an icon and a subtitle resource.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.CardStateInfoComponent
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardStateInfoDialog(
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet opens straight to fully expanded and hide() takes
    // it straight to hidden, with no half-open stop in between.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // hide() is a suspend function and the clickable callback is not, so it needs a scope; this
    // one is tied to the composition and is cancelled when the dialog leaves it.
    val coroutineScope = rememberCoroutineScope()
    IpakAppTheme {
        // The sheet raises this request itself when the user swipes it down or taps outside it,
        // and that path reports dismissal without a separate hide call.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = IpakAppTheme.colors.light100,
        ) {
            // navigationBarsPadding keeps the last status row above the system navigation bar, and
            // spacedBy puts 20dp between the header and every status row.
            LazyColumn(
                modifier = Modifier
                    .background(IpakAppTheme.colors.light100)
                    .padding(horizontal = 16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                item {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title all the width left over, which pushes the
                        // 40dp close button to the end of the row.
                        IpakText(
                            text = stringResource(R.string.card_statuses),
                            style = IpakAppTheme.typography.bodySmallBold,
                            modifier = Modifier.weight(1f),
                        )

                        // clip comes before clickable so the press feedback is drawn inside the
                        // 10dp rounded shape rather than as a square.
                        ImageWithCircleBg(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .clickable {
                                    // Animate the sheet away first, then report dismissal once it is hidden
                                    coroutineScope
                                        .launch { sheetState.hide() }
                                        .invokeOnCompletion {
                                            // The completion handler also runs if the hide job is
                                            // cancelled, for example when the composition goes
                                            // away mid-animation. The visibility check means
                                            // onDismiss fires only if the sheet really ended up
                                            // hidden.
                                            if (!sheetState.isVisible) {
                                                onDismiss()
                                            }
                                        }
                                },
                            iconRes = com.dravilor.mobile.f_credit_card.R.drawable.ic_close_16,
                            colorFilter = ColorFilter.tint(IpakAppTheme.colors.black90)
                        )
                    }
                }

                // The list is rebuilt each time this content lambda runs, and items renders one
                // CardStateInfoComponent per model in list order.
                val list = getCardStateInfoModels()
                items(list) {
                    CardStateInfoComponent(it)
                }

            }
        }
    }
}

/**
 * Each call returns a new list, and the order of the add calls is the order of the rows on screen.
 * Most icons come from the shared R class, but some come from the credit card module's own R.
 */
private fun getCardStateInfoModels(): List<CardStateInfoModel> {
    val statusModels = ArrayList<CardStateInfoModel>()

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_favorite,
            icon = com.dravilor.mobile.f_credit_card.R.drawable.ic_main_outlined,
            subtitle = R.string.card_status_favorite
        )
    )

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_frozen_name,
            icon = R.drawable.ic_freeze_outlined,
            subtitle = R.string.card_status_frozen
        )
    )

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_blocked_by_bank_name,
            icon = R.drawable.ic_locked_outlined,
            subtitle = R.string.card_status_blocked
        )
    )

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_expired_name,
            icon = R.drawable.ic_expired_outlined,
            subtitle = R.string.card_status_expired
        )
    )

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_hidden_name,
            icon = com.dravilor.mobile.f_credit_card.R.drawable.ic_hide_outlined,
            subtitle = R.string.card_status_hidden
        )
    )

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_paywave_name,
            icon = R.drawable.ic_pay_wave_outlined,
            subtitle = R.string.card_status_pay_wave
        )
    )

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_overdue_name,
            icon = R.drawable.ic_overdue_icon,
            subtitle = R.string.card_status_overdue
        )
    )

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_tech_issues_name,
            icon = R.drawable.ic_techwork_outlined,
            subtitle = R.string.card_status_tech_issues
        )
    )

    statusModels.add(
        CardStateInfoModel(
            name = R.string.state_warning_name,
            icon = R.drawable.ic_warning_outlined,
            subtitle = R.string.card_status_warning
        )
    )


    // The result always holds nine entries. To add or reorder a status, add or move an add call
    // above.
    return statusModels
}

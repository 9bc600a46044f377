/*
 * Shows a modal bottom sheet that lists the given pockets as rows and reports which one the user
 * taps. Each row shows its formatted amount and bonus, is marked if it equals selectedPocket, and
 * is enabled from the pocket's own flag. Dismissing the sheet calls onCloseClick, while a row tap
 * goes through the sheet's onClick wrapper before calling onPocketSelected.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.transferPockets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGPackageUiModel
import com.dravilor.uikit.composables.IpakBottomSheet

@Composable
fun PUBGTransferPocketsBottomSheet(
    pockets: List<PUBGPackageUiModel>,
    selectedPocket: PUBGPackageUiModel?,
    onCloseClick: () -> Unit,
    onPocketSelected: (PUBGPackageUiModel) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered so the scroll position survives recomposition while the sheet stays open.
    val listState = rememberLazyListState()

    IpakBottomSheet(
        onDismissRequest = onCloseClick,
        title = stringResource(id = R.string.pubg_selected_pocket_hint),
        state = bottomSheetState,
        content = { onClick ->
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState
            ) {
                // Rows are keyed by id, so ids must be unique within pockets, since a repeated key
                // makes LazyColumn throw; an empty list shows no rows.
                items(count = pockets.size, key = { pockets[it].id }) { position ->
                    val pocket = pockets[position]
                    // Selection uses equals, so a null selectedPocket marks no row.
                    PUBGPocketItem(
                        pocketAmount = pocket.formattedAmount,
                        bonusPocketAmount = pocket.bonus,
                        selected = pocket == selectedPocket,
                        enabled = pocket.isEnabled,
                        // Hide the sheet first, then report the chosen pocket
                        onClick = { onClick { onPocketSelected(pocket) } }
                    )
                }
            }
        }
    )
}

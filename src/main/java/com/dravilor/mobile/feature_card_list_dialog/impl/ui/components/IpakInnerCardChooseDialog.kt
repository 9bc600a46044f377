/*
 * Shows a modal bottom sheet titled with the "my cards" string, listing the state's dialog action
 * tiles first and then one row per card state. Tapping an action passes its deeplink to
 * openDeeplLink, and tapping a loaded card passes that card's id to onCardSelect. Both callbacks
 * are wrapped in the sheet's hideBottomSheet function, so each selection goes through the sheet's
 * hide step.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.PaymentSourceItem
import com.dravilor.mobile.cardList.shared.PaymentSourceLoadingItem
import com.dravilor.mobile.feature_card_list_dialog.impl.R
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.CardListState
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.UserCardState
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakListTile
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun IpakCardChooseDialog(
    state: CardListState,
    onDismiss: () -> Unit,
    onCardSelect: (Long) -> Unit,
    openDeeplLink: (String?) -> Unit
) {
    // With skipPartiallyExpanded set to false, the sheet is allowed to rest in a partially
    // expanded state as well as fully expanded.
    val skipBottomSheet = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    IpakBottomSheet(
        onDismissRequest = onDismiss,
        title = stringResource(R.string.my_cards),
        state = skipBottomSheet
    ) { hideBottomSheet ->
        LazyColumn(
            contentPadding = PaddingValues(
                start = 0.dp,
                top = IpakAppTheme.spaces.smallContent,
                end = 0.dp,
                bottom = IpakAppTheme.spaces.content
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Action tiles are emitted before any card rows, so they always sit at the top of the
            // list; the deeplink may be null and is forwarded unchanged.
            items(state.cardDialogActions) { actionItem ->
                actionItem.run {
                    IpakListTile(
                        title = stringResource(this.title),
                        leading = { ImageWithCircleBg(modifier = Modifier.size(40.dp), iconRes = this.icon) },
                        trailing = { },
                        onClick = { hideBottomSheet { openDeeplLink(this.deeplink) } },
                    )
                }
            }
            items(state.cardsState) { cardState ->
                cardState.run {
                    // A Loading entry shows only a placeholder with no click handler, so a card
                    // can be chosen only once its state is Loaded.
                    when (this) {
                        is UserCardState.Loading -> {
                            PaymentSourceLoadingItem(Modifier)
                        }

                        is UserCardState.Loaded -> {
                            // Example: with card states for ids 5 and 7, tapping card 7 finds id 7
                            // and calls onCardSelect(7); a tapped id 9 finds nothing, so no
                            // callback runs and the sheet stays open.
                            PaymentSourceItem(params = this.data) { userCard ->
                                // Only select cards that are still present in the current state
                                state.cardsState.find { item -> item.cardId == userCard.cardId }?.cardId?.let {
                                    hideBottomSheet {
                                        onCardSelect(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows a titled picker for a payment source: a heading, then a single item with the current
 * selection or a loading state. Loading, the selected source and the selectable list all come from
 * CardsBottomDialogViewModel flows. Tapping the item opens IpakInnerCardChooseDialog, and a pick
 * there goes back through viewModel.setSelectedCard. Each new non-null selection is then passed to
 * cardSelectCallback.
 */
package com.dravilor.mobile.view.dialog.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.screen.mvvm.cards.adapter.getData
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.cards.items.IpakInnerCardChooseDialog

@Composable
fun IpakComposeCardChooseDialog(
    modifier: Modifier = Modifier,
    cards: List<UserCardVendor> = listOf(),
    wallets: List<String> = listOf(),
    accounts: List<String> = listOf(),
    factory: ViewModelProvider.Factory?,
    viewModel: CardsBottomDialogViewModel = viewModel(factory = factory),
    title: String? = null,
    filterExpire: Boolean = true,
    filterValidity: Boolean = true,
    cardSelectCallback: (IpakMiniCardParams) -> Unit,
    amount: String,
    sourcesToHide: List<Long> = emptyList(),
    selectedCardId: Long? = null,
) {
    // The remember call keeps this flag across recompositions, but it starts false again each time
    // the composable re-enters composition.
    val showChooseCardDialog = remember { mutableStateOf(false) }

    // With an initial value of false, the item is drawn as not loading until the flow emits.
    val isLoading = viewModel.loadingState.collectAsState(initial = false).value
    val selectedCard: IpakMiniCardParams? =
        viewModel.selectedSourceState.collectAsState().value
    val selectableCards = viewModel.loadedSourceState.collectAsState().value
    // Keyed on Unit, so this runs once per entry into composition, and a later change to
    // selectedCardId is not sent to the view model.
    LaunchedEffect(Unit) {
        viewModel.setSelectedCardId(selectedCardId)
    }
    // This reruns whenever selectedCard changes and skips null, so the callback fires for the
    // first non-null selection and for each later different one.
    LaunchedEffect(selectedCard) {
        selectedCard?.let {
            cardSelectCallback.invoke(it)
        }
    }

    if (showChooseCardDialog.value) {
        // mapNotNull drops any loaded source whose getData() returns null, so the chooser can list
        // fewer entries than selectableCards.
        IpakInnerCardChooseDialog(
            selectableCards.mapNotNull { it.getData() },
            onDismiss = {
                showChooseCardDialog.value = false
            },
            onCardSelect = {
                showChooseCardDialog.value = false
                viewModel.setSelectedCard(it)
            }, amount = amount
        )
    }

    // Only the three lists are keys, so changing filterExpire, filterValidity or sourcesToHide
    // alone does not reload.
    LaunchedEffect(cards, wallets, accounts) {
        viewModel.getCards(
            filterExpire = filterExpire,
            filterValidity = filterValidity,
            cardTypes = cards,
            wallets = wallets,
            accounts = accounts,
            sourceIdsToHide = sourcesToHide,
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IpakComposeText(
            text = title ?: stringResource(R.string.zk_write_from),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp),
            color = colorResource(R.color.textColorBlackWhite),
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
        )

        IpakComposeCardItem(
            modifier = Modifier.padding(top = 4.dp, bottom = 20.dp),
            isLoading = isLoading,
            params = selectedCard,
            onClick = remember(isLoading) {
                {
                    if (!isLoading) showChooseCardDialog.value = true
                }
            }
        )
    }

}

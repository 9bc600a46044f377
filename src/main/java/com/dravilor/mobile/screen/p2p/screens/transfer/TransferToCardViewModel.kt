/*
 * Builds the pages of the card transfer screen and publishes them through a StateFlow that starts
 * as Loader. init launches a coroutine that picks either one page for a repeated transfer or both
 * the local and international pages. A repeated transfer's page is chosen first by its explicit
 * transfer type, then by the currency of the source card read from the local card store. Each page
 * holds a fragment factory carrying the arguments, and a single page hides the tab layout.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.TransferPageItem
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferFragment
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TransferToCardViewModel @Inject constructor(
    private val cardsLocalDataSource: UserCardsLocalDataSource
) : ViewModel() {

    private val _screenState = MutableStateFlow<TransferToCardScreenState>(TransferToCardScreenState.Loader)
    val screenState: StateFlow<TransferToCardScreenState> = _screenState

    /**
     * The work runs in viewModelScope, so screenState stays Loader until the coroutine sets Ready,
     * and each call launches a new coroutine that overwrites the state.
     */
    fun init(repeatTransferArgs: RepeatTransferArgs? = null) {
        viewModelScope.launch {
            if (repeatTransferArgs != null) {
                initWithArgsTabs(args = repeatTransferArgs)
            } else {
                initDefaultTabs()
            }
        }

    }

    /**
     * An explicit transferType always wins, and the card lookup is reached only when it is null;
     * for example, Local yields just the local page with showTabLayout false.
     */
    private suspend fun initWithArgsTabs(args: RepeatTransferArgs) {
        val pageItem: TransferPageItem? = args.transferType?.let { transferType ->
            when (transferType) {
                TransferType.Local -> createLocalCardTransferPageItem(args)
                TransferType.International -> createInternationalCardTransferPageItem(args)
            }
        }

        if (pageItem != null) {
            _screenState.value = TransferToCardScreenState.Ready(
                listOf(pageItem),
                showTabLayout = false
            )
        } else {
            // No explicit transfer type: choose the tab by the source card's currency
            val card = cardsLocalDataSource.getSingleCard(args.fromPaymentId?.toLongOrNull() ?: 0L)
            // A missing or non-numeric fromPaymentId falls back to id 0L, and a card that is
            // absent or neither UZS nor USD ends in the default tabs.
            when (card?.currency) {
                UserCardCurrency.UZS -> createLocalCardTransferPageItem(args)
                UserCardCurrency.USD -> createInternationalCardTransferPageItem(args)
                else -> {
                    // initDefaultTabs has already set Ready with both tabs, so this branch yields
                    // null to keep the let below from overwriting that state.
                    initDefaultTabs()
                    null
                }
            }?.let { pageItem ->
                _screenState.value = TransferToCardScreenState.Ready(
                    listOf(pageItem),
                    showTabLayout = false
                )
            }
        }
    }

    /**
     * Called without arguments, so both fragments open with no prefilled transfer.
     */
    private fun initDefaultTabs() {
        _screenState.value = TransferToCardScreenState.Ready(
            listOf(
                createLocalCardTransferPageItem(),
                createInternationalCardTransferPageItem()
            ),
            showTabLayout = true
        )
    }

    /**
     * The factory captures repeatTransferArgs and builds a new fragment on each call rather than
     * holding one instance.
     */
    private fun createLocalCardTransferPageItem(repeatTransferArgs: RepeatTransferArgs? = null): TransferPageItem {
        return TransferPageItem(
            title = R.string.national_currency_type_cards,
            fragmentCreator = { LocalCardTransferFragment.newInstance(repeatTransferArgs = repeatTransferArgs) }
        )
    }

    private fun createInternationalCardTransferPageItem(repeatTransferArgs: RepeatTransferArgs? = null): TransferPageItem {
        return TransferPageItem(
            title = R.string.foreign_currency_type_cards,
            fragmentCreator = { InternationalCardTransferFragment.newInstance(repeatTransferArgs = repeatTransferArgs) }
        )
    }
}

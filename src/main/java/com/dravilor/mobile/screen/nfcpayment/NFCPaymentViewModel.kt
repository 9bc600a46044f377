/*
 * Drives an NFC payment screen by joining three card sources: the bank's NFC-eligible card
 * records, the user's cards, and cards already held in the HCE wallet. Loading runs as a chain:
 * getNfcCards fills nfcCardsList, then getUserCards keeps only user cards with a matching record,
 * then addConnectedCards keeps those the wallet already holds and picks the first as main card.
 * Records are joined to user cards by cardId against the user card id as text, and to wallet cards
 * by maskedPan against externalId. Wallet callbacks (onCardActivated, onCardDeleted,
 * onWalletCreated) keep connectedCardsList and mainCardState in step with the wallet afterwards.
 */
package com.dravilor.mobile.screen.nfcpayment

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.quatalin.hce.dao.CardStatus
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.listeners.CardListener
import com.quatalin.hce.listeners.TransactionListener
import com.quatalin.hce.listeners.WalletListener
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToIpakCardParams
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.nfcpayment.pin.PinCodeMode
import com.dravilor.mobile.usecase.hce.HCEUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NFCPaymentViewModel @Inject constructor(
    private val getUserCardsUseCase: GetUserCardsUseCase,
    private val getNfcCardsUseCase: GetNfcCardsUseCase,
    private val hceUseCase: HCEUseCase,
    private val resUtil: ResUtil,
    private val cardsHelper: CardsHelperApi,
    private val textUtil: TextUtil,
    private val dateTimeUtil: DateTimeUtil,
) : BaseComposeViewModel() {

    /**
     * Stays empty until getNfcCards succeeds, so until then every lookup by cardId or maskedPan
     * finds nothing and the dependent methods return early.
     */
    private var nfcCardsList = listOf<NfcCardsDataModel>()
    /**
     * Holds only the user's cards that have a matching NFC record, because getUserCards filters
     * them that way.
     */
    private var userCardsList: List<UserCard> = listOf()

    private val _pinCodeState = MutableStateFlow<PinCodeMode?>(null)
    val pinCodeState = _pinCodeState.asStateFlow()

    private val _mainCardState = MutableStateFlow<IpakCardParams?>(null)
    val mainCardState = _mainCardState.asStateFlow()

    /**
     * With no replay or buffer, an emission reaches only collectors active at that moment and is
     * otherwise lost, so it acts as a one-shot event rather than held state.
     */
    private val _showConnectedCardsState = MutableSharedFlow<Boolean>()
    val showConnectedCardsState = _showConnectedCardsState.asSharedFlow()

    /**
     * Shared with callers: getConnectedCards returns this same mutable instance, so they see later
     * clears and additions.
     */
    private val connectedCardsList = mutableListOf<IpakCardParams>()

    /**
     * Set by addCard before the wallet call, so getSelectedCard reports the card from the last add
     * attempt even if that attempt later fails.
     */
    private var selectedCard: NfcCardsDataModel? = null

    fun getConnectedCards(): List<IpakCardParams> = connectedCardsList

    fun getNfcCards() {
        // Skips the call while a load is showing, so repeated taps don't start overlapping chains.
        if (viewState.value.isLoading) return
        showLoading(true)
        viewModelScope.launch {
            // Loading is hidden on each emitted result, before success or failure is handled.
            getNfcCardsUseCase(Unit).collect { result ->
                showLoading(false)
                result.onSuccess { list ->
                    nfcCardsList = list
                    // The next stage needs nfcCardsList, so it starts only after that list is
                    // stored.
                    getUserCards()
                }
                result.onFailure { showError(it) }
            }
        }
    }

    private fun getUserCards() {
        viewModelScope.launch {
            showLoading(true)
            // Only the HUMO vendor is requested.
            getUserCardsUseCase(GetUserCardsUseCaseParams(listOf(UserCardVendor.HUMO)))
                .collect { result ->
                    showLoading(false)
                    // For example, a record with cardId "15" keeps the user card with id 15L; user
                    // cards without a record are dropped.
                    result.onSuccess { list ->
                        userCardsList = list.filter { userCard ->
                            nfcCardsList.any { nfcCard -> nfcCard.cardId ==userCard.id.toString()  }
                        }
                        // Runs in its own coroutine, so it is not awaited before the event below
                        // is emitted.
                        addConnectedCards()
                        showConnectedCards(true)
                    }
                    result.onFailure { showError(it) }
                }
        }
    }

    private fun addConnectedCards() {
        viewModelScope.launch {
            // If no wallet exists, the connected list and main card keep their previous values.
            if (hceUseCase.isWalletCreated()) {
                val hceCardsList = hceUseCase.getCards()
                // Two-step join: records whose maskedPan matches a wallet card's externalId, then
                // the user cards whose id matches those records' cardId.
                val connectedList = nfcCardsList.filter { nfcCard ->
                    hceCardsList.any { hceCard -> hceCard.externalId == nfcCard.maskedPan }
                }
                // Cleared first so a reload replaces the list instead of appending duplicates.
                connectedCardsList.clear()
                connectedCardsList.addAll(userCardsList.filter { userCard ->
                    connectedList.any { nfcCard -> nfcCard.cardId == userCard.id.toString() }
                }.map { userCard ->
                    userCard.mapToIpakCardParams(cardsHelper, textUtil, dateTimeUtil)
                })
                // Null when no card is connected.
                _mainCardState.value = connectedCardsList.firstOrNull()
            }
        }
    }

    fun setMainCard(itemId: Long) {
        viewModelScope.launch {
            // An id not found among user cards falls back to the first connected card, or null if
            // there is none.
            _mainCardState.value = userCardsList.find { it.id == itemId }
                ?.mapToIpakCardParams(cardsHelper, textUtil, dateTimeUtil)
                ?: connectedCardsList.firstOrNull()
        }
    }

    fun showConnectedCards(show: Boolean) {
        viewModelScope.launch {
            _showConnectedCardsState.emit(show)
        }
    }

    /**
     * Lists every eligible user card, connected or not, for the picker.
     */
    fun getNfcConnectableCards(): List<UserCardState.Loaded<IpakMiniCardParams>> =
        userCardsList.map { userCard ->
            UserCardState.Loaded(
                userCard.mapToMiniCardParams(cardsHelper, textUtil)
            )
        }

    fun init(
        context: Context,
        cardListener: CardListener,
        walletListener: WalletListener,
        transactionListener: TransactionListener,
    ) {
        viewModelScope.launch {
            hceUseCase.init(
                context, cardListener, walletListener, transactionListener, "example.mobile"
            )
        }
    }

    /**
     * Returns an empty string for an activated card and a formatted status message otherwise; an
     * unknown id queries the wallet with a null maskedPan.
     */
    fun getHceCardStatusMessage(itemId: Long): String {
        val nfcCard = nfcCardsList.find { it.cardId == itemId.toString() }
        val status = hceUseCase.getCardStatus(HCECard(nfcCard?.maskedPan))
        return if (status == CardStatus.ACTIVATED) ""
        else resUtil.getString(R.string.card_status_is, status.toString())
    }

    /**
     * A null itemId becomes the text "null", which matches only a record whose cardId is that
     * text.
     */
    fun isCardStatusActive(itemId: Long?): Boolean {
        val nfcCard = nfcCardsList.find { it.cardId == itemId.toString() }
        return hceUseCase.getCardStatus(HCECard(nfcCard?.maskedPan)) == CardStatus.ACTIVATED
    }

    fun isCardAlreadyAdded(itemId: Long) = connectedCardsList.any { it.id == itemId }

    /**
     * Unlike other lookups, itemId is compared as given, without conversion from Long.
     */
    fun addCard(fcmToken: String, itemId: String?, walletPin: String? = null) {
        val nfcCard = nfcCardsList.find { it.cardId == itemId } ?: return
        selectedCard = nfcCard
        Log.d("YYYY", "wallet pin provided: ${walletPin != null}")
        Log.d("YYYY", "isWalletCreated: ${hceUseCase.isWalletCreated()}")
        // This literal PIN switches the screen to PIN creation and sends nothing to the wallet.
        if (walletPin == "default_pin") {
            _pinCodeState.value = PinCodeMode.CREATE
        } else {
            viewModelScope.launch {
                // A card goes into the existing wallet; with no wallet one is created with it,
                // which needs a non-null walletPin or the !! throws.
                if (hceUseCase.isWalletCreated()) hceUseCase.addCard(nfcCard)
                else hceUseCase.createWallet(fcmToken, nfcCard, walletPin!!)
            }
        }
    }

    fun onWalletCreated() {
        hceUseCase.initializeWallet()
    }

    fun onWalletDeleted() {
        //ignore
    }

    /**
     * Each lookup step returns silently on a miss: wallet card to record by maskedPan, then record
     * to user card by cardId.
     */
    fun onCardActivated(hceCard: HCECard?) {
        viewModelScope.launch {
            showLoading(false)
            val externalId = hceCard?.externalId ?: return@launch
            val nfcCard = nfcCardsList.find { it.maskedPan == externalId } ?: return@launch
            val userCard =
                userCardsList.find { it.id.toString() == nfcCard.cardId } ?: return@launch
            connectedCardsList.add(
                userCard.mapToIpakCardParams(cardsHelper, textUtil, dateTimeUtil)
            )
            // The main card is reset to the first connected card, not to the one just activated.
            _mainCardState.value = connectedCardsList.firstOrNull()
            showConnectedCards(true)
        }
    }

    /**
     * With no matching record, cardId is null and no id equals it, so index stays -1 and nothing
     * changes.
     */
    fun onCardDeleted(hceCard: HCECard?) {
        viewModelScope.launch {
            showLoading(false)
            val nfcCard = nfcCardsList.find { it.maskedPan == hceCard?.externalId }
            val index = connectedCardsList.indexOfFirst { it.id.toString() == nfcCard?.cardId }
            if (index == -1) return@launch
            connectedCardsList.removeAt(index)
            _mainCardState.value = connectedCardsList.firstOrNull()
            showConnectedCards(true)
        }
    }

    /**
     * Unknown ids are ignored; the payment runs for the wallet card whose externalId is the
     * record's maskedPan.
     */
    fun startPayment(itemId: Long, walletPin: String) {
        val nfcCard = nfcCardsList.find { it.cardId == itemId.toString() } ?: return
        viewModelScope.launch {
            hceUseCase.startPayment(HCECard(nfcCard.maskedPan), walletPin)
        }
    }

    fun stopPayment() {
        hceUseCase.stopPayment()
    }

    /**
     * Null cards are ignored here and in replenishCard.
     */
    fun resumeCard(hceCard: HCECard?) {
        if (hceCard != null) {
            hceUseCase.resumeCard(hceCard)
        }
    }

    fun replenishCard(hceCard: HCECard?) {
        if (hceCard != null) {
            hceUseCase.replenishCard(hceCard)
        }
    }

    /**
     * Uses the current main card's id; with no main card the text "null" is searched. Loading is
     * hidden later by onCardDeleted.
     */
    fun deleteCard() {
        val nfcCard = nfcCardsList.find { it.cardId == _mainCardState.value?.id.toString() } ?: return
        viewModelScope.launch {
            showLoading(true)
            hceUseCase.deleteCard(HCECard(nfcCard.maskedPan))
        }
    }

    fun isApplicationDefaultForContactless() =
        hceUseCase.isApplicationDefaultForContactless()

    /**
     * Clears the PIN mode back to null rather than setting a new one.
     */
    fun setPinCodeState() {
        _pinCodeState.value = null
    }

    fun isCardAddedForPayment(itemId: Long) = connectedCardsList.any { it.id == itemId }

    fun deleteAllCards() {}

    fun isSameBank(itemId: Long): Boolean = true

    fun getSelectedCard(): NfcCardsDataModel? {
        return selectedCard
    }
}

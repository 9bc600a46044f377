/*
 * Backs a card details screen: it holds each piece of screen state in a MutableStateFlow, exposes
 * a read-only StateFlow for most of them, and runs use cases in viewModelScope. Most loads pass
 * the use case's flow to a collector object that receives this view model, while some calls read a
 * Result directly and set state or send an event. One-shot UI actions go out through eventsQueue
 * via offerEvent. Several steps read userCard to choose a path, so they depend on getCardInfo
 * having loaded the card before they run.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardReissueInfoUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UzCardsPinResetUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.VisaCardsPinResetUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.CardWidgetState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackPaidComponentParam
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.Event
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.EventQueue
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.toUiModel
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCase
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCase
import com.dravilor.mobile.i_credit_card.domain.GetCashbackInfoUseCase
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardInfoUseCase
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardStateUseCase
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCase
import com.dravilor.mobile.i_credit_card.domain.RequestCreditCardStateUseCase
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel
import com.dravilor.mobile.i_credit_card.domain.model.CardMenusModel
import com.dravilor.mobile.i_credit_card.domain.model.CashbackInfoModel
import com.dravilor.mobile.i_credit_card.domain.model.MetaModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Every constructor dependency is a use case except localDataSource, which stores the balance-hide
 * flag; the two block use cases are internal while the rest are private.
 */
class CardDetailsViewModel @Inject constructor(
    private val getCreditCardInfoUseCase: GetCreditCardInfoUseCase,
    private val getCreditCardStateUseCase: GetCreditCardStateUseCase,
    private val getCardCredentialUseCase: GetCardCredentialUseCase,
    private val localDataSource: LocalDataSource,
    private val getUserCardsUseCase: GetUserCardsUseCase,
    internal val blockUserCardUseCase: BlockUserCardUseCase,
    internal val unblockUserCardUseCase: UnblockUserCardUseCase,
    private val requestCreditCardStateUseCase: RequestCreditCardStateUseCase,
    private val getCardDetailsUseCase: GetCardDetailsUseCase,
    private val getCardReissueInfoUseCase: GetCardReissueInfoUseCase,
    private val visaCardsPinResetUseCase: VisaCardsPinResetUseCase,
    private val uzCardsPinResetUseCase: UzCardsPinResetUseCase,
    private val getCashbackInfoUseCase: GetCashbackInfoUseCase,
    private val getPUBGCashbackInfoUseCase: GetPUBGCashbackInfoUseCase,
    private val deleteUserCardUseCase: DeleteUserCardUseCase,
    private val activateCashbackUseCase: ActivateCashbackUseCase,
) : ViewModel() {

    companion object {
        const val DEBIT_CARD_TYPE = "debit"
        const val CREDIT_CARD_TYPE = "credit"

        private const val DEFAULT_CVV = "***"
        private const val DEFAULT_EXPIRY = "***"

        private const val ACTION_BLOCK_CARD = "block"
        private const val ACTION_RESET_PIN = "reset_pin"
        private const val ACTION_REISSUE = "reissue"
        private const val ACTION_REQUISITES = "requisites"
        private const val ACTION_UNBLOCK_CARD = "unblock"
        private const val ACTION_DELETE_CARD = "card_delete"
        private const val ACTION_VISA_ALIAS = "visa_alias"
    }

    /**
     * Holds the running collection started by getCreditCardState, so a later call can cancel it
     * before starting a new one; requestCreditCardState does not use or cancel this job.
     */
    private var cardStateUseCase: Job? = null

    /**
     * Starts as CardWidgetLoading, so the widgets show loading until the first info result
     * arrives; the underscored flows are internal, so other code in the module can write them.
     */
    internal val _cardWidgetsState = MutableStateFlow<CardWidgetState>(CardWidgetState.CardWidgetLoading)
    val cardWidgetsState: StateFlow<CardWidgetState> = _cardWidgetsState

    internal val _creditCardState = MutableStateFlow<CreditCardState>(CreditCardState.NoN)
    val creditCardState: StateFlow<CreditCardState> = _creditCardState

    internal val _cashbackState = MutableStateFlow<CashbackUiState>(CashbackUiState.NoN)
    val cashbackState: StateFlow<CashbackUiState> = _cashbackState

    internal val _cardMeta = MutableStateFlow<MetaModel?>(null)
    val cardMeta: StateFlow<MetaModel?> = _cardMeta

    /**
     * Unlike most state here, this is a public MutableStateFlow with no read-only view, so any
     * caller can write it.
     */
    val myMenu = MutableStateFlow<CardMenusModel?>(null)

    internal val _cardCredential = MutableStateFlow<CardInfoState?>(null)
    val cardCredential: StateFlow<CardInfoState?> = _cardCredential

    internal val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    internal val _fullScreenLoading = MutableStateFlow(false)
    val fullScreenLoading: StateFlow<Boolean> = _fullScreenLoading

    internal val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    internal val _isBalanceHide = MutableStateFlow(false)
    val isBalanceHide: StateFlow<Boolean> = _isBalanceHide

    internal val _userCard = MutableStateFlow<UserCard?>(null)
    val userCard: StateFlow<UserCard?> = _userCard

    private val _pubgCashbackState = MutableStateFlow<PUBGCashbackUiState>(PUBGCashbackUiState.Initial)
    internal val pubgCashbackState: StateFlow<PUBGCashbackUiState> = _pubgCashbackState

    /**
     * Also a public mutable flow; nothing in this class writes it.
     */
    val cashbackInfoModel = MutableStateFlow<CashbackInfoModel?>(null)

    val eventsQueue = EventQueue()

    /**
     * Begins collecting the stored balance-hide flag as soon as the view model exists, before the
     * screen calls anything.
     */
    init {
        getBalanceVisibleState()
    }

    /**
     * isShow is the current display state: false fetches the real credentials through the
     * collector, and true masks them locally with no network call.
     */
    fun getCardCredential(creditCardId: Long, isShow: Boolean) {
        if (!isShow) {
            // The flag is set before the fetch starts, and this method never clears it.
            _loadingState.value = true
            viewModelScope.launch {
                getCardCredentialUseCase.invoke(creditCardId.toString())
                    .collect(CardCredentialCollector(viewModel = this@CardDetailsViewModel))
            }
        } else {
            // UZCARD and HUMO cards get an empty CVV, and every other vendor, including a null
            // userCard, gets the masked value; for example, a HUMO card ends up with the real pan,
            // expiry "***" and cvv "".
            val cvv = when (userCard.value?.vendor) {
                UserCardVendor.UZCARD -> ""
                UserCardVendor.HUMO -> ""
                else -> DEFAULT_CVV
            }

            _cardCredential.value = CardInfoState.HiddenInfo(
                cardInfo = CardCredentialModel(
                    pan = _userCard.value?.pan ?: "",
                    expiry = DEFAULT_EXPIRY,
                    cvv = cvv,
                )
            )
        }
    }

    /**
     * withLoadState defaults to false, so refresh keeps the current widgets on screen instead of
     * showing the loading state again.
     */
    fun getCreditCardInfo(creditCardId: Long, withLoadState: Boolean = false) {
        if (withLoadState)
            _cardWidgetsState.value = CardWidgetState.CardWidgetLoading

        viewModelScope.launch {
            getCreditCardInfoUseCase.invoke(creditCardId.toString())
                .collect(
                    CreditCardInfoCollector(
                        viewModel = this@CardDetailsViewModel,
                        creditCardId = creditCardId,
                    )
                )
        }
    }

    fun getCreditCardState(creditCardId: Long) {
        // Runs only for credit cards. If userCard is null or is a debit card, nothing happens and
        // creditCardState keeps its value.
        if (userCard.value?.type == CREDIT_CARD_TYPE) {
            // Cancelling first stops an older collection from writing a stale state after the new
            // Loading value.
            cardStateUseCase?.cancel()
            _creditCardState.value = CreditCardState.Loading
            cardStateUseCase = viewModelScope.launch {
                getCreditCardStateUseCase.invoke(creditCardId.toString())
                    .collect(CreditCardStateCollector(viewModel = this@CardDetailsViewModel, creditCardId = creditCardId))
            }
        }
    }

    /**
     * Shows the full-screen loader and clears it before reporting the outcome. A success sends
     * CardSuccessDeletedEvent, and a failure sends OnHandleError with the exception.
     */
    fun deleteCard(cardId: Long) {
        _fullScreenLoading.value = true
        viewModelScope.launch {
            deleteUserCardUseCase.invoke(cardId).apply {
                _fullScreenLoading.value = false
                if (isSuccess)
                    offerEvent(CardEvents.CardSuccessDeletedEvent)

                exceptionOrNull()?.also {
                    offerEvent(CardEvents.OnHandleError(it))
                }
            }
        }
    }

    fun getCashbackInfo(creditCardId: Long) {
        viewModelScope.launch {
            // Loading is set inside the coroutine, so it happens when the launch runs rather than
            // when this method is called.
            _cashbackState.value = CashbackUiState.Loading
            getCashbackInfoUseCase.invoke(creditCardId.toString())
                .collect(CashbackInfoCollector(this@CardDetailsViewModel))
        }
    }

    internal fun getPUBGCashbackInfo(cardId: Long) {
        viewModelScope.launch {
            // A reload keeps an already Loaded state visible, and only the Initial or Error states
            // switch to Loading.
            if (pubgCashbackState.value !is PUBGCashbackUiState.Loaded) {
                _pubgCashbackState.value = PUBGCashbackUiState.Loading
            }
            getPUBGCashbackInfoUseCase.invoke(cardId).apply {
                if (isSuccess) {
                    _pubgCashbackState.value = PUBGCashbackUiState.Loaded(
                        model = getOrThrow().toUiModel()
                    )
                }
                exceptionOrNull()?.also {
                    // On failure the error event is sent and the state becomes Error, replacing
                    // any earlier Loaded content.
                    offerEvent(CardEvents.OnHandleError(it))
                    _pubgCashbackState.value = PUBGCashbackUiState.Error
                }
            }
        }
    }

    /**
     * Unlike getCreditCardState, this sets Loading without checking the card type and does not
     * cancel cardStateUseCase.
     */
    fun requestCreditCardState(creditCardId: Long) {
        _creditCardState.value = CreditCardState.Loading

        viewModelScope.launch {
            requestCreditCardStateUseCase.invoke(creditCardId.toString())
                .collect(
                    RequestCreditCardStateCollector(
                        viewModel = this@CardDetailsViewModel,
                        creditCardId = creditCardId,
                    )
                )
        }
    }

    /**
     * LINK, BROWSER and DEEPLINK forward action.value as an event. NON and MENU do nothing. METHOD
     * maps value to an operation; for example, value "block" calls blockOrUnblockCard with isBlock
     * = true. A METHOD value that matches none of the constants is ignored.
     */
    fun onItemClick(action: ActionModel, cardId: Long) {
        when (action.type) {
            ActionTypeModel.LINK -> {
                offerEvent(CardEvents.OpenLinkEvent(link = action.value))
            }

            ActionTypeModel.BROWSER -> {
                offerEvent(CardEvents.OpenBrowserEvent(link = action.value))
            }

            ActionTypeModel.DEEPLINK -> {
                offerEvent(CardEvents.OpenDeepLinkEvent(deepLink = action.value))
            }

            ActionTypeModel.NON -> {}
            ActionTypeModel.MENU -> {}
            ActionTypeModel.METHOD -> when (action.value) {
                ACTION_REISSUE -> cardReissueInfo(cardId)
                ACTION_REQUISITES -> getCardDetails(cardId)
                ACTION_RESET_PIN -> resetVisaCardPin(cardId)
                ACTION_BLOCK_CARD -> blockOrUnblockCard(cardId = cardId, isBlock = true)
                ACTION_UNBLOCK_CARD -> blockOrUnblockCard(cardId = cardId, isBlock = false)
                // This only emits an event. The deletion itself happens in deleteCard, which this
                // branch does not call.
                ACTION_DELETE_CARD -> offerEvent(CardEvents.CardDeleteEvent)
                ACTION_VISA_ALIAS -> offerEvent(CardEvents.OpenVisaAliasEvent(cardId = cardId))
            }
        }
    }

    /**
     * Every reset_pin action comes here. Foreign cards use the visa reset use case with collector
     * A, while all other cases, including a null userCard, use the uz reset use case with
     * collector B.
     */
    private fun resetVisaCardPin(cardId: Long) {
        // Set before the branch, so the loader appears on both paths; this method never clears it.
        _fullScreenLoading.value = true

        if (userCard.value?.isForeignCard == true) {
            viewModelScope.launch {
                visaCardsPinResetUseCase.invoke(cardId)
                    .collect(ResetVisaCardPinCollectorA(viewModel = this@CardDetailsViewModel))
            }
        } else {
            viewModelScope.launch {
                uzCardsPinResetUseCase.invoke(cardId)
                    .collect(ResetVisaCardPinCollectorB(viewModel = this@CardDetailsViewModel))
            }
        }
    }

    /**
     * Sets the full-screen loader, then passes the reissue info flow to its collector; this method
     * never clears the loader.
     */
    private fun cardReissueInfo(cardId: Long) {
        _fullScreenLoading.value = true
        viewModelScope.launch {
            getCardReissueInfoUseCase.invoke(cardId)
                .collect(CardReissueInfoCollector(viewModel = this@CardDetailsViewModel))
        }
    }

    /**
     * Loads the card requisites the same way, with full-screen loading first and the result
     * handled by CardDetailsCollector.
     */
    private fun getCardDetails(cardId: Long) {
        _fullScreenLoading.value = true
        viewModelScope.launch {
            getCardDetailsUseCase.invoke(cardId)
                .collect(CardDetailsCollector(viewModel = this@CardDetailsViewModel))
        }
    }

    /**
     * The full-screen loader appears only while no card has been loaded yet, so later calls such
     * as refresh keep the current content visible.
     */
    fun getCardInfo(cardId: Long) {
        if (userCard.value == null)
            _fullScreenLoading.value = true

        viewModelScope.launch {
            // Requests a single card by passing a one-element id list.
            getUserCardsUseCase.invoke(
                param = GetUserCardsUseCaseParams(
                    ids = listOf(cardId),
                )
            ).collect(CardInfoCollector(viewModel = this@CardDetailsViewModel))
        }
    }

    /**
     * Neither this method nor blockOrUnblockCardAction's call site sets a loading flag; the
     * isBlock choice and this view model are passed to that function.
     */
    private fun blockOrUnblockCard(cardId: Long, isBlock: Boolean) {
        viewModelScope.launch {
            blockOrUnblockCardAction(
                block = isBlock,
                viewModel = this@CardDetailsViewModel,
                cardId = cardId,
            )
        }
    }

    /**
     * The three calls each launch their own coroutine, so their results can arrive in any order.
     * getCreditCardState reads the userCard already held, not the one this refresh is loading.
     * isRefreshing is set here but not cleared in this method.
     */
    fun refresh(cardId: Long) {
        _isRefreshing.value = true
        getCardInfo(cardId)
        getCreditCardInfo(cardId)
        getCreditCardState(cardId)
    }

    /**
     * The argument is inverted before it is stored: passing true saves hide = false, and passing
     * false saves hide = true.
     */
    fun changeBalanceVisibility(it: Boolean) {
        viewModelScope.launch {
            localDataSource.setUserBalanceHide(!it)
        }
    }

    /**
     * Events are offered on viewModelScope, so pending delivery is tied to the view model's
     * lifetime.
     */
    internal fun offerEvent(event: Event) {
        eventsQueue.offerEvent(coroutineScope = viewModelScope, event = event)
    }

    /**
     * The collection stays active for the view model's life, so changes written by
     * changeBalanceVisibility come back through this flow.
     */
    private fun getBalanceVisibleState() {
        viewModelScope.launch {
            localDataSource.isUserBalanceHide()
                .collect(BalanceVisibleStateCollector(viewModel = this@CardDetailsViewModel))
        }
    }

    /**
     * Does nothing unless the cashback state is Loaded and holds a ShouldActivate param; any other
     * state returns without a call.
     */
    fun onActivateCashback(cardId: Long){
        if (cashbackState.value !is CashbackUiState.Loaded) return
        val cashbackParam =
            (cashbackState.value as CashbackUiState.Loaded).state as? CashbackPaidComponentParam.ShouldActivate
        cashbackParam?.also {
            viewModelScope.launch {
                // The button shows loading by copying the current ShouldActivate state with
                // isActivating set.
                _cashbackState.value = CashbackUiState.Loaded(state = it.copy(isActivating = true))
                activateCashbackUseCase.invoke(cardId.toString()).apply {
                    if (isSuccess) {
                        // On success, cashback info is fetched again, which sets Loading and
                        // replaces the isActivating copy with fresh data.
                        getCashbackInfo(creditCardId = cardId)
                    }

                    exceptionOrNull()?.also {
                        offerEvent(CardEvents.OnHandleError(it))
                        // On failure, both an error event and an Error state are set, and a null
                        // exception message becomes an empty string.
                        _cashbackState.value = CashbackUiState.Error(message = it.message.orEmpty())
                    }
                }
            }
        }

    }
}

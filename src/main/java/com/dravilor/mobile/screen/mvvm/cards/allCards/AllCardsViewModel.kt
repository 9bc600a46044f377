/*
 * Drives a card-management screen by turning card requests (limits, block and unblock, reissue
 * info, delete, PIN try reset and its confirmation, CVV, edit, alias check, details, supplier
 * account, PIN setup) into observable state flows and one-off events. Eight requests follow one
 * pattern: they return at once if their state flow already holds Loading, set it to Loading, then
 * launch in viewModelScope and collect a use case flow or call a helper that receives this view
 * model. Details, supplier-account and PIN-setup requests call showLoading(true) from the base
 * class instead. Navigation and clicks go out through eventsQueue, and setReadyState moves every
 * state flow to Ready.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseParam
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.card.add.model.editcard.EditCardResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.block.BlockUzcardResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ConfirmResetTryPasswordResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ResetTryPasswordRequest
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvResponse
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardsEvent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitRequest
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasInitResponse
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse
import com.dravilor.mobile.usecase.card.CardUseCase
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Use cases marked internal, such as cardUseCase and editUserCardUseCase, can be reached from
 * anywhere in the module, not only from this class.
 */
class AllCardsViewModel @Inject constructor(
    internal val cardUseCase: CardUseCase,
    private val visaAliasUseCase: VisaAliasUseCase,
    private val accountGenerateUseCase: AccountGenerateUseCase,
    internal val editUserCardUseCase: EditUserCardUseCase,
    private val deleteUserCardUseCase: DeleteUserCardUseCase,
    private val blockUserCardUseCase: BlockUserCardUseCase,
    private val unblockUserCardUseCase: UnblockUserCardUseCase,
    private val getCardDetailsUseCase: GetCardDetailsUseCase,
    internal val updateVisaAliasStateUseCase: UpdateVisaAliasStateUseCase,
    private val getUserCardPinConfigUseCase: GetUserCardPinConfigUseCase
) : BaseComposeViewModel() {

    /**
     * Each state starts as null, meaning no request has run yet. Loading marks a request in
     * flight, and Ready is set by setReadyState. Block and unblock share this single flow, so
     * while either one is loading, both are refused.
     */
    internal val _blockUnblockCardState = MutableStateFlow<ResultHandlerState<BlockUzcardResponse>?>(null)
    val blockUnblockCardState = _blockUnblockCardState.asStateFlow()

    /**
     * The Long in the pair is the card id passed to getReissueInfo, so the screen can tell which
     * card the response belongs to.
     */
    internal val _reissueInfoState = MutableStateFlow<ResultHandlerState<Pair<Long, CardReissueInfoResponse>>?>(null)
    val reissueInfoState = _reissueInfoState.asStateFlow()

    /**
     * This is the only private mutable state, so deleteCard is the only method that writes it.
     */
    private val _deleteCardState = MutableStateFlow<ResultHandlerState<Unit>?>(null)
    val deleteCardState = _deleteCardState.asStateFlow()

    /**
     * The pair carries the id of the card whose password tries are being reset, alongside the
     * response.
     */
    internal val _resetTryPasswordState = MutableStateFlow<ResultHandlerState<Pair<Long, CardsPasswordResponse>>?>(null)
    val resetTryPasswordState = _resetTryPasswordState.asStateFlow()

    internal val _resetPasswordConfirmState = MutableStateFlow<ResultHandlerState<ConfirmResetTryPasswordResponse>?>(null)
    val resetPasswordConfirmState = _resetPasswordConfirmState.asStateFlow()

    internal val _visaCvvState = MutableStateFlow<ResultHandlerState<CvvResponse>?>(null)
    val visaCvvState = _visaCvvState.asStateFlow()

    internal val _editUzCardState = MutableStateFlow<ResultHandlerState<EditCardResponse>?>(null)
    val editUzCardState = _editUzCardState.asStateFlow()

    internal val _visaAliasCardState = MutableStateFlow<ResultHandlerState<VisaAliasInitResponse>?>(null)
    val visaAliasCardState = _visaAliasCardState.asStateFlow()

    /**
     * The public name is getLimitState, singular, while the backing flow is _getLimitsState. Its
     * pair carries the requested cardId with the response.
     */
    internal val _getLimitsState = MutableStateFlow<ResultHandlerState<Pair<Long, CardLimitResponse>>?>(null)
    val getLimitState = _getLimitsState.asStateFlow()

    fun getLimits(cardId: Long) {
        // Equality with Loading is the duplicate guard. If a second tap comes while the first
        // request runs, it is ignored rather than starting a parallel request.
        if (_getLimitsState.value == ResultHandlerState.Loading) return
        _getLimitsState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // LimitsCollector gets both this view model and cardId, so whatever it writes can be
            // tied to the card that was asked for.
            cardUseCase.getLimits(CardLimitRequest(cardId)).collect(LimitsCollector(this@AllCardsViewModel, cardId))
        }
    }

    val eventsQueue = EventQueue()

    /**
     * Events are offered within viewModelScope, so an offer still pending when the view model is
     * cleared goes with that scope.
     */
    internal fun offerEvent(event: Event) {
        eventsQueue.offerEvent(viewModelScope, event)
    }

    fun blockCard(userCard: UserCard) {
        if (_blockUnblockCardState.value == ResultHandlerState.Loading) return
        _blockUnblockCardState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            blockUserCardUseCase.invoke(userCard.id).collect(BlockCardCollector(this@AllCardsViewModel))
        }
    }

    fun unblockCard(card: UserCard) {
        if (_blockUnblockCardState.value == ResultHandlerState.Loading) return
        _blockUnblockCardState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            unblockUserCardUseCase.invoke(card.id).collect(UnblockCardCollector(this@AllCardsViewModel))
        }
    }


    /**
     * The request takes the id as a String, so cardId 123 is sent as "123". The numeric cardId is
     * also kept for the collector's pair.
     */
    fun getReissueInfo(cardId: Long) {
        if (_reissueInfoState.value == ResultHandlerState.Loading) return
        _reissueInfoState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            cardUseCase.getCardReissueInfo(
                CardReissueInfoRequest(cardId.toString())
            ).collect(ReissueInfoCollector(this@AllCardsViewModel, cardId))
        }
    }

    fun deleteCard(userCard: UserCard) {
        if (_deleteCardState.value == ResultHandlerState.Loading) return
        _deleteCardState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            // The use case returns a result-style value rather than a flow. Success is stored as
            // Success(Unit), and a failure stores its throwable as Error.
            deleteUserCardUseCase.invoke(userCard.id)
                .onSuccess { _deleteCardState.value = ResultHandlerState.Success(Unit) }
                .onFailure { _deleteCardState.value = ResultHandlerState.Error(it) }
        }
    }

    fun resetTryPassword(userCard: UserCard) {
        if (_resetTryPasswordState.value == ResultHandlerState.Loading) return
        _resetTryPasswordState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            // The whole request is delegated to resetTryPasswordFlow with this view model and the
            // card. The Loading state has already been set above.
            resetTryPasswordFlow(this@AllCardsViewModel, userCard)
        }
    }

    fun resetTryPasswordConfirm(code: String, cardId: Long) {
        if (_resetPasswordConfirmState.value == ResultHandlerState.Loading) return
        _resetPasswordConfirmState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            cardUseCase.confirmResetPasswordTry(ResetTryPasswordRequest(cardId, code = code))
                .collect(ResetTryPasswordConfirmCollector(this@AllCardsViewModel))
        }
    }

    /**
     * cardId may be null here, and it is passed on unchanged together with the isUzcard flag.
     */
    fun getCvv(cardId: Long?, isUzcard: Boolean) {
        if (_visaCvvState.value == ResultHandlerState.Loading) return
        _visaCvvState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            collectCvv(this@AllCardsViewModel, isUzcard, cardId)
        }
    }

    /**
     * There is no Loading guard here, so every call launches another request. The helper takes
     * isMain before cardName, the reverse of this method's order.
     */
    fun editUzCard(cardId: Long, cardName: String, isMain: Boolean) {
        viewModelScope.launch {
            collectEditUserCard(this@AllCardsViewModel, cardId, isMain, cardName)
        }
    }


    /**
     * Like editUzCard, this has no Loading guard and no showLoading call. Its result is handled by
     * CheckAliasCollector.
     */
    fun checkAlias() {
        viewModelScope.launch {
            visaAliasUseCase.initAlias().collect(CheckAliasCollector(this@AllCardsViewModel))
        }
    }

    fun getCardDetails(cardId: Long) {
        showLoading(true)
        viewModelScope.launch {
            getCardDetailsUseCase(cardId).collect(CardDetailsCollector(this@AllCardsViewModel))
        }
    }

    /**
     * The same details use case is used as in getCardDetails, but it is queried with attoId.
     * sourceId defaults to -1 when the caller gives none and is handed to the collector unchanged.
     */
    fun getAttoSupplierId(attoId: Long, sourceId: Long = -1) {
        showLoading(true)
        viewModelScope.launch {
            getCardDetailsUseCase(attoId).collect(AttoSupplierIdCollector(this@AllCardsViewModel, sourceId))
        }
    }

    internal fun getAccountFromSupplier(supplier: SupplierModel, pan: String, sourceId: Long) {
        showLoading(true)
        // Every parameter of the supplier's first menu is filled with the card PAN
        val parameters = supplier.menus.firstOrNull()?.parameters.orEmpty()
        parameters.forEach { parameter ->
            parameter.value = pan
        }
        viewModelScope.launch {
            // Ids are parsed from strings. A supplier id of "42" becomes 42, while a non-numeric
            // id such as "abc" gives null from toLongOrNull and falls back to orDefault. The same
            // applies to the first menu's id.
            accountGenerateUseCase(
                AccountGenerateUseCaseParam(
                    supplier.id.toLongOrNull().orDefault(),
                    supplier.menus.firstOrNull()?.id?.toLongOrNull().orDefault(),
                    parameters,
                    supplier.transferType
                )
            ).collect(AccountFromSupplierCollector(this@AllCardsViewModel, sourceId))
        }
    }


    fun onSetPinClick(cardId: Long) {
        showLoading(true)
        viewModelScope.launch {
            // cardId goes to both the pin config use case and SetPinClickCollector, so the
            // collector knows which card the config is for.
            getUserCardPinConfigUseCase(cardId).collect(SetPinClickCollector(this@AllCardsViewModel, cardId))
        }
    }


    fun handlePassedCard(passedCard: Long?) {
        // Only a positive id navigates. For example, null, 0 or -1 do nothing, while 15 offers
        // NavigateToCardDetails(15).
        if (passedCard != null && passedCard > 0)
            offerEvent(CardsEvent.NavigateToCardDetails(passedCard))
    }

    /**
     * The menu type and card id are forwarded as an event without any checks, and the screen's
     * event handler decides what they mean.
     */
    fun userClickOnCard(menuType: Int, selectedCardId: Long) {
        offerEvent(CardsEvent.OnCardClickEvent(menuType, selectedCardId))
    }

    /**
     * Every one of the nine state flows is set to Ready, including any that are still Loading.
     * This lets their guards accept new requests and stops observers from seeing a stale Success
     * or Error again.
     */
    fun setReadyState() {
        _blockUnblockCardState.value = ResultHandlerState.Ready
        _reissueInfoState.value = ResultHandlerState.Ready
        _deleteCardState.value = ResultHandlerState.Ready
        _resetTryPasswordState.value = ResultHandlerState.Ready
        _resetPasswordConfirmState.value = ResultHandlerState.Ready
        _visaCvvState.value = ResultHandlerState.Ready
        _editUzCardState.value = ResultHandlerState.Ready
        _visaAliasCardState.value = ResultHandlerState.Ready
        _getLimitsState.value = ResultHandlerState.Ready
    }
}

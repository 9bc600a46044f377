/*
 * Loads a card's tokens and deletes one of them, both through CardsUseCase. Results are observed
 * on the UI scheduler, and each subscription is kept through addDisposable. doOnSubscribe and
 * doFinally show progress from subscription until the stream completes or fails. Only success is
 * handled here, and CallbackWrapper receives viewState for the other outcomes. A successful delete
 * dismisses the dialog and calls getTokens again with the default type.
 */
package com.dravilor.mobile.screen.card.cardtokens

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.cards.uzcards.model.DeleteTokenRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.DeleteTokenResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetTokensRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetTokensResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.TokenModel
import com.dravilor.mobile.usecase.cards.CardsUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CardTokensPresenter : BasePresenter<CardTokensView>() {

    init {
        Injector.appComponent.inject(this)
    }

    @Inject
    lateinit var cardsUseCase: CardsUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * type defaults to "external", and the reload after a delete depends on that default.
     */
    fun getTokens(cardId: String?, type: String = "external") {
        val request = GetTokensRequest(card_id = cardId, type = type)
        addDisposable(
            cardsUseCase.getTokens(request).observeOn(schedulerProvider.ui).doOnSubscribe {
                viewState.showToolbarProgress(true)
            }.doFinally {
                viewState.showToolbarProgress(false)
            }.subscribeWith(object : CallbackWrapper<GetTokensResponse>(viewState) {
                override fun onSuccess(response: GetTokensResponse) {
                    // A null data list is shown as an empty list.
                    viewState.setTokenItems(response.data ?: emptyList())
                }
            })
        )
    }

    fun deleteToken(cardId: String?, token: TokenModel) {
        val request = DeleteTokenRequest(card_id = cardId, id = token.id)

        addDisposable(
            cardsUseCase.deleteToken(request).observeOn(schedulerProvider.ui).doOnSubscribe {
                viewState.setTokenDeleteDialogProgress(true)
            }.doFinally {
                viewState.setTokenDeleteDialogProgress(false)
            }.subscribeWith(object : CallbackWrapper<DeleteTokenResponse>(viewState) {
                override fun onSuccess(response: DeleteTokenResponse) {
                    viewState.dissmissTokenDeleteDialog()
                    // Reloads the list so the deleted token disappears; the reload's own progress
                    // appears on the toolbar.
                    getTokens(cardId)
                }
            })
        )


    }
}

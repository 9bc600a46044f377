/*
 * Implements CardsUseCase by forwarding each call to the matching Api method and moving the
 * subscription onto the scheduler provider's io scheduler. Only getCardHistory changes the
 * returned data: it flags day boundaries in the list before downstream subscribers receive it.
 */
package com.dravilor.mobile.usecase.cards

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsResponse
import com.dravilor.mobile.screen.card.add.model.addcard.AddCardRequest
import com.dravilor.mobile.screen.card.add.model.addcard.AddCardResponse
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardsResponse
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import com.dravilor.mobile.screen.card.add.model.confirmcard.ConfirmCardRequest
import com.dravilor.mobile.screen.card.add.model.confirmcard.ConfirmCardResponse
import com.dravilor.mobile.screen.card.cards.uzcards.CardBranchResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.DeleteTokenRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.DeleteTokenResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetCardBranchRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetTokensRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetTokensResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryRequest
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryResponse
import io.reactivex.Observable

class CardsUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider
) : CardsUseCase {
    /**
     * subscribeOn makes the Api request start on the io scheduler when subscribed. The thread on
     * which results are observed is left to the caller's own observeOn.
     */
    override fun getAvailableCards(): Observable<AvailableCardsResponse> =
        api.getAvailableCards().subscribeOn(schedulerProvider.io)

    override fun addCard(addCardRequest: AddCardRequest): Observable<AddCardResponse> =
        api.addCard(addCardRequest).subscribeOn(schedulerProvider.io)

    override fun getCardHolder(request: CardHolderRequest): Observable<CardHolderResponse> =
        api.getCardHolder(request).subscribeOn(schedulerProvider.io)

    /**
     * Forwards to api.getVDPanInfo rather than api.getCardHolder, although both use
     * CardHolderRequest and CardHolderResponse.
     */
    override fun getVDCardHolder(request: CardHolderRequest): Observable<CardHolderResponse> =
        api.getVDPanInfo(request).subscribeOn(schedulerProvider.io)

    override fun confirmCard(confirmCardRequest: ConfirmCardRequest): Observable<ConfirmCardResponse> =
        api.confirmCard(confirmCardRequest).subscribeOn(schedulerProvider.io).doOnNext { }

    override fun getCardHistory(cardHistoryRequest: CardHistoryRequest): Observable<CardHistoryResponse> =
        api.getCardHistory(cardHistoryRequest)
            .subscribeOn(schedulerProvider.io)
            .doOnNext {
                // Marks the first item of each day so the list can show day headers
                var udate: Int? = 0
                // Walks the list in order, comparing each item's udate with the previous item's,
                // so only contiguous runs count as one day. For udate values 5, 5, 6 the first and
                // third items are flagged; for 5, 6, 5 all three are flagged.
                it.data?.forEach { cardHistoryItem ->
                    if (cardHistoryItem?.udate != udate) {
                        // The flag is only ever set to true here and never cleared. The write is
                        // skipped when the item itself is null.
                        cardHistoryItem?.firstItemForDay = true
                    }
                    // A null item or a null udate sets the tracker to null, so the next item with
                    // a non-null udate is flagged.
                    udate = cardHistoryItem?.udate
                }
            }

    override fun cardsProducts(): Observable<CardsProductsResponse> =
        api.cardsProducts().subscribeOn(schedulerProvider.io)

    override fun getTokens(request: GetTokensRequest): Observable<GetTokensResponse> =
        api.getCardTokens(request).subscribeOn(schedulerProvider.io)

    override fun deleteToken(request: DeleteTokenRequest): Observable<DeleteTokenResponse> =
        api.deleteCardToken(request).subscribeOn(schedulerProvider.io)

    override fun getCardBranch(request: GetCardBranchRequest): Observable<CardBranchResponse> =
        api.getCardBranch(request).subscribeOn(schedulerProvider.io)

    /**
     * The body is empty, so calling close leaves this instance, its api and its scheduler provider
     * usable.
     */
    override fun close() {
    }
}

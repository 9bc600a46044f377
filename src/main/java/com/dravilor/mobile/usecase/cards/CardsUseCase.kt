/*
 * Declares the RxJava card-management operations: listing available cards, adding and confirming a
 * card, card holder lookup, history, products, branch, and listing and deleting tokens. Each
 * method returns an Observable of its response model. The interface extends Closeable, so a holder
 * can release an implementation through close or a use block.
 */
package com.dravilor.mobile.usecase.cards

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
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryRequest
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryResponse
import io.reactivex.Observable
import java.io.Closeable

interface CardsUseCase : Closeable {
    /**
     * Takes no argument, as does cardsProducts, so a caller needs no request model to list
     * available cards.
     */
    fun getAvailableCards(): Observable<AvailableCardsResponse>
    fun addCard(addCardRequest: AddCardRequest): Observable<AddCardResponse>
    fun getCardHolder(request: CardHolderRequest): Observable<CardHolderResponse>
    /**
     * Takes and returns the same model types as getCardHolder, so the two are interchangeable at
     * the type level and differ only in what an implementation calls.
     */
    fun getVDCardHolder(request: CardHolderRequest): Observable<CardHolderResponse>
    /**
     * Takes its own ConfirmCardRequest rather than the AddCardRequest used by addCard, so callers
     * build a separate model for this step.
     */
    fun confirmCard(confirmCardRequest: ConfirmCardRequest): Observable<ConfirmCardResponse>
    fun getCardHistory(cardHistoryRequest: CardHistoryRequest): Observable<CardHistoryResponse>
    fun cardsProducts(): Observable<CardsProductsResponse>
    fun getTokens(request: GetTokensRequest): Observable<GetTokensResponse>
    fun deleteToken(request: DeleteTokenRequest): Observable<DeleteTokenResponse>
    fun getCardBranch(request: GetCardBranchRequest): Observable<CardBranchResponse>
}

/*
 * Declares card statement and card service calls as a Closeable set of RxJava streams. Transaction
 * history and authorizations share VisaHistoryRequest. The two reissue calls take the same
 * ReissueRequest but return different response types, and fraud settings can be read and written.
 */
package com.dravilor.mobile.usecase.visa

import com.dravilor.mobile.screen.card.cards.visas.fraud.model.get.GetFraudResponse
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudRequest
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudResponse
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueResponse
import com.dravilor.mobile.view.statement.model.visa.ReissueCardResponse
import com.dravilor.mobile.view.statement.model.visa.ReissueRequest
import com.dravilor.mobile.view.statement.model.visa.VisaAuthorizationResponse
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryRequest
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryResponse

import io.reactivex.Observable

import java.io.Closeable

interface VisaUseCase : Closeable {

    fun getHistory(request: VisaHistoryRequest): Observable<VisaHistoryResponse>
    fun getAuthorizations(request: VisaHistoryRequest): Observable<VisaAuthorizationResponse>
    fun preReissuedCard(request: ReissueRequest): Observable<CardIssueResponse>
    fun reissuedCard(request: ReissueRequest): Observable<ReissueCardResponse>
    /**
     * Takes a nullable card id rather than a request model. The implementation wraps it into the
     * request itself.
     */
    fun getFraud(cardId:String?): Observable<GetFraudResponse>
    fun setFraud(request: SetFraudRequest): Observable<SetFraudResponse>
}

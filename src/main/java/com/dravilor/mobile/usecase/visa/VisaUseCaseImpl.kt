/*
 * Implements the card statement contract over Api, with every call subscribed on the io scheduler.
 * History and authorization responses are post-processed in doOnNext before subscribers see them.
 * The list is replaced by a copy sorted newest first by its date field, and then each item that
 * starts a new formatted day is flagged with firstItemForDay. The remaining calls forward their
 * request unchanged.
 */
package com.dravilor.mobile.usecase.visa

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.get.GetFraudRequest
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.get.GetFraudResponse
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudRequest
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudResponse
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueResponse
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.statement.model.visa.ReissueCardResponse
import com.dravilor.mobile.view.statement.model.visa.ReissueRequest
import com.dravilor.mobile.view.statement.model.visa.VisaAuthorizationResponse
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryRequest
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryResponse

import io.reactivex.Observable

class VisaUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider,
    private val dateTimeUtil: DateTimeUtil
) : VisaUseCase {

    override fun close() = Unit

    override fun getHistory(request: VisaHistoryRequest): Observable<VisaHistoryResponse> =
        api.getVisaHistory(request)
            .subscribeOn(schedulerProvider.io)
            .doOnNext { visaHistoryResponse ->
                if (visaHistoryResponse?.data != null) {
                    // Kotlin's sortedByDescending builds a new stable list. Elements that are
                    // null, or whose date is null, compare lowest and so end up last.
                    visaHistoryResponse.data = visaHistoryResponse.data!!
                        .sortedByDescending { it?.transactionDate }

                    // Holds the formatted date of the previous element, null or not, so the flag
                    // goes only on the first item of each run of equal formatted dates.
                    var lastTransactionDate = ""

                    for (data in visaHistoryResponse.data!!) {
                        val date = dateTimeUtil.formatVisaStatementDate(data?.transactionDate)

                        // For example, formatted dates D1, D1, D2 flag the first and third items
                        // only. A null element still updates lastTransactionDate, so a following
                        // item whose formatted date matches it stays unflagged.
                        if (date != lastTransactionDate && data != null) {
                            // Flags are only set to true here and are never cleared.
                            data.firstItemForDay = true
                        }

                        lastTransactionDate = date
                    }
                }
            }

    override fun getAuthorizations(request: VisaHistoryRequest): Observable<VisaAuthorizationResponse> =
        api.getVisaAuthorizations(request)
            .subscribeOn(schedulerProvider.io)
            .doOnNext { visaHistoryResponse ->
                if (visaHistoryResponse?.data != null) {
                    // Uses the same reorder and day flagging as getHistory, keyed on tranDateTime
                    // instead of transactionDate.
                    visaHistoryResponse.data = visaHistoryResponse.data!!
                        .sortedByDescending { it?.tranDateTime }

                    var lastTransactionDate = ""

                    for (data in visaHistoryResponse.data!!) {
                        val date = dateTimeUtil.formatVisaStatementDate(data?.tranDateTime)

                        if (date != lastTransactionDate && data != null) {
                            data.firstItemForDay = true
                        }

                        lastTransactionDate = date
                    }
                }
            }

    override fun reissuedCard(request: ReissueRequest): Observable<ReissueCardResponse> =
        api.reissueCard(request).subscribeOn(schedulerProvider.io)

    /**
     * Calls api.prereissueCard, while reissuedCard calls api.reissueCard with the same request
     * type.
     */
    override fun preReissuedCard(request: ReissueRequest): Observable<CardIssueResponse> =
        api.prereissueCard(request).subscribeOn(schedulerProvider.io)

    /**
     * Wraps the possibly null card id in a GetFraudRequest. A null id is passed through here, not
     * rejected.
     */
    override fun getFraud(cardId: String?): Observable<GetFraudResponse> =
        api.getFraud(GetFraudRequest(cardId)).subscribeOn(schedulerProvider.io)

    override fun setFraud(request: SetFraudRequest): Observable<SetFraudResponse> =
        api.setFraud(request).subscribeOn(schedulerProvider.io)
}

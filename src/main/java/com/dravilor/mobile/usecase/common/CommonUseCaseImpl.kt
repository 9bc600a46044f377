/*
 * Implements CommonUseCase by forwarding each call to Api and subscribing on the provider's io
 * scheduler, so the Api call starts there and not on the caller's thread. Only getCountries
 * reshapes the answer, and the others pass Api's Observable through unchanged.
 */
package com.dravilor.mobile.usecase.common

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryTransferBillResponse
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.Country
import com.dravilor.mobile.screen.goal.model.IconsRequest
import com.dravilor.mobile.screen.goal.model.IconsResponse
import com.dravilor.mobile.screen.history.model.HistoryTransferBillRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable

class CommonUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider
) : CommonUseCase {

    override fun getUtilityInvoiceData(transferId: String): Observable<HistoryTransferBillResponse> {
        // The id is wrapped in a HistoryTransferBillRequest because Api.getPDFInfo takes that
        // request object.
        return api.getPDFInfo(HistoryTransferBillRequest(transferId))
            .subscribeOn(schedulerProvider.io)
    }

    override fun sendCashByQrProblem(request: CashByQrProblemDataItem): Observable<CashByQrProblemResponse> {
        return api.sendCBQRProblem(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun getCountries(): Observable<List<Country>> {
        // The filter drops replies with null data, so such a reply emits nothing at all. A reply
        // whose data holds null countries maps to an empty list.
        return api.getCountriesList()
            .filter { it.data != null }
            .map { it.data?.countries ?: listOf() }
            .subscribeOn(schedulerProvider.io)
    }

    override fun getIcons(iconsRequest: IconsRequest): Observable<IconsResponse> {
        return api.getIcons(iconsRequest)
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Nothing is held here, so close has no effect.
     */
    override fun close() {
    }
}

/*
 * Declares RxJava Observable operations shared across screens: a transfer's bill data by id, a
 * cash by QR problem report, the country list and icons. Because it extends Closeable, close() is
 * part of the contract.
 */
package com.dravilor.mobile.usecase.common

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryTransferBillResponse
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.Country
import com.dravilor.mobile.screen.goal.model.IconsRequest
import com.dravilor.mobile.screen.goal.model.IconsResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemResponse
import io.reactivex.Observable
import java.io.Closeable

interface CommonUseCase : Closeable {
    fun getUtilityInvoiceData(transferId: String): Observable<HistoryTransferBillResponse>
    fun sendCashByQrProblem(request: CashByQrProblemDataItem): Observable<CashByQrProblemResponse>
    /**
     * Yields the countries as a plain list rather than the wrapping response.
     */
    fun getCountries(): Observable<List<Country>>
    fun getIcons(iconsRequest: IconsRequest): Observable<IconsResponse>
}

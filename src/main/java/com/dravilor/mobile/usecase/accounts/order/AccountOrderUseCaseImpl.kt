/*
 * Implements account ordering by handing each call straight to Api and applying
 * subscribeOn(schedulerProvider.io), so the request work is scheduled there. Neither result is
 * mapped, cached or retried here.
 */
package com.dravilor.mobile.usecase.accounts.order

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProduct
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs

import io.reactivex.Observable

class AccountOrderUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider,
    private val prefs: Prefs
) : AccountOrderUseCase {

    override fun getAccountProducts(): Observable<ApiResponse<List<AccountProduct>>> =
        api.getAccountProducts().subscribeOn(schedulerProvider.io)

    /**
     * Unless the subscriber adds observeOn, emissions and errors also arrive on
     * schedulerProvider.io.
     */
    override fun openNewAccount(request: OrderAccountRequest): Observable<OrderAccountResponse> {
        return api.openNewAccount(request).subscribeOn(schedulerProvider.io)
    }
}

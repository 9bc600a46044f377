/*
 * Declares the account-ordering contract: one call fetches the available account products wrapped
 * in ApiResponse, and the other submits an OrderAccountRequest and emits the bare
 * OrderAccountResponse.
 */
package com.dravilor.mobile.usecase.accounts.order

import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProduct
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountResponse

import io.reactivex.Observable

interface AccountOrderUseCase {

    fun getAccountProducts(): Observable<ApiResponse<List<AccountProduct>>>
    fun openNewAccount(request: OrderAccountRequest): Observable<OrderAccountResponse>

}

/*
 * Contract for loading an account statement as an RxJava Observable; it extends Closeable so
 * owners can release it when done.
 */
package com.dravilor.mobile.usecase.accounts

import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementResponse
import io.reactivex.Observable
import java.io.Closeable

interface AccountsUseCase : Closeable {
    fun getAccountStatement(
        request: AccountStatementRequest,
    ): Observable<AccountStatementResponse>
}

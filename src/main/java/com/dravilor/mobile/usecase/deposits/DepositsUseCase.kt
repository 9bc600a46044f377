/*
 * Declares a closable use case that fetches the deposit statement for a request as an RxJava
 * stream of nullable responses.
 */
package com.dravilor.mobile.usecase.deposits

import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementResponse
import com.dravilor.mobile.view.statement.model.deposit.DepositStatementRequest

import io.reactivex.Observable

import java.io.Closeable

interface DepositsUseCase : Closeable {

    fun getDepositStatement(request: DepositStatementRequest): Observable<DepositStatementResponse?>

}

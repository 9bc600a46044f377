/*
 * Looks up PDF info for the given string through the remote source, and emits one Result each time
 * the flow is collected.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.UtilityInvoicePdfItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetPdfInfoUseCaseImpl @Inject constructor(private val myHomeRemoteDataSource: MyHomeRemoteDataSource) :
    GetPdfInfoUseCase {

    override fun execute(param: String) =
        flow<Result<UtilityInvoicePdfItemModel?>> {
            with(myHomeRemoteDataSource.getPDFInfo(param)) {
                // An error state yields a failure that carries the error text, with the code as
                // the cause's message; otherwise the possibly-null data succeeds.
                if (stateItem == "error")
                    emit(Result.failure(Throwable(errorTextItem, Throwable("$codeItem"))))
                else
                    emit(Result.success(data))
            }
        }

}

/*
 * Sends a tuit account update to the remote data source and wraps the returned home model in one
 * Result, emitted by a cold flow. All parameter fields are forwarded by name, including
 * accountName, purpose, inn, mfo, to and isBudget. A model whose state is "error" becomes a
 * failure, and any other state becomes a success.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateTuitAccountUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : UpdateTuitAccountUseCase {
    /**
     * The remote call runs only when the flow is collected, and again on each collection.
     */
    override fun execute(param: UpdateTuitAccountUseCaseParam): Flow<Result<MyHomeModel>> {
        return flow {
            // Named arguments keep each value on its matching parameter, whatever order the data
            // source declares.
            val myHomeModel = myHomeRemoteDataSource.updateAccount(
                accountId = param.accountId,
                supplierId = param.supplierId,
                homeId = param.homeId,
                accountName = param.accountName,
                purpose = param.purpose,
                supplierMenuId = param.supplierMenuId,
                inn = param.inn,
                mfo = param.mfo,
                to = param.to,
                isBudget = param.isBudget
            )

            // The comparison is exact and case-sensitive, so a missing or different state counts
            // as success. Exceptions from updateAccount propagate to the collector and do not
            // become a failure Result.
            if (myHomeModel.stateItem == "error") {
                // The server error code is carried as the message of the cause
                emit(
                    Result.failure(
                        Throwable(
                            myHomeModel.errorTextItem,
                            Throwable(myHomeModel.codeItem.toString())
                        )
                    )
                )
            } else {
                // This is the flow's only emission; collectors see completion immediately after
                // it.
                emit(Result.success(myHomeModel))
            }
        }
    }
}

/*
 * Turns an add-account request into a one-shot cold flow: the parameter fields go to the remote
 * data source, and the reply comes back wrapped in a single Result.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddAccountUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : AddAccountUseCase {

    override fun execute(param: AddAccountUseCaseParam): Flow<Result<MyHomeModel>> {
        return flow {
            val response = myHomeRemoteDataSource.addAccount(
                supplierId = param.supplierId,
                homeId = param.homeId,
                supplierMenuId = param.supplierMenuId,
                supplierParameters = param.supplierParameters
            )

            // Only the exact state "error" fails; the numeric code is turned into text inside a
            // nested Throwable. Any other state, including unknown ones, emits the reply as
            // success.
            if (response.stateItem ==  "error") {
                emit(
                    Result.failure(
                        Throwable(
                            message = response.errorTextItem,
                            cause = Throwable(response.codeItem.toString())
                        )
                    )
                )
            } else {
                emit(Result.success(response))
            }
        }
    }
}

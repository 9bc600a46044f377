/*
 * Runs the bind call on the remote data source when the flow is collected and emits exactly one
 * Result: a failure if the reply's state is the string error, otherwise success with Unit.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo

import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BindSmsInfoUseCaseImpl @Inject constructor(
    private val smsInfoRemoteDataSource: SmsInfoRemoteDataSource
) : BindSmsInfoUseCase {
    override fun execute(param: Int): Flow<Result<Unit>> {
        return flow {
            val model = smsInfoRemoteDataSource.bindSmsInfo(param)
            // Only an exact match on error fails; the failure carries the error text as its
            // message and the code, as text, in its cause.
            if (model.stateItem == "error") emit(
                Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString())))
            )
            else {
                emit(Result.success(Unit))
            }
        }
    }
}

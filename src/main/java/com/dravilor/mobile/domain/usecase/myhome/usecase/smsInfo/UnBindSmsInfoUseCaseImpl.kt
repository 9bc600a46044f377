/*
 * Runs the unbind call on the remote data source when collected and emits a single Result; the
 * reply's state decides between failure and success with Unit.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo

import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnBindSmsInfoUseCaseImpl @Inject constructor(
    private val smsInfoRemoteDataSource: SmsInfoRemoteDataSource
) : UnBindSmsInfoUseCase {
    override fun execute(param: Int): Flow<Result<Unit>> {
        return flow {
            val model = smsInfoRemoteDataSource.unBindSmsInfo(param)
            // A state of exactly error yields a failure with the error text as message and the
            // code, as text, in its cause; any other state counts as success.
            if (model.stateItem == "error") emit(
                Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString())))
            )
            else {
                emit(Result.success(Unit))
            }
        }
    }
}

/*
 * Fetches the current state from the remote data source and emits one Result, so the caller gets
 * either the reply's data or a failure built from its error fields. Nothing runs until the flow is
 * collected.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo

import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSmsInfoStateUseCaseImpl @Inject constructor(
    private val smsInfoRemoteDataSource: SmsInfoRemoteDataSource
) : GetSmsInfoStateUseCase {

    override fun execute(param: Int): Flow<Result<SmsInfoModel>> {
        return flow {
            val model = smsInfoRemoteDataSource.getSmsInfoState(param)
            // Any state other than exactly error is treated as success; on error the message is
            // the error text and the cause's message is the code as text.
            if (model.stateItem == "error") emit(
                Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString())))
            )
            else {
                // Only the data part of the reply is passed on, not its state or code.
                emit(Result.success(model.data))
            }
        }
    }
}

/*
 * Fetches bank services from the remote source once, then emits them through a flow. An error
 * state becomes a single failure, with the code as the cause's message. Otherwise every emission
 * of stored banking settings produces a new success result: non-empty settings are merged through
 * getMergedBankingServiceResult, and empty ones leave positions equal to list indices.
 */
package com.dravilor.mobile.data.utility.domain

import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBankingServiceUseCaseImpl @Inject constructor(
    private val utilityRemoteDataSource: UtilityRemoteDataSource,
    private val bankingServiceSettingsDbDataSource: BankingServiceSettingsDbDataSource
) : GetBankingServiceUseCase {

    override fun execute(param: Unit): Flow<Result<List<BankServiceItemModel>>> = flow {
        val res = utilityRemoteDataSource.getBankServices()
        if (res.stateItem == "error") {
            emit(Result.failure(Throwable(res.errorTextItem, Throwable("${res.codeItem}"))))
        } else {
            // Without stored settings the services keep their server order
            bankingServiceSettingsDbDataSource.observeBankingSettings().collect {
                if (!it.isNullOrEmpty())
                    emit(Result.success(getMergedBankingServiceResult(res.data.services, it)))
                else
                    emit(Result.success(res.data.services.mapIndexed { index, model ->
                        model.copy(
                            position = index,
                        )
                    }))
            }
        }
    }


}

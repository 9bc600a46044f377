/*
 * Runs a deposit open, refill or withdrawal against the remote data source inside a cold flow and
 * turns the response state into a Result. On a success state it emits the model and then adjusts
 * the locally stored balance. On an error state it emits a failure built from the response code
 * and error text. Exceptions thrown by the remote calls are not caught here, so they reach the
 * collector.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DepositsTransferUseCaseImpl @Inject constructor(
    private val depositsRemoteDataSource: DepositsRemoteDataSource,
    private val updateLocalBalanceUseCase: UpdateLocalBalanceUseCase,
) : DepositsTransferUseCase {
    override fun execute(param: DepositsTransferUseCaseParams): Flow<Result<DepositsModel>> =
        flow {
            // Each action type calls its own endpoint: OPEN ignores depositId and depositBranch,
            // while WITHDRAW ignores the source account, its bank code and the deposit type.
            val response: DepositsModel = when (param.type) {
                DepositComposeActionType.OPEN -> {
                    depositsRemoteDataSource.openDeposit(
                        param.from,
                        param.fromMfo,
                        param.depositType,
                        param.amount,
                        param.code,
                    )
                }

                DepositComposeActionType.REFILL -> {
                    depositsRemoteDataSource.refillDeposit(
                        param.from,
                        param.fromMfo,
                        param.depositId.orZero(),
                        param.depositBranch,
                        param.amount,
                        param.code,
                    )
                }

                DepositComposeActionType.WITHDRAW -> {
                    depositsRemoteDataSource.withdrawDeposit(
                        param.depositId.orZero(),
                        param.depositBranch,
                        param.amount,
                        param.code,
                    )
                }
            }

            val model: BaseDataModel = response
            // A state other than "success" or "error" emits nothing, so the flow completes with no
            // value.
            if (model.stateItem == "success") {
                if (model is DepositsModel) {
                    emit(Result.success(model))

                    // This runs after the success is emitted, so the collector gets the result
                    // first. The source account is parsed to Long, giving null if it is not
                    // numeric. The amount falls back to zero when parsing fails, so "1500.50"
                    // updates by 0.
                    updateLocalBalanceUseCase(
                        UpdateLocalBalanceUseCaseParam(
                            param.from.toLongOrNull(),
                            null,
                            param.amount.toLongOrNull().orZero()
                        )
                    )
                } else {
                    emit(Result.failure(ClassCastException()))
                }
            } else if (model.stateItem == "error") {
                when (model.codeItem) {
                    // error code 102 is reported without message or cause
                    102 -> {
                        emit(Result.failure(Throwable()))
                    }

                    else -> {
                        // The cause carries the numeric code as its message, so code 57 yields a
                        // cause whose message is "57".
                        emit(
                            Result.failure(
                                Throwable(
                                    model.errorTextItem,
                                    Throwable(model.codeItem.toString())
                                )
                            )
                        )
                    }
                }
            }
        }
}

/*
 * Runs the preliminary remote call for opening, refilling or withdrawing from a deposit, chosen by
 * the action type. It maps the returned model to one emitted Result, and the call repeats each
 * time the flow is collected.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DepositsPreTransferUseCaseImpl @Inject constructor(
    private val depositsRemoteDataSource: DepositsRemoteDataSource
) : DepositsPreTransferUseCase {

    override fun execute(param: DepositsPreTransferUseCaseParams): Flow<Result<DepositsModel>> =
        flow {
            // The when has no else branch, so any new DepositComposeActionType value needs its own
            // branch here before this compiles.
            val model = when (param.type) {
                // Opening sends the source account, its fromMfo and the deposit type, but no
                // deposit id or branch.
                DepositComposeActionType.OPEN -> depositsRemoteDataSource.preOpenDeposit(
                    param.from,
                    param.fromMfo,
                    param.depositType,
                    param.amount,
                    param.isSendOtp,
                )

                DepositComposeActionType.REFILL -> depositsRemoteDataSource.preRefillDeposit(
                    param.from,
                    param.fromMfo,
                    param.depositId.orZero(),
                    param.depositBranch,
                    param.amount,
                    param.isSendOtp,
                )

                // Withdrawal sends only the deposit details and the amount; neither from nor
                // fromMfo is passed.
                DepositComposeActionType.WITHDRAW -> depositsRemoteDataSource.preWithdrawDeposit(
                    param.depositId.orZero(),
                    param.depositBranch,
                    param.amount,
                    param.isSendOtp,
                )
            }

            // Only a state of exactly "error" fails, and any other value, null included, counts as
            // success. Exceptions thrown by the data source are not caught here and reach the
            // collector.
            if (model.stateItem == "error") {
                emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
            } else {
                emit(Result.success(model))
            }
        }
}

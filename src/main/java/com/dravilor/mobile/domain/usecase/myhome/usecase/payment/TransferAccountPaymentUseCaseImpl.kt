/*
 * Sends an account transfer through the remote data source and turns the reply into a Flow of
 * Result. Request fields come from the params and their prepayment details. On "success" the
 * card's local balance is reduced before the payment data is emitted. On "error" a failure is
 * emitted.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.payment

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransferAccountPaymentUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource,
    private val updateLocalBalanceUseCase: UpdateLocalBalanceUseCase,
) : TransferAccountPaymentUseCase {
    /**
     * The flow is cold, so each collection repeats the remote transfer. A stateItem other than
     * "success" or "error" emits nothing, and the collector completes without any value.
     */
    override fun execute(param: TransferAccountPaymentUseCaseParams): Flow<Result<AllPaymentsDataModel>> = flow {
        // Blank receiver or receiverMfo fall back to the first parameter's fields, then to "".
        // receiver always gets the raw receiver, even when it is blank.
        val transferPayment = myHomeRemoteDataSource.transferPayment(
            cardId = param.cardId,
            amount = param.amount,
            code = param.code,
            supplierId = param.data.supplierId,
            supplierMenuId = param.data.supplierMenuId,
            receiver = param.data.receiver,
            type = param.data.type,
            isBudget = param.data.isBudget,
            parameters = param.data.parameters.map { PaymentSupplierParameterModel(it.id, it.value) },
            partials = param.data.partials,
            id = param.data.id,
            mfo = if (param.data.receiverMfo.isNullOrBlank()) param.data.parameters.firstOrNull()?.mfo.orEmpty() else param.data.receiverMfo,
            to = if (param.data.receiver.isNullOrBlank()) param.data.parameters.firstOrNull()?.to.orEmpty() else param.data.receiver,
            accountName = param.data.parameters.firstOrNull()?.accountName ?: param.data.partials?.title.orEmpty(),
            fromMfo = param.fromMfo
        )
        when (transferPayment.stateItem) {
            "success" -> {
                // The smart cast is needed to read data. A reply of any other type emits a failure
                // and skips the balance update.
                if (transferPayment !is AllPaymentsModel) {
                    emit(Result.failure(ClassCastException()))
                    return@flow
                }
                // The balance is updated before success is emitted. A cardId that isn't a whole
                // number yields a null source. An amount such as "150.5" parses to null and passes
                // through orZero, so no positive amount is subtracted.
                updateLocalBalanceUseCase.invoke(
                    UpdateLocalBalanceUseCaseParam(
                        from = param.cardId.toLongOrNull(),
                        null,
                        subtractAmount = param.amount.toLongOrNull().orZero()
                    )
                )
                emit(Result.success(transferPayment.data))
            }
            "error" -> if (transferPayment.codeItem == 102) {
                // Code 102 gives a failure with no message and no cause.
                emit(Result.failure(Throwable()))
            } else {
                // The error text becomes the message, and the numeric code becomes the cause's
                // message: for example, code 7 gives a cause with message "7".
                emit(Result.failure(
                    Throwable(transferPayment.errorTextItem, Throwable(transferPayment.codeItem.toString()))))
            }
        }
    }
}

package com.dravilor.mobile.domain.usecase.myhome.usecase.payment

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentAncestor
import com.dravilor.mobile.domain.usecase.myhome.model.handleResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPrepaymentDetailsAccountUseCaseImpl
@Inject
constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource,
) :
    GetPrepaymentDetailsAccountUseCase {
    // The flow is cold, so the remote request runs again on every collection. receiver takes
    // the receiver unchanged, without the fallback used for to. With no supplier
    // parameters, the MFO and account become empty strings, and accountName falls back to the
    // partials title, then to an empty string.
    override fun execute(param: GetPrepaymentDetailsAccountParams): Flow<Result<PrePaymentAncestor>> = flow {
        // Blank receiver data falls back to the first supplier parameter
        val prepaymentDetails = myHomeRemoteDataSource.getPrepaymentDetails(
            cardId = param.cardId,
            amount = param.amount,
            supplierId = param.data.supplierId,
            supplierMenuId = param.data.supplierMenuId,
            type = param.data.type,
            partials = param.data.partials,
            receiver = param.data.receiver,
            isSendOtp = param.isSendOtp,
            mfo = param.data.receiverMfo.ifBlank { param.data.parameters.firstOrNull()?.mfo.orEmpty() },
            isBudget = param.data.isBudget,
            parameters = param.data.parameters.map { PaymentSupplierParameterModel(it.id, it.value) },
            to = param.data.receiver.ifBlank { param.data.parameters.firstOrNull()?.to.orEmpty() },
            fromMfo = param.fromMfo,
            accountName = param.data.parameters.firstOrNull()?.accountName ?: param.data.partials?.title ?: "",
        )
        // Both outcomes are emitted as values, so collectors check the Result.
        prepaymentDetails.handleResult(
            onSuccess = {
                emit(Result.success(it))
            },
            onFailure = {
                emit(Result.failure(it))
            }
        )
    }
}

/*
 * Requests a transfer prepayment from the remote data source and turns the reply into one Result
 * holding a Confirmation. Parameters are mapped onto the request fields, the response state is
 * checked, and on success a lazily created builder assembles the confirmation from the response
 * and the original parameters.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.data.trasfers.domain.TransferConfirmationBuilder
import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPrepaymentUseCaseImpl @Inject constructor(
    private val dataSource: TransfersRemoteDataSource,
    private val resUtil: ResUtil,
    private val textUtil: TextUtil
) : GetPrepaymentUseCase {

    /**
     * Built on first successful response only, so a flow that always fails never creates it.
     */
    private val transferConfirmationBuilder: TransferConfirmationBuilder by lazy {
        TransferConfirmationBuilder(resUtil, textUtil)
    }

    override fun execute(param: GetPrepaymentUseCaseParams): Flow<Result<Confirmation>> = flow {
        // Cards are debited by id with an empty branch, wallets by account and branch; pan and to
        // both carry the receiver's card id, falling back to the card number when the id is null.
        // The amount goes out as its decimal text, e.g. 150000 becomes "150000".
        val response = dataSource.prepayment(
            amount = param.amount.toString(),
            from = when (val payment = param.paymentItem) {
                is PaymentItem.Card -> payment.id
                is PaymentItem.Wallet -> payment.account
            },
            fromBranch = when (val payment = param.paymentItem) {
                is PaymentItem.Card -> ""
                is PaymentItem.Wallet -> payment.branch
            },
            pan = param.receiverData.cardId ?: param.receiverData.cardNumber,
            to = param.receiverData.cardId ?: param.receiverData.cardNumber,
            comment = param.comment,
            includeFee = param.includeFee,
            notifyReceiver = param.notifyReceiver,
            isSendOtp = param.isSendOtp
        )

        // Only the exact state "error" fails; the numeric code travels as the message of the
        // cause.
        when (response.state) {
            "error" -> emit(
                Result.failure(
                    Throwable(message = response.errorText, cause = Throwable(response.code.toString()))
                )
            )
            else -> {
                val confirmation = transferConfirmationBuilder.buildConfirmation(
                    transferPrepaymentResponse = response,
                    selectedPayment = param.paymentItem,
                    receiverData = param.receiverData,
                    comment = param.comment,
                    amount = param.amount,
                    currency = param.currency,
                    includeFee = param.includeFee,
                    sendSms = param.notifyReceiver
                )

                emit(Result.success(confirmation))
            }
        }
    }
}

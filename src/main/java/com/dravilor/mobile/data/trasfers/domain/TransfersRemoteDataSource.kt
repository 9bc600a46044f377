/*
 * Declares the suspend calls a transfer flow makes for remote data: a prepayment whose response
 * feeds TransferConfirmationBuilder, a commission quote, the lists of local and international
 * source payment items, and a receiver lookup by phone or by pan. All of them are suspend
 * functions, so they must be called from a coroutine.
 */
package com.dravilor.mobile.data.trasfers.domain

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.trasfers.domain.model.CommissionDataModel
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverDataModel

interface TransfersRemoteDataSource {
    /**
     * Amounts travel as strings; includeFee is nullable here but required in getCommission.
     */
    suspend fun prepayment(
        amount: String,
        from: String,
        fromBranch: String,
        pan: String,
        to: String,
        comment:String,
        includeFee: Boolean?,
        notifyReceiver:Boolean,
        isSendOtp: Boolean,
    ): TransferPrepaymentResponse

    /**
     * fromBranch defaults to null when the caller has no branch.
     */
    suspend fun getCommission(
        from: String,
        to: String,
        amount: String,
        includeFee: Boolean,
        fromBranch: String? = null
    ): CommissionDataModel

    suspend fun getLocalPayments(): List<PaymentItem>

    suspend fun getInternationalPayment(): List<PaymentItem>

    suspend fun getReceiverDataByPhone(phone: String): ReceiverDataModel

    suspend fun getReceiverDataByPan(pan: String): ReceiverDataModel
}

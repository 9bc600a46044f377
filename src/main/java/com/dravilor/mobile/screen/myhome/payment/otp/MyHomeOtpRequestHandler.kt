/*
 * Runs the one-time-code step of an account payment transfer for the shared OTP flow. The first
 * request only reports a destination stored earlier by setSendTo, while a resend loads prepayment
 * details again to get a fresh destination. Verifying runs a telecom antifraud check chosen by the
 * params' telecomAfType on the IO dispatcher, then calls the transfer use case with the entered
 * code and notifies onSuccessListener on success. Both resend and verify need the inherited params
 * to be non-null, or they fail with IllegalArgumentException.
 */
package com.dravilor.mobile.screen.myhome.payment.otp

import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.feature_otp.api.OtpAnalyticsEvent
import com.dravilor.feature_otp.api.OtpAntifraudEvent
import com.dravilor.feature_otp.api.OtpRequestHandler
import com.dravilor.feature_otp.api.OtpRequestResult
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.TelecomAfTypeModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.ext.getSendTo
import com.dravilor.userstorage.UserStorage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class MyHomeOtpRequestHandler @Inject constructor(
    private val transferPaymentUseCase: TransferAccountPaymentUseCase,
    private val getPrepaymentDetailsUseCase: GetPrepaymentDetailsAccountUseCase,
    private val antifraudManager: AntifraudManager,
    private val telecomAntifraudManager: AntifraudTelecomManager,
    private val userStorage: UserStorage
) : OtpRequestHandler<TransferAccountPaymentUseCaseParams, AllPaymentsDataModel>() {

    /**
     * Stays null until setSendTo is called, so requestOtp falls back to orEmpty before that.
     */
    private var sendTo: String? = null

    fun setSendTo(sendTo: String) {
        this.sendTo = sendTo
    }

    /**
     * Makes no network call and only echoes the stored sendTo, so setSendTo must run first to
     * report a real destination.
     */
    override suspend fun requestOtp(): Result<OtpRequestResult> {
        return Result.success(OtpRequestResult(codeSentTo = sendTo.orEmpty()))
    }

    override suspend fun resendOtp(): Result<OtpRequestResult> {
        val params = params ?: return Result.failure(IllegalArgumentException("Params can not be null"))
        // Only the OPERATION type registers a telecom operation before the resend; other types go
        // straight to the details request.
        if (params.telecomAfType == TelecomAfTypeModel.OPERATION) {
            withContext(Dispatchers.IO) { telecomAntifraudManager.makeOperation() }
        }
        // Only the first emission of the details flow is read; its getSendTo becomes the new
        // destination, and a failure passes through unchanged.
        return getPrepaymentDetailsUseCase(
            GetPrepaymentDetailsAccountParams(params.cardId, params.amount, params.data, true)
        )
            .first()
            .fold(
                onSuccess = { value -> Result.success(OtpRequestResult(codeSentTo = value.getSendTo())) },
                onFailure = { error ->
                    Result.failure(
                        error
                    )
                }
            )
    }

    override suspend fun verifyOtp(code: String): Result<AllPaymentsDataModel> {
        val params = params ?: return Result.failure(IllegalArgumentException("Params can not be null"))
        // The antifraud call finishes before the transfer starts, because withContext suspends
        // until its block returns.
        withContext(Dispatchers.IO) {
            when (params.telecomAfType) {
                TelecomAfTypeModel.SMS -> {
                    // Nothing
                }
                TelecomAfTypeModel.OPERATION -> telecomAntifraudManager.detectFraud(code)
                // The phone is reduced to digits, so "+7 (900) 123" becomes "7900123".
                TelecomAfTypeModel.ACCOUNT -> telecomAntifraudManager.verifySms(
                    userStorage.userPhone.orEmpty().filter { it.isDigit() },
                    code
                )
                null -> {
                    // Nothing
                }
            }
        }
        // The code goes into a copy of params, so the stored params keep their old code; the
        // listener fires only on success.
        return transferPaymentUseCase(params.copy(code = code))
            .first()
            .fold(
                onSuccess = { result ->
                    onSuccessListener?.invoke(result)
                    Result.success(result)
                },
                onFailure = { Result.failure(it) }
            )
    }

    override fun onAntifraudEvent(event: OtpAntifraudEvent) {
        when (event) {
            // An auto-filled code is reported to the general antifraud manager as AUTO_OTP.
            OtpAntifraudEvent.OtpAutoFilled -> antifraudManager.sendEvent(AntifraudEvent.AUTO_OTP)
        }
    }

    /**
     * Analytics events are ignored.
     */
    override fun onAnalyticsEvent(event: OtpAnalyticsEvent) {}
}

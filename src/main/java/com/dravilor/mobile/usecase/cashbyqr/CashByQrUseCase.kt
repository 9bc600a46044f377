/*
 * Declares the coroutine operations for cash by QR, each returning a Flow of ResultData around its
 * response model. Several steps share types: preConfirmTransfer, confirmTransfer,
 * cancelTransaction and checkOtp all take a CashByQrOtpCheckRequest, and createTransfer,
 * preConfirmTransfer and confirmTransfer all yield a CashByQrCreateTransferResponse.
 */
package com.dravilor.mobile.usecase.cashbyqr

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.CashByQrConfigResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemResponse
import kotlinx.coroutines.flow.Flow

interface CashByQrUseCase {
    fun getConfigs(): Flow<ResultData<CashByQrConfigResponse>>

    fun startSession(atmInfo: CashByQrStartSessionRequest): Flow<ResultData<CashByQrStartSessionResponse>>

    fun createTransfer(request: CashByQrCreateTransferRequest): Flow<ResultData<CashByQrCreateTransferResponse>>

    fun preConfirmTransfer(
        request: CashByQrOtpCheckRequest
    ): Flow<ResultData<CashByQrCreateTransferResponse>>

    fun confirmTransfer(
        request: CashByQrOtpCheckRequest
    ): Flow<ResultData<CashByQrCreateTransferResponse>>

    /**
     * Cancelling takes the same request type as the OTP steps, but it answers with
     * CashByQrProblemResponse, the type that sendProblem also returns.
     */
    fun cancelTransaction(request: CashByQrOtpCheckRequest): Flow<ResultData<CashByQrProblemResponse>>

    fun checkOtp(request: CashByQrOtpCheckRequest): Flow<ResultData<CashByQrOtpCheckResponse>>

    /**
     * CommonUseCase.sendCashByQrProblem takes the same CashByQrProblemDataItem but returns an
     * RxJava Observable instead of a Flow.
     */
    fun sendProblem(problemItem: CashByQrProblemDataItem): Flow<ResultData<CashByQrProblemResponse>>
}

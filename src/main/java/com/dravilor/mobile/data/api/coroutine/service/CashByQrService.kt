/*
 * Retrofit declarations for the cbqr endpoints, all suspend POSTs returning raw Response:
 * configuration, session start, transfer creation, pre-confirm and confirm, OTP check, cancel and
 * problem reports.
 */
package com.dravilor.mobile.data.api.coroutine.service

import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.CashByQrConfigResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CashByQrService {

    /**
     * Takes no body; the config is requested by path alone.
     */
    @POST("cbqr/config/")
    suspend fun getConfig(): Response<CashByQrConfigResponse>

    /**
     * createTransfer, preConfirmTransfer and confirmTransfer return the same
     * CashByQrCreateTransferResponse type, so one parser covers all three.
     */
    @POST("cbqr/transfer/")
    suspend fun createTransfer(@Body createTransferRequest: CashByQrCreateTransferRequest): Response<CashByQrCreateTransferResponse>

    /**
     * preConfirmTransfer, confirmTransfer, checkOtp and cancelTransaction all send
     * CashByQrOtpCheckRequest, so the same request type is built for each of these steps.
     */
    @POST("cbqr/transfer/pre/confirm/")
    suspend fun preConfirmTransfer(@Body preConfirmRequest: CashByQrOtpCheckRequest): Response<CashByQrCreateTransferResponse>

    @POST("cbqr/transfer/confirm/")
    suspend fun confirmTransfer(@Body cashByQrOtpCheckRequest: CashByQrOtpCheckRequest): Response<CashByQrCreateTransferResponse>

    @POST("cbqr/otp/check/")
    suspend fun checkOtp(@Body cashByQrOtpCheckRequest: CashByQrOtpCheckRequest): Response<CashByQrOtpCheckResponse>

    /**
     * Returns the same CashByQrProblemResponse type as sendProblem.
     */
    @POST("cbqr/cancel/")
    suspend fun cancelTransaction(@Body cashByQrOtpCheckRequest: CashByQrOtpCheckRequest): Response<CashByQrProblemResponse>

    /**
     * The body parameter is named transactionId but its type is CashByQrStartSessionRequest;
     * Retrofit serializes the object, so the parameter name has no effect on the body.
     */
    @POST("cbqr/init/")
    suspend fun startSession(@Body transactionId: CashByQrStartSessionRequest): Response<CashByQrStartSessionResponse>

    @POST("cbqr/transfer/problems/")
    suspend fun sendProblem(@Body cashByQrProblemDataItem: CashByQrProblemDataItem): Response<CashByQrProblemResponse>
}

/*
 * Exposes each cash-by-QR server call as a Flow. Every method passes its argument unchanged to the
 * matching CashByQrService call, wraps that call in apiRequest, and emits the resulting ResultData
 * from a flow built by flowOnIo. The class keeps no state apart from the service, so it neither
 * checks nor remembers the order of steps. Callers must run session start, OTP check, transfer
 * creation and confirmation in the right order themselves.
 */
package com.dravilor.mobile.usecase.cashbyqr

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.SafeApiRequest
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.ext.flowOnIo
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

/**
 * apiRequest comes from the SafeApiRequest superclass, so every call here gets the same result
 * wrapping.
 */
class CashByQrUseCaseImpl(
    private val api: CashByQrService
) : SafeApiRequest(), CashByQrUseCase {

    override fun startSession(atmInfo: CashByQrStartSessionRequest): Flow<ResultData<CashByQrStartSessionResponse>> = flowOnIo {
        // Each method emits once, with whatever ResultData apiRequest produces for its single
        // service call.
        emit(apiRequest { api.startSession(atmInfo) })
    }

    override fun getConfigs(): Flow<ResultData<CashByQrConfigResponse>> = flowOnIo {
        emit(apiRequest { api.getConfig() })
    }

    override fun checkOtp(request: CashByQrOtpCheckRequest): Flow<ResultData<CashByQrOtpCheckResponse>> = flowOnIo {
        emit(apiRequest { api.checkOtp(request) })
    }

    override fun createTransfer(request: CashByQrCreateTransferRequest): Flow<ResultData<CashByQrCreateTransferResponse>> =
        flowOnIo {
            emit(apiRequest { api.createTransfer(request) })
        }

    /**
     * Takes the same request type as checkOtp but returns the response type of createTransfer.
     */
    override fun preConfirmTransfer(request: CashByQrOtpCheckRequest): Flow<ResultData<CashByQrCreateTransferResponse>> =
        flowOnIo {
            emit(apiRequest { api.preConfirmTransfer(request) })
        }


    /**
     * Differs from preConfirmTransfer only in which service method it calls.
     */
    override fun confirmTransfer(request: CashByQrOtpCheckRequest): Flow<ResultData<CashByQrCreateTransferResponse>> =
        flowOnIo {
            emit(apiRequest { api.confirmTransfer(request) })
        }


    override fun sendProblem(problemItem: CashByQrProblemDataItem): Flow<ResultData<CashByQrProblemResponse>> {
        return flowOnIo {
            emit(apiRequest { api.sendProblem(problemItem) })
        }
    }

    /**
     * Uses the request type of the OTP and confirm steps and the response type of sendProblem.
     */
    override fun cancelTransaction(request: CashByQrOtpCheckRequest): Flow<ResultData<CashByQrProblemResponse>> {
        return flowOnIo {
            emit(apiRequest { api.cancelTransaction(request) })
        }
    }
}

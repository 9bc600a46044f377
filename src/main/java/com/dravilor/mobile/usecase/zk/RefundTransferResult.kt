/*
 * Starts a refund through api and hands back its KoronaPayRefundResponse wrapper untouched.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.model.KoronaPayRefundResponse
import retrofit2.Response

/**
 * Unlike the confirm and cancel steps, the body type here is the refund response.
 */
internal suspend fun KoronaPayUseCaseImp.refundTransferResult(
    request: KoronaPayTransferRequest, transferType: String
): Response<KoronaPayRefundResponse> = api.refundTransfer(request, transferType)

/*
 * Sends the refund pre-confirm step to api with the same request and transferType it receives.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import retrofit2.Response

/**
 * No mapping or status check happens here, so a failed status reaches the caller inside the
 * Response.
 */
internal suspend fun KoronaPayUseCaseImp.refundPreConfirmResult(
    request: KoronaPayTransferRequest, transferType: String
): Response<KoronaPayCreateTransferResponse> = api.refundPreConfirm(request, transferType)

/*
 * Forwards a refund cancel request for one transfer type to api as a single suspend call.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import retrofit2.Response

/**
 * The status is not checked here; the caller reads isSuccessful and body on the returned Response.
 */
internal suspend fun KoronaPayUseCaseImp.refundCancelTransferResult(
    request: KoronaPayTransferRequest, transferType: String
): Response<KoronaPayCreateTransferResponse> = api.refundCancelTransfer(request, transferType)

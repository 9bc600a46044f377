/*
 * Extends KoronaPayUseCaseImp with transfer cancellation, forwarding the transfer request and type
 * to api and returning its Response unchanged for callers to inspect.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import retrofit2.Response

suspend fun KoronaPayUseCaseImp.cancelTransferResult(
    request: KoronaPayTransferRequest,
    transferType: String
): Response<KoronaPayCreateTransferResponse> {
    return api.cancelTransfer(request, transferType)
}

/*
 * Extends KoronaPayUseCaseImp with transfer creation, forwarding the create request and transfer
 * type to api and returning its Response unchanged for callers to check.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import retrofit2.Response

suspend fun KoronaPayUseCaseImp.createTransferResult(
    request: KoronaPayCreateTransferRequest,
    transferType: String
): Response<KoronaPayCreateTransferResponse> {
    return api.createTransfer(request, transferType)
}

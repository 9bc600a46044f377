/*
 * Wraps api.transferState in a suspend extension on KoronaPayUseCaseImp, passing the request and
 * transferType in the same order.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.KoronaPayTransferStatusResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import retrofit2.Response

/**
 * It must be called from a coroutine, and the caller unpacks the returned Response.
 */
suspend fun KoronaPayUseCaseImp.getTransferStateResult(
    request: KoronaPayTransferRequest, transferType: String): Response<KoronaPayTransferStatusResponse> =
    api.transferState(request, transferType)

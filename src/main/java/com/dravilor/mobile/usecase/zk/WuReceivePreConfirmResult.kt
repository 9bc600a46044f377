/*
 * Runs the pre-confirm step of a receive by forwarding the request to api.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import retrofit2.Response

/**
 * Returns the Response without reading it, leaving its status and body to the caller.
 */
internal suspend fun KoronaPayUseCaseImp.wuReceivePreConfirmResult(
    request: KoronaPayTransferRequest
): Response<KoronaPayCreateTransferResponse> = api.wuReceivePreConfirm(request)

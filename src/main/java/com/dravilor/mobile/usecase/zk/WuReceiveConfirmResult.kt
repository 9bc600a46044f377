/*
 * Confirms a receive by forwarding the request to api.wuReceiveConfirm.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import retrofit2.Response

/**
 * Shares the request and response types of the refund calls but sends no transferType.
 */
internal suspend fun KoronaPayUseCaseImp.wuReceiveConfirmResult(
    request: KoronaPayTransferRequest
): Response<KoronaPayCreateTransferResponse> = api.wuReceiveConfirm(request)

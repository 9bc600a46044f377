/*
 * Adds a suspend extension on KoronaPayUseCaseImp that passes a KoronaPayListRequest to
 * api.getWUReceiveHistory unchanged.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import retrofit2.Response

/**
 * The Response comes back as is, so callers check its status and body.
 */
suspend fun KoronaPayUseCaseImp.getReceiveTransferHistoryResult(
    request: KoronaPayListRequest): Response<KoronaPayTransferHistoryResponse> = api.getWUReceiveHistory(request)

/*
 * Extends KoronaPayUseCaseImp with a limits query that hands transfer type, endpoint and config
 * request to api in that order, returning the Response unchecked.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.WesternConfigRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitResponse
import retrofit2.Response

suspend fun KoronaPayUseCaseImp.limitsResult(
    transferType: String,
    endPoint: String,
    request: WesternConfigRequest
): Response<KoronaPayLimitResponse> {
    return api.getLimits(transferType, endPoint, request)
}

/*
 * Extends KoronaPayUseCaseImp with fee calculation, passing the request and transfer type straight
 * to api and returning its Response unchecked, so callers handle status and body.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeResponse
import retrofit2.Response

suspend fun KoronaPayUseCaseImp.calculateFeeResult(
    request: KoronaPayCalculateFeeRequest,
    transferType: String
): Response<KoronaPayCalculateFeeResponse> {
    return api.getCalculateFee(request, transferType)
}

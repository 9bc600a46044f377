/*
 * Extends KoronaPayUseCaseImp with a city lookup that wraps the code in a KoronaPayCityRequest and
 * queries api at the given endpoint.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityResponse
import retrofit2.Response

suspend fun KoronaPayUseCaseImp.citiesByCodeResult(
    code: String?,
    transferType: String,
    apiEndPoint: String
): Response<KoronaPayCityResponse> {
    // A null code gives a null field, while a non-numeric code such as "7a" throws
    // NumberFormatException before any request is sent.
    val request = KoronaPayCityRequest(code?.toInt())
    return api.getCities(request, transferType, apiEndPoint)
}

/*
 * Extends KoronaPayUseCaseImp with a parameterless fetch of receiving countries, returning api's
 * Response as is.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse
import retrofit2.Response

suspend fun KoronaPayUseCaseImp.countriesForReceiveResult(): Response<KoronaPayCountryResponse> {
    return api.getCountriesForReceive()
}

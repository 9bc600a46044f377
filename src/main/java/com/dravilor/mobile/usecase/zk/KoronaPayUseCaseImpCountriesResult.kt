/*
 * Extends KoronaPayUseCaseImp with a country list fetch for one transfer type, returning api's
 * Response as is.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse
import retrofit2.Response

suspend fun KoronaPayUseCaseImp.countriesResult(
    transferType: String
): Response<KoronaPayCountryResponse> {
    return api.getCountries(transferType)
}

/*
 * Declares a Retrofit GET to the server's ping/ path, emitting the body as an Observable String.
 */
package com.dravilor.mobile.data.api

import io.reactivex.Observable
import retrofit2.http.GET

interface AdditionalApi {
    @GET("ping/")
    fun pingToServer(): Observable<String>
}

/*
 * Retrofit declaration that posts the AppsFlyer ID as a string map body, serialized by the
 * configured converter; the suspend call returns nothing to its caller.
 */
package com.dravilor.mobile.data.datasource.remote.appsflyer

import retrofit2.http.Body
import retrofit2.http.POST

interface SendAppsflyerIdApi {

    @POST(SEND_APPSFLYER_ID_ROUTE)
    suspend fun sendAppsflyerId(@Body body: Map<String, String>)

    companion object {
        private const val SEND_APPSFLYER_ID_ROUTE: String = "appsflyer/set/id/"
    }
}

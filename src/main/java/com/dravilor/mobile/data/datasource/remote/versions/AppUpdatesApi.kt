/*
 * Retrofit interface with one suspending POST call to the relative route "updates/", which returns
 * the parsed UpdatesResponse.
 */
package com.dravilor.mobile.data.datasource.remote.versions

import com.dravilor.mobile.data.datasource.remote.versions.dto.UpdatesResponse
import retrofit2.http.POST

interface AppUpdatesApi {

    @POST(APP_UPDATES_ROUTE)
    suspend fun getUpdates(): UpdatesResponse

    companion object {
        private const val APP_UPDATES_ROUTE = "updates/"
    }
}

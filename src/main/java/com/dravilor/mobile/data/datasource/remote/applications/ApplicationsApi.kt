/*
 * Retrofit declaration of the applications endpoint: a suspending POST sends a paging request as
 * the body and returns the parsed applications response.
 */
package com.dravilor.mobile.data.datasource.remote.applications

import com.dravilor.mobile.data.datasource.remote.applications.dto.request.UserApplicationsRequest
import com.dravilor.mobile.data.datasource.remote.applications.dto.response.UserApplicationsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApplicationsApi {

    @POST("v1/applications/")
    suspend fun getUserApplications(@Body request: UserApplicationsRequest) : UserApplicationsResponse
}

/*
 * Posts one SubmitOneLinkRequest to the user intention route; the Unit return gives callers no
 * data, only success or a thrown error.
 */
package com.dravilor.service

import com.dravilor.models.SubmitOneLinkRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface OneLinkApiService {

    @POST(SUBMIT_ONE_LINK_ROUTE)
    suspend fun submitOneLink(
        @Body request: SubmitOneLinkRequest
    ): Unit

    private companion object {
        private const val SUBMIT_ONE_LINK_ROUTE = "user/intention/set/"
    }
}

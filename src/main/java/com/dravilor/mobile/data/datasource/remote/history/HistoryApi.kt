/*
 * Declares the two Retrofit suspend calls for history, which post the same request body and get
 * the same response type.
 */
package com.dravilor.mobile.data.datasource.remote.history

import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface HistoryApi {

    @POST("history/")
    suspend fun getMyHistory(@Body body: HistoryRequest): HistoryResponse

    /**
     * This path is resolved against the Retrofit base URL, like history/ above.
     */
    @POST("history/home/")
    suspend fun getHistoryHome(@Body historyRequest: HistoryRequest): HistoryResponse

}

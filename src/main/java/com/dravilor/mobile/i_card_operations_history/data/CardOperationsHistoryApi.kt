/*
 * Retrofit service with one suspend POST call that sends CardOperationsHistoryRequest as the body
 * to card/history/ and returns the parsed CardOperationsHistoryResponse.
 */
package com.dravilor.mobile.i_card_operations_history.data

import com.dravilor.mobile.i_card_operations_history.data.request.CardOperationsHistoryRequest
import com.dravilor.mobile.i_card_operations_history.data.response.CardOperationsHistoryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CardOperationsHistoryApi {

    @POST("card/history/")
    suspend fun getCardOperationsHistory(@Body request: CardOperationsHistoryRequest): CardOperationsHistoryResponse

}

/*
 * Declares the Retrofit endpoints the transfer flow calls: commission calculation, prepayment, and
 * card holder lookup by phone or by card number.
 */
package com.dravilor.mobile.data.trasfers.data

import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardByPhoneRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhoneResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.trasfers.data.models.commission.GetCommissionRequest
import com.dravilor.mobile.data.trasfers.data.models.commission.GetCommissionResponse
import com.dravilor.mobile.data.trasfers.data.models.commission.PrepaymentRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TransfersApi {

    /**
     * Each call is a suspend POST that sends the request object as its body. Because the return
     * type is the body itself, Retrofit throws on a non-successful HTTP status instead of
     * returning an error value.
     */
    @POST(GET_COMMISSION_ROUTE)
    suspend fun getCommission(
        @Body request: GetCommissionRequest,
    ): GetCommissionResponse

    @POST(GET_PREPAYMENT_ROUTE)
    suspend fun prepayment(@Body request: PrepaymentRequest): TransferPrepaymentResponse

    @POST(GET_CARD_HOLDER_BY_PHONE_ROUTE)
    suspend fun getCardByPhone(@Body request: CardByPhoneRequest): CardByPhoneResponse

    @POST(GET_CARD_HOLDER_BY_CARD_NUMBER_ROUTE)
    suspend fun getCardHolder(@Body request: CardHolderRequest): CardHolderResponse

    /**
     * The routes have no leading slash, so Retrofit resolves them relative to the base URL's path,
     * and each route's trailing slash is kept in the requested path.
     */
    private companion object {
        private const val GET_COMMISSION_ROUTE = "transfer/commission/"
        private const val GET_PREPAYMENT_ROUTE = "transfer/prepayment/"
        private const val GET_CARD_HOLDER_BY_PHONE_ROUTE = "card/byphone/"
        private const val GET_CARD_HOLDER_BY_CARD_NUMBER_ROUTE = "card/holder/"
    }
}

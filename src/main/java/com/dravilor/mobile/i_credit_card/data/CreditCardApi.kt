/*
 * Retrofit declaration of the card endpoints for info, credit state, credentials, cashback,
 * cashback withdrawal and cashback activation. Every call is a suspending POST that sends its id
 * in the request body. The paths are relative, so Retrofit resolves them against the configured
 * base URL.
 */
package com.dravilor.mobile.i_credit_card.data

import com.dravilor.mobile.i_credit_card.data.request.CardRequest
import com.dravilor.mobile.i_credit_card.data.request.WithdrawRequest
import com.dravilor.mobile.i_credit_card.data.response.CardCredentialDataResponse
import com.dravilor.mobile.i_credit_card.data.response.CashbackDataResponse
import com.dravilor.mobile.i_credit_card.data.response.CreditCardInfoDataResponse
import com.dravilor.mobile.i_credit_card.data.response.CreditCardStateDataResponse
import com.dravilor.mobile.i_credit_card.data.response.WithdrawResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface CreditCardApi {

    @POST("user/card/info/")
    suspend fun getCreditCardInfo(@Body cartId: CardRequest): CreditCardInfoDataResponse

    @POST("user/card/credit/")
    suspend fun getCreditCardState(@Body cartId: CardRequest): CreditCardStateDataResponse

    /**
     * Uses a different path from getCreditCardState but decodes into the same response type, so
     * both can share one mapper.
     */
    @POST("user/card/credit/get/")
    suspend fun requestCreditCardState(@Body cartId: CardRequest): CreditCardStateDataResponse

    @POST("user/card/credentials/")
    suspend fun getCardCredential(@Body cartId: CardRequest): CardCredentialDataResponse

    @POST("user/card/cashback/")
    suspend fun getCashbackInfo(@Body cartId: CardRequest): CashbackDataResponse

    @POST("user/card/cashback/withdrawal/")
    suspend fun withdrawCashback(@Body withdrawRequest: WithdrawRequest): WithdrawResponse

    /**
     * Has no return type, so the response body is ignored and only failures surface. This is the
     * only path with the v1 prefix.
     */
    @POST("v1/user/card/cashback/create-loyalty/")
    suspend fun activateCashback(@Body cardIdRequest: CardRequest)
}

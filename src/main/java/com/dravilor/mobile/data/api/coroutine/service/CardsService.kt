/*
 * Retrofit declarations for card services: each method is a suspend POST to a path relative to the
 * base URL, sends its argument as the request body through the configured converter, and returns
 * the raw Response so the caller can read both status and body.
 */
package com.dravilor.mobile.data.api.coroutine.service

import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ConfirmResetTryPasswordResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ResetTryPasswordRequest
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvRequest
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvResponse
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusRequest
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusResponse
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitRequest
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.SetCardLimitRequest
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CardsService {

    /**
     * Same request and response types as resetPasswordUzcard; only the visas/ path prefix differs,
     * so the caller's choice of method alone picks the endpoint.
     */
    @POST("visas/pin/count/reset/")
    suspend fun resetPasswordVisa(@Body tryResetRequest: ResetTryPasswordRequest): Response<CardsPasswordResponse>

    @POST("card/pin/reset/")
    suspend fun resetPasswordUzcard(@Body tryResetRequest: ResetTryPasswordRequest): Response<CardsPasswordResponse>

    /**
     * Reuses ResetTryPasswordRequest from the reset calls but returns its own confirm response
     * type.
     */
    @POST("card/pin/reset/confirm/")
    suspend fun confirmResetTryPassword(@Body tryResetRequest: ResetTryPasswordRequest): Response<ConfirmResetTryPasswordResponse>

    /**
     * getCvvUzcard and getCvv share CvvRequest and CvvResponse and differ only by the card/ versus
     * visas/ prefix.
     */
    @POST("card/cvv/")
    suspend fun getCvvUzcard(@Body cvvRequest: CvvRequest): Response<CvvResponse>

    @POST("visas/cvv/")
    suspend fun getCvv(@Body cvvRequest: CvvRequest): Response<CvvResponse>

    @POST("visas/check/3dsecure/")
    suspend fun check3DStatus(@Body cardID: CheckStatusRequest): Response<CheckStatusResponse>

    /**
     * Takes the same request and returns the same response type as check3DStatus, so one parser
     * serves both.
     */
    @POST("visas/connect/3dsecure/")
    suspend fun connect3DSecure(@Body cardID: CheckStatusRequest): Response<CheckStatusResponse>

    @POST("card/reissue/info/")
    suspend fun getCardReissueInfo(@Body cardId: CardReissueInfoRequest): Response<CardReissueInfoResponse>

    //    Limits
    @POST("card/limits/")
    suspend fun getLimits(@Body cardId: CardLimitRequest): Response<CardLimitResponse>

    /**
     * Returns CardLimitResponse like getLimits, so one handler can read both replies.
     */
    @POST("card/limits/set/")
    suspend fun setLimits(@Body cardId: SetCardLimitRequest): Response<CardLimitResponse>
}

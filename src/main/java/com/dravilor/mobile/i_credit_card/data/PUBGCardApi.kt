/*
 * Retrofit declaration of the game card endpoints for cashback info, the package list, setting a
 * UID, top-up, offers and top-up history. Every call is a suspending POST. The paths come from the
 * private constants at the bottom of the interface.
 */
package com.dravilor.mobile.i_credit_card.data

import com.dravilor.mobile.i_credit_card.data.request.PUBGCardIdRequest
import com.dravilor.mobile.i_credit_card.data.request.PUBGOfferRequest
import com.dravilor.mobile.i_credit_card.data.request.PUBGSetUidRequest
import com.dravilor.mobile.i_credit_card.data.request.PUBGTopUpHistoryRequest
import com.dravilor.mobile.i_credit_card.data.request.PUBGTopUpRequest
import com.dravilor.mobile.i_credit_card.data.response.PUBGCashbackInfoResponse
import com.dravilor.mobile.i_credit_card.data.response.PUBGHistoryItemResponse
import com.dravilor.mobile.i_credit_card.data.response.PUBGOfferResponse
import com.dravilor.mobile.i_credit_card.data.response.PUBGPackageResponse
import com.aldavik.bd_ui.model.dto.LayoutDto

import retrofit2.http.Body
import retrofit2.http.POST

interface PUBGCardApi {

    @POST(PUBG_CASHBACK_INFO)
    suspend fun getCashbackInfo(
        @Body body: PUBGCardIdRequest
    ): PUBGCashbackInfoResponse

    /**
     * Sends no request body, since this call takes no arguments.
     */
    @POST(PUBG_PACKAGE_LIST)
    suspend fun getPackageList(): List<PUBGPackageResponse>

    @POST(PUBG_SET_UID)
    suspend fun setUid(
        @Body body: PUBGSetUidRequest
    )

    /**
     * Returns a LayoutDto from the UI library rather than a feature-specific response type, so the
     * caller receives a layout description.
     */
    @POST(PUBG_TOP_UP)
    suspend fun topUp(
        @Body body: PUBGTopUpRequest
    ): LayoutDto

    @POST(PUBG_OFFER)
    suspend fun getOffer(
        @Body body: PUBGOfferRequest
    ): List<PUBGOfferResponse>

    @POST(PUBG_TOP_UP_HISTORY)
    suspend fun getTopUpHistory(
        @Body body: PUBGTopUpHistoryRequest
    ): List<PUBGHistoryItemResponse>

    private companion object {
        const val PUBG_CASHBACK_INFO = "pubg/cashback-info/"
        const val PUBG_PACKAGE_LIST = "pubg/package-list/"
        const val PUBG_SET_UID = "pubg/set-uid/"
        const val PUBG_TOP_UP = "pubg/topup/"
        // Unlike the other paths, this one sits under public/ rather than pubg/.
        const val PUBG_OFFER = "public/offer/"
        const val PUBG_TOP_UP_HISTORY = "pubg/history/"
    }
}

/*
 * Retrofit endpoint declarations for the user's cards: listing, balances, details, PIN
 * configuration and setting, PIN-count resets, blocking, editing, deletion and reissue
 * information. Every route is a POST, including the three that send no body. Each suspend method
 * returns the parsed response DTO, or throws on a failed call. Paths have no leading slash, so
 * Retrofit resolves them against the base URL's path.
 */
package com.dravilor.mobile.data.datasource.remote.cards

import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardIdRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardReissueInfoResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardsPinResetResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.EditUserCardRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.GetCardBalanceRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.SetPinRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.BlockUnblockResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.CardDetailsResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.CardsRevisionResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.EditUserCardResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.NfcCardsResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.PinConfigResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.SetPinConfirmResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.SetPinResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsBalanceResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface CardsNewApi {

    @POST("cards/nfc/")
    suspend fun getNfcCards(): NfcCardsResponse

    @POST("user/cards/")
    suspend fun getUserCards(): UserCardsResponse

    @POST("user/cards/balance/")
    suspend fun getUserCardsBalance(@Body request: GetCardBalanceRequest): UserCardsBalanceResponse

    /**
     * This is the only route with a v1/ prefix, and it still resolves under the base URL like the
     * others.
     */
    @POST("v1/user/card/details/")
    suspend fun getUserCardDetails(@Body request: CardIdRequest): CardDetailsResponse

    @POST("user/card/pin/config/")
    suspend fun getPinConfig(@Body request: CardIdRequest): PinConfigResponse

    /**
     * Takes the same SetPinRequest as setNewPin but returns its own response type, so the two
     * replies can be changed independently.
     */
    @POST("user/card/pin/set/confirm/")
    suspend fun setNewPinConfirm(@Body request: SetPinRequest): SetPinConfirmResponse

    @POST("user/card/pin/set/")
    suspend fun setNewPin(@Body request: SetPinRequest): SetPinResponse

    /**
     * This call and resetPasswordVisa take the same CardRequest and return the same
     * CardsPinResetResponse, and they differ only in route. A change to either DTO affects both.
     */
    @POST("card/pin/reset/")
    suspend fun resetPasswordUzcard(@Body request: CardRequest): CardsPinResetResponse

    @POST("visas/pin/count/reset/")
    suspend fun resetPasswordVisa(@Body request: CardRequest): CardsPinResetResponse

    /**
     * Unblock and block share CardIdRequest and BlockUnblockResponse, so that response DTO must
     * fit both replies.
     */
    @POST("user/card/unblock/")
    suspend fun unblockUserCard(@Body request: CardIdRequest): BlockUnblockResponse

    @POST("user/card/block/")
    suspend fun blockUserCard(@Body request: CardIdRequest): BlockUnblockResponse

    @POST("user/card/edit/")
    suspend fun editUserCard(@Body request: EditUserCardRequest): EditUserCardResponse

    @POST("user/cards/revision/")
    suspend fun getCardsRevision(): CardsRevisionResponse

    /**
     * Deletion reuses EditUserCardResponse, so that DTO has to match both the edit and the delete
     * reply.
     */
    @POST("user/card/delete/")
    suspend fun deleteUserCard(@Body request: CardIdRequest): EditUserCardResponse

    /**
     * The parameter is named cardId, but it carries a whole CardRequest, which is serialized as a
     * "card_id" field.
     */
    @POST("card/reissue/info/")
    suspend fun getCardReissueInfo(@Body cardId: CardRequest): CardReissueInfoResponse

}

/*
 * Retrofit interface for Visa alias binding and Visa Direct transfers. Every call is a POST with a
 * relative path resolved against the Retrofit base URL. Every result is wrapped in Response, so
 * HTTP error codes come back as a response with a null body rather than as an exception, while
 * network failures still throw. All calls are suspend functions and must run in a coroutine.
 */
package com.dravilor.mobile.data.api.coroutine.service

import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import com.dravilor.mobile.screen.mvvm.receivers.model.PaygineFavoriteRequest
import com.dravilor.mobile.screen.mvvm.receivers.model.PaygineSenderResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasInitResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectConfirmTransferResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectPreTransferResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectTransferRequest
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactResponse
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDeleteRequest
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversDeleteResponse
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversResponse
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Visa alias and Visa Direct calls. As in KoronaService, the transfer type is the first path
 * segment of the Visa Direct calls.
 */
interface VisaTransfersService {

    /**
     * Takes no body; deactivate, on the same alias base path, also returns this response type.
     */
    @POST("visa/alias/init/")
    suspend fun init(): Response<VisaAliasInitResponse>

    /**
     * check, preBind and bind all send VisaAliasCheckRequest, but only preBind answers with
     * SetContactResponse.
     */
    @POST("visa/alias/check/")
    suspend fun check(@Body request: VisaAliasCheckRequest): Response<VisaAliasCheckResponse>

    @POST("visa/alias/bind/preconfirm/")
    suspend fun preBind(@Body request: VisaAliasCheckRequest): Response<SetContactResponse>

    @POST("visa/alias/bind/")
    suspend fun bind(@Body request: VisaAliasCheckRequest): Response<VisaAliasInitResponse>

    @POST("visa/alias/deactivate/")
    suspend fun deactivate(): Response<VisaAliasInitResponse>

    @POST("{transferType}/pan/info/")
    suspend fun getVDPanInfo(
        @Path("transferType") type: String,
        @Body request: CardHolderRequest
    ): Response<CardHolderResponse>

    /**
     * Takes only the transfer type and sends no body.
     */
    @POST("{transferType}/receivers/")
    suspend fun getVDReceivers(@Path("transferType") type: String): Response<ReceiversResponse>

    /**
     * Sends a ReceiverDeleteRequest under the given transfer type's path.
     */
    @POST("{transferType}/receivers/delete/")
    suspend fun deleteV2VReceiver(
        @Path("transferType") type: String,
        @Body request: ReceiverDeleteRequest
    ): Response<ReceiversDeleteResponse>

    /**
     * Countries for the given type, requested without a body.
     */
    @POST("{transferType}/countries/")
    suspend fun getVdCountries(@Path("transferType") type: String): Response<VisaDirectCountriesResponse>

    /**
     * The type goes into the path and the calculation input into the body.
     */
    @POST("{transferType}/calculate/")
    suspend fun calculate(
        @Path("transferType") type: String,
        @Body request: VisaDirectCalculateRequest
    ): Response<VisaDirectCalculateResponse>

    /**
     * preTransfer and transfer send the same VisaDirectTransferRequest to add/preconfirm and
     * add/confirm of the same type, and differ only in their response types.
     */
    @POST("{transferType}/add/preconfirm/")
    suspend fun preTransfer(
        @Path("transferType") type: String,
        @Body request: VisaDirectTransferRequest
    ): Response<VisaDirectPreTransferResponse>

    @POST("{transferType}/add/confirm/")
    suspend fun transfer(
        @Path("transferType") type: String,
        @Body request: VisaDirectTransferRequest
    ): Response<VisaDirectConfirmTransferResponse>

    /**
     * Unlike the other non-alias calls, this path is fixed at visa/direct/ and takes no transfer
     * type.
     */
    @POST("visa/direct/contacts/resolve/")
    suspend fun resolveContactsList(@Body request: ResolveContactListRequest): Response<ResolveContactListResponse>

    @POST("{transferType}/senders/")
    suspend fun getSenders(@Path("transferType") type: String): Response<PaygineSenderResponse>

    /**
     * Answers with the same PaygineSenderResponse as getSenders.
     */
    @POST("{transferType}/senders/favorite/")
    suspend fun addToFavorite(
        @Path("transferType") type: String,
        @Body request: PaygineFavoriteRequest
    ): Response<PaygineSenderResponse>
}

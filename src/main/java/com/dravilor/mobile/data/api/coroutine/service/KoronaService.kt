/*
 * Retrofit declarations for money-transfer endpoints: most paths start with a {transferType}
 * segment the caller fills in, so one method serves every transfer family the server routes under
 * that prefix, while the wu/ methods use fixed paths. Each is a suspend POST returning the raw
 * Response. The prefixed methods cover history, countries, cities, phone data, fee, create,
 * pre-confirm, confirm, cancel, refund steps, status and limits; the fixed ones cover receive and
 * modify.
 */
package com.dravilor.mobile.data.api.coroutine.service

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.KoronaPayTransferStatusResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.WesternConfigRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.model.KoronaPayRefundResponse
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferResponse
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface KoronaService {
    /**
     * Retrofit replaces {transferType} with type, URL-encoding it, so a type of t gives t/list/
     * and a slash inside type is sent as %2F rather than as a new path level.
     */
    @POST("{transferType}/list/")
    suspend fun getTransferHistory(
        @Body koronaPayListRequest: KoronaPayListRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayTransferHistoryResponse>

    /**
     * Sends no body; only the path segment varies.
     */
    @POST("{transferType}/countries/")
    suspend fun getCountries( @Path("transferType") type: String): Response<KoronaPayCountryResponse>

    /**
     * Both segments come from the caller: transferType t and apiEndPoint e post to t/e/, so the
     * city list is fetched from whichever endpoint the caller names.
     */
    @POST("{transferType}/{apiEndPoint}/")
    suspend fun getCities(
        @Body countryName: KoronaPayCityRequest, @Path("transferType") type: String, @Path(
            "apiEndPoint"
        ) apiEndPoint: String
    ): Response<KoronaPayCityResponse>

    @POST("{transferType}/phone/data/")
    suspend fun getPhoneData(@Path("transferType") type: String): Response<KoronaPayPhoneDataResponse>

    @POST("{transferType}/calculate/fee/")
    suspend fun getCalculateFee(
        @Body calculateFeeRequest: KoronaPayCalculateFeeRequest, @Path("transferType") type: String
    ): Response<KoronaPayCalculateFeeResponse>

    /**
     * createTransfer, preConfirmTransfer, confirmTransfer, cancelTransfer, refundPreConfirm,
     * refundConfirm and refundCancelTransfer all return KoronaPayCreateTransferResponse, so one
     * parser handles their replies.
     */
    @POST("{transferType}/add/")
    suspend fun createTransfer(
        @Body createKoronaRequest: KoronaPayCreateTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayCreateTransferResponse>

    /**
     * From pre-confirm on, every prefixed step sends KoronaPayTransferRequest, while only
     * createTransfer sends KoronaPayCreateTransferRequest.
     */
    @POST("{transferType}/add/preconfirm/")
    suspend fun preConfirmTransfer(
        @Body state: KoronaPayTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayCreateTransferResponse>

    @POST("{transferType}/add/confirm/")
    suspend fun confirmTransfer(
        @Body state: KoronaPayTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayCreateTransferResponse>

    @POST("{transferType}/cancel/")
    suspend fun cancelTransfer(
        @Body transferId: KoronaPayTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayCreateTransferResponse>

    @POST("{transferType}/refund/preconfirm/")
    suspend fun refundPreConfirm(
        @Body state: KoronaPayTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayCreateTransferResponse>

    /**
     * Unlike the other refund steps it returns KoronaPayRefundResponse.
     */
    @POST("{transferType}/refund/")
    suspend fun refundTransfer(
        @Body state: KoronaPayTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayRefundResponse>

    @POST("{transferType}/refund/confirm/")
    suspend fun refundConfirm(
        @Body state: KoronaPayTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayCreateTransferResponse>

    @POST("{transferType}/refund/cancel/")
    suspend fun refundCancelTransfer(
        @Body state: KoronaPayTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayCreateTransferResponse>

    @POST("{transferType}/status/")
    suspend fun transferState(
        @Body transferId: KoronaPayTransferRequest,
        @Path("transferType") type: String
    ): Response<KoronaPayTransferStatusResponse>

    /**
     * Like getCities, the final segment is caller-chosen: type t and endPoints e post to t/e/, so
     * these two methods can reach any two-segment path under the prefix; Retrofit matches
     * parameters by annotation, so listing the body last changes nothing.
     */
    @POST("{transferType}/{endPoint}/")
    suspend fun getLimits(@Path("transferType") type: String,
                          @Path("endPoint") endPoints: String,
                          @Body limitRequest: WesternConfigRequest): Response<KoronaPayLimitResponse>

    /**
     * The wu/ methods below hard-code their path and take no transferType; this one sends no body
     * and reuses KoronaPayCountryResponse from getCountries.
     */
    @POST("wu/receive/countries/")
    suspend fun getCountriesForReceive(): Response<KoronaPayCountryResponse>

    @POST("wu/receive/")
    suspend fun getWesternUnionTransfer(
        @Body searchTransferRequest: SearchTransferRequest
    ): Response<SearchTransferResponse>

    /**
     * The parameter is named searchTransferRequest but carries a KoronaPayTransferRequest, the
     * same type wuReceiveConfirm sends.
     */
    @POST("wu/receive/preconfirm/")
    suspend fun wuReceivePreConfirm(
        @Body searchTransferRequest: KoronaPayTransferRequest
    ): Response<KoronaPayCreateTransferResponse>

    @POST("wu/receive/confirm/")
    suspend fun wuReceiveConfirm(
        @Body transferId: KoronaPayTransferRequest
    ): Response<KoronaPayCreateTransferResponse>

    /**
     * Reuses the list request and history response types of getTransferHistory, with the fixed
     * wu/receive/list/ path instead of {transferType}.
     */
    @POST("wu/receive/list/")
    suspend fun getWUReceiveHistory(
        @Body koronaPayListRequest: KoronaPayListRequest,
    ): Response<KoronaPayTransferHistoryResponse>

    /**
     * modifyPreConfirm, modifyConfirm, modifyCancel and modify all send WesternUnionModifyDataItem
     * and return WesternUnionModifyResponse, so one item type and one parser cover every modify
     * step.
     */
    @POST("wu/modify/preconfirm/")
    suspend fun modifyPreConfirm(
        @Body modify: WesternUnionModifyDataItem
    ): Response<WesternUnionModifyResponse>

    @POST("wu/modify/confirm/")
    suspend fun modifyConfirm(
        @Body modify: WesternUnionModifyDataItem
    ): Response<WesternUnionModifyResponse>

    @POST("wu/modify/cancel/")
    suspend fun modifyCancel(
        @Body modify: WesternUnionModifyDataItem
    ): Response<WesternUnionModifyResponse>

    @POST("wu/modify/")
    suspend fun modify(
        @Body modify: WesternUnionModifyDataItem
    ): Response<WesternUnionModifyResponse>
}

/*
 * Declares operations for sending, refunding, receiving and modifying money transfers, along with
 * the reference data they need: countries, cities, limits, phone data and fees. Send and refund
 * calls take a transferType string alongside the request, while the receive and modify calls do
 * not. Every method except getSentTransferHistory is a plain function returning a Flow of
 * ResultData; that one suspends and returns a Result.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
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

import kotlinx.coroutines.flow.Flow

interface KoronaPayUseCase {

    fun getCountries(transferType: String): Flow<ResultData<KoronaPayCountryResponse>>

    fun getCountriesForReceive(): Flow<ResultData<KoronaPayCountryResponse>>

    /**
     * code is nullable, so the contract allows a call without a code. transferType and apiEndPoint
     * default to "korona" and "cities". Kotlin applies these interface defaults to every override,
     * and overrides cannot redeclare them.
     */
    fun getCitiesByCode(
        code: String?,
        transferType: String = "korona",
        apiEndPoint: String = "cities"
    ): Flow<ResultData<KoronaPayCityResponse>>

    /**
     * Every parameter has a default, so getLimits() is a valid call. The WesternConfigRequest
     * default is built afresh on each call that omits it, so no two calls share that object.
     */
    fun getLimits(
        transferType: String = "korona", endPoint: String = "limits", request: WesternConfigRequest = WesternConfigRequest()
    ): Flow<ResultData<KoronaPayLimitResponse>>

    fun getPhoneData(
        transferType: String
    ): Flow<ResultData<KoronaPayPhoneDataResponse>>

    fun getCalculateFee(
        request: KoronaPayCalculateFeeRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayCalculateFeeResponse>>

    /**
     * preConfirmTransfer, confirmTransfer and cancelTransfer take a KoronaPayTransferRequest,
     * while createTransfer takes a KoronaPayCreateTransferRequest. All four yield a
     * KoronaPayCreateTransferResponse.
     */
    fun preConfirmTransfer(
        request: KoronaPayTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    fun createTransfer(
        request: KoronaPayCreateTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    fun confirmTransfer(
        request: KoronaPayTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    fun cancelTransfer(
        request: KoronaPayTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    /**
     * refundTransfer alone returns a KoronaPayRefundResponse. The refund pre-confirm, confirm and
     * cancel calls declared below return KoronaPayCreateTransferResponse, like the send steps.
     */
    fun refundTransfer(
        request: KoronaPayTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayRefundResponse>>

    fun refundPreConfirm(
        request: KoronaPayTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    fun refundConfirm(
        request: KoronaPayTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    fun refundCancelTransfer(
        request: KoronaPayTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    /**
     * Uses the same request type as the transfer steps, so a request object kept from a transfer
     * can also be used to query its state.
     */
    fun getTransferState(
        request: KoronaPayTransferRequest,
        transferType: String
    ): Flow<ResultData<KoronaPayTransferStatusResponse>>

    fun wuReceivePreConfirm(
        request: KoronaPayTransferRequest
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    fun wuReceiveConfirm(
        request: KoronaPayTransferRequest
    ): Flow<ResultData<KoronaPayCreateTransferResponse>>

    fun searchTransfer(request: SearchTransferRequest): Flow<ResultData<SearchTransferResponse>>

    /**
     * All four modify calls take a WesternUnionModifyDataItem and return a
     * WesternUnionModifyResponse, so one item can be passed through each step.
     */
    fun modify(dataItem: WesternUnionModifyDataItem): Flow<ResultData<WesternUnionModifyResponse>>

    fun modifyPreConfirm(dataItem: WesternUnionModifyDataItem): Flow<ResultData<WesternUnionModifyResponse>>

    fun modifyConfirm(dataItem: WesternUnionModifyDataItem): Flow<ResultData<WesternUnionModifyResponse>>

    fun modifyCancel(dataItem: WesternUnionModifyDataItem): Flow<ResultData<WesternUnionModifyResponse>>

    /**
     * This is the only suspending method here and the only one returning a Result instead of a
     * Flow, so it yields a single value per call. It takes a transferType, whereas
     * getReceiveTransferHistory does not.
     */
    suspend fun getSentTransferHistory(
        request: KoronaPayListRequest, transferType: String
    ): Result<KoronaPayTransferHistoryResponse>

    /**
     * Non-suspending and Flow-based, unlike the sent-history method, though both take a
     * KoronaPayListRequest and yield a KoronaPayTransferHistoryResponse.
     */
    fun getReceiveTransferHistory(
        request: KoronaPayListRequest
    ): Flow<ResultData<KoronaPayTransferHistoryResponse>>
}

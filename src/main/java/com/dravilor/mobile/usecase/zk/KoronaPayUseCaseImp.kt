/*
 * Wraps each KoronaService endpoint for money transfers, refunds, Western Union modifications and
 * receive lookups in the app's result type. Every flow-returning method builds its flow with
 * flowOnIo around a block that makes a single emit call, passing the ResultData that apiRequest,
 * inherited from SafeApiRequest, produces around one service or helper call. Transfer types,
 * endpoint segments and request bodies pass through unchanged, and the class holds no state
 * between calls besides the api reference. getSentTransferHistory is the one suspend method and
 * turns the ResultData into a Kotlin Result instead of a flow.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.SafeApiRequest
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.ext.flowOnIo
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

/**
 * The service comes in through the constructor and is declared internal, so other code in the same
 * module can reach it too; apiRequest comes from the SafeApiRequest superclass, which is why every
 * call below is routed through it.
 */
class KoronaPayUseCaseImp(internal val api: KoronaService) : SafeApiRequest(), KoronaPayUseCase {

    /**
     * Unlike most methods here, this forwards both a transfer type and an endpoint segment along
     * with the config request body, in that argument order.
     */
    override fun getLimits(transferType: String, endPoint: String, request: WesternConfigRequest): Flow<ResultData<KoronaPayLimitResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getLimits(transferType, endPoint,request) })
        }
    }

    /**
     * The block wraps the country list call for the given transfer type.
     */
    override fun getCountries(transferType: String): Flow<ResultData<KoronaPayCountryResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getCountries(transferType) })
        }
    }

    /**
     * code is nullable and passed through as is; citiesByCodeResult sends a null code as a null id.
     */
    override fun getCitiesByCode(code: String?, transferType: String, apiEndPoint: String): Flow<ResultData<KoronaPayCityResponse>> {
        return flowOnIo {
            // Goes through the citiesByCodeResult helper rather than calling api directly, but its
            // result is still wrapped by apiRequest like the others.
            emit(apiRequest { citiesByCodeResult(code, transferType, apiEndPoint) })
        }
    }

    /**
     * The fee request body is forwarded as is; this method does no checking of the amounts it
     * carries.
     */
    override fun getCalculateFee(request: KoronaPayCalculateFeeRequest, transferType: String): Flow<ResultData<KoronaPayCalculateFeeResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getCalculateFee(request, transferType) })
        }
    }

    /**
     * Suspends the caller instead of returning a flow, so it must be called from a coroutine and
     * runs on whatever dispatcher that coroutine uses.
     */
    override suspend fun getSentTransferHistory(request: KoronaPayListRequest, transferType: String): Result<KoronaPayTransferHistoryResponse> {
        // The when has no else branch, so Success and Failure are the only forms ResultData can
        // take; Success unwraps data into Result.success and Failure hands its exception to
        // Result.failure without rethrowing it.
        return when(val data = apiRequest { api.getTransferHistory(request, transferType) }) {
            is ResultData.Success -> { Result.success(data.data) }
            is ResultData.Failure -> { Result.failure(data.exception) }
        }
    }

    /**
     * Create, cancel, pre-confirm and confirm all share KoronaPayCreateTransferResponse as their
     * payload type, so callers read the same fields at each step.
     */
    override fun createTransfer(request: KoronaPayCreateTransferRequest, transferType: String): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.createTransfer(request, transferType) })
        }
    }

    /**
     * Cancel takes the same KoronaPayTransferRequest type as the confirm steps, plus the transfer
     * type.
     */
    override fun cancelTransfer(request: KoronaPayTransferRequest, transferType: String): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.cancelTransfer(request, transferType) })
        }
    }

    override fun preConfirmTransfer(request: KoronaPayTransferRequest, transferType: String): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.preConfirmTransfer(request, transferType) })
        }
    }

    override fun confirmTransfer(request: KoronaPayTransferRequest, transferType: String): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.confirmTransfer(request, transferType) })
        }
    }

    /**
     * This is the only refund call here whose payload is KoronaPayRefundResponse;
     * refundCancelTransfer, refundPreConfirm and refundConfirm return
     * KoronaPayCreateTransferResponse.
     */
    override fun refundTransfer(request: KoronaPayTransferRequest, transferType: String): Flow<ResultData<KoronaPayRefundResponse>> {
        return flowOnIo {
            emit(apiRequest { api.refundTransfer(request, transferType) })
        }
    }

    override fun refundCancelTransfer(request: KoronaPayTransferRequest, transferType: String): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.refundCancelTransfer(request, transferType) })
        }
    }

    /**
     * Routes through the getTransferStateResult helper rather than the api field, and apiRequest
     * then wraps what it returns.
     */
    override fun getTransferState(request: KoronaPayTransferRequest, transferType: String): Flow<ResultData<KoronaPayTransferStatusResponse>> {
        return flowOnIo {
            emit(apiRequest { getTransferStateResult(request, transferType) })
        }
    }

    /**
     * Takes only the transfer type and sends no request body.
     */
    override fun getPhoneData(transferType: String): Flow<ResultData<KoronaPayPhoneDataResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getPhoneData(transferType) })
        }
    }

    override fun refundPreConfirm(request: KoronaPayTransferRequest, transferType: String): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.refundPreConfirm(request, transferType) })
        }
    }

    override fun refundConfirm(request: KoronaPayTransferRequest, transferType: String): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.refundConfirm(request, transferType) })
        }
    }

    /**
     * The four modify methods send the WesternUnionModifyDataItem unchanged and take no transfer
     * type, unlike the send-side calls above.
     */
    override fun modify(dataItem: WesternUnionModifyDataItem): Flow<ResultData<WesternUnionModifyResponse>> {
        return flowOnIo {
            emit(apiRequest { api.modify(dataItem) })
        }
    }

    override fun modifyPreConfirm(dataItem: WesternUnionModifyDataItem): Flow<ResultData<WesternUnionModifyResponse>> {
        return flowOnIo {
            emit(apiRequest { api.modifyPreConfirm(dataItem) })
        }
    }

    override fun modifyConfirm(dataItem: WesternUnionModifyDataItem): Flow<ResultData<WesternUnionModifyResponse>> {
        return flowOnIo {
            emit(apiRequest { api.modifyConfirm(dataItem) })
        }
    }

    override fun modifyCancel(dataItem: WesternUnionModifyDataItem): Flow<ResultData<WesternUnionModifyResponse>> {
        return flowOnIo {
            emit(apiRequest { api.modifyCancel(dataItem) })
        }
    }

    /**
     * Takes no arguments; the receive-side country list is fetched without a transfer type.
     */
    override fun getCountriesForReceive(): Flow<ResultData<KoronaPayCountryResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getCountriesForReceive() })
        }
    }

    /**
     * Uses the searchTransferResult helper instead of a direct api call, with the search request
     * passed in unchanged.
     */
    override fun searchTransfer(request: SearchTransferRequest): Flow<ResultData<SearchTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { searchTransferResult(request) })
        }
    }

    /**
     * The receive pre-confirm and confirm calls take only the transfer request, with no transfer
     * type.
     */
    override fun wuReceivePreConfirm(request: KoronaPayTransferRequest): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.wuReceivePreConfirm(request) })
        }
    }

    override fun wuReceiveConfirm(request: KoronaPayTransferRequest): Flow<ResultData<KoronaPayCreateTransferResponse>> {
        return flowOnIo {
            emit(apiRequest { api.wuReceiveConfirm(request) })
        }
    }

    /**
     * request is forwarded unchanged to the receive-history list.
     */
    override fun getReceiveTransferHistory(request: KoronaPayListRequest): Flow<ResultData<KoronaPayTransferHistoryResponse>> {
        // Calls the getReceiveTransferHistoryResult helper; unlike getSentTransferHistory, this
        // history comes back as a flow of ResultData rather than a suspended Result.
        return flowOnIo {
            emit(apiRequest { getReceiveTransferHistoryResult(request) })
        }
    }
}

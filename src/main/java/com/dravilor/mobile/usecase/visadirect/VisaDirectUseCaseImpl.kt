/*
 * Wraps the Visa transfer service calls as flows. Each method passes its arguments to one
 * VisaTransfersService call, runs that call through apiRequest inherited from SafeApiRequest, and
 * emits the single ResultData it yields inside a flow built by flowOnIo. The class keeps no state
 * beyond the injected service, so no method depends on another having run first. Every method
 * except resolveList forwards the caller's transferType unchanged as the service call's first
 * argument.
 */
package com.dravilor.mobile.usecase.visadirect

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.SafeApiRequest
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.ext.flowOnIo
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import com.dravilor.mobile.screen.mvvm.receivers.model.PaygineFavoriteRequest
import com.dravilor.mobile.screen.mvvm.receivers.model.PaygineSenderResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectConfirmTransferResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectPreTransferResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectTransferRequest
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDeleteRequest
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversDeleteResponse
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversResponse
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesResponse
import kotlinx.coroutines.flow.Flow

/**
 * Implements VisaDirectUseCase by extending SafeApiRequest, which supplies the apiRequest wrapper
 * each method uses around its service call.
 */
class VisaDirectUseCaseImpl(
    val api: VisaTransfersService
) : SafeApiRequest(), VisaDirectUseCase {

    /**
     * Fetches card holder data for the given request and transfer type through the service's
     * getVDPanInfo, and emits it as one ResultData.
     */
    override suspend fun getPanInfo(
        transferType: String,
        request: CardHolderRequest
    ): Flow<ResultData<CardHolderResponse>> = flowOnIo {
        emit(apiRequest { api.getVDPanInfo(transferType, request) })
    }

    override suspend fun getVdReceivers(transferType: String): Flow<ResultData<ReceiversResponse>> =
        flowOnIo {
            emit(apiRequest { api.getVDReceivers(transferType) })
        }

    /**
     * Returns a ReceiversDeleteResponse, although the service method it calls is named
     * deleteV2VReceiver.
     */
    override suspend fun deleteReceiver(
        transferType: String,
        request: ReceiverDeleteRequest
    ): Flow<ResultData<ReceiversDeleteResponse>> = flowOnIo {
        emit(apiRequest { api.deleteV2VReceiver(transferType, request) })
    }

    override suspend fun getVdCountries(
        transferType: String
    ): Flow<ResultData<VisaDirectCountriesResponse>> = flowOnIo {
        emit(apiRequest { api.getVdCountries(transferType) })
    }

    override suspend fun calculate(
        transferType: String,
        request: VisaDirectCalculateRequest
    ): Flow<ResultData<VisaDirectCalculateResponse>> = flowOnIo {
        emit(apiRequest { api.calculate(transferType, request) })
    }

    /**
     * preTranfer and transfer send the same VisaDirectTransferRequest type to different service
     * calls. The first yields a pre-transfer response and the second a confirm response, and
     * nothing is kept between the two calls.
     */
    override suspend fun preTranfer(
        transferType: String,
        request: VisaDirectTransferRequest
    ): Flow<ResultData<VisaDirectPreTransferResponse>> = flowOnIo {
        emit(apiRequest { api.preTransfer(transferType, request) })
    }

    override suspend fun transfer(
        transferType: String,
        request: VisaDirectTransferRequest
    ): Flow<ResultData<VisaDirectConfirmTransferResponse>> = flowOnIo {
        emit(apiRequest { api.transfer(transferType, request) })
    }

    /**
     * Only method without a transferType. The contact list request is passed to
     * resolveContactsList as it stands.
     */
    override suspend fun resolveList(request: ResolveContactListRequest): Flow<ResultData<ResolveContactListResponse>> =
        flowOnIo {
            emit(apiRequest { api.resolveContactsList(request) })
        }

    /**
     * Unlike the suspend methods above, getSenders and addToFavorite are plain functions, so they
     * can be called outside a coroutine. The service call still sits inside the flow block.
     */
    override fun getSenders(transferType: String): Flow<ResultData<PaygineSenderResponse>> = flowOnIo {
        emit(apiRequest { api.getSenders(transferType) })
    }

    /**
     * Returns the same PaygineSenderResponse type as getSenders, so callers can handle both
     * results the same way.
     */
    override fun addToFavorite(
        transferType: String,
        request: PaygineFavoriteRequest
    ): Flow<ResultData<PaygineSenderResponse>> = flowOnIo {
        emit(apiRequest { api.addToFavorite(transferType, request) })
    }
}

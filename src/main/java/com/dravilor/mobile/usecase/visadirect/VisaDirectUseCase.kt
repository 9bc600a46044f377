/*
 * Declares the operations for card transfers: pre-transfer and transfer, fee calculation, senders
 * and favourites, receivers, countries, card holder lookup by PAN and contact list resolution.
 * Each result arrives as a Flow of ResultData. Every method except resolveList takes a
 * transferType string as its first argument.
 */
package com.dravilor.mobile.usecase.visadirect

import com.dravilor.mobile.data.api.coroutine.ResultData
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

interface VisaDirectUseCase {

    /**
     * preTranfer and transfer take the same VisaDirectTransferRequest, so a request built for this
     * step can be reused for transfer. Only the response type differs between the two.
     */
    suspend fun preTranfer(
        transferType: String,
        request: VisaDirectTransferRequest
    ): Flow<ResultData<VisaDirectPreTransferResponse>>

    suspend fun transfer(
        transferType: String,
        request: VisaDirectTransferRequest
    ): Flow<ResultData<VisaDirectConfirmTransferResponse>>

    /**
     * getSenders and addToFavorite are the only non-suspending methods here, so they can be called
     * outside a coroutine, and only collecting their Flow needs one. Both yield a
     * PaygineSenderResponse, so one handler can serve both.
     */
    fun getSenders(transferType: String): Flow<ResultData<PaygineSenderResponse>>

    fun addToFavorite(
        transferType: String,
        request: PaygineFavoriteRequest
    ): Flow<ResultData<PaygineSenderResponse>>

    suspend fun calculate(
        transferType: String,
        request: VisaDirectCalculateRequest
    ): Flow<ResultData<VisaDirectCalculateResponse>>

    /**
     * getVdReceivers and getVdCountries need nothing but the transferType.
     */
    suspend fun getVdReceivers(
        transferType: String,
    ): Flow<ResultData<ReceiversResponse>>

    /**
     * Answers with ReceiversDeleteResponse rather than the ReceiversResponse returned by
     * getVdReceivers, so the caller cannot read an updated receiver list from this result.
     */
    suspend fun deleteReceiver(
        transferType: String,
        request: ReceiverDeleteRequest
    ): Flow<ResultData<ReceiversDeleteResponse>>

    suspend fun getVdCountries(
        transferType: String,
    ): Flow<ResultData<VisaDirectCountriesResponse>>

    suspend fun getPanInfo(
        transferType: String,
        request: CardHolderRequest
    ): Flow<ResultData<CardHolderResponse>>

    /**
     * The only method here without a transferType argument.
     */
    suspend fun resolveList(
        request: ResolveContactListRequest
    ): Flow<ResultData<ResolveContactListResponse>>
}

/*
 * Declares the money-transfer contract as a Closeable set of calls that each return an RxJava
 * Observable. The calls cover transfer prepayment and execution, saved receivers for several
 * transfer kinds, commissions, account and card lookups, express transfers, fundraisings, cross
 * rates and friend payment requests. Most calls take one request object and yield one dedicated
 * response type.
 */
package com.dravilor.mobile.usecase.transfer

import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardByPhoneRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhoneResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferResponse
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayResponse
import com.dravilor.mobile.screen.transfer.commission.list.model.CommissionsResponse
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmRequest
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmResponse
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateRequest
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateResponse
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoRequest
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoResponse
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseRequest
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseResponse
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateRequest
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateResponse
import com.dravilor.mobile.screen.transfer.fundraising.details.model.DeleteFundraingResponse
import com.dravilor.mobile.screen.transfer.fundraising.details.model.FundraisingDeleteRequest
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingSearchRequest
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingsResponse
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDeleteRequest
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversDeleteResponse
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversResponse
import com.dravilor.mobile.screen.transfer.transfer.model.fundraising.FundraisingInfoRequest
import com.dravilor.mobile.screen.transfer.transfer.model.fundraising.FundraisingInfoResponse
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesResponse
import com.dravilor.mobile.screen.transfer.transferme.model.TransferCross
import io.reactivex.Observable
import java.io.Closeable

interface TransferUseCase : Closeable {
    /**
     * The fully qualified io.reactivex.Observable here and below is the same type as the imported
     * Observable. transferType is nullable, and the contract leaves the null case to
     * implementations.
     */
    fun prepayment(transferType: Int?, request: TransferRequest):
            io.reactivex.Observable<TransferPrepaymentResponse>

    /**
     * The caller supplies the endpoint string alongside the type and the same TransferRequest used
     * for prepayment.
     */
    fun transfer(transferType: Int?, endpoint: String, request: TransferRequest):
            io.reactivex.Observable<TransferResponse>

    /**
     * The receiver getters take no argument and all yield ReceiversResponse, so the list kind is
     * chosen only by the method called; getVDCountries sits among them but returns a countries
     * response.
     */
    fun getReceivers(): io.reactivex.Observable<ReceiversResponse>
    fun getUpMeReceivers(): io.reactivex.Observable<ReceiversResponse>
    fun getVDCountries(): io.reactivex.Observable<VisaDirectCountriesResponse>
    fun getVDReceivers(): io.reactivex.Observable<ReceiversResponse>
    fun getV2VReceivers(): io.reactivex.Observable<ReceiversResponse>
    /**
     * Deletion is declared only for V2V and P2P receivers, and both share one request and response
     * pair.
     */
    fun deleteV2VReceiver(request: ReceiverDeleteRequest): Observable<ReceiversDeleteResponse>
    fun deleteP2PReceiver(request: ReceiverDeleteRequest): Observable<ReceiversDeleteResponse>
    fun getCommissions(): io.reactivex.Observable<CommissionsResponse>

    fun getAccountInfo(request: AccountInfoRequest): Observable<AccountInfoResponse>

    fun getCardByPhone(request: CardByPhoneRequest): Observable<CardByPhoneResponse>

    /**
     * Create, confirm, info and use each have their own request and response pair, and the
     * contract imposes no call order between them.
     */
    fun createExpress(request: ExpressCreateRequest): Observable<ExpressCreateResponse>

    fun confirmExpress(request: ExpressConfirmRequest): Observable<ExpressConfirmResponse>

    fun getExpressInfo(request: ExpressInfoRequest): Observable<ExpressInfoResponse>

    fun useExpress(request: ExpressUseRequest): Observable<ExpressUseResponse>

    /**
     * This call takes no filter, while searchFundraisingList takes a search request; both yield
     * FundraisingsResponse.
     */
    fun getFundraisingList(): Observable<FundraisingsResponse>

    fun getFundraisingInfo(request: FundraisingInfoRequest): Observable<FundraisingInfoResponse>

    fun createFundraising(request: FundraisingCreateRequest): Observable<FundraisingCreateResponse>

    fun searchFundraisingList(request: FundraisingSearchRequest): Observable<FundraisingsResponse>

    /**
     * This call uses the same request and response pair as prepayment but has no transferType
     * argument.
     */
    fun getCommissionInfo(request: TransferRequest): Observable<TransferPrepaymentResponse>

    fun deleteFundraising(request: FundraisingDeleteRequest): Observable<DeleteFundraingResponse>

    /**
     * Unlike the other calls, the cross rates come wrapped in ApiResponse holding a list of
     * TransferCross.
     */
    fun getRatesCross(): Observable<ApiResponse<List<TransferCross>>>
    /**
     * The friend request reuses TransferRequest but answers with FriendPayResponse.
     */
    fun sendFriendTransferRequest(request: TransferRequest):
            Observable<FriendPayResponse>
}

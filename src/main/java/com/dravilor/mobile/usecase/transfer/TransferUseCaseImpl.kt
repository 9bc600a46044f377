/*
 * Sends every transfer-related request of the app to the Api and moves each subscription onto the
 * io scheduler from schedulerProvider. Most methods pass their argument straight to a single Api
 * call. Only prepayment and transfer build a request path, turning a numeric type into folder and
 * endpoint strings for the Api. The class holds no state beyond its two constructor dependencies,
 * so calls can come in any order. No observeOn is applied, so callers choose the thread on which
 * results are handled.
 */
package com.dravilor.mobile.usecase.transfer

import com.dravilor.mobile.data.api.Api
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
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable

/**
 * Both dependencies are only read, never replaced, so one instance can serve any number of
 * concurrent calls.
 */
class TransferUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider
) : TransferUseCase {

    override fun close() {

    }

    /**
     * Builds the folder and the endpoint from type with two separate lookups and passes both, with
     * the request, to transferPrepayment. For example, type 11 gives "targets"/"preadd", type 9
     * gives "applications"/"stmt", type 20 gives "vd"/"pre_transfer" and type 3 gives
     * "memorial"/"prepayment".
     */
    override fun prepayment(
        type: Int?,
        request: TransferRequest
    ): Observable<TransferPrepaymentResponse> {
       // Path folder selected by application type
       val folder =
           when (type){
               // Types 0, 1, 2 and 4 give the same folder as the else branch, which also catches
               // null and any number not listed.
               0, 1, 2, 4
                   ->"transfer"

               3, 17
                   ->"memorial"

               5
                   ->"loans"

               11, 12
                   ->"targets"

               9
                   ->"applications"

               15
                   ->"commissions"

               14
                   ->"fundraising"

               20
                   ->"vd"

               22
                   ->"me"

               else->"transfer"
           }
        // The endpoint choice does not depend on the folder chosen above. Types not listed, null
        // included, use "prepayment", so type 22 pairs "me" with "pre_transfer" while type 14
        // pairs "fundraising" with "prepayment".
        val endpoint =
            when (type){
                11
                    ->"preadd"

                12
                    ->"prerefill"

                9
                    ->"stmt"

                20, 22
                    ->"pre_transfer"

                else ->"prepayment"
            }

        return api.transferPrepayment(folder, endpoint, request)
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * The caller supplies the endpoint, and only the folder comes from type, using a smaller table
     * than prepayment. Types 20 and 22 have no case here and land in "transfer". For example, type
     * 5 with endpoint "pay" calls api.transfer("loans", "pay", request).
     */
    override fun transfer(
        type: Int?,
        endpoint: String,
        request: TransferRequest
    ): Observable<TransferResponse> {
        // Stays null for every type except 9, and whether it is null decides which api.transfer
        // overload runs below.
        var subfolder: String? = null

        var folder = when (type) {
            3, 17 -> "memorial"
            5 -> "loans"
            11, 12 -> "targets"
            // Type 9 adds a "confirm" segment, so endpoint "x" reaches
            // api.transfer("applications", "x", "confirm", request).
            9 -> {
                subfolder = "confirm"
                "applications"
            }
            15 -> "commissions"
            14 -> "fundraising"
            else -> "transfer"
        }

        // "vd" and "me" endpoints are served from their own folder under "transfer"
        var endpointEntry = endpoint
        // This check looks at the endpoint string, not at type, and replaces whatever folder type
        // chose. For example, type 1 with endpoint "vd" becomes folder "vd" with endpoint
        // "transfer". For type 9 the "confirm" subfolder still applies after this replacement.
        if (endpoint == "vd" || endpoint == "me") {
            folder = endpoint
            endpointEntry = "transfer"
        }

        return if (subfolder == null)
            api.transfer(folder, endpointEntry, request)
                .subscribeOn(schedulerProvider.io)
        else
            api.transfer(folder, endpointEntry, subfolder, request)
                .subscribeOn(schedulerProvider.io)
    }


    /**
     * Receiver lists come from four separate Api calls (this one, getVDReceivers, getV2VReceivers
     * and getUpMeReceivers), all typed as ReceiversResponse, so one model describes every list.
     */
    override fun getReceivers(): Observable<ReceiversResponse> {
        return api.getReceivers()
            .subscribeOn(schedulerProvider.io)
    }

    override fun getVDReceivers(): Observable<ReceiversResponse> {
        return api.getVDReceivers()
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Takes no argument, like the other list getters here, so the country list does not depend on
     * any caller input passed through this class.
     */
    override fun getVDCountries(): Observable<VisaDirectCountriesResponse> {
        return api.getVdCountries()
            .subscribeOn(schedulerProvider.io)
    }

    override fun getV2VReceivers(): Observable<ReceiversResponse> {
        return api.getV2VReceivers()
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * The express steps create, confirm, info and use are separate requests, and this class keeps
     * nothing between them. Any data one response gives for a later step must be put into the next
     * request by the caller.
     */
    override fun createExpress(request: ExpressCreateRequest): Observable<ExpressCreateResponse> {
        return api.createExpress(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun confirmExpress(request: ExpressConfirmRequest): Observable<ExpressConfirmResponse> {
        return api.confirmExpress(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun getExpressInfo(request: ExpressInfoRequest): Observable<ExpressInfoResponse> {
        return api.getExpressInfo(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun useExpress(request: ExpressUseRequest): Observable<ExpressUseResponse> {
        return api.useExpress(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun createFundraising(request: FundraisingCreateRequest): Observable<FundraisingCreateResponse> {
        return api.useExpress(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun deleteFundraising(request: FundraisingDeleteRequest): Observable<DeleteFundraingResponse> {
        return api.deleteFundraising(request)
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * The plain list and the search both return FundraisingsResponse, so one screen model can show
     * either result.
     */
    override fun getFundraisingList(): Observable<FundraisingsResponse> {
        return api.getFundraisingList()
            .subscribeOn(schedulerProvider.io)
    }

    override fun searchFundraisingList(request: FundraisingSearchRequest): Observable<FundraisingsResponse> {
        return api.searchFundraisingList(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun getFundraisingInfo(request: FundraisingInfoRequest): Observable<FundraisingInfoResponse> {
        return api.getFundraisingInfo(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun getCommissions(): Observable<CommissionsResponse> {
        return api.getCommissions()
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Plain pass-through: the request is forwarded unchanged and only the subscription scheduler
     * is set.
     */
    override fun getAccountInfo(request: AccountInfoRequest): Observable<AccountInfoResponse> {
        return api.getAccountInfo(request)
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Uses TransferRequest, the same body type as prepayment and transfer, but the result is typed
     * as FriendPayResponse.
     */
    override fun sendFriendTransferRequest(request: TransferRequest): Observable<FriendPayResponse> {
        return api.sendFriendTransferRequest(request)
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * P2P and V2V receivers are removed by different Api calls that share ReceiverDeleteRequest,
     * so the caller picks the one that matches the list the receiver came from.
     */
    override fun deleteP2PReceiver(request: ReceiverDeleteRequest): Observable<ReceiversDeleteResponse> {
        return api.deleteP2PReceiver(request)
            .subscribeOn(schedulerProvider.io)
    }

    override fun deleteV2VReceiver(request: ReceiverDeleteRequest): Observable<ReceiversDeleteResponse> {
        return api.deleteV2VReceiver(request)
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Forwards the phone lookup unchanged, and the result type is CardByPhoneResponse.
     */
    override fun getCardByPhone(request: CardByPhoneRequest): Observable<CardByPhoneResponse> {
        return api.getCardByPhone(request)
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Unlike the other methods, this returns the generic ApiResponse wrapper around a list of
     * TransferCross instead of a dedicated response class.
     */
    override fun getRatesCross(): Observable<ApiResponse<List<TransferCross>>> {
        return api.getRatesCross()
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Has the same result type as prepayment, but calls one fixed Api method, with no folder or
     * endpoint chosen from a type.
     */
    override fun getCommissionInfo(request: TransferRequest): Observable<TransferPrepaymentResponse> {
        return api.getCommissionInfo(request)
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Fourth receiver list, typed as ReceiversResponse like the others, so the same handling
     * applies to it.
     */
    override fun getUpMeReceivers(): Observable<ReceiversResponse> {
        return api.getUpMeReceivers()
            .subscribeOn(schedulerProvider.io)
    }

}

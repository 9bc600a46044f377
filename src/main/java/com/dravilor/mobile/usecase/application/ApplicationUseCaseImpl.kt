/*
 * Implements the card application contract as a thin pass-through: every method forwards its
 * arguments unchanged to an Api call and returns that Observable with subscribeOn applied, so the
 * upstream work is scheduled on an io scheduler instead of the subscribing thread. No state is
 * kept between calls; the two injected references are the only fields. Responses are not mapped,
 * cached or retried here, so whatever Api emits, including errors, reaches subscribers as is.
 * Several methods delegate to Api methods with different names, which are noted where they occur.
 */
package com.dravilor.mobile.usecase.application

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.CheckProductRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.CheckCreditResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentResponse
import com.dravilor.mobile.screen.card.identification.model.CheckIdentificationResponse
import com.dravilor.mobile.screen.card.identification.model.IdentificationRequest
import com.dravilor.mobile.screen.card.identification.model.IdentificationResponse
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CardDeclineRequest
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CardIssueTplsResponse
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.DeclineCardAppResponse
import com.dravilor.mobile.screen.other.application.model.applications.ApplicationResponse
import com.dravilor.mobile.screen.other.application.model.internationaltransfer.ConfirmInternationalTransferRequest
import com.dravilor.mobile.screen.other.application.model.internationaltransfer.ConfirmInternationalTransferResponse
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueRequest
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.CardReIssueRequest
import com.dravilor.mobile.screen.other.cardissue.model.ConfirmCardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.UploadResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.ResponseBody

class ApplicationUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider
) : ApplicationUseCase {
    /**
     * Unlike the other methods, this one subscribes on RxJava's global Schedulers.io() instead of
     * schedulerProvider.io, so a provider substituted in tests does not change where this call
     * runs.
     */
    override fun getCardIssueTpls(): Observable<CardIssueTplsResponse> =
        api.getCardIssueTpls()
            .subscribeOn(Schedulers.io())

    override fun checkCredit(): Observable<CheckCreditResponse> =
        api.checkCredit()
            .subscribeOn(schedulerProvider.io)

    override fun getApplication(): Observable<ApplicationResponse> =
        api.getApplication().subscribeOn(schedulerProvider.io)

    /**
     * Null cardType or productCode parts are forwarded unchanged, and how Api handles them decides
     * what gets sent.
     */
    override fun uploadImage(
        file: MultipartBody.Part,
        cardType: MultipartBody.Part?,
        productCode: MultipartBody.Part?
    ): Observable<UploadResponse> =
        api.uploadImage(file, cardType, productCode).subscribeOn(schedulerProvider.io)

    /**
     * issueCard and confirmCardIssue call separate endpoints with the same request type; nothing
     * here checks that issueCard succeeded before confirmCardIssue is called.
     */
    override fun issueCard(request:CardIssueRequest): Observable<CardIssueResponse> =
        api.issueCard(request)
            .subscribeOn(schedulerProvider.io)

    override fun confirmCardIssue(request: CardIssueRequest): Observable<ConfirmCardIssueResponse> =
        api.confirmCardIssue(request)
            .subscribeOn(schedulerProvider.io)

    override fun requestInquiry(request: TransferRequest): Observable<PrepaymentResponse> {
        return api.requestInquiry(request).subscribeOn(schedulerProvider.io)
    }

    override fun confirmInternationalTransfer(request: ConfirmInternationalTransferRequest): Observable<ConfirmInternationalTransferResponse> {
        return api.confirmInternationalTransfer(request).subscribeOn(schedulerProvider.io)
    }

    /**
     * The names differ here: this delegates to api.declineCardIssue, not to a method called
     * declineCardIssued.
     */
    override fun declineCardIssued(request: CardDeclineRequest): Observable<DeclineCardAppResponse> =
        api.declineCardIssue(request)
            .subscribeOn(schedulerProvider.io)

    override fun identification(request: IdentificationRequest): Observable<IdentificationResponse> =
        api.identification(request)
            .subscribeOn(schedulerProvider.io)

    override fun checkIdentification(request: CheckProductRequest): Observable<CheckIdentificationResponse> =
        api.checkIdentification(request)
            .subscribeOn(schedulerProvider.io)


    /**
     * preReissueUzcard and confirmReissueUzcard map to api.preReissueUzcard and
     * api.confirmReIssueUzcard (with a capital I).
     */
    override fun preReissueUzcard(request: CardReIssueRequest): Observable<CardIssueResponse> =
        api.preReissueUzcard(request).subscribeOn(schedulerProvider.io)


    override fun confirmReissueUzcard(request: CardReIssueRequest): Observable<ConfirmCardIssueResponse> =
        api.confirmReIssueUzcard(request)
            .subscribeOn(schedulerProvider.io)


    /**
     * The individual-design variants map to differently named Api calls: preUzcardReissue, then
     * uzcardReissue for confirmation; the Visa pair below uses preVisaReissue and visaReissue in
     * the same way.
     */
    override fun preUzcardReissueIndividualDesign(request: CardReIssueRequest): Observable<CardIssueResponse> =
        api.preUzcardReissue(request).subscribeOn(schedulerProvider.io)


    override fun confirmUzcardReissueIndividualDesign(request: CardReIssueRequest): Observable<ConfirmCardIssueResponse> =
        api.uzcardReissue(request)
            .subscribeOn(schedulerProvider.io)


    override fun preVisaReissueIndividualDesign(request: CardReIssueRequest): Observable<CardIssueResponse> =
        api.preVisaReissue(request).subscribeOn(schedulerProvider.io)


    override fun confirmVisaReissueIndividualDesign(request: CardReIssueRequest): Observable<ConfirmCardIssueResponse> =
        api.visaReissue(request)
            .subscribeOn(schedulerProvider.io)

    /**
     * Forwards url to api.downloadFile2; the emitted ResponseBody must be closed by whoever
     * consumes it.
     */
    override fun loadFile(url: String): Observable<ResponseBody> =
        api.downloadFile2(url).subscribeOn(schedulerProvider.io)

    override fun uploadIDentImage(file: MultipartBody.Part): Observable<UploadResponse> =
        api.uploadIDentImage(file).subscribeOn(schedulerProvider.io)

    /**
     * Nothing held here needs releasing, so close() does nothing and repeated calls have no
     * effect; it does not cancel subscriptions already in flight.
     */
    override fun close() {

    }
}

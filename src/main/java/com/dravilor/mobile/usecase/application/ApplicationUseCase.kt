/*
 * Declares the contract for card-related applications: listing applications and card design
 * templates, credit and identification checks, image upload and file download, international
 * transfer confirmation, and issuing, declining and reissuing cards. Every call returns an RxJava
 * Observable of a typed response, so callers choose the thread they observe on and dispose of
 * subscriptions themselves. Issue and reissue flows come as pre/confirm pairs that share one
 * request type.
 */
package com.dravilor.mobile.usecase.application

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

import io.reactivex.Observable

import java.io.Closeable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Extends Closeable so an owner can release it with close() or use {}; what closing does is left
 * to the implementation.
 */
interface ApplicationUseCase : Closeable {
    fun getCardIssueTpls(): Observable<CardIssueTplsResponse>
    fun checkCredit(): Observable<CheckCreditResponse>
    fun getApplication(): Observable<ApplicationResponse>
    /**
     * Only the file part is required by the signature; cardType and productCode may be null.
     */
    fun uploadImage(
        file: MultipartBody.Part,
        cardType: MultipartBody.Part?,
        productCode: MultipartBody.Part?
    ): Observable<UploadResponse>

    /**
     * issueCard and confirmCardIssue take the same CardIssueRequest type but emit different
     * responses, so one request object can serve both steps.
     */
    fun issueCard(request:CardIssueRequest): Observable<CardIssueResponse>
    fun confirmCardIssue(request: CardIssueRequest): Observable<ConfirmCardIssueResponse>
    fun requestInquiry(request: TransferRequest): Observable<PrepaymentResponse>
    fun confirmInternationalTransfer(request: ConfirmInternationalTransferRequest): Observable<ConfirmInternationalTransferResponse>
    fun declineCardIssued(request: CardDeclineRequest): Observable<DeclineCardAppResponse>
    fun identification(request: IdentificationRequest): Observable<IdentificationResponse>
    fun checkIdentification(request: CheckProductRequest): Observable<CheckIdentificationResponse>

    /**
     * Each reissue variant (Uzcard, Uzcard individual design, Visa individual design) has a pre*
     * call emitting CardIssueResponse and a confirm* call emitting ConfirmCardIssueResponse for
     * the same CardReIssueRequest type; the contract does not enforce calling them in that order.
     */
    fun preReissueUzcard(request: CardReIssueRequest): Observable<CardIssueResponse>
    fun confirmReissueUzcard(request: CardReIssueRequest): Observable<ConfirmCardIssueResponse>
    fun preUzcardReissueIndividualDesign(request: CardReIssueRequest): Observable<CardIssueResponse>
    fun confirmUzcardReissueIndividualDesign(request: CardReIssueRequest): Observable<ConfirmCardIssueResponse>
    fun preVisaReissueIndividualDesign(request: CardReIssueRequest): Observable<CardIssueResponse>
    fun confirmVisaReissueIndividualDesign(request: CardReIssueRequest): Observable<ConfirmCardIssueResponse>
    /**
     * Emits the raw ResponseBody for url; as with any OkHttp ResponseBody, the consumer must read
     * and close it.
     */
    fun loadFile(url: String): Observable<ResponseBody>
    fun uploadIDentImage(file: MultipartBody.Part): Observable<UploadResponse>
}

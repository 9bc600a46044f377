/*
 * Runs the confirmation screen for a card application that already has an approved custom design,
 * either as a new issue or as a reissue depending on `isReissue`. `confirmApplication` builds a
 * request from the application data and the chosen source card, then sends a first call that
 * returns the fee and offer details for the terms dialog. After the user accepts the terms and
 * enters a code, `confirmCardIssue` or `reIssueCard` writes that code into the same stored request
 * and sends the confirming call. The requests are kept in `mCardIssueRequest` and
 * `mCardReissueRequest`, so `confirmApplication` must run before either confirm method. Each
 * network call shows progress on the matching button while it runs and registers its subscription
 * with `addDisposable`.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.info.common.model.ApplicationDataItem
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CardDeclineRequest
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueRequest
import com.dravilor.mobile.screen.other.cardissue.model.CardReIssueRequest
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import java.io.Serializable
import javax.inject.Inject
import moxy.InjectViewState
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.ConfirmCardIssueResponse
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.DeclineCardAppResponse

/**
 * `data` is cast to `ApplicationDataItem` wherever it is read, so any other non-null type throws
 * `ClassCastException`, and a null `data` makes every method except `onFirstViewAttach` fail.
 */
@InjectViewState
class CardDesignConfirmPresenter(
        val data: Serializable?,
        private val isReissue: Boolean
) : BasePresenter<CardDesignConfirmView>() {

    @Inject
    lateinit var applicationUseCase: ApplicationUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var termsUtil: TermsUtil

    /**
     * Set only by the non-reissue branch of `confirmApplication`; `confirmCardIssue` dereferences
     * it with `!!`, so calling that method first throws a `NullPointerException`.
     */
    var mCardIssueRequest: CardIssueRequest? = null

    /**
     * Set only by the reissue branch; the reissue helpers wrap their work in `?.let`, so they do
     * nothing while this is still null.
     */
    var mCardReissueRequest: CardReIssueRequest? = null

    init {
        // Fills the `@Inject` fields as the presenter is built, before any lifecycle or view
        // callback can reach them.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        // With null `data` or no approved images, `initData` is never called and the view keeps
        // its initial state.
        if (data != null) {
            val designs = (data as ApplicationDataItem).parameters.approvedImage
            if (designs != null)
                viewState.initData(designs)
        }

    }

    /**
     * Takes the id, mfo and balance of the card the user picked as the source of the fee.
     */
    fun confirmApplication(card: PreTransferSourceParams) {
        val cardId = card.id
        val mfo = card.mfo
        val availableBalance = card.balance
        // The reissue request copies the approved image and application id and fixes
        // `customDesign` to 1 and `user_load` to false.
        if (isReissue) {
            mCardReissueRequest = CardReIssueRequest(
                    card_id = (data as ApplicationDataItem).parameters.cardId,
                    from = cardId,
                    secretKey = (data as ApplicationDataItem).parameters.secretKey,
                    branch = (data as ApplicationDataItem).branch,
                    shipping = (data as ApplicationDataItem).parameters.shipping,
                    address = (data as ApplicationDataItem).parameters.address,
                    phone = (data as ApplicationDataItem).parameters.phone,
                    fromBalance = availableBalance,
                    location = (data as ApplicationDataItem).parameters.location,
                    from_mfo = mfo,
                    customDesign = 1,
                    image_id = (data as ApplicationDataItem).parameters.image,
                    user_load = false,
                    approvedImage = (data as ApplicationDataItem).parameters.approvedImage,
                    approvedAppId = (data as ApplicationDataItem).id
            )

            // There is no `else` branch, so any other type builds the request but sends nothing,
            // and the button never enters progress.
            when ((data as ApplicationDataItem).type) {
                "uzcard_reissue", "humo_reissue" -> preReissueUzcard()
                "visa_reissue" -> preReissueVisaCard()
            }
        } else {
            // Unlike reissue, the issue request carries the product id and `custom_design = true`,
            // and it is sent straight away.
            mCardIssueRequest = CardIssueRequest(
                    fromMfo = mfo,
                    secretKey = (data as ApplicationDataItem).parameters.secretKey,
                    productId = (data as ApplicationDataItem).parameters.productId,
                    branch = (data as ApplicationDataItem).branch,
                    from = cardId,
                    fromBalance = availableBalance,
                    image_id = (data as ApplicationDataItem).parameters.image,
                    custom_design = true,
                    user_load = false)


            applicationUseCase.issueCard(mCardIssueRequest!!)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.confirmButtonInProgress(true) }
                    .doFinally { viewState.confirmButtonInProgress(false) }
                    .subscribeWith(object : CallbackWrapper<CardIssueResponse>(viewState) {
                        // Shows the error only when both values are present and the fee is larger.
                        // For example, a balance of 50000 with a fee of 60000 shows the error,
                        // while a fee of 40000 opens the terms. If either value is null, the terms
                        // dialog opens.
                        override fun onSuccess(response: CardIssueResponse) {
                            // The issue fee is higher than the balance of the chosen card
                            if ((mCardIssueRequest?.fromBalance != null) && response.data?.amount != null && response.data?.amount!! > mCardIssueRequest?.fromBalance!!)
                                viewState.showNotEnoughBalanceError(response.data?.amount)
                            else {
                                showTermsDialog(response.data?.offerUrl, response.data?.sendTo, response.data?.amount)
                            }
                        }
                    }).also { addDisposable(it) }
        }
    }

    fun cancelApplication() {
        // `as?` followed by `!!` throws before any request is sent if `data` is not an
        // `ApplicationDataItem` or its id is null.
        applicationUseCase.declineCardIssued(CardDeclineRequest((data as? ApplicationDataItem)?.id!!))
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.cancelButtonInProgress(true) }
                .doFinally { viewState.cancelButtonInProgress(false) }
                .subscribeWith(object : CallbackWrapper<DeclineCardAppResponse>(viewState) {
                    override fun onSuccess(response: DeclineCardAppResponse) {
                        // A successful decline leaves this flow entirely.
                        viewState.openMainScreen()
                    }
                }).also { addDisposable(it) }
    }

    private fun showTermsDialog(offerUrl: String?, sendTo: String?, amount: Long?) {
        // A missing offer URL becomes an empty string; `sendTo` and `amount` are passed on as they
        // arrive, nulls included.
        viewState.showTermsDialog(offerUrl ?: "", sendTo, amount)
    }

    /**
     * Only opens the code dialog, passing along the destination it received; no request is sent
     * until a code is submitted.
     */
    fun onTermsAreAccepted(sendTo: String?) {
        viewState.showConfirmCodeDialog(sendTo)
    }

    /**
     * Used only on the issue path. It sends the same request object built in `confirmApplication`,
     * now carrying the code, so the server sees the values it already priced.
     */
    fun confirmCardIssue(code: String) {
        mCardIssueRequest?.code = code
        applicationUseCase.confirmCardIssue(mCardIssueRequest!!)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setSmsDialogPositiveButtonInProgress(true) }
                .doFinally { viewState.setSmsDialogPositiveButtonInProgress(false) }
                .subscribeWith(object : CallbackWrapper<ConfirmCardIssueResponse>(viewState) {
                    override fun onSuccess(response: ConfirmCardIssueResponse) {
                        viewState.showSuccessDialog(response.data?.id, response.data?.gniDataItem)
                    }
                }).also { addDisposable(it) }
    }

    fun onSuccessDialogDismiss() {
        // The same fixed parameter is sent whatever the card type of the application.
        viewState.openMainScreenWithParameters("uzcard")
    }

    /**
     * Uses the same type dispatch as `confirmApplication`, so the confirm call matches the
     * pre-call that was made; an unknown type makes this a no-op.
     */
    fun reIssueCard(code: String) {
        when ((data as ApplicationDataItem).type) {
            "uzcard_reissue", "humo_reissue" -> confirmReissueUzcard(code)
            "visa_reissue" -> confirmReissueVisaCard(code)
        }
    }

    /**
     * Serves both uzcard and humo reissues and, unlike the visa path, skips the balance check and
     * goes straight to the terms dialog.
     */
    private fun preReissueUzcard() {
        mCardReissueRequest?.let {
            applicationUseCase.preUzcardReissueIndividualDesign(it)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.confirmButtonInProgress(true) }
                    .doFinally { viewState.confirmButtonInProgress(false) }
                    .subscribeWith(object : CallbackWrapper<CardIssueResponse>(viewState) {
                        override fun onSuccess(t: CardIssueResponse) {
                            showTermsDialog(t.data?.offerUrl, t.data?.sendTo, t.data?.amount)
                        }
                    }).also { addDisposable(it) }
        }
    }

    private fun confirmReissueUzcard(code: String) {
        mCardReissueRequest?.let {
            // Writes the code into the shared request, so a repeated confirmation reuses the
            // request with the latest code.
            it.code = code
            applicationUseCase.confirmUzcardReissueIndividualDesign(it)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.setSmsDialogPositiveButtonInProgress(true) }
                    .doFinally { viewState.setSmsDialogPositiveButtonInProgress(false) }
                    .subscribeWith(object : CallbackWrapper<ConfirmCardIssueResponse>(viewState) {
                        override fun onSuccess(t: ConfirmCardIssueResponse) {
                            viewState.showSuccessDialog(t.data?.id, t.data?.gniDataItem)
                        }
                    }).also { addDisposable(it) }
        }
    }

    private fun preReissueVisaCard() {
        mCardReissueRequest?.let {
            applicationUseCase.preVisaReissueIndividualDesign(it)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.confirmButtonInProgress(true) }
                    .doFinally { viewState.confirmButtonInProgress(false) }
                    .subscribeWith(object : CallbackWrapper<CardIssueResponse>(viewState) {
                        // Here `it` is the reissue request from the enclosing `let`, since the
                        // callback's own parameter is named `t`; the balance comparison works as
                        // it does on the issue path.
                        override fun onSuccess(t: CardIssueResponse) {

                            // The reissue fee is higher than the balance of the chosen card
                            if ((it.fromBalance != null) && t.data?.amount != null && t.data?.amount!! > it.fromBalance!!)
                                viewState.showNotEnoughBalanceError(t.data?.amount)
                            else {
                                showTermsDialog(t.data?.offerUrl, t.data?.sendTo, t.data?.amount)
                            }

                        }
                    }).also { addDisposable(it) }
        }
    }

    /**
     * Mirrors `confirmReissueUzcard` but sends the visa confirm call; both use the same success
     * dialog.
     */
    private fun confirmReissueVisaCard(code: String) {
        mCardReissueRequest?.let {
            it.code = code
            applicationUseCase.confirmVisaReissueIndividualDesign(it)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.setSmsDialogPositiveButtonInProgress(true) }
                    .doFinally { viewState.setSmsDialogPositiveButtonInProgress(false) }
                    .subscribeWith(object : CallbackWrapper<ConfirmCardIssueResponse>(viewState) {
                        // On success, the new card id and its data item go to the success dialog,
                        // whose dismissal leads to `onSuccessDialogDismiss`.
                        override fun onSuccess(t: ConfirmCardIssueResponse) {
                            viewState.showSuccessDialog(t.data?.id, t.data?.gniDataItem)
                        }
                    }).also { addDisposable(it) }
        }
    }
}

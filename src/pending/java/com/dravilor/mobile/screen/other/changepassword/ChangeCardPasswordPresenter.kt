/*
 * Runs a three-step card PIN change against a backend chosen by cardType. checkSetResetPin fetches
 * the allowed PIN length range. setNewPin sends the new PIN and learns where a confirmation code
 * went. setPinConfirm sends the PIN with that code. Each success opens the view for the next step:
 * the PIN layout, then the code dialog, then the success message. Every request uses the same
 * chain: results are observed on the UI scheduler, a progress indicator is on while the request
 * runs, and the subscription is handed to addDisposable.
 */
package com.dravilor.mobile.screen.other.changepassword

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ResetTryPasswordRequest
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse
import com.dravilor.mobile.usecase.cards.CardsUseCase
import com.dravilor.mobile.usecase.visa.VisaUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class ChangeCardPasswordPresenter(val cardType: String) :
    BasePresenter<ChangeCardPasswordView>() {

    @Inject
    lateinit var visaUseCase: VisaUseCase

    @Inject
    lateinit var cardsUseCase: CardsUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        Injector.getAppComponent().inject(this)
    }

    fun checkSetResetPin(cardId: Long) {
        val resetTryPasswordRequest = ResetTryPasswordRequest(cardId)
        // This is an exact, case-sensitive match: only "card" uses cardsUseCase's Humo calls, and
        // any other cardType, such as "Card", goes to visaUseCase.
        if (cardType == "card") {
            // observeOn moves only emissions to the UI scheduler. doOnSubscribe runs on whichever
            // thread calls subscribeWith. doFinally runs after success, error or disposal, so the
            // toolbar progress is cleared in each case.
            cardsUseCase
                .canSetPinHumo(resetTryPasswordRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showToolbarProgress(true) }
                .doFinally { viewState.showToolbarProgress(false) }
                .subscribeWith(object : CallbackWrapper<CardsPasswordResponse>(viewState) {
                    override fun onSuccess(t: CardsPasswordResponse) {
                        // A null data or a null count becomes 0; for example, a null data gives
                        // showSetPinLayout(0, 0).
                        viewState.showSetPinLayout(t.data?.pinMinCount ?: 0, t.data?.pinMaxCount ?: 0)
                    }

                    override fun onError(e: Throwable) {
                        // Base CallbackWrapper handling runs first, then the message, which may be
                        // null, is shown with the flag true.
                        super.onError(e)
                        viewState.showErrorMessage(e.message, true)
                    }
                }).let(::addDisposable)
        } else {
            // Same chain as the card branch, against visaUseCase.canSetPin.
            visaUseCase
                .canSetPin(resetTryPasswordRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showToolbarProgress(true) }
                .doFinally { viewState.showToolbarProgress(false) }
                .subscribeWith(object : CallbackWrapper<CardsPasswordResponse>(viewState) {
                    override fun onSuccess(t: CardsPasswordResponse) {
                        viewState.showSetPinLayout(t.data?.pinMinCount ?: 0, t.data?.pinMaxCount ?: 0)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewState.showErrorMessage(e.message, true)
                    }
                }).let(::addDisposable)
        }
    }

    /**
     * Second step: the same request type now also carries the PIN, and the save button, not the
     * toolbar, shows progress.
     */
    fun setNewPin(cardId: Long, pin: String) {
        val resetTryPasswordRequest = ResetTryPasswordRequest(cardId, pin)
        if (cardType == "card") {
            cardsUseCase
                .setNewPinHumo(resetTryPasswordRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
                .doFinally { viewState.setSaveButtonInProgress(false) }
                .subscribeWith(object : CallbackWrapper<CardsPasswordResponse>(viewState) {
                    // There is no onError override here, so failures get only CallbackWrapper's
                    // handling, unlike in checkSetResetPin.
                    override fun onSuccess(t: CardsPasswordResponse) {
                        // sendTo is passed through even when it is null.
                        viewState.showConfirmCodeDialog(t.data?.sendTo)
                    }
                }).let(::addDisposable)
        } else {
            visaUseCase
                .setNewPin(resetTryPasswordRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
                .doFinally { viewState.setSaveButtonInProgress(false) }
                .subscribeWith(object : CallbackWrapper<CardsPasswordResponse>(viewState) {
                    override fun onSuccess(t: CardsPasswordResponse) {
                        viewState.showConfirmCodeDialog(t.data?.sendTo)
                    }
                }).let(::addDisposable)
        }
    }

    /**
     * Final step: resends cardId and the PIN together with the code the user received, again with
     * save-button progress.
     */
    fun setPinConfirm(cardId: Long, pin: String, code: String) {
        val resetTryPasswordRequest = ResetTryPasswordRequest(cardId, pin, code)
        if (cardType == "card") {
            cardsUseCase
                .setNewPinConfirmHumo(resetTryPasswordRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
                .doFinally { viewState.setSaveButtonInProgress(false) }
                .subscribeWith(object : CallbackWrapper<CardsPasswordResponse>(viewState) {
                    override fun onSuccess(t: CardsPasswordResponse) {
                        // Nothing from the response is read; only the success message is shown.
                        viewState.showSuccessMessage()

                    }
                }).let(::addDisposable)
        } else {
            visaUseCase
                .setNewPinConfirm(resetTryPasswordRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
                .doFinally { viewState.setSaveButtonInProgress(false) }
                .subscribeWith(object : CallbackWrapper<CardsPasswordResponse>(viewState) {
                    override fun onSuccess(t: CardsPasswordResponse) {
                        viewState.showSuccessMessage()
                    }
                }).let(::addDisposable)
        }
    }
}

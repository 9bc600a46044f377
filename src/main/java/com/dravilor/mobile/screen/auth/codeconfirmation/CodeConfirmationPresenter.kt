/*
 * Drives a one-time-code confirmation screen: after injection it starts the view's timer, shows
 * where the code was sent, and pastes codes arriving by SMS into the input. Text changes toggle
 * the Next and send-again buttons, and a Next tap routes by partnerID. With partnerID -1, an empty
 * code or an elapsed timer resends the code, while a full-length code confirms a login or an
 * activation, chosen by isLogin. Any other partnerID sends the numeric code to the partner
 * confirmation endpoint. Each request shows progress on the Next button from subscribe until it
 * finishes.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation

import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.mobile.app.Constants.OTP_CODE_LENGTH
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.data.remote.sms.SmsBus
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationResponse
import com.dravilor.mobile.screen.auth.login.model.ConfirmTSP
import com.dravilor.mobile.screen.auth.login.model.ConfirmTspRequest
import com.dravilor.mobile.screen.auth.login.model.LoginResponse
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CodeConfirmationPresenter(
        private var userId: Int,
        private var sentTo: String,
        private val partnerID: Int,
        private var isLogin: Boolean,
        private var isChangePassword: Boolean
) : BasePresenter<CodeConfirmationView>() {

    @Inject
    lateinit var mTextUtil: TextUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var antifraudManager: AntifraudManager

    override fun onFirstViewAttach() {
        // Injection has to come first, because setMessage and initSmsListener read lateinit fields
        // that would otherwise throw on access.
        Injector.getAppComponent().inject(this)
        viewState.initConfirmationCodeTimer()
        setMessage()
        initSmsListener()
        // Send-again starts disabled and is enabled later through onCodeTextChanged once the timer
        // has elapsed.
        viewState.enableSendAgainButton(false)
    }

    private fun setMessage() {
        viewState.setMessage(mTextUtil.getSentToText(sentTo))
    }

    private fun initSmsListener() {
        viewState.registerSmsReceiver()

        // Each SMS code from the bus is delivered on the UI scheduler, and the !! throws if a null
        // code is emitted.
        addDisposable(
                SmsBus.incomingSms()
                        .observeOn(schedulerProvider.ui)
                        .subscribe { code -> viewState.setSmsCode(code!!) }
        )
    }

    fun onCodeTextChanged(code: String, timerElapsed: Boolean) {
        // Branches are checked in order, so an elapsed timer enables send-again whatever the code
        // length. An empty code before the timer ends disables it, and a length that is neither
        // 1..5 nor OTP_CODE_LENGTH leaves the buttons unchanged.
        when {
            code.isEmpty() || timerElapsed -> viewState.enableSendAgainButton(timerElapsed)
            code.length in 1..5 -> viewState.enableNextButton(false)
            code.length == OTP_CODE_LENGTH -> viewState.enableNextButton(true)
        }
    }

    fun onNextButtonClick(code: String, timerElapsed: Boolean) {
        // A partnerID of -1 selects the standard flow, and any other value selects the partner
        // flow.
        if (partnerID == -1)
            requestLogin(code, timerElapsed)
        else
            requestLoginTSP(code)
    }

    private fun requestLogin(code: String, timerElapsed: Boolean) {
        when {
            // This resend branch is checked first, so after the timer elapses even a full-length
            // code triggers a resend rather than a confirmation.
            code.isEmpty() || timerElapsed -> {
                addDisposable(
                        authUseCase.resendActivationCode(userId)
                                .observeOn(schedulerProvider.ui)
                                .doOnSubscribe { viewState.setNextButtonInProgress(true) }
                                .doFinally { viewState.setNextButtonInProgress(false) }
                                .subscribeWith(object : CallbackWrapper<RegistrationResponse>(viewState) {
                                    // On success the countdown restarts, send-again is disabled
                                    // again and the old input is cleared.
                                    override fun onSuccess(t: RegistrationResponse) {
                                        viewState.initConfirmationCodeTimer()
                                        viewState.enableSendAgainButton(false)
                                        viewState.clearInput()
                                    }
                                })
                )
            }
            code.length == OTP_CODE_LENGTH -> {
                if (isLogin) {
                    addDisposable(
                            authUseCase.confirmLogin(userId, code)
                                    .observeOn(schedulerProvider.ui)
                                    .doOnSubscribe { viewState.setNextButtonInProgress(true) }
                                    .doFinally { viewState.setNextButtonInProgress(false) }
                                    .subscribeWith(object : CallbackWrapper<LoginResponse>(viewState) {
                                        override fun onSuccess(t: LoginResponse) {
                                            // The timer is disposed before leaving the screen.
                                            viewState.disposeTimer()
                                            viewState.openFastLoginSettingsScreen()
                                        }

                                        override fun onError(e: Throwable) {
                                            // The wrapper's own error handling still runs, and the
                                            // input is then cleared for a fresh entry.
                                            super.onError(e)
                                            viewState.clearInput()
                                        }
                                    })
                    )
                } else {
                    addDisposable(
                            authUseCase.activate(userId, code)
                                    .observeOn(schedulerProvider.ui)
                                    .doOnSubscribe { viewState.setNextButtonInProgress(true) }
                                    .doFinally { viewState.setNextButtonInProgress(false) }
                                    .subscribeWith(object : CallbackWrapper<LoginResponse>(viewState) {
                                        override fun onSuccess(t: LoginResponse) {
                                            viewState.disposeTimer()
                                            // Activation serves both password change and
                                            // registration, and only the password-change path
                                            // reports an antifraud event.
                                            if(isChangePassword){
                                                antifraudManager.sendEvent(AntifraudEvent.PASSWORD_CHANGE)
                                                viewState.passwordSuccessfullyChanged()
                                            }else {
                                                viewState.showRegistrationSuccessfulDialog()
                                            }
                                        }
                                    })
                    )
                }
            }
        }
    }

    // The partner flow has no resend, so a tap with no number to send (an empty code) does nothing.
    private fun requestLoginTSP(code: String) {
        // toIntOrNull also returns null for non-digit text or a value outside the Int range, so
        // those taps do nothing as well. Leading zeros are lost in the number, e.g. "012345" is
        // sent as 12345.
        val number = code.toIntOrNull() ?: return
        addDisposable(
                authUseCase.confirmLoginTSP(ConfirmTspRequest(userId, partnerID, number))
                        .observeOn(schedulerProvider.ui)
                        .doOnSubscribe { viewState.setNextButtonInProgress(true) }
                        .doFinally { viewState.setNextButtonInProgress(false) }
                        .subscribeWith(object : CallbackWrapper<ApiResponse<ConfirmTSP>>(viewState) {
                            override fun onSuccess(t: ApiResponse<ConfirmTSP>) {
                                viewState.openFastLoginScreen()
                            }
                        })
        )
    }
}

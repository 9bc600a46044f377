/*
 * Drives the login check on the registration screen. The init block fills the injected fields from
 * the app component, so they are ready before any method runs. setLoginChangedListener turns text
 * changes into server checks whose results set the input state and the Next button.
 * onNextButtonClick packs the login into a RegistrationRequest for the view to navigate with.
 */
package com.dravilor.mobile.screen.auth.checklogin

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.checklogin.model.CheckLoginResponse
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.analytics.AnalyticsManager
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import moxy.InjectViewState
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class CheckLoginPresenter : BasePresenter<CheckLoginView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        Injector.appComponent.inject(this)
    }

    // Checks the typed login on the server once input pauses for a second
    fun setLoginChangedListener(rxTextChangedListener: InitialValueObservable<TextViewTextChangeEvent>) {
        addDisposable(
            rxTextChangedListener
                .observeOn(schedulerProvider.ui)
                .doOnNext { viewState.enableNextButton(false) }
                .doOnNext { viewState.setLoginInputDefaultState() }
                .observeOn(schedulerProvider.io)
                .debounce(1, TimeUnit.SECONDS)
                .map { it.text().toString() }
                .filter { it.isNotEmpty() }
                .observeOn(schedulerProvider.ui)
                .doOnNext { viewState.setLoginInputInProgress() }
                .observeOn(schedulerProvider.io)
                // A refused check comes back as an answer, not as the stream's end, so the next login typed is still checked.
                .flatMap { authUseCase.checkLogin(it, "physic").onErrorReturn { e -> CheckLoginResponse().apply { state = "error"; errorText = e.message } }.takeUntil(rxTextChangedListener.skip(1)) }
                .observeOn(schedulerProvider.ui)
                .subscribeWith(object : CallbackWrapper<CheckLoginResponse>(viewState) {
                    override fun onSuccess(response: CheckLoginResponse) {
                        viewState.showCheckLoginSuccess()
                        viewState.enableNextButton(true)
                        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationNewLoginSuccess)
                    }

                    override fun onError(throwable: Throwable) {
                        // A null message becomes the text "null" through toString(), both here and
                        // in the error label.
                        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationNewLoginError, hashMapOf("message" to throwable.message.toString()))
                        viewState.showCheckLoginError(throwable.message.toString())
                        viewState.enableNextButton(false)
                    }
                })
        )
    }

    /**
     * Only the login is set; every other RegistrationRequest field keeps its constructor default.
     */
    fun onNextButtonClick(login: String) {
        viewState.openPasswordScreen(
            RegistrationRequest(
                login = login
            )
        )
    }

}

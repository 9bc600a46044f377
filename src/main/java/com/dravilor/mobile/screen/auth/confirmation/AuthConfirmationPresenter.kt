/*
 * Runs the registration confirmation screen: on first attach it injects its dependencies and then
 * loads phone data into the view. A Next click is checked first (the e-mail must be empty or
 * valid, and the terms must be agreed); only then does register fill the shared
 * registrationRequest and send it. A successful response opens the code confirmation screen with
 * the returned id and sendTo. Both requests observe on the UI scheduler, show a progress indicator
 * while they run, and are added as disposables. onUIchanged enables the Next button only when the
 * checkbox and the number are both set.
 */
package com.dravilor.mobile.screen.auth.confirmation

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.Validator
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class AuthConfirmationPresenter (var registrationRequest: RegistrationRequest) : BasePresenter<AuthConfirmationView>() {


    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var validator: Validator

    override fun onFirstViewAttach() {
        // Injection has to run before getPhoneNumbersAndSet, because that method reads the
        // lateinit fields, and reading them before they are set throws.
        Injector.getAppComponent().inject(this)
        getPhoneNumbersAndSet()
    }

    private fun getPhoneNumbersAndSet() {
        authUseCase.getPhoneNumbers().observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showLoader(true) }
                .doFinally { viewState.showLoader(false) }.subscribeWith(object: CallbackWrapper<KoronaPayPhoneDataResponse>(viewState) {
                    override fun onSuccess(t: KoronaPayPhoneDataResponse) {
                        // A response whose data is null leaves the view's phone data unchanged.
                        if (t.data != null) viewState.setPhoneData(t.data!!)
                    }
                }) .also { addDisposable(it) }
    }

    fun onNextButtonClick(phone: String, email: String, termsAgreed: Boolean) {
        // An empty e-mail is allowed; a non-empty one must be valid
        if(email.length == 0 || validator.isEmailValid(email)) {
            if (!termsAgreed)
                viewState.showTermsShouldBeAcceptedError()
            else
                register(phone, email)
        } else {
            viewState.showEmailError()
        }
    }

    fun register(phone: String, email: String) {
        // registrationRequest is changed in place, so each register call overwrites the phone,
        // e-mail and type of the previous one.
        registrationRequest.phone = phone
        registrationRequest.email = email
        registrationRequest.type = "physic"

        authUseCase.register(registrationRequest).observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setNextButtonInProgress(true) }
                .doFinally { viewState.setNextButtonInProgress(false) }.subscribeWith(object: CallbackWrapper<RegistrationResponse>(viewState) {
                    override fun onSuccess(checkLoginResponse: RegistrationResponse) {
                        viewState.openCodeConfirmationScreen(checkLoginResponse.data.id, checkLoginResponse.data.sendTo)
                    }
                }).also { addDisposable(it) }
    }

    fun onUIchanged(isCheckBoxChecked: Boolean, isNumberFilled: Boolean)
    {
        // Example: (true, false) passes this check and is disabled by the next one; only (true,
        // true) reaches the branch that enables the button.
        if(isCheckBoxChecked == false) {
            viewState.enableNextButton(false)
            return
        }
        if(isNumberFilled == false) {
            viewState.enableNextButton(false)
            return
        }
        if(isCheckBoxChecked == true && isNumberFilled == true) {
            viewState.enableNextButton(true)
            return
        }
    }
}

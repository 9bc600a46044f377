/*
 * Runs a screen that changes either the user's phone or email, picked once by changePhoneMode. On
 * first attach it shows the matching inputs and, for phone, loads phone-number data to preselect
 * the user's country. Save validates the input, remembers the value in a field and sends a set
 * request; its success opens a code dialog. The phone flow then confirms that code with
 * setPhoneConfirm. The email flow confirms in two stages through setEmailConfirm. Only a final
 * confirmation writes the remembered value to prefs. Every request is tracked with addDisposable
 * and handled on the UI scheduler.
 */
package com.dravilor.mobile.screen.auth.changephone

import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.changephone.model.OtpConfirmRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetEmailRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.Validator
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import moxy.InjectViewState

/**
 * The value "phone" selects the phone flow and any other value selects the email flow.
 * enteredEmail reaches the view only in the email flow.
 */
@InjectViewState
class ChangePhonePresenter(
    val changePhoneMode: String,
    val enteredEmail: String? = null
) : BasePresenter<ChangePhoneView>() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var antifraudManager: AntifraudManager

    /**
     * Set by onSaveButtonClick and read only after setPhoneConfirm succeeds, so it holds the
     * number the user submitted, not the stored one.
     */
    private var phone: String? = null

    private var email: String? = null

    init {
        // Injection runs in init, so all lateinit fields are filled before Moxy calls
        // onFirstViewAttach.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (changePhoneMode == "phone") {
            // Phone mode requires a stored phone: a null prefs.userPhone throws here.
            viewState.showPhoneInputs(prefs.userPhone!!)
            getAndSetPhoneData()
        } else {
            viewState.showEmailInputs((prefs.userEmail ?: ""),enteredEmail)
        }
    }

    private fun getAndSetPhoneData(){
        // The loader is shown on subscribe and hidden when a response arrives.
        addDisposable(authUseCase.getPhoneNumbers()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showLoader(true) }
            .doOnNext { viewState.showLoader(false) }
            .subscribeWith(object : CallbackWrapper<KoronaPayPhoneDataResponse>(viewState) {
                override fun onSuccess(response: KoronaPayPhoneDataResponse) {
                    if(response.data != null){
                        viewState.setPhoneData(response.data)
                    }
                    // Runs even when response.data is null. The lookup result is used only to
                    // preselect the country, so a null country leaves the inputs as shown at
                    // attach.
                    val myCountry  = validator.findCountryByNumber(prefs.userPhone, response.data)

                    if(myCountry!=null){
                        viewState.setUserPhone(myCountry, prefs.userPhone!!)
                    }
                    println(myCountry)
                }
            })
        )
    }

    fun onSaveButtonClick(phone: String, email: String, isPhoneNumberFilled: Boolean) {
        // Validated in both modes, but the result matters only in the email flow.
        val isEmailValid = validator.isEmailValid(email)
        if (changePhoneMode == "phone") {
            // The phone check relies on the view's own fill flag, not on validator.
            if (!isPhoneNumberFilled) {
                viewState.showPhoneInvalidFormatError()
                return
            }
            setPhone(phone)
            // Stored right after the request starts, so setPhoneConfirm later saves this value.
            this.phone = phone
        } else {
            if (!isEmailValid) {
                viewState.showEmailInvalidFormatError()
                return
            }
            setEmail(email)
            this.email = email
        }
    }

    fun setPhone(phone: String) {
        // doFinally clears the button progress on success, error or disposal alike. The same
        // pattern repeats in each request below.
        addDisposable(authUseCase.setPhone(SetPhoneRequest(phone))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
            .doFinally { viewState.setSaveButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<SetPhoneResponse>(viewState) {
                override fun onSuccess(setContactResponse: SetPhoneResponse) {
                    // sendTo is passed as-is, so the dialog may receive null.
                    viewState.showConfirmCodeDialog(setContactResponse.data?.sendTo)
                }
            })
        )
    }

    fun setPhoneConfirm(code: String) {
        addDisposable(authUseCase.setPhoneConfirm(OtpConfirmRequest(code))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
            .doFinally { viewState.setSaveButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<SetPhoneResponse>(viewState) {
                override fun onSuccess(t: SetPhoneResponse) {
                    // The antifraud event is sent before the UI update and the prefs write.
                    antifraudManager.sendEvent(AntifraudEvent.PHONE_CHANGE)
                    viewState.showSuccessMessage()
                    // A null phone (confirm without a prior save) is stored as an empty string.
                    prefs.userPhone = phone.orEmpty()
                    viewState.openMainScreen()
                }
            })
        )
    }

    fun setEmail(email: String) {
        addDisposable(authUseCase.setEmail(SetEmailRequest(email))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
            .doFinally { viewState.setSaveButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<SetPhoneResponse>(viewState) {
                override fun onSuccess(t: SetPhoneResponse) {
                    // true here versus false after pre-confirm marks which email stage the dialog
                    // is in.
                    viewState.showConfirmCodeDialog(t.data?.sendTo, true)
                }
            })
        )
    }

    fun setEmailConfirm(code: String, emailPreConfirm: Boolean) {
        // The true branch is the first email stage and only reopens the dialog. The false branch
        // finishes the change and writes prefs.
        if (emailPreConfirm) {
            addDisposable(
                authUseCase.setEmailPreConfirm(OtpConfirmRequest(code))
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
                    .doFinally { viewState.setSaveButtonInProgress(false) }
                    .subscribeWith(object : CallbackWrapper<SetPhoneResponse>(viewState) {
                        override fun onSuccess(t: SetPhoneResponse) {
                            viewState.showConfirmCodeDialog(t.data?.sendTo, false)
                        }
                    })
            )
        } else {
            addDisposable(
                authUseCase.setEmailConfirm(OtpConfirmRequest(code))
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
                    .doFinally { viewState.setSaveButtonInProgress(false) }
                    .subscribeWith(object : CallbackWrapper<SetPhoneResponse>(viewState) {
                        override fun onSuccess(t: SetPhoneResponse) {
                            viewState.showSuccessMessage()
                            // Stores the email remembered by onSaveButtonClick, or an empty string
                            // if none was saved.
                            prefs.userEmail = email.orEmpty()
                            viewState.openMainScreen()
                        }
                    })
            )
        }
    }
}

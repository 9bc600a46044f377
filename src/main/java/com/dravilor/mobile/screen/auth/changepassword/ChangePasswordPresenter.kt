/*
 * Presenter for a screen that either resets a forgotten password or changes the current one,
 * depending on the mode string given at construction. On first attach it loads phone data into the
 * view and sets the title, login input and save button for that mode. Input changes turn the save
 * button on or off. A save click works out the login and phone to use and asks the view to show a
 * dialog warning that cards will be deleted. proceedPasswordChange then sends the request and
 * reports the result to analytics and the view.
 */
package com.dravilor.mobile.screen.auth.changepassword

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.Validator
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ChangePasswordPresenter(
    val changePasswordMode: String
): BasePresenter<ChangePasswordView>() {

    /**
     * Use case for authentication
     */
    @Inject
    lateinit var authUseCase: AuthUseCase

    /**
     * Provider of app schedulers
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * App prefs
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * Analytics manager
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var validator: Validator

    init {
        // Injection runs in init so the lateinit fields are set before onFirstViewAttach or any
        // handler reads them; reading one earlier throws UninitializedPropertyAccessException.
        Injector.appComponent.inject(this)
    }

    // Overrides
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getAndSetPhoneData()

        // A mode other than "forgot" or "change" matches neither branch, so the title, login input
        // and save button keep whatever state the view starts with.
        when (changePasswordMode) {
            "forgot" -> {
                viewState.setForgotPasswordAsTitle()
                viewState.showLoginInput(true)
            }
            "change" -> {
                viewState.setChangePasswordAsTitle()
                viewState.enableSaveButton(true)
                viewState.showLoginInput(false)
            }
        }
    }

    // Functions
    private fun getAndSetPhoneData() {
        // The loader is shown on subscribe and hidden in doFinally, so it also goes away after an
        // error or when the subscription is disposed. A response with null data leaves the phone
        // data unset.
        addDisposable(authUseCase.getPhoneNumbers()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showLoader(true) }
            .doFinally { viewState.showLoader(false) }
            .subscribeWith(object: CallbackWrapper<KoronaPayPhoneDataResponse>(viewState) {
                override fun onSuccess(t: KoronaPayPhoneDataResponse) {
                    t.data?.let { viewState.setPhoneData(it) }
                }
            }))
    }

    fun onSaveButtonClick(
        login: String,
        phone: String,
        isPasswordOk: Boolean,
        password: String
    ) {

        // In "change" mode the typed login is ignored. For example, if no login is saved in prefs,
        // an empty string is sent. Unknown modes behave like "change".
        val enteredLogin = when(changePasswordMode) {
            "forgot" -> login
            "change" -> prefs.userLogin ?: ""
            else -> prefs.userLogin ?: ""
        }

        val enteredPhoneNumber = when(changePasswordMode) {
            "forgot" -> phone
            "change" -> prefs.userPhone ?: ""
            else -> prefs.userPhone ?: ""
        }

        // A failed password check shows nothing in the view; it only records an analytics error
        // event.
        if(isPasswordOk) {
            viewState.showCardsWillBeDeletedDialog(
                login = enteredLogin,
                phone = enteredPhoneNumber,
                password = password
            )
        } else {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPasswordResetError)
        }
    }

    fun proceedPasswordChange(
        login: String,
        phone: String,
        password: String
    ) {
        // The user type sent is always the fixed value "physic", whatever the mode.
        addDisposable(authUseCase.changePassword(
            login = login,
            phone = phone,
            newPassword = password,
            userType = "physic"
        ).observeOn(schedulerProvider.ui)
            .subscribeWith(object: CallbackWrapper<ChangePasswordResponse>(viewState) {
                override fun onSuccess(response: ChangePasswordResponse) {

                    // Null data counts as having no warning, so it is tracked as a success. The
                    // confirmation screen opens only when confirmation is exactly true; otherwise
                    // the view gets no further update.
                    if(response.data?.warningMessage.isNullOrEmpty()) {

                        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPasswordResetSuccess)

                        if(response.data?.confirmation == true)
                            viewState.openCodeConfirmationScreen(
                                userId = response.data?.id,
                                sendTo = response.data?.sendTo
                            )

                    } else {
                        // The whole data object goes to the view, and its toString text is sent as
                        // the analytics "message".
                        viewState.showWarningMessage(response.data)
                        analyticsManager.trackEvent(
                            AnalyticsManager.Event.RegistrationPasswordResetError,
                            hashMapOf("message" to response.data.toString())
                        )
                    }
                }
            }))
    }

    fun onInputsChanged(
        login: String,
        isPhoneNumberFilled: Boolean,
        arePasswordsOk: Boolean
    ) {
        // In "forgot" mode, an empty login or an unfilled phone disables the button before the
        // password flag is checked. Other modes depend only on arePasswordsOk.
        when(changePasswordMode) {
            "forgot" -> {
                if (login.isEmpty()) {
                    viewState.enableSaveButton(false)
                    return
                }
                if (!isPhoneNumberFilled) {
                    viewState.enableSaveButton(false)
                    return
                }
            }
        }

        if(!arePasswordsOk) viewState.enableSaveButton(false)
        else viewState.enableSaveButton(true)
    }
}

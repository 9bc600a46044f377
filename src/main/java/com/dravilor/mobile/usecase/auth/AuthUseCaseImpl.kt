/*
 * Implements AuthUseCase by forwarding each call to Api with subscribeOn(schedulerProvider.io), so
 * the request starts on the io scheduler once someone subscribes. No observeOn is applied, so
 * callers choose the thread they observe results on. The login paths write session data to Prefs
 * inside doOnNext, so the writes happen before the subscriber sees the response, and only if the
 * Observable is subscribed. A login that returns a token also starts push registration with
 * Firebase, which uploads the device token only when it differs from prefs.firebaseToken. The
 * stored token is updated only after the server answers with code 0.
 */
package com.dravilor.mobile.usecase.auth

import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordRequest
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordResponse
import com.dravilor.mobile.screen.auth.changephone.model.OtpConfirmRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetEmailRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneResponse
import com.dravilor.mobile.screen.auth.checklogin.model.CheckLoginRequest
import com.dravilor.mobile.screen.auth.checklogin.model.CheckLoginResponse
import com.dravilor.mobile.screen.auth.logout.model.LogoutResponse
import com.dravilor.mobile.screen.auth.splash.model.UpdatesResponse
import com.dravilor.mobile.screen.auth.codeconfirmation.model.activation.ActivationRequest
import com.dravilor.mobile.screen.auth.codeconfirmation.model.resendactivationcode.ResendActivationCodeRequest
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationResponse
import com.dravilor.mobile.screen.auth.login.model.ConfirmTSP
import com.dravilor.mobile.screen.auth.login.model.ConfirmTspRequest
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.login.model.LoginResponse
import com.dravilor.mobile.screen.auth.login.model.LoginTSP
import com.dravilor.mobile.screen.auth.login.model.LoginTspRequest
import com.dravilor.mobile.screen.auth.password.model.QuestionsRequest
import com.dravilor.mobile.screen.auth.password.model.QuestionsResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactConfirmRequest
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactConfirmResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactResponse
import com.dravilor.mobile.service.firebase.model.PushTokenRequest
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs

import io.reactivex.Observable

/**
 * md5Util only hashes the new password in changePassword, and prefs receives every session value
 * written by the login flows.
 */
class AuthUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider,
    private val md5Util: EncoderUtil,
    private val prefs: Prefs
) : AuthUseCase {
    override fun login(
        loginRequest: LoginRequest, loginButtonClicked: Boolean, loginAutoFillChecked: Boolean
    ): Observable<LoginResponse> = api.login(loginRequest)
        .subscribeOn(schedulerProvider.io)
        .doOnNext {
            // Only an explicit button login changes the saved auto-fill choice. A call with
            // loginButtonClicked false leaves the earlier choice untouched.
            if (loginButtonClicked) prefs.setLoginAutoFillEnabled(loginAutoFillChecked)
            // Runs before the next line, so the login from the request, or "" when it is null,
            // replaces the userLogin that handleLoginResponse took from the response. This
            // overwrite happens even when the response had no token.
            handleLoginResponse(it)
            prefs.userLogin = loginRequest.login.orEmpty()
        }

    private fun handleLoginResponse(it: LoginResponse) {
        // A response without data or without a token leaves every stored user field as it was and
        // sends no push token. An incomplete login therefore keeps the previous session values.
        if (it.data != null && it.data?.token != null) {
            prefs.setUserInfo(
                it.data!!.info.idClient,
                it.data!!.info.family,
                it.data!!.info.firstName,
                it.data!!.info.patronymic,
                it.data!!.info.remoteAuth,
                it.data!!.info.userLogin
            )
            // Missing string fields are stored as "" rather than null.
            prefs.id = it.data!!.id.orEmpty()
            prefs.userType = it.data!!.userType.orEmpty()
            prefs.userLogin = it.data!!.userLogin.orEmpty()
            prefs.userEmail = it.data!!.userEmail.orEmpty()
            prefs.userPhone = it.data!!.userPhone.orEmpty()
            prefs.secretQuestionEnabled = it.data!!.twoFactor
            prefs.token = it.data!!.token
            // Called only after a token has been stored. The Firebase lookup inside completes
            // asynchronously, so the login emission does not wait for it.
            sendPushToken()
        }
    }

    override fun checkLogin(login: String, userType: String): Observable<CheckLoginResponse> =
        api.checkLogin(CheckLoginRequest(login, userType))
            .subscribeOn(schedulerProvider.io)

    override fun getSecretQuestions(
        questionId: String?, userId: String?
    ): Observable<QuestionsResponse> = api.getSecretQuestions(QuestionsRequest(userId, questionId))
        .subscribeOn(schedulerProvider.io)

    override fun logout(): Observable<LogoutResponse> = api.logout().subscribeOn(schedulerProvider.io)

    override fun getUpdates(): Observable<UpdatesResponse> = api.getUpdates().subscribeOn(schedulerProvider.io)

    override fun register(registrationRequest: RegistrationRequest): Observable<RegistrationResponse> =
        api.register(registrationRequest)
            .subscribeOn(schedulerProvider.io)

    override fun resendActivationCode(userId: Int): Observable<RegistrationResponse> =
        api.resendActivationCode(ResendActivationCodeRequest(userId))
            .subscribeOn(schedulerProvider.io)

    /**
     * Only the request is built and sent; no session data is stored from the LoginResponse.
     */
    override fun activate(userId: Int, code: String): Observable<LoginResponse> = api.activate(
        ActivationRequest(code, userId)
    ).subscribeOn(schedulerProvider.io)

    override fun confirmLogin(userId: Int, code: String): Observable<LoginResponse> =
        api.loginConfirm(ActivationRequest(code, userId))
            .subscribeOn(schedulerProvider.io)
            .doOnNext {
                handleLoginResponse(it)
            }

    override fun changePassword(
        login: String?, phone: String?, newPassword: String, userType: String
    ): Observable<ChangePasswordResponse> =
        api.changePassword(
            ChangePasswordRequest(
                newPassword = md5Util.toMd5(newPassword), login, phone, userType
            )
        )
            .subscribeOn(schedulerProvider.io)

    override fun setContact(request: SetContactConfirmRequest): Observable<SetContactResponse> =
        api.setContact(request).subscribeOn(schedulerProvider.io)

    override fun setContactConfirm(request: SetContactConfirmRequest): Observable<SetContactConfirmResponse> =
        api.setContactConfirm(request)
            .subscribeOn(schedulerProvider.io)

    override fun sendPushToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            // The token is uploaded when nothing is stored yet or when it changed. For example, if
            // the stored value equals the fetched one, no request is made.
            if (prefs.firebaseToken != null) {
                if (prefs.firebaseToken != it) {
                    sendPushToken(it)
                }
            } else sendPushToken(it)
        }
    }

    private fun subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("p2p").addOnSuccessListener {
            Log.d("YYYY", "TTT")
        }
    }


    override fun sendPushToken(token: String?) {
        // The topic subscription is started on every call and its result is not awaited.
        FirebaseMessaging.getInstance().subscribeToTopic("iyb_mobile_news")
        api.setPushToken(PushTokenRequest(token))
            .subscribeOn(schedulerProvider.io)
            .subscribe({
                if (it.code == 0) {
                    // The token is stored only on code 0, and a null token is stored as "".
                    prefs.firebaseToken = token ?: ""
                }
            }, {})
    }

    override fun getPhoneNumbers(): Observable<KoronaPayPhoneDataResponse> =
        api.getPhoneNumbers().subscribeOn(schedulerProvider.io)

    override fun setPhone(request: SetPhoneRequest): Observable<SetPhoneResponse> =
        api.setNewPhone(request).subscribeOn(schedulerProvider.io)

    override fun setPhoneConfirm(request: OtpConfirmRequest): Observable<SetPhoneResponse> =
        api.setNewPhoneConfirm(request).subscribeOn(schedulerProvider.io)

    override fun setEmail(request: SetEmailRequest): Observable<SetPhoneResponse> =
        api.setEmail(request).subscribeOn(schedulerProvider.io)

    override fun setEmailPreConfirm(request: OtpConfirmRequest): Observable<SetPhoneResponse> =
        api.setEmailPreConfirm(request).subscribeOn(schedulerProvider.io)

    override fun setEmailConfirm(request: OtpConfirmRequest): Observable<SetPhoneResponse> =
        api.setEmailConfirm(request).subscribeOn(schedulerProvider.io)

    override fun loginTSP(
        loginRequest: LoginTspRequest, loginButtonClicked: Boolean, loginAutoFillChecked: Boolean
    ): Observable<ApiResponse<LoginTSP>> =
        api.loginTSP(loginRequest).subscribeOn(schedulerProvider.io)


    override fun confirmLoginTSP(confirmTspRequest: ConfirmTspRequest): Observable<ApiResponse<ConfirmTSP>> =
        api.confirmTSP(confirmTspRequest).subscribeOn(schedulerProvider.io)
            .doOnNext {
                // If data is missing, the stored token becomes null. userType is set to "tsp_user"
                // whatever the response contains.
                prefs.token = it.data?.token
                prefs.userType = "tsp_user"
            }

    /**
     * No disposables or resources are kept, so there is nothing to release.
     */
    override fun close() { }
}

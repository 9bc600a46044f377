/*
 * Declares the sign-in, registration, password and contact-change operations used by the auth
 * screens. Each operation returns an RxJava Observable of a server response model, except the two
 * sendPushToken calls, which return nothing. The interface extends Closeable, and
 * AuthUseCaseImpl's close does nothing. In AuthUseCaseImpl, login, confirmLogin and
 * confirmLoginTSP write session data to preferences before the response reaches the subscriber, so
 * later calls rely on those flows having run. The other calls pass their requests straight to the
 * API.
 */
package com.dravilor.mobile.usecase.auth

import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordResponse
import com.dravilor.mobile.screen.auth.changephone.model.OtpConfirmRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetEmailRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneResponse
import com.dravilor.mobile.screen.auth.checklogin.model.CheckLoginResponse
import com.dravilor.mobile.screen.auth.logout.model.LogoutResponse
import com.dravilor.mobile.screen.auth.splash.model.UpdatesResponse
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationResponse
import com.dravilor.mobile.screen.auth.login.model.ConfirmTSP
import com.dravilor.mobile.screen.auth.login.model.ConfirmTspRequest
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.login.model.LoginResponse
import com.dravilor.mobile.screen.auth.login.model.LoginTSP
import com.dravilor.mobile.screen.auth.login.model.LoginTspRequest
import com.dravilor.mobile.screen.auth.password.model.QuestionsResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactConfirmRequest
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactConfirmResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactResponse

import io.reactivex.Observable

import java.io.Closeable

interface AuthUseCase : Closeable {

    /**
     * With the defaults, a call that passes only a request counts as a button click with auto-fill
     * off. The implementation saves loginAutoFillChecked only when loginButtonClicked is true.
     */
    fun login(
        loginRequest: LoginRequest,
        loginButtonClicked: Boolean = true,
        loginAutoFillChecked: Boolean = false
    ): Observable<LoginResponse>

    /**
     * Unlike login, the result is wrapped in ApiResponse, and the implementation stores nothing
     * from it. The session token is saved only later, by confirmLoginTSP.
     */
    fun loginTSP(
        loginRequest: LoginTspRequest,
        loginButtonClicked: Boolean = true,
        loginAutoFillChecked: Boolean = false
    ): Observable<ApiResponse<LoginTSP>>

    fun checkLogin(login: String, userType: String): Observable<CheckLoginResponse>

    fun getSecretQuestions(questionId: String?, userId: String?): Observable<QuestionsResponse>

    fun logout(): Observable<LogoutResponse>

    fun getUpdates(): Observable<UpdatesResponse>

    fun register(registrationRequest: RegistrationRequest): Observable<RegistrationResponse>

    fun resendActivationCode(userId: Int): Observable<RegistrationResponse>

    /**
     * Takes the same userId and code pair as confirmLogin, but the implementation stores nothing
     * from the returned LoginResponse.
     */
    fun activate(userId: Int, code: String): Observable<LoginResponse>

    /**
     * The implementation stores the session from the response, as login does, when the response
     * carries a token.
     */
    fun confirmLogin(userId: Int, code: String): Observable<LoginResponse>

    fun confirmLoginTSP(confirmTspRequest: ConfirmTspRequest): Observable<ApiResponse<ConfirmTSP>>

    /**
     * Pass the password as plain text; the implementation hashes it before sending. Either login
     * or phone may be null.
     */
    fun changePassword(
        login: String?,
        phone: String?,
        newPassword: String,
        userType: String
    ): Observable<ChangePasswordResponse>

    /**
     * Takes the same request type as setContactConfirm.
     */
    fun setContact(request: SetContactConfirmRequest): Observable<SetContactResponse>

    fun setContactConfirm(request: SetContactConfirmRequest): Observable<SetContactConfirmResponse>

    fun getPhoneNumbers(): Observable<KoronaPayPhoneDataResponse>

    fun setPhone(request: SetPhoneRequest): Observable<SetPhoneResponse>

    fun setPhoneConfirm(request: OtpConfirmRequest): Observable<SetPhoneResponse>

    fun setEmail(request: SetEmailRequest): Observable<SetPhoneResponse>

    fun setEmailPreConfirm(request: OtpConfirmRequest): Observable<SetPhoneResponse>

    fun setEmailConfirm(request: OtpConfirmRequest): Observable<SetPhoneResponse>

    /**
     * Uploads the given token directly, with no comparison against the stored one.
     */
    fun sendPushToken(token: String?)

    /**
     * Fetches the current Firebase token and uploads it only when it differs from the stored
     * token.
     */
    fun sendPushToken()
}

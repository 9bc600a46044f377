/*
 * Lists the commands a login presenter can send to its screen: form fading, visibility and
 * progress, moving on to other screens, prefilling the login, and showing exchange rates or
 * errors.
 */
package com.dravilor.mobile.screen.auth.login

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.screen.auth.login.model.LoginData
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Gives every method declared here the one-execution strategy, so each call reaches an attached
 * view once and is not replayed to views that attach later.
 */
@OneExecution
interface LoginView : BaseView {
    fun setLoginAlpha(alpha: Float)
    fun showLoginView(show: Boolean)
    fun openRegisterScreen()
    fun setLoginButtonInProgress(inProgress: Boolean)
    fun openTwoStepVerificationScreen(request: LoginRequest, loginData: LoginData)
    fun openCodeConfirmationScreenSettings(id: String?, sendTo: String?)
    fun openCodeConfirmationScreen(id: String?, sendTo: String?)
    fun openChangePasswordScreen()

    fun showLiveApiLevelToast()
    fun showDevApiLevelToast()
    fun setLogin(login: String)
    fun setLoginAutoFillChecked()
    fun showRates(list: List<ExchangeRateDataItem>, bestSellRate: Long, bestPurchaseRate: Long)
    fun showError(e: Throwable)
}

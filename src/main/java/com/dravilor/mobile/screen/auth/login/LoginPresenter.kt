package com.dravilor.mobile.screen.auth.login

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.login.model.LoginResponse
import com.dravilor.mobile.screen.exchange.rates.model.enum_.ExchangeRate
import com.dravilor.mobile.screen.exchange.rates.model.getexchangerates.request.ExchangeRateRequest
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.mobile.util.FinanceUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class LoginPresenter : BasePresenter<LoginView>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var md5Util: EncoderUtil

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var infoUseCase: InfoUseCase

    @Inject
    lateinit var financeUtil: FinanceUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Text typed before the screen was left; the activity puts it back on resume
    private var tempLogin: String? = null
    private var tempPassword: String? = null

    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The login saved by the last successful login is filled in when autofill was chosen then
        if (prefs.isLoginAutoFillEnabled == true) {
            viewState.setLogin(prefs.userLogin)
            viewState.setLoginAutoFillChecked()
        }
    }

    fun getTempLogin(): String? = tempLogin

    fun setTempLogin(login: String) {
        tempLogin = login
    }

    fun getTempPassword(): String? = tempPassword

    fun setTempPassword(password: String) {
        tempPassword = password
    }

    // The login blocks fade out as the app bar collapses and are hidden once it is fully collapsed
    fun onAppBarOffsetChange(verticalOffset: Int, totalScrollRange: Int) {
        if (totalScrollRange == 0) return
        val alpha = 1f - Math.abs(verticalOffset).toFloat() / totalScrollRange
        viewState.setLoginAlpha(alpha)
        viewState.showLoginView(alpha > 0f)
    }

    fun onLoginButtonClick(login: String, password: String, loginAutoFillChecked: Boolean) {
        val request = LoginRequest(
            password = md5Util.toMd5(password),
            login = login,
            type = "physic"
        )
        authUseCase.login(request, true, loginAutoFillChecked)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setLoginButtonInProgress(true)
            }
            .doFinally {
                viewState.setLoginButtonInProgress(false)
            }
            .subscribeWith(object : CallbackWrapper<LoginResponse>(viewState) {
                override fun onSuccess(loginResponse: LoginResponse) {
                    val data = loginResponse.data ?: return
                    // A secret question comes first; then the SMS code, for activation or for login
                    when {
                        data.twoFactor -> viewState.openTwoStepVerificationScreen(request, data)
                        data.activation == true -> viewState.openCodeConfirmationScreenSettings(data.id, data.sendTo)
                        else -> viewState.openCodeConfirmationScreen(data.id, data.sendTo)
                    }
                }
            })
            .apply { addDisposable(this) }
    }

    fun onRegisterButtonClick() {
        viewState.openRegisterScreen()
    }

    fun onForgotPasswordClick() {
        viewState.openChangePasswordScreen()
    }

    fun onRatesButtonClick() {
        infoUseCase
            .exchangeRates(ExchangeRateRequest(ExchangeRate.values().map { it.toString() }))
            .observeOn(schedulerProvider.ui)
            .subscribeWith(object : CallbackWrapper<ExchangeRateResponse>(viewState) {
                override fun onSuccess(response: ExchangeRateResponse) {
                    val list = response.data ?: return
                    // The best rates are those of USD, found by its localized label
                    val usd = list.firstOrNull { it.label == resUtil.getString(R.string.usd) }
                    viewState.showRates(
                        list,
                        financeUtil.calculateBestSellRate(usd),
                        financeUtil.calculateBestPurchaseRate(usd)
                    )
                }
            })
            .let { disposable -> addDisposable(disposable) }
    }
}

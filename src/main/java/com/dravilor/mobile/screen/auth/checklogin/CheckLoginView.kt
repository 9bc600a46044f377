/*
 * Declares the check-login screen's own view calls, each marked so CheckLoginView$$State keeps
 * only the latest call of its kind for replay.
 */
package com.dravilor.mobile.screen.auth.checklogin

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The navigation, logout, toolbar and error calls that CheckLoginView$$State overrides are
 * inherited from BaseView.
 */
interface CheckLoginView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginInputDefaultState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginInputInProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCheckLoginError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCheckLoginSuccess()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableNextButton(enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openPasswordScreen(registrationRequest: RegistrationRequest)
}

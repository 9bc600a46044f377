/*
 * Declares the calls a presenter makes on the auth confirmation screen: field errors, the next
 * button's enabled and progress states, a loader, phone data, an SMS permission check and a jump
 * to code confirmation. Each method's @StateStrategyType decides whether that call is replayed to
 * views that attach later.
 */
package com.dravilor.mobile.screen.auth.confirmation

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Most methods here use AddToEndSingleStrategy. A view that attaches later gets only the latest
 * call of each method. For example, enableNextButton(false) followed by enableNextButton(true)
 * replays as just enableNextButton(true).
 */
interface AuthConfirmationView : BaseView {

    /**
     * Delivered once and then dropped, so a recreated view does not show this toast again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoneAndEmptyErrorToast()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoneError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmailError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTermsShouldBeAcceptedError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCodeConfirmationScreen(registrationData: Int, sendTo: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableNextButton(enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNextButtonInProgress(inProgress: Boolean)

    /**
     * Because only the latest call is kept and replayed, every view that attaches later runs the
     * permission check again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun checkSmsPermission()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPhoneData(phoneData: List<KoronaPayPhoneDataItem>)
}

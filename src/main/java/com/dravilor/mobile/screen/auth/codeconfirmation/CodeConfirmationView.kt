/*
 * Declares the calls a presenter makes on the code-confirmation screen. Unannotated methods use
 * AddToEndSingleStrategy, so the latest call of each kind is replayed to reattached views.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

@StateStrategyType(AddToEndSingleStrategy::class)
interface CodeConfirmationView : BaseView {
    fun enableNextButton(enabled: Boolean)
    fun enableSendAgainButton(enabled: Boolean)
    fun initConfirmationCodeTimer()
    fun setNextButtonInProgress(inProgress: Boolean)
    fun setMessage(sendTo: String)
    fun openFastLoginSettingsScreen()
    fun registerSmsReceiver()
    fun setSmsCode(code: String)
    /**
     * Overrides the interface default, so this call is delivered once and not replayed.
     */
    @OneExecution
    fun passwordSuccessfullyChanged()
    fun clearInput()
    fun showRegistrationSuccessfulDialog()
    fun disposeTimer()
}

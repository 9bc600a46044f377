/*
 * Passes every LoginView call through Moxy's command queue, so a presenter can drive the login
 * screen whether or not a view is attached. Each override wraps its arguments in a tagged command
 * and hands it to the strategy with beforeApply. It then forwards the call to every attached view
 * and lets the strategy react with afterApply. With no view attached the method returns between
 * those two steps, so the command waits in the queue until a view attaches. The nested command
 * classes carry the arguments and replay them through apply, and each one's strategy decides
 * whether it is dropped after delivery or kept for later views.
 */
package com.dravilor.mobile.screen.auth.login

import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.screen.auth.login.model.LoginData
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements LoginView, including members that reach it through BaseView, so a presenter can call
 * it in place of a real view. Backticks are needed because the class name contains dollar signs.
 */
class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {

    override fun setLoginAlpha(alpha: Float) {
        // The command is built before views are checked because it has to be queued even when no
        // view is attached.
        val command = SetLoginAlphaCommand(alpha)
        // For OneExecutionStateStrategy, beforeApply appends the command to the queue. Two calls
        // made while detached, for example alpha 0.3 and then 1.0, both stay queued and replay in
        // that order.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued; when a view attaches, Moxy
        // applies it and only then removes it. Every method below uses this same early return.
        if(this.views.isNullOrEmpty()){return}
        // Attached views get the call directly, not through the command's apply.
        this.views.forEach { it.setLoginAlpha(alpha) }
        // For a one-execution command, afterApply removes it from the queue, so a view that
        // attaches afterwards does not receive it again.
        viewCommands.afterApply(command)
    }

    override fun showLoginView(show: Boolean) {
        // If show is set to true and then false while detached, both commands are kept and
        // replayed in that order, leaving the form hidden.
        val command = ShowLoginViewCommand(show)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.showLoginView(show) }
        viewCommands.afterApply(command)
    }

    override fun openRegisterScreen() {
        val command = OpenRegisterScreenCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.openRegisterScreen() }
        viewCommands.afterApply(command)
    }

    override fun setLoginButtonInProgress(inProgress: Boolean) {
        // This uses the one-execution strategy, not the single-slot strategy of the toolbar
        // commands, so every progress change queued while detached is replayed in turn.
        val command = SetLoginButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.setLoginButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    override fun openTwoStepVerificationScreen(request: LoginRequest, loginData: LoginData) {
        // Until the command is delivered, the queue keeps references to both request and
        // loginData.
        val command = OpenTwoStepVerificationScreenCommand(request, loginData)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.openTwoStepVerificationScreen(request, loginData) }
        viewCommands.afterApply(command)
    }

    override fun openCodeConfirmationScreenSettings(id: String?, sendTo: String?) {
        // Both code-confirmation methods accept a null id and sendTo and pass them on unchanged;
        // no check happens here.
        val command = OpenCodeConfirmationScreenSettingsCommand(id, sendTo)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.openCodeConfirmationScreenSettings(id, sendTo) }
        viewCommands.afterApply(command)
    }

    override fun openCodeConfirmationScreen(id: String?, sendTo: String?) {
        val command = OpenCodeConfirmationScreenCommand(id, sendTo)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.openCodeConfirmationScreen(id, sendTo) }
        viewCommands.afterApply(command)
    }

    override fun openChangePasswordScreen() {
        val command = OpenChangePasswordScreenCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.openChangePasswordScreen() }
        viewCommands.afterApply(command)
    }

    override fun showLiveApiLevelToast() {
        // The live and dev toasts are separate command classes with distinct tags, so each is
        // queued and delivered on its own.
        val command = ShowLiveApiLevelToastCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.showLiveApiLevelToast() }
        viewCommands.afterApply(command)
    }

    override fun showDevApiLevelToast() {
        val command = ShowDevApiLevelToastCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.showDevApiLevelToast() }
        viewCommands.afterApply(command)
    }

    override fun setLogin(login: String) {
        val command = SetLoginCommand(login)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.setLogin(login) }
        viewCommands.afterApply(command)
    }

    override fun setLoginAutoFillChecked() {
        val command = SetLoginAutoFillCheckedCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.setLoginAutoFillChecked()}
        viewCommands.afterApply(command)
    }
    override fun showRates(list: List<ExchangeRateDataItem>, bestSellRate: Long, bestPurchaseRate: Long) {
        // The command stores the list it was given, not a copy, together with the two best rates.
        val command = ShowRatesCommand(list, bestSellRate, bestPurchaseRate)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.showRates(list, bestSellRate, bestPurchaseRate)}
        viewCommands.afterApply(command)
    }
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.showError(e)}
        viewCommands.afterApply(command)
    }

    /**
     * This and the overrides after it are not declared in LoginView itself, so they reach it
     * through BaseView; they follow the same queue pattern.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }
    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the methods above, this command uses AddToEndSingleStrategy, so beforeApply drops any
     * earlier queued command tagged showToolbarProgress. Calling true and then false while
     * detached leaves only false.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.showToolbarProgress(show) }
        // For a single-slot command afterApply keeps it queued, so a view attaching later, for
        // example after recreation, is restored to the last progress state.
        viewCommands.afterApply(command)
    }
    /**
     * Uses the same single-slot strategy under its own tag, so it never replaces the
     * showToolbarProgress command, and the reverse holds too.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.showToolbarActionButtonProgress(show) }
        viewCommands.afterApply(command)
    }
    /**
     * Like the other one-execution calls, a token send requested while detached happens once, on
     * the next attach.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }
    /**
     * The message and cancelable flag are carried unchanged, so a dialog requested while detached
     * is shown once a view attaches.
     */
    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, cancelable)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.showReportProblemDialog(message, cancelable) }
        viewCommands.afterApply(command)
    }
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the action lambda and anything it captures until it is delivered.
     */
    override fun onError(e: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(e, action)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.onError(e, action) }
        viewCommands.afterApply(command)
    }
    /**
     * The callback is only passed along and never invoked here, so any result comes from the view
     * that handles the call.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if(this.views.isNullOrEmpty()){return}
        this.views.forEach { it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores the call's arguments and replays them in apply. The string is the
     * tag that strategies match on, and the strategy class decides what happens after delivery.
     * Being inner, each command also holds a reference to the enclosing state object.
     */
    inner class SetLoginAlphaCommand(val alpha: Float) : ViewCommand<LoginView>("setLoginAlpha", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setLoginAlpha(alpha)
        }
    }
    inner class ShowLoginViewCommand(val show: Boolean) : ViewCommand<LoginView>("showLoginView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showLoginView(show)
        }
    }
    inner class OpenRegisterScreenCommand : ViewCommand<LoginView>("openRegisterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openRegisterScreen()
        }
    }
    inner class SetLoginButtonInProgressCommand(val inProgress: Boolean) : ViewCommand<LoginView>("setLoginButtonInProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setLoginButtonInProgress(inProgress)
        }
    }
    inner class OpenTwoStepVerificationScreenCommand(val request: LoginRequest, val loginData: LoginData) : ViewCommand<LoginView>("openTwoStepVerificationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openTwoStepVerificationScreen(request, loginData)
        }
    }
    inner class OpenCodeConfirmationScreenSettingsCommand(val id: String?, val sendTo: String?) : ViewCommand<LoginView>("openCodeConfirmationScreenSettings", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openCodeConfirmationScreenSettings(id, sendTo)
        }
    }
    inner class OpenCodeConfirmationScreenCommand(val id: String?, val sendTo: String?) : ViewCommand<LoginView>("openCodeConfirmationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openCodeConfirmationScreen(id, sendTo)
        }
    }
    inner class OpenChangePasswordScreenCommand : ViewCommand<LoginView>("openChangePasswordScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openChangePasswordScreen()
        }
    }
    inner class ShowLiveApiLevelToastCommand : ViewCommand<LoginView>("showLiveApiLevelToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.showLiveApiLevelToast()
    }
    inner class ShowDevApiLevelToastCommand : ViewCommand<LoginView>("showDevApiLevelToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.showDevApiLevelToast()
    }
    inner class SetLoginCommand(val login: String) : ViewCommand<LoginView>("setLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.setLogin(login)
    }
    inner class SetLoginAutoFillCheckedCommand : ViewCommand<LoginView>("setLoginAutoFillChecked", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.setLoginAutoFillChecked()
    }
    /**
     * Keeps all three arguments, so a replay passes the same best sell and purchase rates as the
     * original call.
     */
    inner class ShowRatesCommand(val list: List<ExchangeRateDataItem>, val bestSellRate: Long, val bestPurchaseRate: Long) : ViewCommand<LoginView>("showRates", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.showRates(list, bestSellRate, bestPurchaseRate)
    }
    inner class ShowErrorCommand(val e: Throwable) : ViewCommand<LoginView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.showError(e)
    }
    /**
     * One-shot, so once delivered it is removed from the queue and not replayed when a view
     * attaches, for example after recreation.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<LoginView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.openFastLoginScreen()
    }
    /**
     * Same one-shot behaviour as OpenFastLoginScreenCommand: a view attaching later does not
     * receive this navigation call again.
     */
    inner class OpenMainScreenCommand : ViewCommand<LoginView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.openMainScreen()
    }
    inner class LogoutCommand : ViewCommand<LoginView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.logout()
    }
    inner class OpenActiveSessionsScreenCommand : ViewCommand<LoginView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.openActiveSessionsScreen()
    }
    /**
     * AddToEndSingleStrategy matches on this tag string; another command class using the same tag
     * would replace this one in the queue.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<LoginView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) = view.showToolbarProgress(show)
    }
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<LoginView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) = view.showToolbarActionButtonProgress(show)
    }
    inner class SendPushTokenCommand : ViewCommand<LoginView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.sendPushToken()
    }
    inner class UpdateWidgetDataCommand : ViewCommand<LoginView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.updateWidgetData()
    }
    inner class ShowReportProblemDialogCommand(val message: String, val cancelable: Boolean) : ViewCommand<LoginView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.showReportProblemDialog(message, cancelable)
    }
    inner class OnCameraPermissionDeniedCommand : ViewCommand<LoginView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.onCameraPermissionDenied()
    }
    /**
     * On replay, the view gets the same Throwable instance and action that the presenter supplied.
     */
    inner class OnErrorCommand(val e: Throwable, val action: () -> Unit) : ViewCommand<LoginView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) = view.onError(e, action)
    }
    /**
     * The callback passes through replay unchanged, so a view that attaches later answers through
     * the callback the presenter registered.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) : ViewCommand<LoginView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java){
        override fun apply(view: LoginView) = view.onRequestSoftIdentification(callback)
    }
}

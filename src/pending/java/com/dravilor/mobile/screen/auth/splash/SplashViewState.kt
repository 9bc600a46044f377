package com.dravilor.mobile.screen.auth.splash

import com.dravilor.mobile.view.dialog.DialogClickListener

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state by this class name; it records commands and replays them to attached views.
class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    /**
     * Every method here follows one order: record the command, stop if no view is attached,
     * deliver it to each view, then let the strategy settle the queue.
     */
    override fun handleIntentIfExists() {
        val command = HandleIntentIfExistsCommand()
        // Recording comes first so a view that attaches later still receives the command; the
        // strategy decides which earlier queued commands this one replaces.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and runs when a view
        // attaches, one-execution commands included.
        if (hasNotView()) return
        // Every attached view gets the call, not only the most recent one.
        for (view in views) {
            view.handleIntentIfExists()
        }
        // AddToEndSingle keeps the command queued here; OneExecutionState removes it, so it never
        // reaches a later view.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest showProgress survives in the queue: calls with true then false replay just
     * false to a new view.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stays queued after delivery, so each newly attached view is asked again to open login.
     */
    override fun openLoginActivity() {
        val command = OpenLoginActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openLoginActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept after delivery, so a recreated view shows the rooted-device message again.
     */
    override fun showDeviceIsRootedMessage() {
        val command = ShowDeviceIsRootedMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDeviceIsRootedMessage()
        }
        viewCommands.afterApply(command)
    }

    override fun startUpdatesService() {
        val command = StartUpdatesServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startUpdatesService()
        }
        viewCommands.afterApply(command)
    }

    override fun showSplashAnimation() {
        val command = ShowSplashAnimationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSplashAnimation()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution command: delivered once and dropped, so a recreated view does not show the
     * dialog twice.
     */
    override fun showDismissibleDialog(title: String, message: String) {
        val command = ShowDismissibleDialogCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDismissibleDialog(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The listener is held by the queued command until a view receives it.
     */
    override fun onUnknownError(message: String, listener: DialogClickListener) {
        val command = OnUnknownErrorCommand(message, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onUnknownError(message, listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onError(message: String, listener: DialogClickListener) {
        val command = OnErrorCommand(message, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(message, listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onUnderConstructionError(listener: DialogClickListener) {
        val command = OnUnderConstructionErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onUnderConstructionError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onTimeoutError(listener: DialogClickListener) {
        val command = OnTimeoutErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onTimeoutError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onNetworkError(listener: DialogClickListener) {
        val command = OnNetworkErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onNetworkError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onServerError(listener: DialogClickListener) {
        val command = OnServerErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onServerError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onServerMaintainanceError(listener: DialogClickListener) {
        val command = OnServerMaintainanceErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onServerMaintainanceError(listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * errorCode may be null and is passed through unchanged, also when replayed.
     */
    override fun onUnidentifiedUserError(listener: DialogClickListener, errorCode: Int?) {
        val command = OnUnidentifiedUserErrorCommand(listener, errorCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onUnidentifiedUserError(listener, errorCode)
        }
        viewCommands.afterApply(command)
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFastLoginScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept after delivery like the other navigation commands here, so a view attaching later is
     * asked to open the main screen again.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, so logout is not repeated when the view is recreated.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.logout()
        }
        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same last-value rule as showProgress, tracked apart from it and from the action button
     * progress.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun setAllRefreshRequired() {
        val command = SetAllRefreshRequiredCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setAllRefreshRequired()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Runs once per call; a view attaching later does not send the token again.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    override fun showWrongDataFormatError(throwable: Throwable) {
        val command = ShowWrongDataFormatErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWrongDataFormatError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun showUpdateRequiredMessage() {
        val command = ShowUpdateRequiredMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showUpdateRequiredMessage()
        }
        viewCommands.afterApply(command)
    }

    /**
     * message and cancelable are stored together and replayed exactly as given.
     */
    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showReportProblemDialog(message, cancelable)
        }
        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCameraPermissionDenied()
        }
        viewCommands.afterApply(command)
    }

    override fun showMustUpdatePhoneNumberDialog() {
        val command = ShowMustUpdatePhoneNumberDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMustUpdatePhoneNumberDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification() {
        val command = OnRequestSoftIdentificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRequestSoftIdentification()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command tag; AddToEndSingle drops any earlier command of this class before
     * appending, so at most one of it is queued.
     */
    inner class HandleIntentIfExistsCommand :
        ViewCommand<SplashView>("handleIntentIfExists", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.handleIntentIfExists()
        }
    }

    /**
     * arg0 keeps the value passed at call time; replay uses it, not any later state.
     */
    inner class ShowProgressCommand(
        val arg0: Boolean
    ) : ViewCommand<SplashView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showProgress(arg0)
        }
    }

    inner class OpenLoginActivityCommand :
        ViewCommand<SplashView>("openLoginActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.openLoginActivity()
        }
    }

    inner class ShowDeviceIsRootedMessageCommand : ViewCommand<SplashView>(
        "showDeviceIsRootedMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.showDeviceIsRootedMessage()
        }
    }

    inner class StartUpdatesServiceCommand :
        ViewCommand<SplashView>("startUpdatesService", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.startUpdatesService()
        }
    }

    inner class ShowSplashAnimationCommand :
        ViewCommand<SplashView>("showSplashAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showSplashAnimation()
        }
    }

    /**
     * Removed from the queue once applied; if no view was attached it waits and runs on the next
     * attach.
     */
    inner class ShowDismissibleDialogCommand(
        val arg0: String,
        val arg1: String
    ) : ViewCommand<SplashView>("showDismissibleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showDismissibleDialog(arg0, arg1)
        }
    }

    inner class OnUnknownErrorCommand(
        val arg0: String,
        val arg1: DialogClickListener
    ) : ViewCommand<SplashView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onUnknownError(arg0, arg1)
        }
    }

    inner class OnErrorCommand(
        val arg0: String,
        val arg1: DialogClickListener
    ) : ViewCommand<SplashView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onError(arg0, arg1)
        }
    }

    inner class OnUnderConstructionErrorCommand(
        val arg0: DialogClickListener
    ) : ViewCommand<SplashView>("onUnderConstructionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onUnderConstructionError(arg0)
        }
    }

    inner class OnTimeoutErrorCommand(
        val arg0: DialogClickListener
    ) : ViewCommand<SplashView>("onTimeoutError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onTimeoutError(arg0)
        }
    }

    inner class OnNetworkErrorCommand(
        val arg0: DialogClickListener
    ) : ViewCommand<SplashView>("onNetworkError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onNetworkError(arg0)
        }
    }

    inner class OnServerErrorCommand(
        val arg0: DialogClickListener
    ) : ViewCommand<SplashView>("onServerError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onServerError(arg0)
        }
    }

    inner class OnServerMaintainanceErrorCommand(
        val arg0: DialogClickListener
    ) : ViewCommand<SplashView>("onServerMaintainanceError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onServerMaintainanceError(arg0)
        }
    }

    /**
     * arg1 is nullable; replay passes null through unchanged.
     */
    inner class OnUnidentifiedUserErrorCommand(
        val arg0: DialogClickListener,
        val arg1: Int?
    ) : ViewCommand<SplashView>(
        "onUnidentifiedUserError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.onUnidentifiedUserError(arg0, arg1)
        }
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<SplashView>("openFastLoginScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<SplashView>("openMainScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<SplashView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<SplashView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(
        val arg0: Boolean
    ) : ViewCommand<SplashView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showToolbarProgress(arg0)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(
        val arg0: Boolean
    ) : ViewCommand<SplashView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.showToolbarActionButtonProgress(arg0)
        }
    }

    /**
     * One-execution, so refresh flags are set once per call and not again for a recreated view.
     */
    inner class SetAllRefreshRequiredCommand : ViewCommand<SplashView>(
        "setAllRefreshRequired",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.setAllRefreshRequired()
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<SplashView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<SplashView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.updateWidgetData()
        }
    }

    /**
     * The throwable is kept by the queued command until a view receives it.
     */
    inner class ShowWrongDataFormatErrorCommand(val arg0: Throwable) : ViewCommand<SplashView>(
        "showWrongDataFormatError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.showWrongDataFormatError(arg0)
        }
    }

    inner class ShowUpdateRequiredMessageCommand : ViewCommand<SplashView>(
        "showUpdateRequiredMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.showUpdateRequiredMessage()
        }
    }

    inner class ShowReportProblemDialogCommand(
        val arg0: String,
        val arg1: Boolean
    ) : ViewCommand<SplashView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showReportProblemDialog(arg0, arg1)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<SplashView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.onCameraPermissionDenied()
        }
    }

    inner class ShowMustUpdatePhoneNumberDialogCommand : ViewCommand<SplashView>(
        "showMustUpdatePhoneNumberDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.showMustUpdatePhoneNumberDialog()
        }
    }

    inner class OnRequestSoftIdentificationCommand : ViewCommand<SplashView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.onRequestSoftIdentification()
        }
    }
}

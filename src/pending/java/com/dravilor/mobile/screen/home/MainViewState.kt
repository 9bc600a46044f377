package com.dravilor.mobile.screen.home

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each call as a command so that views attached later still receive it. Every method first
 * queues the command, then forwards the call to each attached view.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {
    override fun init() {
        val command = InitCommand()
        // Queue the command before checking for a view. A call made while no view is attached is
        // kept this way and delivered on attach; moving this below the early return would drop it.
        viewCommands.beforeApply(command)

        // With no view attached, return here. The command stays queued and afterApply is skipped,
        // so even a one-execution command still runs once when a view arrives.
        if (hasNotView()) return

        // Every attached view gets the same call, in attach order.
        views.forEach {
            it.init()
        }

        // Lets the strategy prune the queue after delivery. Under OneExecutionStateStrategy this
        // removes the command, so reattaching a view does not repeat it.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest init, and each newly attached view receives it
     * again.
     */
    inner class InitCommand : ViewCommand<MainView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.init()
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once and then dropped, so a view recreated after closing is not closed again.
     */
    inner class CloseScreenCommand : ViewCommand<MainView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.closeScreen()
        }
    }

    override fun showClickOnceMoreToExitToast() {
        val command = ShowClickOnceMoreToExitToastCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showClickOnceMoreToExitToast()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowClickOnceMoreToExitToastCommand : ViewCommand<MainView>("showClickOnceMoreToExitToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showClickOnceMoreToExitToast()
        }
    }

    override fun showDismissibleDialog(title: String, message: String) {
        val command = ShowDismissibleDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDismissibleDialog(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Title and message are captured at call time, so delivery to a view attached later uses these
     * values.
     */
    inner class ShowDismissibleDialogCommand(
            val title: String,
            val message: String
    ) : ViewCommand<MainView>("showDismissibleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showDismissibleDialog(title, message)
        }
    }

    override fun onUnknownError(message: String, listener: DialogClickListener) {
        val command = OnUnknownErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onUnknownError(message, listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the listener until it is delivered. While no view is attached, the
     * listener stays referenced by the queue.
     */
    inner class OnUnknownErrorCommand(
            val message: String,
            val listener: DialogClickListener
    ) : ViewCommand<MainView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onUnknownError(message, listener)
        }
    }

    override fun onError(message: String, listener: DialogClickListener) {
        val command = OnErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(message, listener)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(
            val message: String,
            val listener: DialogClickListener
    ) : ViewCommand<MainView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onError(message, listener)
        }
    }

    override fun onUnderConstructionError(listener: DialogClickListener) {
        val command = OnUnderConstructionErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onUnderConstructionError(listener)
        }

        viewCommands.afterApply(command)
    }

    inner class OnUnderConstructionErrorCommand(
            val listener: DialogClickListener
    ) : ViewCommand<MainView>("onUnderConstructionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onUnderConstructionError(listener)
        }
    }

    override fun onTimeoutError(listener: DialogClickListener) {
        val command = OnTimeoutErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onTimeoutError(listener)
        }

        viewCommands.afterApply(command)
    }

    inner class OnTimeoutErrorCommand(
            val listener: DialogClickListener
    ) : ViewCommand<MainView>("onTimeoutError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onTimeoutError(listener)
        }
    }

    override fun onNetworkError(listener: DialogClickListener) {
        val command = OnNetworkErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onNetworkError(listener)
        }

        viewCommands.afterApply(command)
    }

    inner class OnNetworkErrorCommand(
            val listener: DialogClickListener
    ) : ViewCommand<MainView>("onNetworkError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onNetworkError(listener)
        }
    }

    override fun onServerError(listener: DialogClickListener) {
        val command = OnServerErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onServerError(listener)
        }

        viewCommands.afterApply(command)
    }

    inner class OnServerErrorCommand(
            val listener: DialogClickListener
    ) : ViewCommand<MainView>("onServerError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onServerError(listener)
        }
    }

    override fun onServerMaintainanceError(listener: DialogClickListener) {
        val command = OnServerMaintainanceErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onServerMaintainanceError(listener)
        }

        viewCommands.afterApply(command)
    }

    inner class OnServerMaintainanceErrorCommand(
            val listener: DialogClickListener
    ) : ViewCommand<MainView>("onServerMaintainanceError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onServerMaintainanceError(listener)
        }
    }

    /**
     * A null code is queued and passed to the view as null.
     */
    override fun onUnidentifiedUserError(listener: DialogClickListener, code: Int?) {
        val command = OnUnidentifiedUserErrorCommand(listener, code)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onUnidentifiedUserError(listener, code)
        }

        viewCommands.afterApply(command)
    }

    inner class OnUnidentifiedUserErrorCommand(
            val listener: DialogClickListener,
            val code: Int?
    ) : ViewCommand<MainView>("onUnidentifiedUserError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onUnidentifiedUserError(listener, code)
        }
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy the last open call stays queued. Every view attached
     * afterwards, for example after recreation, gets it again.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<MainView>("openFastLoginScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openFastLoginScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is a separate command class from OpenFastLoginScreenCommand. Both can therefore sit in
     * the queue at once, each replayed on attach.
     */
    inner class OpenMainScreenCommand : ViewCommand<MainView>("openMainScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openMainScreen()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.logout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One execution only, so a reattached view does not log out a second time.
     */
    inner class LogoutCommand : ViewCommand<MainView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<MainView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest value survives. Calls of true then false leave just false queued, so a
     * reattached view does not show a stale spinner.
     */
    inner class ShowToolbarProgressCommand(
            val show: Boolean
    ) : ViewCommand<MainView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarActionButtonProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same rule as the toolbar progress: only the last show value is kept and replayed.
     */
    inner class ShowToolbarActionButtonProgressCommand(
            val show: Boolean
    ) : ViewCommand<MainView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun setAllRefreshRequired() {
        val command = SetAllRefreshRequiredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setAllRefreshRequired()
        }

        viewCommands.afterApply(command)
    }

    /**
     * If called with no view attached, it waits in the queue and fires once on the next attach.
     */
    inner class SetAllRefreshRequiredCommand : ViewCommand<MainView>("setAllRefreshRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.setAllRefreshRequired()
        }
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued like the others, so with no view attached the call is deferred until one attaches.
     */
    inner class SendPushTokenCommand : ViewCommand<MainView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.sendPushToken()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<MainView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateWidgetData()
        }
    }

    override fun showWrongDataFormatError(throwable: Throwable) {
        val command = ShowWrongDataFormatErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWrongDataFormatError(throwable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The throwable is held by the queued command until a view receives it.
     */
    inner class ShowWrongDataFormatErrorCommand(
            val throwable: Throwable
    ) : ViewCommand<MainView>("showWrongDataFormatError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showWrongDataFormatError(throwable)
        }
    }

    override fun showUpdateRequiredMessage() {
        val command = ShowUpdateRequiredMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showUpdateRequiredMessage()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUpdateRequiredMessageCommand : ViewCommand<MainView>("showUpdateRequiredMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showUpdateRequiredMessage()
        }
    }

    override fun showReportProblemDialog(message: String, showPhoneNumberInputField: Boolean) {
        val command = ShowReportProblemDialogCommand(message, showPhoneNumberInputField)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showReportProblemDialog(message, showPhoneNumberInputField)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are captured, so the dialog shown on a later attach matches this call.
     */
    inner class ShowReportProblemDialogCommand(
            val message: String,
            val showPhoneNumberInputField: Boolean
    ) : ViewCommand<MainView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showReportProblemDialog(message, showPhoneNumberInputField)
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<MainView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun showMustUpdatePhoneNumberDialog() {
        val command = ShowMustUpdatePhoneNumberDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMustUpdatePhoneNumberDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMustUpdatePhoneNumberDialogCommand : ViewCommand<MainView>("showMustUpdatePhoneNumberDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showMustUpdatePhoneNumberDialog()
        }
    }

    override fun onRequestSoftIdentification() {
        val command = OnRequestSoftIdentificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onRequestSoftIdentification()
        }

        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand : ViewCommand<MainView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onRequestSoftIdentification()
        }
    }
}

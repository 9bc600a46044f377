/*
 * Forwards each MainView call to the attached views and also records it as a Moxy ViewCommand, so
 * a call made while no view is attached is replayed when one attaches. Every override follows the
 * same order: build a command, pass it to viewCommands.beforeApply so its strategy can update the
 * queue, stop if no view is attached, otherwise call each view directly, then call afterApply.
 * Commands under AddToEndSingleStrategy stay queued and are replayed on each attach, keeping only
 * the newest of their class. OneExecutionStateStrategy commands leave the queue once applied.
 */
package com.dravilor.mobile.screen.home

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter calls these methods as if on a view; attached views receive each call at once or
 * later from viewCommands.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {
    /**
     * Under AddToEndSingleStrategy a repeated init call replaces the queued one, so a view
     * attached later receives a single init rather than one per earlier call.
     */
    override fun init() {
        val command = InitCommand()
        viewCommands.beforeApply(command)

        // beforeApply must run before this check: with no view attached the command is only
        // queued. Returning here also skips afterApply, so a one-execution command stays queued
        // until a view attaches.
        if (hasNotView()) return

        // views holds the currently attached views, so each gets the call directly instead of
        // through the queue.
        views.forEach {
            it.init()
        }

        // Lets the strategy act after the views have run the call; for one-execution commands this
        // is where the command leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag, set to the method name.
     */
    inner class InitCommand : ViewCommand<MainView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.init()
        }
    }

    /**
     * Called while detached, the close is replayed on the next attach and then dropped, so later
     * attaches do not close again.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseScreenCommand : ViewCommand<MainView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.closeScreen()
        }
    }

    /**
     * OneExecutionStateStrategy does not merge commands, so two calls while detached queue two
     * commands and the toast is shown twice on attach.
     */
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

    /**
     * The throwable and the click listener are captured in the command, so when it is queued while
     * detached both are kept until a view attaches and applies it.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(throwable, clickListener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * clickListener reaches the view unchanged; whether it is invoked is up to the view.
     */
    inner class OnErrorCommand(
            val throwable: Throwable,
            val clickListener: () -> Unit
    ) : ViewCommand<MainView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onError(throwable, clickListener)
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
     * Under OneExecutionStateStrategy the open call runs once. A view attached afterwards, for
     * example after recreation, does not get it again.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<MainView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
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
     * the queue at once, each run once on attach.
     */
    inner class OpenMainScreenCommand : ViewCommand<MainView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openMainScreen()
        }
    }

    /**
     * The state does no logout work itself; it only forwards the call to the views.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.logout()
        }

        viewCommands.afterApply(command)
    }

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

    /**
     * Example: with no view attached, showToolbarProgress(true) then showToolbarProgress(false)
     * leave only the false command queued, because AddToEndSingleStrategy removes the earlier
     * command of the same class. The attaching view receives only false.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(
            val show: Boolean
    ) : ViewCommand<MainView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * Its own command class, so its queued value is kept apart from ShowToolbarProgressCommand's
     * and both are replayed on attach.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarActionButtonProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(
            val show: Boolean
    ) : ViewCommand<MainView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * Carries no data: the command only triggers the views' own sendPushToken.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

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

    /**
     * message and showPhoneNumberInputField are fixed when the command is built, so a queued
     * dialog shows the values from the time of the call.
     */
    override fun showReportProblemDialog(message: String, showPhoneNumberInputField: Boolean) {
        val command = ShowReportProblemDialogCommand(message, showPhoneNumberInputField)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showReportProblemDialog(message, showPhoneNumberInputField)
        }

        viewCommands.afterApply(command)
    }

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

    /**
     * onButtonClick reaches the view unchanged; the Boolean passed to it comes from the view.
     */
    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onRequestSoftIdentification(onButtonClick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds onButtonClick until the command is applied and leaves the queue.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) : ViewCommand<MainView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }
}

/*
 * Records each LogoutView call as a Moxy command, so the presenter can call the view whether or
 * not one is attached, and replays the kept commands when a view attaches. Every override follows
 * the same order: build the command, let viewCommands queue it by its strategy in beforeApply,
 * stop if no view is attached, forward the call to every attached view, then let afterApply drop
 * what should not be replayed. AddToEndSingleStrategy commands keep only their latest instance as
 * screen state. OneExecutionStateStrategy commands wait for a view, run once and are then
 * discarded.
 */
package com.dravilor.mobile.screen.auth.logout

import com.dravilor.mobile.view.dialog.DialogClickListener

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Only openLoginScreen and clearCookies come from LogoutView itself; the other overrides implement
 * calls inherited through BaseView, so a method added to either interface needs a matching
 * override and command class here.
 */
class `LogoutView$$State` : MvpViewState<LogoutView>(), LogoutView {

    override fun openLoginScreen() {
        val command = OpenLoginScreenCommand()
        // Queuing happens before the attached-view check, so a call made while no view is attached
        // is still stored and delivered once a view attaches.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, which keeps a one-shot command queued until a view
        // can run it.
        if (hasNotView()) return
        views.forEach { it.openLoginScreen() }

        // For one-shot commands afterApply removes the entry just delivered; AddToEndSingle
        // entries stay queued for replay.
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, a newly attached view is sent to the login screen again, and
     * only the latest such command is kept.
     */
    inner class OpenLoginScreenCommand : ViewCommand<LogoutView>("openLoginScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.openLoginScreen()
        }
    }

    override fun clearCookies() {
        val command = ClearCookiesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.clearCookies() }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed like openLoginScreen, so a recreated view clears cookies again after it reattaches.
     */
    inner class ClearCookiesCommand : ViewCommand<LogoutView>("clearCookies", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.clearCookies()
        }
    }

    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onError(throwable, clickListener) }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so the error is shown once; the throwable and clickListener stay referenced by the
     * queue only until a view has run the command.
     */
    inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit) :
        ViewCommand<LogoutView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.onError(throwable, clickListener)
        }
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openFastLoginScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike openLoginScreen, this runs once and is not replayed to a newly attached view.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<LogoutView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.openFastLoginScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<LogoutView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.openMainScreen()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.logout() }

        viewCommands.afterApply(command)
    }

    /**
     * A logout requested with no view attached runs once on the next attach and is then dropped.
     */
    inner class LogoutCommand : ViewCommand<LogoutView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openActiveSessionsScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like openMainScreen and openFastLoginScreen, while openLoginScreen is replayed to
     * each newly attached view.
     */
    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<LogoutView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showToolbarProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest value survives: showToolbarProgress(true) followed by
     * showToolbarProgress(false) leaves just the false command, so a reattached view shows no
     * progress instead of replaying both states in turn.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<LogoutView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showToolbarActionButtonProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Each command kind replaces only its own earlier instance, so this state and the toolbar
     * progress state replay independently, e.g. true here and false for showToolbarProgress both
     * reach a new view.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<LogoutView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.sendPushToken() }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot commands are not merged: two sendPushToken calls made while detached are both
     * queued and both run when a view attaches.
     */
    inner class SendPushTokenCommand : ViewCommand<LogoutView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.sendPushToken()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.updateWidgetData() }

        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<LogoutView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.updateWidgetData()
        }
    }

    override fun showReportProblemDialog(message: String, isCancellable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancellable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showReportProblemDialog(message, isCancellable) }

        viewCommands.afterApply(command)
    }

    /**
     * The message and isCancellable are captured at call time; the dialog is requested once and
     * not reopened when the view reattaches.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val isCancellable: Boolean) :
        ViewCommand<LogoutView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.showReportProblemDialog(message, isCancellable)
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onCameraPermissionDenied() }

        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<LogoutView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onRequestSoftIdentification(onButtonClick) }

        viewCommands.afterApply(command)
    }

    /**
     * The view answers through the Boolean passed to onButtonClick; because the command is
     * one-shot, a request made while detached waits for the next attached view and is shown only
     * once.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) :
        ViewCommand<LogoutView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }
}

/*
 * Records every call made on the check-login view as a Moxy command and forwards it to the views
 * currently attached, so a view that attaches later is brought back to the screen's state. Each
 * override builds a command, lets viewCommands apply that command's strategy to the stored queue,
 * calls the method on each attached view, then lets the queue run the strategy's post-delivery
 * step. Commands using AddToEndSingleStrategy stay queued for replay, with only the newest of each
 * kind kept. Commands using OneExecutionStateStrategy are dropped once delivered. The queue in
 * viewCommands is the only state the methods share.
 */
package com.dravilor.mobile.screen.auth.checklogin

import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CheckLoginView so it can receive calls in place of the real views; the overrides
 * beyond the six declared in CheckLoginView come from BaseView, the only supertype CheckLoginView
 * names.
 */
class `CheckLoginView$$State` : MvpViewState<CheckLoginView>(), CheckLoginView {

    /**
     * Every override below keeps the same order: beforeApply runs first so the command enters the
     * queue even when no view exists, then the call is delivered, then afterApply runs.
     */
    override fun setLoginInputDefaultState() {
        val command = SetLoginInputDefaultStateCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the method stops here and skips afterApply; the queued command is
        // delivered later, when a view attaches and the queue is replayed.
        if (hasNotView()) return

        // views holds every currently attached view, so if two views are attached, both receive
        // the call.
        views.forEach { it.setLoginInputDefaultState() }

        // afterApply runs the strategy's post-delivery step; for one-execution commands, that step
        // removes the command so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun setLoginInputInProgress() {
        val command = SetLoginInputInProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setLoginInputInProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * The message is stored in the command, so a reattached view shows the same error text; a
     * later error call replaces this one in the queue.
     */
    override fun showCheckLoginError(message: String) {
        val command = ShowCheckLoginErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCheckLoginError(message) }

        viewCommands.afterApply(command)
    }

    override fun showCheckLoginSuccess() {
        val command = ShowCheckLoginSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCheckLoginSuccess() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest command of this kind is kept, so calling with true and then false leaves
     * just the false command to replay.
     */
    override fun enableNextButton(enabled: Boolean) {
        val command = EnableNextButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.enableNextButton(enabled) }

        viewCommands.afterApply(command)
    }

    /**
     * The request object is held by the queued command and replayed to a view that attaches later,
     * because this command uses AddToEndSingleStrategy.
     */
    override fun openPasswordScreen(request: RegistrationRequest) {
        val command = OpenPasswordScreenCommand(request)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openPasswordScreen(request) }

        viewCommands.afterApply(command)
    }

    /**
     * This command and the next three use OneExecutionStateStrategy, so each one is delivered once
     * and not repeated when a view reattaches.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFastLoginScreen() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.logout() }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openActiveSessionsScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The toolbar progress flags use AddToEndSingleStrategy, so the last shown-or-hidden value is
     * restored on reattach.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToolbarProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToolbarActionButtonProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * sendPushToken and updateWidgetData carry no data and are one-execution commands, so each
     * call is delivered and then dropped from the queue.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.sendPushToken() }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateWidgetData() }

        viewCommands.afterApply(command)
    }

    /**
     * Both message and flag are captured in the command; as a one-execution command, the dialog is
     * not shown again after reattachment.
     */
    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val command = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showReportProblemDialog(message, flag) }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onCameraPermissionDenied() }

        viewCommands.afterApply(command)
    }

    /**
     * The callback lambda travels inside the queued command, so with no view attached it is held
     * until one attaches; it is dropped after delivery.
     */
    override fun onError(error: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(error, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(error, callback) }

        viewCommands.afterApply(command)
    }

    /**
     * This code never invokes the callback; it only hands it to the view.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onRequestSoftIdentification(callback) }

        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag; AddToEndSingleStrategy removes any earlier queued command
     * of the same kind before adding this one at the end.
     */
    inner class SetLoginInputDefaultStateCommand :
        ViewCommand<CheckLoginView>("setLoginInputDefaultState", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when replaying to a newly attached view; it repeats the same call
         * the override made.
         */
        override fun apply(view: CheckLoginView) {
            view.setLoginInputDefaultState()
        }
    }

    inner class SetLoginInputInProgressCommand :
        ViewCommand<CheckLoginView>("setLoginInputInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.setLoginInputInProgress()
        }
    }

    /**
     * message is a val, so the replayed call sees the value captured at the original call.
     */
    inner class ShowCheckLoginErrorCommand(val message: String) :
        ViewCommand<CheckLoginView>("showCheckLoginError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.showCheckLoginError(message)
        }
    }

    inner class ShowCheckLoginSuccessCommand :
        ViewCommand<CheckLoginView>("showCheckLoginSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.showCheckLoginSuccess()
        }
    }

    inner class EnableNextButtonCommand(val enabled: Boolean) :
        ViewCommand<CheckLoginView>("enableNextButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.enableNextButton(enabled)
        }
    }

    inner class OpenPasswordScreenCommand(val request: RegistrationRequest) :
        ViewCommand<CheckLoginView>("openPasswordScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.openPasswordScreen(request)
        }
    }

    /**
     * OneExecutionStateStrategy lets the command execute and then removes it from the queue in
     * afterApply, so replays skip it.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<CheckLoginView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<CheckLoginView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<CheckLoginView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<CheckLoginView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<CheckLoginView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<CheckLoginView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<CheckLoginView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<CheckLoginView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.updateWidgetData()
        }
    }

    /**
     * Stores both arguments, so a view that attaches later still receives the dialog's message and
     * flag once.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val flag: Boolean) :
        ViewCommand<CheckLoginView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.showReportProblemDialog(message, flag)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<CheckLoginView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Holding the Throwable and callback here keeps them referenced until the command is delivered
     * and removed.
     */
    inner class OnErrorCommand(val error: Throwable, val callback: () -> Unit) :
        ViewCommand<CheckLoginView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.onError(error, callback)
        }
    }

    /**
     * The callback passed to the view on replay is the same one given to
     * onRequestSoftIdentification.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<CheckLoginView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckLoginView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}

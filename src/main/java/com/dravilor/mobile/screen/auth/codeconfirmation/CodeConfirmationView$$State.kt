/*
 * Stands between a presenter and its CodeConfirmationView instances. Each call is recorded as a
 * command in Moxy's command queue, passed to every attached view, and replayed to views that
 * attach later. Each public method follows the same steps: build a command that captures the
 * arguments, call beforeApply so the command's strategy can update the queue, stop if no view is
 * attached, otherwise call each view directly, then call afterApply. The strategy chosen for each
 * command decides whether it is kept for replay or dropped once delivered.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CodeConfirmationView$$State` : MvpViewState<CodeConfirmationView>(), CodeConfirmationView {
    /**
     * Example of the flow every method here shares: with no view attached,
     * enableSendAgainButton(false) and then enableSendAgainButton(true) leave only the true
     * command queued, because AddToEndSingleStrategy drops the earlier one of the same class in
     * beforeApply. An attaching view therefore receives only enableSendAgainButton(true).
     */
    override fun enableSendAgainButton(enabled: Boolean) {
        val command = EnableSendAgainButtonCommand(enabled)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. A one-execution command therefore stays queued until a
        // view attaches and receives it, and is removed only then.
        if (hasNotView()) return

        // Every currently attached view gets the same call directly. Queued commands are replayed
        // only to views that attach later.
        for (view in views) {
            view.enableSendAgainButton(enabled)
        }

        // AddToEndSingleStrategy does nothing here, so the command stays queued for replay.
        // OneExecutionStateStrategy removes the command at this point, so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun enableNextButton(enabled: Boolean) {
        val command = EnableNextButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableNextButton(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class with its own class. AddToEndSingleStrategy matches commands
     * by class, so the queue holds at most one enable-send-again command at a time. The string
     * passed to the base class is the command's tag.
     */
    inner class EnableSendAgainButtonCommand(val enabled: Boolean) :
        ViewCommand<CodeConfirmationView>("enableSendAgainButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.enableSendAgainButton(enabled)
        }
    }

    inner class EnableNextButtonCommand(val enabled: Boolean) :
        ViewCommand<CodeConfirmationView>("enableNextButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.enableNextButton(enabled)
        }
    }

    /**
     * The timer start and disposeTimer use separate command classes, so both can sit in the queue
     * and replay in queue order. For example, init then dispose replays as init then dispose.
     * Calling init again removes the old init and appends the new one, so the order becomes
     * dispose then init.
     */
    override fun initConfirmationCodeTimer() {
        val command = InitConfirmationCodeTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.initConfirmationCodeTimer()
        }

        viewCommands.afterApply(command)
    }

    inner class InitConfirmationCodeTimerCommand :
        ViewCommand<CodeConfirmationView>("initConfirmationCodeTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.initConfirmationCodeTimer()
        }
    }

    /**
     * The in-progress flag replays to a reattached view, so a progress state that is never reset
     * to false is shown again after reattaching.
     */
    override fun setNextButtonInProgress(inProgress: Boolean) {
        val command = SetNextButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setNextButtonInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class SetNextButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<CodeConfirmationView>("setNextButtonInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.setNextButtonInProgress(inProgress)
        }
    }

    /**
     * The recipient string is kept inside the command. The latest value is what a reattached view
     * receives.
     */
    override fun setMessage(sendTo: String) {
        val command = SetMessageCommand(sendTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMessage(sendTo)
        }

        viewCommands.afterApply(command)
    }

    inner class SetMessageCommand(val sendTo: String) :
        ViewCommand<CodeConfirmationView>("setMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.setMessage(sendTo)
        }
    }

    override fun openFastLoginSettingsScreen() {
        val command = OpenFastLoginSettingsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFastLoginSettingsScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Being one-execution, this navigation command is dropped once delivered and does not run
     * again when a view reattaches.
     */
    inner class OpenFastLoginSettingsScreenCommand :
        ViewCommand<CodeConfirmationView>("openFastLoginSettingsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.openFastLoginSettingsScreen()
        }
    }

    /**
     * Being add-to-end-single, this command stays queued after delivery. Each newly attached view
     * is asked to register the receiver again.
     */
    override fun registerSmsReceiver() {
        val command = RegisterSmsReceiverCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.registerSmsReceiver()
        }

        viewCommands.afterApply(command)
    }

    inner class RegisterSmsReceiverCommand :
        ViewCommand<CodeConfirmationView>("registerSmsReceiver", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.registerSmsReceiver()
        }
    }

    /**
     * Only the most recent code stays queued. Its position moves to the end of the queue, after
     * any clearInput command issued earlier.
     */
    override fun setSmsCode(code: String) {
        val command = SetSmsCodeCommand(code)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setSmsCode(code)
        }

        viewCommands.afterApply(command)
    }

    inner class SetSmsCodeCommand(val code: String) :
        ViewCommand<CodeConfirmationView>("setSmsCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.setSmsCode(code)
        }
    }

    override fun passwordSuccessfullyChanged() {
        val command = PasswordSuccessfullyChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.passwordSuccessfullyChanged()
        }

        viewCommands.afterApply(command)
    }

    inner class PasswordSuccessfullyChangedCommand :
        ViewCommand<CodeConfirmationView>("passwordSuccessfullyChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.passwordSuccessfullyChanged()
        }
    }

    /**
     * Because clearInput and setSmsCode are different command classes, replay runs them in their
     * queue order. For example, setSmsCode then clearInput replays as an empty input.
     */
    override fun clearInput() {
        val command = ClearInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearInput()
        }

        viewCommands.afterApply(command)
    }

    inner class ClearInputCommand :
        ViewCommand<CodeConfirmationView>("clearInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.clearInput()
        }
    }

    /**
     * Unlike the navigation commands, this one uses AddToEndSingleStrategy. The dialog call
     * therefore stays queued and is repeated on every view attach.
     */
    override fun showRegistrationSuccessfulDialog() {
        val command = ShowRegistrationSuccessfulDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRegistrationSuccessfulDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowRegistrationSuccessfulDialogCommand :
        ViewCommand<CodeConfirmationView>("showRegistrationSuccessfulDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.showRegistrationSuccessfulDialog()
        }
    }

    /**
     * The dispose command stays queued too, so each reattached view receives it after any earlier
     * queued timer start.
     */
    override fun disposeTimer() {
        val command = DisposeTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.disposeTimer()
        }

        viewCommands.afterApply(command)
    }

    inner class DisposeTimerCommand :
        ViewCommand<CodeConfirmationView>("disposeTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.disposeTimer()
        }
    }

    /**
     * One-execution: the navigation runs once, either now or on the first attach if no view is
     * present. It is then removed from the queue.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<CodeConfirmationView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.openFastLoginScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<CodeConfirmationView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.openMainScreen()
        }
    }

    /**
     * Delivered once to the views attached at call time. If none are attached, it waits for the
     * next attach and is then removed.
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

    inner class LogoutCommand :
        ViewCommand<CodeConfirmationView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.logout()
        }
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

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<CodeConfirmationView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * The toolbar progress flag and the action-button progress flag use separate command classes.
     * Each keeps its own latest value in the queue independently.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToolbarProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val inProgress: Boolean) :
        ViewCommand<CodeConfirmationView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.showToolbarProgress(inProgress)
        }
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToolbarActionButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) :
        ViewCommand<CodeConfirmationView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    /**
     * With no view attached, this stays queued and fires exactly once on the next attach. It fires
     * again only if called again.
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

    inner class SendPushTokenCommand :
        ViewCommand<CodeConfirmationView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.sendPushToken()
        }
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

    inner class UpdateWidgetDataCommand :
        ViewCommand<CodeConfirmationView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.updateWidgetData()
        }
    }

    /**
     * Both the message and the withReport flag are captured together, so the delayed delivery uses
     * the values from the call.
     */
    override fun showReportProblemDialog(message: String, withReport: Boolean) {
        val command = ShowReportProblemDialogCommand(message, withReport)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showReportProblemDialog(message, withReport)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val withReport: Boolean) :
        ViewCommand<CodeConfirmationView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.showReportProblemDialog(message, withReport)
        }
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

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<CodeConfirmationView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The command holds the Throwable and the callback until delivery. A view attaching later
     * receives the same callback object the presenter passed in.
     */
    override fun onError(error: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(error, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onError(error, callback)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable, val callback: () -> Unit) :
        ViewCommand<CodeConfirmationView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.onError(error, callback)
        }
    }

    /**
     * The callback is kept in the queue until a view receives it, so the presenter's handler runs
     * only after some view handles the request.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<CodeConfirmationView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CodeConfirmationView) {
            view.onRequestSoftIdentification(callback)
        }
    }

}

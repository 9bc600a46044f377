/*
 * Relays each LoansView call from the presenter to every attached view and records it as a command
 * in a queue that Moxy replays when a view attaches. Each override follows the same order: build
 * the command, let viewCommands.beforeApply update the queue by strategy, stop if no view is
 * attached, call every view, then call afterApply. Each command class stores the call's arguments
 * and a tag equal to the method name, and its apply replays them. AddToEndSingle commands keep one
 * entry per tag, while OneExecution commands are dropped after running.
 */
package com.dravilor.mobile.screen.loan.loans

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LoansView$$State` : MvpViewState<LoansView>(), LoansView {

    /**
     * The command is queued before the view check, so a call made while detached still reaches the
     * next attached view; calling true then false while detached leaves only the false command,
     * and the view receives just false.
     */
    override fun setDetailsActionButtonInProgress(inProgress: Boolean) {
        val command = SetDetailsActionButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        // With no view attached the method ends here: the command is already queued and afterApply
        // is skipped, so nothing is removed yet.
        if (hasNotView()) return
        // Every view in the attached set gets the call, not just the first one.
        for (view in views) {
            view.setDetailsActionButtonInProgress(inProgress)
        }
        // For this AddToEndSingle command afterApply leaves it queued, so a view attached later is
        // restored to the last flag.
        viewCommands.afterApply(command)
    }

    /**
     * The path is queued under the tag showOpenPdfFileSnackbar; a second call replaces the first,
     * so a view attaching later sees one snackbar for the latest path only.
     */
    override fun showOpenPdfFileSnackbar(path: String) {
        val command = ShowOpenPdfFileSnackbarCommand(path)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showOpenPdfFileSnackbar(path)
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
        // afterApply removes this OneExecution command once the attached views have run it, so a
        // later attach does not navigate again.
        viewCommands.afterApply(command)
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
     * Same pattern as setDetailsActionButtonInProgress: the tag showToolbarProgress keeps only the
     * most recent flag for replay.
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

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarActionButtonProgress(inProgress)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command carries no arguments and only records that the call happened; two calls while
     * detached queue two commands, and both run on the next attach.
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

    /**
     * Both message and cancelable travel in the command, so a replayed dialog uses the values from
     * the original call.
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

    /**
     * The queued command keeps the error and the action lambda until a view runs it; whether
     * action is ever invoked is up to the view.
     */
    override fun onError(error: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(error, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(error, action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The callback is passed to the view unchanged; any Boolean result reaches it through the
     * view, not through this method.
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

    /**
     * Its tag matches the method name, and AddToEndSingle uses that tag to drop an older queued
     * command before adding this one.
     */
    inner class SetDetailsActionButtonInProgressCommand(
        val inProgress: Boolean
    ) : ViewCommand<LoansView>(
        "setDetailsActionButtonInProgress",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Moxy calls this when replaying the queue to a newly attached view, passing the stored
         * flag.
         */
        override fun apply(view: LoansView) {
            view.setDetailsActionButtonInProgress(inProgress)
        }
    }

    inner class ShowOpenPdfFileSnackbarCommand(
        val path: String
    ) : ViewCommand<LoansView>(
        "showOpenPdfFileSnackbar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.showOpenPdfFileSnackbar(path)
        }
    }

    /**
     * OneExecution: delivered once, or held until the next attach, then removed and never replayed.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<LoansView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<LoansView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<LoansView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<LoansView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Separate tags for the two toolbar progress commands mean each flag is replaced independently
     * of the other.
     */
    inner class ShowToolbarProgressCommand(
        val inProgress: Boolean
    ) : ViewCommand<LoansView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(
        val inProgress: Boolean
    ) : ViewCommand<LoansView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    inner class SendPushTokenCommand : ViewCommand<LoansView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand : ViewCommand<LoansView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.updateWidgetData()
        }
    }

    /**
     * Unlike the two LoansView-specific commands, this one uses OneExecution, so the dialog is not
     * shown again on later attaches.
     */
    inner class ShowReportProblemDialogCommand(
        val message: String,
        val cancelable: Boolean
    ) : ViewCommand<LoansView>(
        "showReportProblemDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.showReportProblemDialog(message, cancelable)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<LoansView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.onCameraPermissionDenied()
        }
    }

    inner class OnErrorCommand(
        val error: Throwable,
        val action: () -> Unit
    ) : ViewCommand<LoansView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoansView) {
            view.onError(error, action)
        }
    }

    inner class OnRequestSoftIdentificationCommand(
        val callback: (Boolean) -> Unit
    ) : ViewCommand<LoansView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Replays the stored callback object itself, so the view receives the same lambda the
         * presenter passed.
         */
        override fun apply(view: LoansView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}

/*
 * Records each call a presenter makes on the fundraising-creation view as a Moxy command and
 * forwards it to the views that are attached. Every override follows the same order. It builds a
 * command, then passes it to viewCommands.beforeApply so the command's strategy can place it in
 * the shared queue. If no view is attached it stops there; otherwise it calls the same method on
 * each attached view and then calls afterApply so the strategy can prune the queue. Queued
 * commands are replayed through their apply method when a view attaches later. Progress flags, the
 * wallet list and the share dialog use add-to-end-single, while navigation, logout, push token,
 * widget, report dialog, camera, error and identification calls use one-execution.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter can hold this object in place of a real
 * view; views holds the attached views and viewCommands is the queue that every method here writes
 * to and that is replayed on attach.
 */
class `FundraisingCreateView$$State` : MvpViewState<FundraisingCreateView>(), FundraisingCreateView {

    /**
     * Worked case: calling with true and then false while no view is attached leaves only the
     * false command queued, because add-to-end-single drops the earlier queued command of the same
     * class, so a view attached later sees the spinner stopped.
     */
    override fun setDestinationSpinnerInProgress(inProgress: Boolean) {
        val command = SetDestinationSpinnerInProgressCommand(inProgress)
        // This must run before the hasNotView check so the call is queued even when nothing is
        // attached; placing it after the early return would lose every call made while the view is
        // detached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.setDestinationSpinnerInProgress(inProgress) }

        // The early return skips this step, so a command issued with no view stays queued for
        // replay; for one-execution commands this is where they leave the queue after running.
        viewCommands.afterApply(command)
    }

    /**
     * Only the command from the most recent call stays queued, so a view that attaches later
     * receives only the last list passed here.
     */
    override fun showUzcardAccountWallet(items: List<UserSource>) {
        val command = ShowUzcardAccountWalletCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.showUzcardAccountWallet(items) }

        viewCommands.afterApply(command)
    }

    override fun setToolbarActionButtonInProgress(inProgress: Boolean) {
        val command = SetToolbarActionButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.setToolbarActionButtonInProgress(inProgress) }

        viewCommands.afterApply(command)
    }

    /**
     * Because this command uses add-to-end-single, the last share request stays in the queue and
     * is shown again to any view that attaches afterwards, for example a recreated view.
     */
    override fun showShareDialog(url: String, title: String) {
        val command = ShowShareDialogCommand(url, title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.showShareDialog(url, title) }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the command waits in the queue, runs on the first view to attach,
     * and is then removed during that replay.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.openFastLoginScreen() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.openMainScreen() }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.logout() }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.openActiveSessionsScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * This is a separate command class from setToolbarActionButtonInProgress, so add-to-end-single
     * keeps the latest call of each independently and both are replayed in queue order.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.showToolbarProgress(inProgress) }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.showToolbarActionButtonProgress(inProgress) }

        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.sendPushToken() }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.updateWidgetData() }

        viewCommands.afterApply(command)
    }

    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.showReportProblemDialog(message, isCancelable) }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.onCameraPermissionDenied() }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps both the throwable and the retry lambda, so while no view is attached the
     * queue holds a reference to the lambda and whatever it captures until a view attaches and the
     * command runs.
     */
    override fun onError(e: Throwable, onRetry: () -> Unit) {
        val command = OnErrorCommand(e, onRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.onError(e, onRetry) }

        viewCommands.afterApply(command)
    }

    /**
     * onResult is handed to the view unchanged; the view, not this class, decides when to invoke
     * it.
     */
    override fun onRequestSoftIdentification(onResult: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onResult)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view -> view.onRequestSoftIdentification(onResult) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string matches the method name, and the strategy class decides how this command is
     * kept in the queue across calls and view attachments.
     */
    inner class SetDestinationSpinnerInProgressCommand internal constructor(val inProgress: Boolean)
        : ViewCommand<FundraisingCreateView>("setDestinationSpinnerInProgress", AddToEndSingleStrategy::class.java) {

        /**
         * Runs during replay when a view attaches; it re-sends the flag stored at call time rather
         * than reading any current value.
         */
        override fun apply(view: FundraisingCreateView) {
            view.setDestinationSpinnerInProgress(inProgress)
        }
    }

    inner class ShowUzcardAccountWalletCommand internal constructor(val items: List<UserSource>)
        : ViewCommand<FundraisingCreateView>("showUzcardAccountWallet", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.showUzcardAccountWallet(items)
        }
    }

    inner class SetToolbarActionButtonInProgressCommand internal constructor(val inProgress: Boolean)
        : ViewCommand<FundraisingCreateView>("setToolbarActionButtonInProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.setToolbarActionButtonInProgress(inProgress)
        }
    }

    inner class ShowShareDialogCommand internal constructor(val url: String, val title: String)
        : ViewCommand<FundraisingCreateView>("showShareDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.showShareDialog(url, title)
        }
    }

    /**
     * Navigation under one-execution runs once and is not replayed to newly attached views.
     */
    inner class OpenFastLoginScreenCommand internal constructor()
        : ViewCommand<FundraisingCreateView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand internal constructor()
        : ViewCommand<FundraisingCreateView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand internal constructor()
        : ViewCommand<FundraisingCreateView>("logout", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand internal constructor()
        : ViewCommand<FundraisingCreateView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand internal constructor(val inProgress: Boolean)
        : ViewCommand<FundraisingCreateView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand internal constructor(val inProgress: Boolean)
        : ViewCommand<FundraisingCreateView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    inner class SendPushTokenCommand internal constructor()
        : ViewCommand<FundraisingCreateView>("sendPushToken", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand internal constructor()
        : ViewCommand<FundraisingCreateView>("updateWidgetData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand internal constructor(val message: String,
                                                                    val isCancelable: Boolean)
        : ViewCommand<FundraisingCreateView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.showReportProblemDialog(message, isCancelable)
        }
    }

    inner class OnCameraPermissionDeniedCommand internal constructor()
        : ViewCommand<FundraisingCreateView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Stores the retry lambda without invoking it; apply passes it to the view, which may call it
     * to retry the failed action.
     */
    inner class OnErrorCommand internal constructor(val e: Throwable, val onRetry: () -> Unit)
        : ViewCommand<FundraisingCreateView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.onError(e, onRetry)
        }
    }

    /**
     * The result callback is stored and passed along only when the command runs on a view.
     */
    inner class OnRequestSoftIdentificationCommand internal constructor(val onResult: (Boolean) -> Unit)
        : ViewCommand<FundraisingCreateView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FundraisingCreateView) {
            view.onRequestSoftIdentification(onResult)
        }
    }
}

/*
 * Records each call made on CardTokensView as a Moxy ViewCommand, so attached views get it now and
 * views that attach later can have it replayed. Every override follows one pattern: build the
 * command, pass it to viewCommands.beforeApply so its strategy can place it in the queue, return
 * early when no view is attached, otherwise call the same method on each attached view, then call
 * viewCommands.afterApply. The inner command classes hold the call's arguments and repeat the call
 * in apply during a replay. The list, token-dialog and toolbar-progress calls use
 * AddToEndSingleStrategy, and the other ten use OneExecutionStateStrategy.
 */
package com.dravilor.mobile.screen.card.cardtokens

import com.dravilor.mobile.screen.card.cards.uzcards.model.TokenModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Viewstate информации о платежных токенах.
 *
 * @see CardTokensView
 */
class `CardTokensView$$State` : MvpViewState<CardTokensView>(), CardTokensView {
    /**
     * Команда для вызова [CardTokensView.setTokenItems].
     */
    inner class SetTokenItemsCommand internal constructor(val items: List<TokenModel>) : ViewCommand<CardTokensView>("setTokenItems", AddToEndSingleStrategy::class.java) {

        /**
         * Runs during a replay to a view that attaches after the call. Under
         * AddToEndSingleStrategy only the newest list stays queued, because older
         * SetTokenItemsCommand entries are removed.
         */
        override fun apply(view: CardTokensView) {
            view.setTokenItems(items)
        }
    }

    /**
     * Команда для вызова [CardTokensView.setTokenDeleteDialogProgress].
     */
    inner class SetTokenDeleteDialogProgressCommand internal constructor(val inProgress: Boolean) : ViewCommand<CardTokensView>("setTokenDeleteDialogProgress", AddToEndSingleStrategy::class.java) {

        /**
         * Replays only the latest flag. For example, if setTokenDeleteDialogProgress(true) and
         * then (false) are called while no view is attached, the queue keeps just the false
         * command, so the view attaches without a spinner.
         */
        override fun apply(view: CardTokensView) {
            view.setTokenDeleteDialogProgress(inProgress)
        }
    }

    /**
     * Команда для вызова [CardTokensView.dissmissTokenDeleteDialog].
     */
    inner class DissmissTokenDeleteDialogCommand internal constructor() : ViewCommand<CardTokensView>("dissmissTokenDeleteDialog", AddToEndSingleStrategy::class.java) {

        /**
         * Uses AddToEndSingleStrategy, so the command stays queued after it runs. A view that
         * attaches later also gets the dismissal, and repeated dismissals collapse into one queued
         * entry.
         */
        override fun apply(view: CardTokensView) {
            view.dissmissTokenDeleteDialog()
        }
    }

    /**
     * Команда для вызова [CardTokensView.openFastLoginScreen].
     */
    inner class OpenFastLoginScreenCommand internal constructor() : ViewCommand<CardTokensView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CardTokensView) {
            // Kept under OneExecutionStateStrategy, so after running it is dropped from the queue
            // and is not applied again to views that attach later.
            view.openFastLoginScreen()
        }
    }

    /**
     * Команда для вызова [CardTokensView.openMainScreen].
     */
    inner class OpenMainScreenCommand internal constructor() : ViewCommand<CardTokensView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CardTokensView) {
            view.openMainScreen()
        }
    }

    /**
     * Команда для вызова [CardTokensView.logout].
     */
    inner class LogoutCommand internal constructor() : ViewCommand<CardTokensView>("logout", OneExecutionStateStrategy::class.java) {

        /**
         * Uses a one-execution strategy, so a logout issued while detached runs once, on the first
         * view to attach, and is then removed.
         */
        override fun apply(view: CardTokensView) {
            view.logout()
        }
    }

    /**
     * Команда для вызова [CardTokensView.openActiveSessionsScreen].
     */
    inner class OpenActiveSessionsScreenCommand internal constructor() : ViewCommand<CardTokensView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CardTokensView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Команда для вызова [CardTokensView.showToolbarProgress].
     */
    inner class ShowToolbarProgressCommand internal constructor(val show: Boolean) : ViewCommand<CardTokensView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {

        /**
         * Keeps only the latest show value, the same way the delete-dialog progress flag does. A
         * recreated view therefore shows the spinner state from the most recent call.
         */
        override fun apply(view: CardTokensView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * Команда для вызова [CardTokensView.showToolbarActionButtonProgress].
     */
    inner class ShowToolbarActionButtonProgressCommand internal constructor(val show: Boolean) : ViewCommand<CardTokensView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CardTokensView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * Команда для вызова [CardTokensView.sendPushToken].
     */
    inner class SendPushTokenCommand internal constructor() : ViewCommand<CardTokensView>("sendPushToken", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CardTokensView) {
            view.sendPushToken()
        }
    }

    /**
     * Команда для вызова [CardTokensView.updateWidgetData].
     */
    inner class UpdateWidgetDataCommand internal constructor() : ViewCommand<CardTokensView>("updateWidgetData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CardTokensView) {
            view.updateWidgetData()
        }
    }

    /**
     * Команда для вызова [CardTokensView.showReportProblemDialog].
     */
    inner class ShowReportProblemDialogCommand internal constructor(val message: String, val cancelable: Boolean) : ViewCommand<CardTokensView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {

        /**
         * Holds both arguments until a view consumes the command, so a dialog requested while
         * detached opens with the same text and cancel setting once a view attaches.
         */
        override fun apply(view: CardTokensView) {
            view.showReportProblemDialog(message, cancelable)
        }
    }

    /**
     * Команда для вызова [CardTokensView.onCameraPermissionDenied].
     */
    inner class OnCameraPermissionDeniedCommand internal constructor() : ViewCommand<CardTokensView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CardTokensView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Команда для вызова [CardTokensView.onError].
     */
    inner class OnErrorCommand internal constructor(val throwable: Throwable, val action: () -> Unit) : ViewCommand<CardTokensView>("onError", OneExecutionStateStrategy::class.java) {

        /**
         * The retry lambda is held by the command until a view receives it. Anything the lambda
         * captures stays reachable for as long as the command is queued.
         */
        override fun apply(view: CardTokensView) {
            view.onError(throwable, action)
        }
    }

    /**
     * Команда для вызова [CardTokensView.onRequestSoftIdentification].
     */
    inner class OnRequestSoftIdentificationCommand internal constructor(val callback: (Boolean) -> Unit) : ViewCommand<CardTokensView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {

        /**
         * The view receives the callback unchanged and reports its Boolean result through it. A
         * callback queued while detached is delivered on the next attach.
         */
        override fun apply(view: CardTokensView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    /**
     * Shows the pattern every override here repeats. Only the command class and the forwarded
     * arguments change from one method to the next.
     */
    override fun setTokenItems(items: List<TokenModel>) {
        val command = SetTokenItemsCommand(items)
        // Queues the command before the view check, so the call survives even when no view is
        // attached. The strategy decides which earlier entries this command replaces.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is applied on the next attach.
        // Skipping afterApply here means one-execution commands are not removed before any view
        // has seen them.
        if (hasNotView()) return

        // Each attached view is called directly here, not through the command's apply. apply is
        // used only during replay.
        views.forEach { it.setTokenItems(items) }

        // Lets the strategy finish its work. OneExecutionStateStrategy removes the command now, so
        // it is not replayed, while AddToEndSingleStrategy leaves it queued for future attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Sends the progress flag for the delete dialog straight through, so each new call replaces
     * the previously queued state.
     */
    override fun setTokenDeleteDialogProgress(inProgress: Boolean) {
        val command = SetTokenDeleteDialogProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setTokenDeleteDialogProgress(inProgress) }

        viewCommands.afterApply(command)
    }

    /**
     * Builds a command with no arguments. The queued entry only records that the dismissal was
     * requested.
     */
    override fun dissmissTokenDeleteDialog() {
        val command = DissmissTokenDeleteDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.dissmissTokenDeleteDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * A navigation call, so it must run only once. When it is issued while detached, it waits for
     * the next attach, runs there, and is then dropped.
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
     * A one-shot action. Detached calls are delivered on the next attach and are not repeated on
     * later attaches.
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
     * The dialogMessage argument is stored in the command's message field. The live call and the
     * replayed call therefore pass the same text.
     */
    override fun showReportProblemDialog(dialogMessage: String, cancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(
            dialogMessage,
            cancelable
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showReportProblemDialog(dialogMessage, cancelable) }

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
     * Stores the throwable together with the retry action. A view that attaches later gets the
     * same pair, and its retry invokes the lambda given here.
     */
    override fun onError(throwable: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(throwable, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(throwable, action) }

        viewCommands.afterApply(command)
    }

    /**
     * The same callback instance is used for live delivery and for the queued command, so
     * whichever view handles the request reports back to the caller that issued it.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onRequestSoftIdentification(callback) }

        viewCommands.afterApply(command)
    }
}

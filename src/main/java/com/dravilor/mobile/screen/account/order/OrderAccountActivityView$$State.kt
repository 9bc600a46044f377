/*
 * Sits between the presenter and its attached views. Each view call is wrapped in a command
 * object, recorded in Moxy's command queue through its strategy, and then forwarded to every
 * attached view. When no view is attached, the call stops after recording, so the queued command
 * replays once a view attaches. One-shot commands leave the queue after delivery, while the two
 * progress commands keep only their latest value for replay.
 */
package com.dravilor.mobile.screen.account.order

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `OrderAccountActivityView$$State` : MvpViewState<OrderAccountActivityView>(),
    OrderAccountActivityView {

    /**
     * beforeApply must run before the hasNotView check because it is the step that stores the
     * command, so an early return still leaves the command queued for the next attach.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFastLoginScreen()
        }
        // afterApply lets the strategy drop the delivered command; OneExecutionStateStrategy
        // removes it, so a later reattach does not open the screen again.
        viewCommands.afterApply(command)
    }

    /**
     * Same record, forward and release sequence. If two openMainScreen calls arrive while no view
     * is attached, both stay queued and both run on attach, because one-shot commands are not
     * deduplicated.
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
     * Delivered to the views attached at the time, or else to the first view that attaches, and
     * then removed from the queue.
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
     * Uses AddToEndSingleStrategy, whose beforeApply removes any earlier queued command of this
     * class before appending the new one. For example, show(true) then show(false) while detached
     * leaves only show(false), so the attaching view ends with the progress hidden.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarProgress(show)
        }
        // afterApply keeps this command queued, so a view that attaches later is restored to the
        // last progress state.
        viewCommands.afterApply(command)
    }

    /**
     * Tracked apart from the toolbar progress command because the strategy compares command
     * classes, so toggling one never evicts the other.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: a token send requested while no view is attached waits in the queue and happens
     * once on attach.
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
     * Both arguments are stored in the command, so a view that attaches later can show the dialog
     * with the same text and network flag.
     */
    override fun showReportProblemDialog(message: String, isNetworkProblem: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isNetworkProblem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showReportProblemDialog(message, isNetworkProblem)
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
     * The command keeps onConfirm until it is delivered, so the lambda and everything it captures
     * stay reachable while the command waits in the queue.
     */
    override fun onError(error: Throwable, onConfirm: () -> Unit) {
        val command = OnErrorCommand(error, onConfirm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(error, onConfirm)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The ok callback is passed to the view unchanged; the state object never invokes it itself.
     */
    override fun onRequestSoftIdentification(ok: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(ok)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRequestSoftIdentification(ok)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: delivered once, or held until the next attach, then removed and never replayed.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<OrderAccountActivityView>(
            "openFastLoginScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<OrderAccountActivityView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<OrderAccountActivityView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountActivityView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<OrderAccountActivityView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * The show value is stored so that replay repeats the argument of the last call.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<OrderAccountActivityView>(
            "showToolbarProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * The tag string names the method, but AddToEndSingleStrategy matches earlier commands by
     * class rather than by this tag.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<OrderAccountActivityView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<OrderAccountActivityView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountActivityView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<OrderAccountActivityView>(
            "updateWidgetData",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(
        val message: String,
        val isNetworkProblem: Boolean
    ) :
        ViewCommand<OrderAccountActivityView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.showReportProblemDialog(message, isNetworkProblem)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<OrderAccountActivityView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.onCameraPermissionDenied()
        }
    }

    inner class OnErrorCommand(val error: Throwable, val onConfirm: () -> Unit) :
        ViewCommand<OrderAccountActivityView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountActivityView) {
            view.onError(error, onConfirm)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val ok: (Boolean) -> Unit) :
        ViewCommand<OrderAccountActivityView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderAccountActivityView) {
            view.onRequestSoftIdentification(ok)
        }
    }
}

/*
 * Buffers and forwards every GlobalTransfersView call through Moxy's view state, so that calls
 * made while no view is attached are not lost. Each method wraps its arguments in a ViewCommand
 * and hands it to viewCommands.beforeApply, which lets the command's strategy place it in the
 * queue. Then, only if at least one view is attached, the method calls the same method on every
 * attached view and finally calls afterApply. When a view attaches later, Moxy replays the queued
 * commands through each command's apply. Commands tagged AddToEndSingleStrategy keep their latest
 * instance as lasting state, while OneExecutionStateStrategy commands are dropped once delivered.
 */
package com.dravilor.mobile.screen.globaltransfers

import moxy.viewstate.MvpViewState

/**
 * Implements both the state holder and the view interface, so a presenter can call it exactly as
 * if it were the screen itself.
 */
class `GlobalTransfersView$$State` : MvpViewState<GlobalTransfersView>(), GlobalTransfersView {

    /**
     * With AddToEndSingleStrategy, a newer call replaces any queued command of the same class, so
     * a view that attaches later sees the error once rather than once per call.
     */
    inner class ShowUserNotIdentifiedErrorCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("showUserNotIdentifiedError", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        /**
         * Moxy calls apply when it replays the queue to a newly attached view; it does the same
         * work as the direct forwarding in the method below.
         */
        override fun apply(view: GlobalTransfersView) {
            view.showUserNotIdentifiedError()
        }
    }

    override fun showUserNotIdentifiedError() {
        val command = ShowUserNotIdentifiedErrorCommand()
        // Queueing happens before the attached-view check, so the command is kept for replay even
        // when no view is present.
        viewCommands.beforeApply(command)
        // With no views attached the call ends here and afterApply is skipped, so the queued
        // command waits until a view attaches and it is replayed.
        if (hasNotView()) {
            return
        }
        views.forEach {it.showUserNotIdentifiedError() }
        // For this strategy afterApply leaves the command in the queue, so a view that attaches
        // again later is shown the error again.
        viewCommands.afterApply(command)
    }

    /**
     * url and type are captured in the command so the dialog opens with the same values when the
     * command is replayed to a view that attaches later.
     */
    inner class ShowTermsDialogCommand(val url: String, val type: String) :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("showTermsDialog", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.showTermsDialog(url, type)
        }
    }

    /**
     * If a view is attached, the dialog is shown at once and afterApply removes the command. If
     * none is attached, the command waits in the queue and is shown once on the next attach.
     */
    override fun showTermsDialog(url: String, type: String) {
        val command = ShowTermsDialogCommand(url, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.showTermsDialog(url, type) }
        viewCommands.afterApply(command)
    }

    inner class OpenKoronaPayCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("openKoronaPay", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.openKoronaPay()
        }
    }

    /**
     * This follows the same one-shot flow as showTermsDialog, so a navigation requested while
     * detached happens once on the next attach and is not repeated afterwards.
     */
    override fun openKoronaPay() {
        val command = OpenKoronaPayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.openKoronaPay() }
        viewCommands.afterApply(command)
    }

    inner class OpenWesternUnionCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("openWesternUnion", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.openWesternUnion()
        }
    }

    /**
     * This is one-shot like openKoronaPay; a second call while detached queues a second command,
     * and both run on attach.
     */
    override fun openWesternUnion() {
        val command = OpenWesternUnionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.openWesternUnion() }
        viewCommands.afterApply(command)
    }

    /**
     * openFastLoginScreen and the commands after it come from BaseView, the only other supertype
     * of GlobalTransfersView, and are buffered with the same queue and strategies.
     */
    inner class OpenFastLoginScreenCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("openFastLoginScreen", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.openFastLoginScreen()
        }
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("openMainScreen", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.openMainScreen()
        }
    }

    /**
     * After delivery this navigation command is removed, so recreating the view does not reopen
     * the main screen.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("logout", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.logout()
        }
    }

    /**
     * logout is one-shot as well, so it is delivered to attached views or to the first view that
     * attaches, and is then discarded.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.logout() }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("openActiveSessionsScreen", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent show value is retained for replay. For example,
     * showToolbarProgress(true) followed by showToolbarProgress(false) leaves just the false
     * command in the queue.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("showToolbarProgress", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.showToolbarProgress(show) }
        viewCommands.afterApply(command)
    }

    /**
     * This keeps its own latest value independently of ShowToolbarProgressCommand, because the
     * strategy replaces only commands of the same class.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("showToolbarActionButtonProgress", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.showToolbarActionButtonProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("sendPushToken", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.sendPushToken()
        }
    }

    /**
     * A call made while detached is kept and run once on the next attach.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.sendPushToken() }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("updateWidgetData", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.updateWidgetData()
        }
    }

    /**
     * This follows the same one-shot pattern, so widget updates requested while no view is
     * attached are run on the next attach, once per call.
     */
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.updateWidgetData() }
        viewCommands.afterApply(command)
    }

    /**
     * message and flag travel with the command unchanged, so a replayed dialog gets the same
     * arguments as the original call.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val flag: Boolean) :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("showReportProblemDialog", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.showReportProblemDialog(message, flag)
        }
    }

    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val command = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.showReportProblemDialog(message, flag) }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("onCameraPermissionDenied", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    /**
     * The error and its callback lambda are stored in the command, so while no view is attached
     * the queue holds a reference to both until the command is delivered.
     */
    inner class OnErrorCommand(val error: Throwable, val callback: () -> Unit) :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("onError", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.onError(error, callback)
        }
    }

    override fun onError(error: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(error, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // Every attached view receives the same callback instance.
        views.forEach {it.onError(error, callback) }
        viewCommands.afterApply(command)
    }

    /**
     * The callback takes the Boolean result produced by the view; this class only passes it along
     * and never calls it itself.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
            moxy.viewstate.ViewCommand<GlobalTransfersView>("onRequestSoftIdentification", moxy.viewstate.strategy.OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlobalTransfersView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // As with the other one-shot commands, afterApply then drops this one, so a view that
        // attaches later is not asked again.
        views.forEach {it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }
}

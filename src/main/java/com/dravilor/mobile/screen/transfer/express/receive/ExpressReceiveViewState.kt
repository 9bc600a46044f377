/*
 * Records every call made on ExpressReceiveView so that it reaches each attached view now and any
 * view that attaches later. Each method wraps its arguments in a command, passes it to
 * viewCommands.beforeApply so the queue stores it according to its strategy, calls every attached
 * view directly, and then calls afterApply. When no view is attached, the method returns after
 * beforeApply and leaves the command queued. The queue later replays that command through its
 * apply. AddToEndSingleStrategy keeps only the latest command of each kind, while
 * OneExecutionStateStrategy drops a command once it has run.
 */
package com.dravilor.mobile.screen.transfer.express.receive

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Callers hold this in place of a real view because it implements the view interface as well as
 * MvpViewState; overridden members absent from ExpressReceiveView, such as openMainScreen or
 * logout, reach it through BaseView.
 */
class `ExpressReceiveView$$State` : MvpViewState<ExpressReceiveView>(), ExpressReceiveView {

    inner class ShowSuccessDialogCommand : ViewCommand<ExpressReceiveView>("showSuccessDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            // Runs only when the queue replays the command, for example to a view that attaches
            // after the call; views already attached are called directly in showSuccessDialog.
            view.showSuccessDialog()
        }
    }

    /**
     * Under AddToEndSingleStrategy the command stays queued after it runs, so each view that
     * attaches later, for instance after being recreated, is asked to show the dialog again.
     */
    override fun showSuccessDialog() {
        val command = ShowSuccessDialogCommand()
        // Must come before the hasNotView check: recording the command first is what lets a view
        // attached later still receive the call.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here and afterApply is skipped, so the queued
        // command is the only record of the call.
        if (hasNotView()) return
        views.forEach { it.showSuccessDialog() }
        // Runs after every live view has handled the call and lets the strategy adjust the queue;
        // OneExecutionStateStrategy removes the command at this point.
        viewCommands.afterApply(command)
    }

    /**
     * Stores the arguments so that replay passes the same values; senderName may be null, as
     * ExpressReceiveView allows.
     */
    inner class SetExpressInfoCommand(senderName: String?, amount: String) : ViewCommand<ExpressReceiveView>("setExpressInfo", AddToEndSingleStrategy::class.java) {
        val senderName = senderName
        val amount = amount
        override fun apply(view: ExpressReceiveView) {
            view.setExpressInfo(senderName, amount)
        }
    }

    /**
     * Example: calling setExpressInfo("A", "10") and then setExpressInfo(null, "25") while
     * detached leaves only the second command queued, so an attaching view gets sender null and
     * amount 25.
     */
    override fun setExpressInfo(sender: String?, amount: String) {
        val command = SetExpressInfoCommand(sender, amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setExpressInfo(sender, amount) }
        viewCommands.afterApply(command)
    }

    inner class ShowExpressInfoCommand(show: Boolean) : ViewCommand<ExpressReceiveView>("showExpressInfo", AddToEndSingleStrategy::class.java) {
        val show = show
        override fun apply(view: ExpressReceiveView) {
            view.showExpressInfo(show)
        }
    }

    /**
     * Calling this with true and then false leaves only the false command queued, so a view
     * attaching afterwards sees the info hidden.
     */
    override fun showExpressInfo(show: Boolean) {
        val command = ShowExpressInfoCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showExpressInfo(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowSourceNotSelectedErrorCommand : ViewCommand<ExpressReceiveView>("showSourceNotSelectedError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            view.showSourceNotSelectedError()
        }
    }

    /**
     * The command is kept under AddToEndSingleStrategy, so the error is shown again to any view
     * that attaches later, not just once.
     */
    override fun showSourceNotSelectedError() {
        val command = ShowSourceNotSelectedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSourceNotSelectedError() }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation runs once under this strategy, so a view that reattaches does not open the screen
     * again.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<ExpressReceiveView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * If this is called while no view is attached, the command waits in the queue, runs once on
     * the next attach and is then dropped; if a view is attached, afterApply drops it straight
     * away.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<ExpressReceiveView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand : ViewCommand<ExpressReceiveView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            view.logout()
        }
    }

    /**
     * Logout is one-shot like the navigation commands, so recreating the view does not trigger it
     * a second time.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<ExpressReceiveView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(show: Boolean) : ViewCommand<ExpressReceiveView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        val show = show
        override fun apply(view: ExpressReceiveView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * The two toolbar progress flags are separate command classes, so the latest value of each is
     * kept independently; turning one off does not clear the other.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(show: Boolean) : ViewCommand<ExpressReceiveView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        val show = show
        override fun apply(view: ExpressReceiveView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarActionButtonProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand : ViewCommand<ExpressReceiveView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            view.sendPushToken()
        }
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<ExpressReceiveView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            view.updateWidgetData()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }

    /**
     * The message and the show flag travel together in one command, so a delivered dialog always
     * gets a matching pair, and the command is not repeated after it runs.
     */
    inner class ShowReportProblemDialogCommand(message: String, show: Boolean) : ViewCommand<ExpressReceiveView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        val message = message
        val show = show
        override fun apply(view: ExpressReceiveView) {
            view.showReportProblemDialog(message, show)
        }
    }

    override fun showReportProblemDialog(message: String, show: Boolean) {
        val command = ShowReportProblemDialogCommand(message, show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReportProblemDialog(message, show) }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<ExpressReceiveView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpressReceiveView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    /**
     * The action lambda is held in the command, so a view that receives the error on replay gets
     * the same action object that was passed to onError.
     */
    inner class OnErrorCommand(error: Throwable, action: () -> Unit) : ViewCommand<ExpressReceiveView>("onError", OneExecutionStateStrategy::class.java) {
        val error = error
        val action = action
        override fun apply(view: ExpressReceiveView) {
            view.onError(error, action)
        }
    }

    override fun onError(error: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(error, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(error, action) }
        viewCommands.afterApply(command)
    }

    /**
     * The callback is stored unchanged and passed to each view that receives the command; once
     * delivered, the command is removed, so a view attaching afterwards is not asked again.
     */
    inner class OnRequestSoftIdentificationCommand(callback: (Boolean) -> Unit) : ViewCommand<ExpressReceiveView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        val callback = callback
        override fun apply(view: ExpressReceiveView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }
}

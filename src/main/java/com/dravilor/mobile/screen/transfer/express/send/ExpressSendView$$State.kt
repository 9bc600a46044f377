/*
 * Records each call made to the express-send view as a Moxy command and passes it on to the
 * attached views, so that a view attaching later can be brought up to date. Each override builds a
 * command and lets the command queue apply that command's strategy. It returns early when no view
 * is attached. Otherwise it calls the same method on every attached view and then lets the queue
 * finish the strategy. The inner command classes keep the call arguments, and their apply methods
 * repeat the call on a view being restored.
 */
package com.dravilor.mobile.screen.transfer.express.send

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" suffix of the view interface name.
class `ExpressSendView$$State` : MvpViewState<ExpressSendView>(), ExpressSendView {
    /**
     * Under AddToEndSingle, beforeApply removes any earlier queued share-dialog command and adds
     * this one at the end. For example, calls with codes A and then B leave only B queued for
     * replay.
     */
    override fun showShareDialog(code: String) {
        val command = ShowShareDialogCommand(code)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply. A one-execution command therefore stays in the
        // queue until a view attaches, and an AddToEndSingle command stays there whether or not a
        // view is present.
        if (hasNotView()) return

        // More than one view can be attached at once. Each gets the live call directly, not
        // through the queued command.
        views.forEach { view ->
            view.showShareDialog(code)
        }

        // Under AddToEndSingle the command stays in the queue after delivery, so a recreated view
        // sees the dialog again.
        viewCommands.afterApply(command)
    }
    
    /**
     * Both arguments may be null and are stored and forwarded unchanged.
     */
    override fun showConfirmCodeDialog(expressId: String?, sendTo: String?) {
        val command = ShowConfirmCodeDialogCommand(expressId, sendTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showConfirmCodeDialog(expressId, sendTo)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Only the last flag remains queued. After calls with true and then false, a reattaching view
     * replays just false.
     */
    override fun setCodeConfirmationDialogActionButtonInProgress(inProgress: Boolean) {
        val command = SetCodeConfirmationDialogActionButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setCodeConfirmationDialogActionButtonInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * The queue treats this as a separate command from the show command, so AddToEndSingle does
     * not remove the show command. A reattaching view replays both in the order they were last
     * called.
     */
    override fun dismissCodeConfirmationDialog() {
        val command = DismissCodeConfirmationDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.dismissCodeConfirmationDialog()
        }

        viewCommands.afterApply(command)
    }
    
    override fun showErrorDialog(message: String) {
        val command = ShowErrorDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showErrorDialog(message)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it
     * after delivery. The navigation therefore runs once, either now or on the next attach if no
     * view is present.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }
    
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }
    
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.logout()
        }

        viewCommands.afterApply(command)
    }
    
    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * This flag and the action-button flag below are queued as separate commands, so each keeps
     * its own latest value.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showToolbarProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }
    
    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showToolbarActionButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }
    
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.sendPushToken()
        }

        viewCommands.afterApply(command)
    }
    
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Unlike showErrorDialog, this dialog uses one-execution handling. Once delivered, it is not
     * shown again to a view that attaches later.
     */
    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showReportProblemDialog(message, isCancelable)
        }

        viewCommands.afterApply(command)
    }
    
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * The command keeps both e and callback. While no view is attached, the queue holds on to them
     * until a view receives them.
     */
    override fun onError(e: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(e, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onError(e, callback)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * The same callback instance goes to every attached view, and the queued command keeps it for
     * a view that attaches later.
     */
    override fun onRequestSoftIdentification(callback: (allowed: Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(command)
    }
    

    /**
     * The tag and strategy class given to ViewCommand tell the queue how to handle this command.
     * apply replays the call with the stored code.
     */
    inner class ShowShareDialogCommand internal constructor(
        val code: String

    ) : ViewCommand<ExpressSendView>("showShareDialog", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.showShareDialog(code)
        }
        
    }


    /**
     * Stores the nullable arguments as given, so a replay reproduces the original call exactly,
     * nulls included.
     */
    inner class ShowConfirmCodeDialogCommand internal constructor(
        val expressId: String?, 
        val sendTo: String?

    ) : ViewCommand<ExpressSendView>("showConfirmCodeDialog", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.showConfirmCodeDialog(expressId, sendTo)
        }
        
    }


    /**
     * The Boolean is kept as it was at call time. A replay restores that button state rather than
     * reading any current one.
     */
    inner class SetCodeConfirmationDialogActionButtonInProgressCommand internal constructor(
        val inProgress: Boolean

    ) : ViewCommand<ExpressSendView>("setCodeConfirmationDialogActionButtonInProgress", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.setCodeConfirmationDialogActionButtonInProgress(inProgress)
        }
        
    }


    /**
     * Has no arguments. Replaying it only calls the dismiss method on the restored view.
     */
    inner class DismissCodeConfirmationDialogCommand internal constructor(
        

    ) : ViewCommand<ExpressSendView>("dismissCodeConfirmationDialog", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.dismissCodeConfirmationDialog()
        }
        
    }


    /**
     * Under AddToEndSingle a newer error message replaces the queued one, so only the latest
     * message is replayed.
     */
    inner class ShowErrorDialogCommand internal constructor(
        val message: String

    ) : ViewCommand<ExpressSendView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.showErrorDialog(message)
        }
        
    }


    /**
     * Under OneExecutionStateStrategy this command leaves the queue after delivery, so a recreated
     * view does not navigate again.
     */
    inner class OpenFastLoginScreenCommand internal constructor(
        

    ) : ViewCommand<ExpressSendView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.openFastLoginScreen()
        }
        
    }


    inner class OpenMainScreenCommand internal constructor(
        

    ) : ViewCommand<ExpressSendView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.openMainScreen()
        }
        
    }


    /**
     * Like the other one-execution commands, it is delivered at most once. It waits in the queue
     * only while no view is attached.
     */
    inner class LogoutCommand internal constructor(
        

    ) : ViewCommand<ExpressSendView>("logout", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.logout()
        }
        
    }


    inner class OpenActiveSessionsScreenCommand internal constructor(
        

    ) : ViewCommand<ExpressSendView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.openActiveSessionsScreen()
        }
        
    }


    /**
     * Holds the toolbar progress flag. Because the strategy keeps only the latest command, replay
     * restores the most recent flag.
     */
    inner class ShowToolbarProgressCommand internal constructor(
        val inProgress: Boolean

    ) : ViewCommand<ExpressSendView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.showToolbarProgress(inProgress)
        }
        
    }


    inner class ShowToolbarActionButtonProgressCommand internal constructor(
        val inProgress: Boolean

    ) : ViewCommand<ExpressSendView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
        
    }


    /**
     * Has no arguments. Through one-execution handling, the token is sent once per call, on the
     * first view that receives the command.
     */
    inner class SendPushTokenCommand internal constructor(
        

    ) : ViewCommand<ExpressSendView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.sendPushToken()
        }
        
    }


    inner class UpdateWidgetDataCommand internal constructor(
        

    ) : ViewCommand<ExpressSendView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.updateWidgetData()
        }
        
    }


    /**
     * Both arguments are kept so that a delayed delivery, made on a later attach, shows the same
     * message with the same cancelability.
     */
    inner class ShowReportProblemDialogCommand internal constructor(
        val message: String, 
        val isCancelable: Boolean

    ) : ViewCommand<ExpressSendView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.showReportProblemDialog(message, isCancelable)
        }
        
    }


    /**
     * Delivered once. A view attaching after delivery is not told about the earlier denial.
     */
    inner class OnCameraPermissionDeniedCommand internal constructor(
        

    ) : ViewCommand<ExpressSendView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.onCameraPermissionDenied()
        }
        
    }


    /**
     * Keeps the throwable and the callback as given, and apply hands both to the view unchanged.
     */
    inner class OnErrorCommand internal constructor(
        val e: Throwable, 
        val callback: () -> Unit

    ) : ViewCommand<ExpressSendView>("onError", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.onError(e, callback)
        }
        
    }


    /**
     * apply passes on the stored callback. The answer from a view that attaches later therefore
     * reaches the callback created when the request was made.
     */
    inner class OnRequestSoftIdentificationCommand internal constructor(
        val callback: (allowed: Boolean) -> Unit

    ) : ViewCommand<ExpressSendView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        
        override fun apply(view: ExpressSendView) {
            view.onRequestSoftIdentification(callback)
        }
        
    }

    
}

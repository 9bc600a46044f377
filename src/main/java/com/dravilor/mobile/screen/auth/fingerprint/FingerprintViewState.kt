/*
 * Queues each FingerprintView call as a Moxy command and delivers it to attached views, so the
 * presenter can call the view even while none is attached. Every override follows the same order:
 * build a command that holds the arguments, let viewCommands.beforeApply place it in the queue
 * according to its strategy, stop if no view is attached, call every attached view, then call
 * viewCommands.afterApply. The command queue is the state shared by all calls. The strategy of
 * each inner command class decides whether a command stays queued for later views or is dropped
 * after it runs once.
 */
package com.dravilor.mobile.screen.auth.fingerprint

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Forwards each call to the attached views and records it as a command for views attached later.
class `FingerprintView$$State` : MvpViewState<FingerprintView>(), FingerprintView {
    override fun showPutFingerMessage() {
        val command = ShowPutFingerMessageCommand()
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. With AddToEndSingleStrategy, an earlier command of the same kind is removed
        // first, so repeated calls leave only one entry.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply and leaves the command in the queue; it is applied when
        // a view attaches.
        if (hasNotView()) return
        // More than one view can be attached; each receives the same call in turn.
        for (view in views) {
            view.showPutFingerMessage()
        }
        // afterApply lets the strategy prune the queue after delivery. With AddToEndSingleStrategy
        // the command stays, so a recreated view sees the latest prompt again.
        viewCommands.afterApply(command)
    }
    /**
     * triesCount is stored in the command, so a later view gets the same number. Calls with 1 and
     * then 2 leave only the command holding 2 in the queue.
     */
    override fun showTryAgainMessage(triesCount: Int) {
        val command = ShowTryAgainMessageCommand(triesCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showTryAgainMessage(triesCount)
        }
        viewCommands.afterApply(command)
    }
    override fun showSuccessMessage() {
        val command = ShowSuccessMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSuccessMessage()
        }
        viewCommands.afterApply(command)
    }
    /**
     * The error text is stored in the command, so only the latest error string is kept for replay.
     */
    override fun showErrorMessage(error: String) {
        val command = ShowErrorMessageCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorMessage(error)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Each message method has its own command, so they do not replace one another. After
     * showTryAgainMessage(2) and then this call, both commands stay queued and replay in that
     * order.
     */
    override fun showTooManyTriesMessage() {
        val command = ShowTooManyTriesMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showTooManyTriesMessage()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Both toast commands use OneExecutionStateStrategy, so each toast is shown once.
     */
    override fun showFingerprintNotFoundToast() {
        val command = ShowFingerprintNotFoundToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFingerprintNotFoundToast()
        }
        // For OneExecutionStateStrategy, afterApply removes the command once it has reached a
        // view. If no view was attached, the command waits in the queue until the first attach.
        viewCommands.afterApply(command)
    }
    override fun showKeyguardNotSecureToast() {
        val command = ShowKeyguardNotSecureToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showKeyguardNotSecureToast()
        }
        viewCommands.afterApply(command)
    }
    /**
     * closeScreen uses AddToEndSingleStrategy, so unlike the navigation commands below it stays
     * queued after delivery. Every view that attaches later is told to close as well.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeScreen()
        }
        viewCommands.afterApply(command)
    }
    /**
     * onError and the overrides after it come from BaseView. The click listener is captured in the
     * command, so a delayed delivery passes the same lambda.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(throwable, clickListener)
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
     * Only the latest value survives in the queue: calling true and then false leaves just the
     * false command, so a newly attached view ends up without progress.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarProgress(show)
        }
        viewCommands.afterApply(command)
    }
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(command)
    }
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
     * The message and the cancelable flag are held in the command until a view is attached; after
     * one delivery the command is dropped.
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
     * The callback is captured in the command and delivered once, to the first view that is
     * attached, or to every view attached when the call is made.
     */
    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRequestSoftIdentification(onButtonClick)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Each command is an inner class tied to this state instance. Its first constructor argument
     * is the tag naming the view method, and its strategy class decides how beforeApply and
     * afterApply treat it.
     */
    inner class ShowPutFingerMessageCommand : ViewCommand<FingerprintView>(
        "showPutFingerMessage", AddToEndSingleStrategy::class.java)
    {
        /**
         * apply is called by the queue when a view attaches, and it repeats the call with the
         * stored arguments.
         */
        override fun apply(view: FingerprintView) {
            view.showPutFingerMessage()
        }

    }

    /**
     * triesCount is a property, so the value from the original call is used on replay.
     */
    inner class ShowTryAgainMessageCommand(val triesCount: Int) : ViewCommand<FingerprintView>(
        "showTryAgainMessage", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showTryAgainMessage(triesCount)
        }

    }

    inner class ShowSuccessMessageCommand : ViewCommand<FingerprintView>(
        "showSuccessMessage", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showSuccessMessage()
        }

    }

    /**
     * The error string is fixed when the command is built, so replay shows the text of that call
     * even if a later error would differ.
     */
    inner class ShowErrorMessageCommand(val error: String) : ViewCommand<FingerprintView>(
        "showErrorMessage", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showErrorMessage(error)
        }

    }

    inner class ShowTooManyTriesMessageCommand : ViewCommand<FingerprintView>(
        "showTooManyTriesMessage", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showTooManyTriesMessage()
        }

    }

    /**
     * The toast commands use the one-execution strategy, so a later attach does not show them
     * again.
     */
    inner class ShowFingerprintNotFoundToastCommand : ViewCommand<FingerprintView>(
        "showFingerprintNotFoundToast", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showFingerprintNotFoundToast()
        }

    }

    inner class ShowKeyguardNotSecureToastCommand : ViewCommand<FingerprintView>(
        "showKeyguardNotSecureToast", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showKeyguardNotSecureToast()
        }

    }

    inner class CloseScreenCommand : ViewCommand<FingerprintView>(
        "closeScreen", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.closeScreen()
        }

    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy, so an error that was already delivered is not
     * shown again when a view reattaches.
     */
    inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit) : ViewCommand<FingerprintView>(
        "onError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onError(throwable, clickListener)
        }

    }

    /**
     * Navigation to the fast login and main screens uses OneExecutionStateStrategy. Each runs
     * once and is then dropped from the queue.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<FingerprintView>(
        "openFastLoginScreen", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.openFastLoginScreen()
        }

    }

    inner class OpenMainScreenCommand : ViewCommand<FingerprintView>(
        "openMainScreen", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.openMainScreen()
        }

    }

    /**
     * Logout runs once like the navigation commands, so a recreated view does not log out again.
     */
    inner class LogoutCommand : ViewCommand<FingerprintView>(
        "logout", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.logout()
        }

    }

    /**
     * Opening active sessions runs once and is then removed from the queue.
     */
    inner class OpenActiveSessionsScreenCommand : ViewCommand<FingerprintView>(
        "openActiveSessionsScreen", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.openActiveSessionsScreen()
        }

    }

    /**
     * Both toolbar progress commands keep only their last value for views that attach later.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<FingerprintView>(
        "showToolbarProgress", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showToolbarProgress(show)
        }

    }

    /**
     * The show flag is replayed as it was passed, so the last call decides the state of the action
     * button.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<FingerprintView>(
        "showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showToolbarActionButtonProgress(show)
        }

    }

    /**
     * Sending the push token and updating widget data are one-shot commands; they are not repeated
     * on reattach.
     */
    inner class SendPushTokenCommand : ViewCommand<FingerprintView>(
        "sendPushToken", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.sendPushToken()
        }

    }

    inner class UpdateWidgetDataCommand : ViewCommand<FingerprintView>(
        "updateWidgetData", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.updateWidgetData()
        }

    }

    /**
     * The message and the cancelable flag travel with the command, so a delayed dialog matches the
     * original call.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val cancelable: Boolean) : ViewCommand<FingerprintView>(
        "showReportProblemDialog", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showReportProblemDialog(message, cancelable)
        }

    }

    /**
     * The permission-denied callback is delivered once and then removed from the queue.
     */
    inner class OnCameraPermissionDeniedCommand : ViewCommand<FingerprintView>(
        "onCameraPermissionDenied", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onCameraPermissionDenied()
        }

    }

    /**
     * The callback is stored as a property, so the view that receives the command gets the lambda
     * passed in the original call.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) : ViewCommand<FingerprintView>(
        "onRequestSoftIdentification", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onRequestSoftIdentification(onButtonClick)
        }

    }

}

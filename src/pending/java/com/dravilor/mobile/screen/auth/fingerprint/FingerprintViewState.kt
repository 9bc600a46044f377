package com.dravilor.mobile.screen.auth.fingerprint

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Forwards each call to the attached views and records it as a command for views attached later.
class `FingerprintView$$State` : MvpViewState<FingerprintView>(), FingerprintView {
    /**
     * Every method follows the same order. The command goes to the queue through its strategy
     * first, so it is kept even when no view is attached. Views are called next, and afterApply
     * runs last so strategies that drop a delivered command can do so.
     */
    override fun showPutFingerMessage() {
        val command = ShowPutFingerMessageCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a command issued while detached stays in the queue
        // and reaches the next view that attaches.
        if (hasNotView()) return
        // Every attached view receives the same call, each once per invocation.
        for (view in views) {
            view.showPutFingerMessage()
        }
        // For OneExecutionStateStrategy commands this removes the command again, so it is not
        // replayed on a later attach. AddToEndSingleStrategy commands stay queued.
        viewCommands.afterApply(command)
    }
    /**
     * Only the latest count survives in the queue: after showTryAgainMessage(1) then
     * showTryAgainMessage(2), a view attaching later sees just 2.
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
    /**
     * Each message call keeps its own latest command, so a success message does not replace a
     * queued error message.
     */
    override fun showSuccessMessage() {
        val command = ShowSuccessMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSuccessMessage()
        }
        viewCommands.afterApply(command)
    }
    override fun showErrorMessage(error: String) {
        val command = ShowErrorMessageCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorMessage(error)
        }
        viewCommands.afterApply(command)
    }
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
     * Both toast commands are kept under AddToEndSingleStrategy, so a view that attaches later
     * shows the last toast of each kind again.
     */
    override fun showFingerprintNotFoundToast() {
        val command = ShowFingerprintNotFoundToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFingerprintNotFoundToast()
        }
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
     * closeScreen is kept under AddToEndSingleStrategy, so a view attaching after this call still
     * receives it.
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
     * The strategies for these inherited calls are the ones passed to the matching command classes
     * below.
     */
    override fun showDismissibleDialog(title: String, message: String) {
        val command = ShowDismissibleDialogCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDismissibleDialog(title, message)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The listener is held by the command until it is delivered, so a listener passed while no
     * view is attached stays alive in the queue.
     */
    override fun onUnknownError(message: String, listener: DialogClickListener) {
        val command = OnUnknownErrorCommand(message, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onUnknownError(message, listener)
        }
        viewCommands.afterApply(command)
    }
    override fun onError(message: String, listener: DialogClickListener) {
        val command = OnErrorCommand(message, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(message, listener)
        }
        viewCommands.afterApply(command)
    }
    override fun onUnderConstructionError(listener: DialogClickListener) {
        val command = OnUnderConstructionErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onUnderConstructionError(listener)
        }
        viewCommands.afterApply(command)
    }
    override fun onTimeoutError(listener: DialogClickListener) {
        val command = OnTimeoutErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onTimeoutError(listener)
        }
        viewCommands.afterApply(command)
    }
    override fun onNetworkError(listener: DialogClickListener) {
        val command = OnNetworkErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onNetworkError(listener)
        }
        viewCommands.afterApply(command)
    }
    override fun onServerError(listener: DialogClickListener) {
        val command = OnServerErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onServerError(listener)
        }
        viewCommands.afterApply(command)
    }
    override fun onServerMaintainanceError(listener: DialogClickListener) {
        val command = OnServerMaintainanceErrorCommand(listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onServerMaintainanceError(listener)
        }
        viewCommands.afterApply(command)
    }
    override fun onUnidentifiedUserError(listener: DialogClickListener, errorCode: Int?) {
        val command = OnUnidentifiedUserErrorCommand(listener, errorCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onUnidentifiedUserError(listener, errorCode)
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
     * Only the last value is replayed: showToolbarProgress(true) then showToolbarProgress(false)
     * leaves only false for a view attaching later. The action button progress behaves the same
     * way.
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
    override fun setAllRefreshRequired() {
        val command = SetAllRefreshRequiredCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setAllRefreshRequired()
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
     * The throwable is held in the queue until a view receives it.
     */
    override fun showWrongDataFormatError(throwable: Throwable) {
        val command = ShowWrongDataFormatErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWrongDataFormatError(throwable)
        }
        viewCommands.afterApply(command)
    }
    override fun showUpdateRequiredMessage() {
        val command = ShowUpdateRequiredMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showUpdateRequiredMessage()
        }
        viewCommands.afterApply(command)
    }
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
    override fun showMustUpdatePhoneNumberDialog() {
        val command = ShowMustUpdatePhoneNumberDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMustUpdatePhoneNumberDialog()
        }
        viewCommands.afterApply(command)
    }
    override fun onRequestSoftIdentification() {
        val command = OnRequestSoftIdentificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRequestSoftIdentification()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Each command stores its arguments at call time and replays them unchanged through apply. The
     * string is the command tag and matches the method name.
     */
    inner class ShowPutFingerMessageCommand : ViewCommand<FingerprintView>(
        "showPutFingerMessage", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showPutFingerMessage()
        }

    }

    /**
     * triesCount is captured when the command is created and is not read again when apply runs.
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
     * Only one ShowErrorMessageCommand is kept, so a newer error text replaces the queued one.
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

    inner class ShowFingerprintNotFoundToastCommand : ViewCommand<FingerprintView>(
        "showFingerprintNotFoundToast", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showFingerprintNotFoundToast()
        }

    }

    inner class ShowKeyguardNotSecureToastCommand : ViewCommand<FingerprintView>(
        "showKeyguardNotSecureToast", AddToEndSingleStrategy::class.java)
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
     * Dialog and error commands use OneExecutionStateStrategy. Each is delivered once, to the
     * views present or to the next one to attach, and then dropped, so a recreated view does not
     * show the dialog twice.
     */
    inner class ShowDismissibleDialogCommand(val title: String, val message: String) : ViewCommand<FingerprintView>(
        "showDismissibleDialog", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showDismissibleDialog(title, message)
        }

    }

    inner class OnUnknownErrorCommand(val message: String, val listener: DialogClickListener) : ViewCommand<FingerprintView>(
        "onUnknownError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onUnknownError(message, listener)
        }

    }

    inner class OnErrorCommand(val message: String, val listener: DialogClickListener) : ViewCommand<FingerprintView>(
        "onError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onError(message, listener)
        }

    }

    inner class OnUnderConstructionErrorCommand(val listener: DialogClickListener) : ViewCommand<FingerprintView>(
        "onUnderConstructionError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onUnderConstructionError(listener)
        }

    }

    inner class OnTimeoutErrorCommand(val listener: DialogClickListener) : ViewCommand<FingerprintView>(
        "onTimeoutError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onTimeoutError(listener)
        }

    }

    inner class OnNetworkErrorCommand(val listener: DialogClickListener) : ViewCommand<FingerprintView>(
        "onNetworkError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onNetworkError(listener)
        }

    }

    inner class OnServerErrorCommand(val listener: DialogClickListener) : ViewCommand<FingerprintView>(
        "onServerError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onServerError(listener)
        }

    }

    inner class OnServerMaintainanceErrorCommand(val listener: DialogClickListener) : ViewCommand<FingerprintView>(
        "onServerMaintainanceError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onServerMaintainanceError(listener)
        }

    }

    /**
     * errorCode stays nullable in the command, so a missing code is replayed as null.
     */
    inner class OnUnidentifiedUserErrorCommand(val listener: DialogClickListener, val errorCode: Int?) : ViewCommand<FingerprintView>(
        "onUnidentifiedUserError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onUnidentifiedUserError(listener, errorCode)
        }

    }

    /**
     * Navigation to the fast login and main screens uses AddToEndSingleStrategy. The latest of
     * each stays queued and is applied again to every view that attaches.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<FingerprintView>(
        "openFastLoginScreen", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.openFastLoginScreen()
        }

    }

    inner class OpenMainScreenCommand : ViewCommand<FingerprintView>(
        "openMainScreen", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.openMainScreen()
        }

    }

    /**
     * logout uses OneExecutionStateStrategy, so each call runs once and is not repeated when a
     * view reattaches.
     */
    inner class LogoutCommand : ViewCommand<FingerprintView>(
        "logout", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.logout()
        }

    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<FingerprintView>(
        "openActiveSessionsScreen", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.openActiveSessionsScreen()
        }

    }

    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<FingerprintView>(
        "showToolbarProgress", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showToolbarProgress(show)
        }

    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<FingerprintView>(
        "showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showToolbarActionButtonProgress(show)
        }

    }

    /**
     * Refresh, push token and widget updates are one-shot. They fire once per call and are not
     * replayed on reattach.
     */
    inner class SetAllRefreshRequiredCommand : ViewCommand<FingerprintView>(
        "setAllRefreshRequired", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.setAllRefreshRequired()
        }

    }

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

    inner class ShowWrongDataFormatErrorCommand(val throwable: Throwable) : ViewCommand<FingerprintView>(
        "showWrongDataFormatError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showWrongDataFormatError(throwable)
        }

    }

    inner class ShowUpdateRequiredMessageCommand : ViewCommand<FingerprintView>(
        "showUpdateRequiredMessage", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showUpdateRequiredMessage()
        }

    }

    inner class ShowReportProblemDialogCommand(val message: String, val cancelable: Boolean) : ViewCommand<FingerprintView>(
        "showReportProblemDialog", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showReportProblemDialog(message, cancelable)
        }

    }

    /**
     * The camera permission, phone number and soft identification commands are also one-shot and
     * leave the queue once delivered.
     */
    inner class OnCameraPermissionDeniedCommand : ViewCommand<FingerprintView>(
        "onCameraPermissionDenied", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onCameraPermissionDenied()
        }

    }

    inner class ShowMustUpdatePhoneNumberDialogCommand : ViewCommand<FingerprintView>(
        "showMustUpdatePhoneNumberDialog", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.showMustUpdatePhoneNumberDialog()
        }

    }

    inner class OnRequestSoftIdentificationCommand : ViewCommand<FingerprintView>(
        "onRequestSoftIdentification", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: FingerprintView) {
            view.onRequestSoftIdentification()
        }

    }

}

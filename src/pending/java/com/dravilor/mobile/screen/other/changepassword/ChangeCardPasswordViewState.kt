package com.dravilor.mobile.screen.other.changepassword

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues each view call in viewCommands so a view that attaches later gets it too. Each call's
 * strategy decides whether it is replayed or dropped.
 */
class `ChangeCardPasswordView$$State` : MvpViewState<ChangeCardPasswordView>(), ChangeCardPasswordView {
    /**
     * AddToEndSingleStrategy drops any earlier queued command of this kind and appends this one,
     * so a newly attached view gets only the latest bounds.
     */
    inner class ShowSetPinLayoutCommand(val minLength: Int, val maxLength: Int) :
        ViewCommand<ChangeCardPasswordView>("showSetPinLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showSetPinLayout(minLength, maxLength)
    }

    override fun showSetPinLayout(minLength: Int, maxLength: Int) {
        val command = ShowSetPinLayoutCommand(minLength, maxLength)
        // The command is recorded before the view check, so a call made while no view is attached
        // is still applied when a view attaches.
        viewCommands.beforeApply(command)

        // With no view attached the command stays in the queue. afterApply is skipped, so a
        // one-shot command is not dropped before it has run.
        if (hasNotView()) return

        // Every attached view gets the call, not only the first one.
        views.forEach { it.showSetPinLayout(minLength, maxLength) }
        // After delivery, afterApply lets the strategy drop the command. OneExecutionStateStrategy
        // removes it here; AddToEndSingleStrategy keeps it for later attaches.
        viewCommands.afterApply(command)
    }

    inner class SetSaveButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<ChangeCardPasswordView>(
            "setSaveButtonInProgress", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangeCardPasswordView) = view.setSaveButtonInProgress(inProgress)
    }

    /**
     * Only the latest flag is kept. Calling true and then false leaves just false to replay, so a
     * re-attached view never restores a stale spinner.
     */
    override fun setSaveButtonInProgress(inProgress: Boolean) {
        val command = SetSaveButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSaveButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmCodeDialogCommand(val sentTo: String) :
        ViewCommand<ChangeCardPasswordView>("showConfirmCodeDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showConfirmCodeDialog(sentTo)
    }

    /**
     * The latest sentTo value stays queued and is shown again to each view that attaches
     * afterwards.
     */
    override fun showConfirmCodeDialog(sentTo: String) {
        val command = ShowConfirmCodeDialogCommand(sentTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmCodeDialog(sentTo) }
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessMessageCommand :
        ViewCommand<ChangeCardPasswordView>("showSuccessMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showSuccessMessage()
    }

    /**
     * With AddToEndSingleStrategy this stays queued after delivery, so each view that attaches
     * later shows the success message again.
     */
    override fun showSuccessMessage() {
        val command = ShowSuccessMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSuccessMessage() }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorMessageCommand(val message: String, val isFinish: Boolean) :
        ViewCommand<ChangeCardPasswordView>("showErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showErrorMessage(message, isFinish)
    }

    /**
     * Kept after delivery like the success message. A re-attached view gets the last message and
     * its isFinish flag again.
     */
    override fun showErrorMessage(message: String, isFinish: Boolean) {
        val command = ShowErrorMessageCommand(message, isFinish)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorMessage(message, isFinish) }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy runs the command once. If no view is attached it waits in the
     * queue, then is removed after its first delivery.
     */
    inner class ShowDismissibleDialogCommand(val title: String, val message: String) :
        ViewCommand<ChangeCardPasswordView>("showDismissibleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showDismissibleDialog(title, message)
    }

    override fun showDismissibleDialog(title: String, message: String) {
        val command = ShowDismissibleDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDismissibleDialog(title, message) }
        viewCommands.afterApply(command)
    }

    /**
     * The listener and message are held by the queued command until a view receives it. Without a
     * view they stay referenced in the queue.
     */
    inner class OnUnknownErrorCommand(val message: String, val listener: DialogClickListener) :
        ViewCommand<ChangeCardPasswordView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onUnknownError(message, listener)
    }

    override fun onUnknownError(message: String, listener: DialogClickListener) {
        val command = OnUnknownErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onUnknownError(message, listener) }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val message: String, val listener: DialogClickListener) :
        ViewCommand<ChangeCardPasswordView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onError(message, listener)
    }

    override fun onError(message: String, listener: DialogClickListener) {
        val command = OnErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(message, listener) }
        viewCommands.afterApply(command)
    }

    inner class OnUnderConstructionErrorCommand(val listener: DialogClickListener) :
        ViewCommand<ChangeCardPasswordView>("onUnderConstructionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onUnderConstructionError(listener)
    }

    override fun onUnderConstructionError(listener: DialogClickListener) {
        val command = OnUnderConstructionErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onUnderConstructionError(listener) }
        viewCommands.afterApply(command)
    }

    inner class OnTimeoutErrorCommand(val listener: DialogClickListener) :
        ViewCommand<ChangeCardPasswordView>("onTimeoutError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onTimeoutError(listener)
    }

    override fun onTimeoutError(listener: DialogClickListener) {
        val command = OnTimeoutErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onTimeoutError(listener) }
        viewCommands.afterApply(command)
    }

    inner class OnNetworkErrorCommand(val listener: DialogClickListener) :
        ViewCommand<ChangeCardPasswordView>("onNetworkError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onNetworkError(listener)
    }

    override fun onNetworkError(listener: DialogClickListener) {
        val command = OnNetworkErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onNetworkError(listener) }
        viewCommands.afterApply(command)
    }

    inner class OnServerErrorCommand(val listener: DialogClickListener) :
        ViewCommand<ChangeCardPasswordView>("onServerError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onServerError(listener)
    }

    override fun onServerError(listener: DialogClickListener) {
        val command = OnServerErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onServerError(listener) }
        viewCommands.afterApply(command)
    }

    inner class OnServerMaintainanceErrorCommand(val listener: DialogClickListener) :
        ViewCommand<ChangeCardPasswordView>("onServerMaintainanceError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onServerMaintainanceError(listener)
    }

    override fun onServerMaintainanceError(listener: DialogClickListener) {
        val command = OnServerMaintainanceErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onServerMaintainanceError(listener) }
        viewCommands.afterApply(command)
    }

    /**
     * A null code is forwarded to the view unchanged.
     */
    inner class OnUnidentifiedUserErrorCommand(val listener: DialogClickListener, val code: Int?) :
        ViewCommand<ChangeCardPasswordView>("onUnidentifiedUserError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onUnidentifiedUserError(listener, code)
    }

    override fun onUnidentifiedUserError(listener: DialogClickListener, code: Int?) {
        val command = OnUnidentifiedUserErrorCommand(listener, code)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onUnidentifiedUserError(listener, code) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike logout, this navigation uses AddToEndSingleStrategy, so it is applied again to every
     * view that attaches later.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<ChangeCardPasswordView>("openFastLoginScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.openFastLoginScreen()
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Also uses AddToEndSingleStrategy, so re-attached views get this navigation again.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<ChangeCardPasswordView>("openMainScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.openMainScreen()
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: after its first delivery it is removed and never replayed to a later view.
     */
    inner class LogoutCommand :
        ViewCommand<ChangeCardPasswordView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.logout()
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<ChangeCardPasswordView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.openActiveSessionsScreen()
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest show flag is replayed, so a false after a true clears the progress on
     * re-attach.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<ChangeCardPasswordView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showToolbarProgress(show)
    }

    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToolbarProgress(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Same rule as the toolbar progress: only the most recent flag survives in the queue.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<ChangeCardPasswordView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showToolbarActionButtonProgress(show)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToolbarActionButtonProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class SetAllRefreshRequiredCommand :
        ViewCommand<ChangeCardPasswordView>("setAllRefreshRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.setAllRefreshRequired()
    }

    override fun setAllRefreshRequired() {
        val command = SetAllRefreshRequiredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setAllRefreshRequired() }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand :
        ViewCommand<ChangeCardPasswordView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.sendPushToken()
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<ChangeCardPasswordView>("updateWidgetData", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChangeCardPasswordView) = view.updateWidgetData()
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }

    /**
     * The Throwable stays referenced in the queued command until a view receives it.
     */
    inner class ShowWrongDataFormatErrorCommand(val error: Throwable) :
        ViewCommand<ChangeCardPasswordView>("showWrongDataFormatError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showWrongDataFormatError(error)
    }

    override fun showWrongDataFormatError(error: Throwable) {
        val command = ShowWrongDataFormatErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWrongDataFormatError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowUpdateRequiredMessageCommand :
        ViewCommand<ChangeCardPasswordView>("showUpdateRequiredMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showUpdateRequiredMessage()
    }

    override fun showUpdateRequiredMessage() {
        val command = ShowUpdateRequiredMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showUpdateRequiredMessage() }
        viewCommands.afterApply(command)
    }

    /**
     * Both message and isCancelable are captured now. A view attaching later gets these values,
     * not any newer state.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val isCancelable: Boolean) :
        ViewCommand<ChangeCardPasswordView>("showReportProblemDialog", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: ChangeCardPasswordView) = view.showReportProblemDialog(message, isCancelable)
    }

    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showReportProblemDialog(message, isCancelable) }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<ChangeCardPasswordView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onCameraPermissionDenied()
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    inner class ShowMustUpdatePhoneNumberDialogCommand :
        ViewCommand<ChangeCardPasswordView>("showMustUpdatePhoneNumberDialog", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: ChangeCardPasswordView) = view.showMustUpdatePhoneNumberDialog()
    }

    override fun showMustUpdatePhoneNumberDialog() {
        val command = ShowMustUpdatePhoneNumberDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMustUpdatePhoneNumberDialog() }
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand :
        ViewCommand<ChangeCardPasswordView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onRequestSoftIdentification()
    }

    override fun onRequestSoftIdentification() {
        val command = OnRequestSoftIdentificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onRequestSoftIdentification() }
        viewCommands.afterApply(command)
    }
}

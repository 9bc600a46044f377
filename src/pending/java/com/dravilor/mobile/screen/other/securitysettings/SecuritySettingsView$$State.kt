package com.dravilor.mobile.screen.other.securitysettings

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every SecuritySettingsView call as a command so that a view attaching late, or again
 * after recreation, receives the calls it missed. Each method keeps one order: queue the command,
 * deliver it to every attached view, then let the strategy settle the queue.
 */
class `SecuritySettingsView$$State` : MvpViewState<SecuritySettingsView>(), SecuritySettingsView {
    override fun showItems() {
        val command = ShowItemsCommand()
        // The command is queued before any view is checked, so a call made while no view is
        // attached is kept for later.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a OneExecution command stays in the queue and runs
        // once when a view next attaches. AddToEndSingle commands stay queued either way.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the call, not only the first.
        for (view in views) {
            view.showItems()
        }

        // For OneExecution commands this removes the queued copy now that the attached views have
        // run it. AddToEndSingle keeps the copy so views that attach later still receive it.
        viewCommands.afterApply(command)
    }

    override fun showDismissibleDialog(title: String, message: String) {
        val command = ShowDismissibleDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.showDismissibleDialog(title, message)
        }

        viewCommands.afterApply(command)
    }

    override fun onUnknownError(message: String, listener: DialogClickListener) {
        val command = OnUnknownErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onUnknownError(message, listener)
        }

        viewCommands.afterApply(command)
    }

    override fun onError(message: String, listener: DialogClickListener) {
        val command = OnErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onError(message, listener)
        }

        viewCommands.afterApply(command)
    }

    override fun onUnderConstructionError(listener: DialogClickListener) {
        val command = OnUnderConstructionErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onUnderConstructionError(listener)
        }

        viewCommands.afterApply(command)
    }

    override fun onTimeoutError(listener: DialogClickListener) {
        val command = OnTimeoutErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onTimeoutError(listener)
        }

        viewCommands.afterApply(command)
    }

    override fun onNetworkError(listener: DialogClickListener) {
        val command = OnNetworkErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onNetworkError(listener)
        }

        viewCommands.afterApply(command)
    }

    override fun onServerError(listener: DialogClickListener) {
        val command = OnServerErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onServerError(listener)
        }

        viewCommands.afterApply(command)
    }

    override fun onServerMaintainanceError(listener: DialogClickListener) {
        val command = OnServerMaintainanceErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onServerMaintainanceError(listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same queue, deliver, settle order as showItems, with the nullable code carried
     * unchanged.
     */
    override fun onUnidentifiedUserError(listener: DialogClickListener, code: Int?) {
        val command = OnUnidentifiedUserErrorCommand(listener, code)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onUnidentifiedUserError(listener, code)
        }

        viewCommands.afterApply(command)
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A queued value is replaced on each call, so the last show value wins if several calls arrive
     * while no view is attached.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.showToolbarProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setAllRefreshRequired() {
        val command = SetAllRefreshRequiredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.setAllRefreshRequired()
        }

        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    override fun showWrongDataFormatError(error: Throwable) {
        val command = ShowWrongDataFormatErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.showWrongDataFormatError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showUpdateRequiredMessage() {
        val command = ShowUpdateRequiredMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.showUpdateRequiredMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.showReportProblemDialog(message, isCancelable)
        }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    override fun showMustUpdatePhoneNumberDialog() {
        val command = ShowMustUpdatePhoneNumberDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.showMustUpdatePhoneNumberDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification() {
        val command = OnRequestSoftIdentificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onRequestSoftIdentification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle drops any older queued command of this type before adding the new one, so
     * repeated showItems calls never pile up.
     */
    inner class ShowItemsCommand : ViewCommand<SecuritySettingsView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showItems()
        }
    }

    /**
     * Dialog commands are OneExecution, so a dialog already shown is not shown again when the view
     * is recreated.
     */
    inner class ShowDismissibleDialogCommand(val title: String,
                                             val message: String)
        : ViewCommand<SecuritySettingsView>("showDismissibleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showDismissibleDialog(title, message)
        }
    }

    /**
     * The listener stays referenced by the queued command until a view receives it, so it stays
     * reachable while no view is attached.
     */
    inner class OnUnknownErrorCommand(val message: String,
                                      val listener: DialogClickListener)
        : ViewCommand<SecuritySettingsView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onUnknownError(message, listener)
        }
    }

    inner class OnErrorCommand(val message: String,
                               val listener: DialogClickListener)
        : ViewCommand<SecuritySettingsView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onError(message, listener)
        }
    }

    inner class OnUnderConstructionErrorCommand(val listener: DialogClickListener)
        : ViewCommand<SecuritySettingsView>("onUnderConstructionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onUnderConstructionError(listener)
        }
    }

    inner class OnTimeoutErrorCommand(val listener: DialogClickListener)
        : ViewCommand<SecuritySettingsView>("onTimeoutError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onTimeoutError(listener)
        }
    }

    inner class OnNetworkErrorCommand(val listener: DialogClickListener)
        : ViewCommand<SecuritySettingsView>("onNetworkError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onNetworkError(listener)
        }
    }

    inner class OnServerErrorCommand(val listener: DialogClickListener)
        : ViewCommand<SecuritySettingsView>("onServerError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onServerError(listener)
        }
    }

    inner class OnServerMaintainanceErrorCommand(val listener: DialogClickListener)
        : ViewCommand<SecuritySettingsView>("onServerMaintainanceError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onServerMaintainanceError(listener)
        }
    }

    /**
     * code is nullable and passed through unchanged. A null code is queued and delivered as null.
     */
    inner class OnUnidentifiedUserErrorCommand(val listener: DialogClickListener,
                                               val code: Int?)
        : ViewCommand<SecuritySettingsView>("onUnidentifiedUserError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onUnidentifiedUserError(listener, code)
        }
    }

    /**
     * With AddToEndSingle this navigation stays queued after it runs, so a view that attaches
     * again receives it again. openActiveSessionsScreen is OneExecution and runs only once.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<SecuritySettingsView>("openFastLoginScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Like openFastLoginScreen, this stays queued and is delivered again to any view that attaches
     * later.
     */
    inner class OpenMainScreenCommand : ViewCommand<SecuritySettingsView>("openMainScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.openMainScreen()
        }
    }

    /**
     * Runs once. A view that attaches afterwards does not receive logout again.
     */
    inner class LogoutCommand : ViewCommand<SecuritySettingsView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<SecuritySettingsView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Only the latest show value is kept. A reattached view therefore gets the current progress
     * state, not every toggle made while it was away.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean)
        : ViewCommand<SecuritySettingsView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * Kept the same way as toolbar progress: the newest show value replaces the queued one.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean)
        : ViewCommand<SecuritySettingsView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * Each call builds a new instance even with no arguments. Two calls while no view is attached
     * therefore queue two entries, and both run on attach.
     */
    inner class SetAllRefreshRequiredCommand()
        : ViewCommand<SecuritySettingsView>("setAllRefreshRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.setAllRefreshRequired()
        }
    }

    inner class SendPushTokenCommand()
        : ViewCommand<SecuritySettingsView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand()
        : ViewCommand<SecuritySettingsView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.updateWidgetData()
        }
    }

    /**
     * The Throwable is held in the queue until delivery, so it stays reachable while no view is
     * attached.
     */
    inner class ShowWrongDataFormatErrorCommand(val error: Throwable)
        : ViewCommand<SecuritySettingsView>("showWrongDataFormatError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showWrongDataFormatError(error)
        }
    }

    inner class ShowUpdateRequiredMessageCommand()
        : ViewCommand<SecuritySettingsView>("showUpdateRequiredMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showUpdateRequiredMessage()
        }
    }

    /**
     * isCancelable travels with the command, so a delayed delivery keeps the value given at call
     * time.
     */
    inner class ShowReportProblemDialogCommand(val message: String,
                                               val isCancelable: Boolean)
        : ViewCommand<SecuritySettingsView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showReportProblemDialog(message, isCancelable)
        }
    }

    inner class OnCameraPermissionDeniedCommand()
        : ViewCommand<SecuritySettingsView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onCameraPermissionDenied()
        }
    }

    inner class ShowMustUpdatePhoneNumberDialogCommand()
        : ViewCommand<SecuritySettingsView>("showMustUpdatePhoneNumberDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showMustUpdatePhoneNumberDialog()
        }
    }

    inner class OnRequestSoftIdentificationCommand()
        : ViewCommand<SecuritySettingsView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onRequestSoftIdentification()
        }
    }
}

/*
 * Records each call a presenter makes on ChangeCardPasswordView as a Moxy ViewCommand and forwards
 * it to every attached view, so views that attach later can be brought up to date. Every override
 * follows the same order: build the command, pass it to viewCommands.beforeApply so its strategy
 * updates the queue, return when no view is attached, otherwise call each view and then
 * afterApply. The screen's own methods use AddToEndSingleStrategy and are replayed; the methods
 * inherited from BaseView use OneExecutionStateStrategy, except the two toolbar progress calls.
 */
package com.dravilor.mobile.screen.other.changepassword

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangeCardPasswordView$$State` : MvpViewState<ChangeCardPasswordView>(), ChangeCardPasswordView {
    /**
     * The tag string identifies the command to its strategy: AddToEndSingleStrategy drops any
     * queued command with the same tag before adding this one, so showSetPinLayout(4, 6) followed
     * by showSetPinLayout(4, 8) leaves only the 4..8 command to replay, and giving two commands
     * one tag would make them replace each other.
     */
    inner class ShowSetPinLayoutCommand(val minLength: Int, val maxLength: Int) :
        ViewCommand<ChangeCardPasswordView>("showSetPinLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showSetPinLayout(minLength, maxLength)
    }

    override fun showSetPinLayout(minLength: Int, maxLength: Int) {
        val command = ShowSetPinLayoutCommand(minLength, maxLength)
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached; moving it below the return would lose calls made while the screen is detached.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the command simply waits in the queue
        // until a view attaches.
        if (hasNotView()) return

        views.forEach { it.showSetPinLayout(minLength, maxLength) }
        // For AddToEndSingleStrategy afterApply leaves the command queued, so a view attaching
        // later still receives it.
        viewCommands.afterApply(command)
    }

    inner class SetSaveButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<ChangeCardPasswordView>(
            "setSaveButtonInProgress", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangeCardPasswordView) = view.setSaveButtonInProgress(inProgress)
    }

    override fun setSaveButtonInProgress(inProgress: Boolean) {
        // Only the latest value survives: setSaveButtonInProgress(true) then
        // setSaveButtonInProgress(false) while detached replays just false, once, on the next
        // attach.
        val command = SetSaveButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSaveButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    /**
     * A view that attaches again receives showConfirmCodeDialog with the last sentTo value, since
     * nothing in this class removes the command once queued.
     */
    inner class ShowConfirmCodeDialogCommand(val sentTo: String) :
        ViewCommand<ChangeCardPasswordView>("showConfirmCodeDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showConfirmCodeDialog(sentTo)
    }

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

    override fun showSuccessMessage() {
        val command = ShowSuccessMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSuccessMessage() }
        viewCommands.afterApply(command)
    }

    /**
     * Error messages are replayed to later views with their message and isFinish values until a
     * newer showErrorMessage call replaces the queued one.
     */
    inner class ShowErrorMessageCommand(val message: String, val isFinish: Boolean) :
        ViewCommand<ChangeCardPasswordView>("showErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.showErrorMessage(message, isFinish)
    }

    override fun showErrorMessage(message: String, isFinish: Boolean) {
        val command = ShowErrorMessageCommand(message, isFinish)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorMessage(message, isFinish) }
        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy the command is applied to the views attached now or, if none,
     * to the next view that attaches, and then removed; until then the queue holds the throwable
     * and clickListener.
     */
    inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit) :
        ViewCommand<ChangeCardPasswordView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onError(throwable, clickListener)
    }

    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(throwable, clickListener) }
        viewCommands.afterApply(command)
    }

    /**
     * Like logout, this navigation uses OneExecutionStateStrategy, so it is not applied again to
     * views that attach later.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<ChangeCardPasswordView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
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
     * Also uses OneExecutionStateStrategy, so re-attached views do not get this navigation again.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<ChangeCardPasswordView>("openMainScreen", OneExecutionStateStrategy::class.java) {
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
     * A logout issued while detached runs once on the next attach and is then dropped, so a
     * further reattach does not log out again.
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
     * Unlike the other inherited commands this one replays: showToolbarProgress(true) then
     * showToolbarProgress(false) leaves only the false command queued.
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
     * It has its own tag, so it never replaces a showToolbarProgress command; the two progress
     * states replay independently.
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

    /**
     * Runs once per call; a view that attaches after delivery does not send the token again.
     */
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
     * The report dialog is delivered once, so a view recreated after it was shown does not show it
     * a second time.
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

    /**
     * The command keeps the onButtonClick lambda, so whatever it captures stays reachable while
     * the command waits for a view.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) :
        ViewCommand<ChangeCardPasswordView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCardPasswordView) = view.onRequestSoftIdentification(onButtonClick)
    }

    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onRequestSoftIdentification(onButtonClick) }
        // For OneExecutionStateStrategy afterApply removes the command, releasing onButtonClick
        // once every attached view has received it.
        viewCommands.afterApply(command)
    }
}

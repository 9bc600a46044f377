/*
 * Records each call made on ChangePasswordView as a Moxy command and forwards it to whichever
 * views are currently attached, so that views attaching later have the screen state replayed to
 * them. Each override builds a command object that holds its arguments and hands it to the shared
 * viewCommands queue. It then calls the same method on every attached view and notifies the queue
 * afterwards. The strategy of each command decides what the queue keeps: AddToEndSingleStrategy
 * keeps only the latest command of each class, while OneExecutionStateStrategy keeps a command
 * only until it has been delivered.
 */
package com.dravilor.mobile.screen.auth.changepassword

import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordData
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChangePasswordView, so a presenter can call it as if it were the view, and extends
 * MvpViewState, which owns the views set and the viewCommands queue used by every method here. The
 * overrides beyond the eleven declared in ChangePasswordView come from BaseView, the only
 * supertype of that interface.
 */
class `ChangePasswordView$$State` : MvpViewState<ChangePasswordView>(), ChangePasswordView {

    override fun enableSaveButton(enabled: Boolean) {
        val command = EnableSaveButtonCommand(enabled)
        // beforeApply runs before the view check, so the command enters the queue even when no
        // view is attached. Every method below follows this same order.
        viewCommands.beforeApply(command)
        // With no view, the method returns without calling afterApply, and the command stays
        // queued until a view attaches and it is applied there.
        if (hasNotView()) return

        views.forEach { it.enableSaveButton(enabled) }
        // afterApply lets the strategy act after delivery; for one-execution commands this is
        // where the command leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Both ids may be null and are passed through unchanged. Because this is a one-execution
     * command, a view that reattaches after delivery does not open the confirmation screen again.
     */
    override fun openCodeConfirmationScreen(userId: String?, sendTo: String?) {
        val command = OpenCodeConfirmationScreenCommand(userId, sendTo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openCodeConfirmationScreen(userId, sendTo) }
        viewCommands.afterApply(command)
    }

    /**
     * This command and SetChangePasswordAsTitleCommand are different classes, so AddToEndSingle
     * keeps one of each. After setChangePasswordAsTitle then setForgotPasswordAsTitle, both stay
     * queued in that order, and on replay the later title is applied last.
     */
    override fun setForgotPasswordAsTitle() {
        val command = SetForgotPasswordAsTitleCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setForgotPasswordAsTitle() }
        viewCommands.afterApply(command)
    }

    override fun setChangePasswordAsTitle() {
        val command = SetChangePasswordAsTitleCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setChangePasswordAsTitle() }
        viewCommands.afterApply(command)
    }

    /**
     * showLoginInput(true) followed by showLoginInput(false) leaves a single queued command with
     * show = false, so a reattaching view receives only the latest visibility.
     */
    override fun showLoginInput(show: Boolean) {
        val command = ShowLoginInputCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoginInput(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle this toast command stays queued after delivery, so it is shown again to
     * a view that attaches later, until another call of the same kind replaces it.
     */
    override fun showPhoneAndEmptyErrorToast() {
        val command = ShowPhoneAndEmptyErrorToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showPhoneAndEmptyErrorToast() }
        viewCommands.afterApply(command)
    }

    override fun showPhoneError() {
        val command = ShowPhoneErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showPhoneError() }
        viewCommands.afterApply(command)
    }

    /**
     * data may be null and is passed to the view as is; only the most recent warning is kept for
     * replay.
     */
    override fun showWarningMessage(data: ChangePasswordData?) {
        val command = ShowWarningMessageCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showWarningMessage(data) }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showLoader(true) then showLoader(false) leaves one ShowLoaderCommand with show =
     * false in the queue.
     */
    override fun showLoader(show: Boolean) {
        val command = ShowLoaderCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoader(show) }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same list reference that was passed in, so a replay hands that same
     * object to the new view.
     */
    override fun setPhoneData(list: List<KoronaPayPhoneDataItem>) {
        val command = SetPhoneDataCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setPhoneData(list) }
        viewCommands.afterApply(command)
    }

    /**
     * The login, phone and password are stored in the command. Under AddToEndSingle they remain
     * queued until a later call of this method replaces them, so they are passed again to any view
     * that attaches.
     */
    override fun showCardsWillBeDeletedDialog(login: String, phone: String, password: String) {
        val command = ShowCardsWillBeDeletedDialogCommand(login, phone, password)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showCardsWillBeDeletedDialog(login, phone, password) }
        viewCommands.afterApply(command)
    }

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

    /**
     * One-execution: delivered to the attached views, then removed, so a later attach does not log
     * out again.
     */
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

    /**
     * The toolbar progress and the action button progress use separate command classes, so each
     * keeps its own latest state independently.
     */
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
     * One-execution commands are appended without removing earlier ones. Calling this twice with
     * no view attached leaves two queued commands, so the next view receives two calls.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }

    /**
     * Same queueing as sendPushToken: each call is kept until delivered, then dropped.
     */
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }

    /**
     * message and flag are forwarded unchanged; the dialog is delivered once and not replayed
     * afterwards.
     */
    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val command = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showReportProblemDialog(message, flag) }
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
     * The Throwable and the lambda are stored in the command and passed unchanged to each attached
     * view, or to the first view that attaches if none is attached now.
     */
    override fun onError(e: Throwable, function: () -> Unit) {
        val command = OnErrorCommand(e, function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onError(e, function) }
        viewCommands.afterApply(command)
    }

    /**
     * The callback is handed to the view, which supplies the Boolean; this class never invokes it
     * itself.
     */
    override fun onRequestSoftIdentification(function: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onRequestSoftIdentification(function) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's name string and strategy class are given to ViewCommand, and apply is what
     * the queue calls when replaying the command to a newly attached view.
     */
    inner class EnableSaveButtonCommand(
        val enabled: Boolean
    ) : ViewCommand<ChangePasswordView>("enableSaveButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.enableSaveButton(enabled)
        }
    }

    inner class OpenCodeConfirmationScreenCommand(
        val userId: String?,
        val sendTo: String?
    ) :
        ViewCommand<ChangePasswordView>(
            "openCodeConfirmationScreen",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Runs once per queued instance; afterApply removes it when a view is attached, and replay
         * removes it otherwise.
         */
        override fun apply(view: ChangePasswordView) {
            view.openCodeConfirmationScreen(userId, sendTo)
        }
    }

    inner class SetForgotPasswordAsTitleCommand :
        ViewCommand<ChangePasswordView>(
            "setForgotPasswordAsTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.setForgotPasswordAsTitle()
        }
    }

    inner class SetChangePasswordAsTitleCommand :
        ViewCommand<ChangePasswordView>(
            "setChangePasswordAsTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.setChangePasswordAsTitle()
        }
    }

    inner class ShowLoginInputCommand(val show: Boolean) :
        ViewCommand<ChangePasswordView>("showLoginInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showLoginInput(show)
        }
    }

    inner class ShowPhoneAndEmptyErrorToastCommand :
        ViewCommand<ChangePasswordView>(
            "showPhoneAndEmptyErrorToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.showPhoneAndEmptyErrorToast()
        }
    }

    inner class ShowPhoneErrorCommand :
        ViewCommand<ChangePasswordView>("showPhoneError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showPhoneError()
        }
    }

    inner class ShowWarningMessageCommand(val data: ChangePasswordData?) :
        ViewCommand<ChangePasswordView>(
            "showWarningMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.showWarningMessage(data)
        }
    }

    inner class ShowLoaderCommand(val show: Boolean) :
        ViewCommand<ChangePasswordView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showLoader(show)
        }
    }

    /**
     * The field is named data but carries the list passed to setPhoneData.
     */
    inner class SetPhoneDataCommand(val data: List<KoronaPayPhoneDataItem>) :
        ViewCommand<ChangePasswordView>("setPhoneData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.setPhoneData(data)
        }
    }

    /**
     * Holds the three strings for replay until a later command of this class replaces it.
     */
    inner class ShowCardsWillBeDeletedDialogCommand(
        val login: String,
        val phone: String,
        val password: String
    ) :
        ViewCommand<ChangePasswordView>(
            "showCardsWillBeDeletedDialog",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: ChangePasswordView) {
            view.showCardsWillBeDeletedDialog(login, phone, password)
        }
    }

    /**
     * Like logout and openActiveSessionsScreen, this navigation command runs once and is then
     * removed from the state.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<ChangePasswordView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Same one-execution behaviour as openFastLoginScreen: the navigation is not replayed to views
     * attaching later.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<ChangePasswordView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<ChangePasswordView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.logout()
        }
    }

    /**
     * One-execution, like logout, so the sessions screen is not reopened on reattach.
     */
    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<ChangePasswordView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<ChangePasswordView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<ChangePasswordView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<ChangePasswordView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<ChangePasswordView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.updateWidgetData()
        }
    }

    /**
     * One-execution, so the report dialog is not shown again to a view that reattaches.
     */
    inner class ShowReportProblemDialogCommand(
        val message: String,
        val flag: Boolean
    ) :
        ViewCommand<ChangePasswordView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.showReportProblemDialog(message, flag)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<ChangePasswordView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Keeps the Throwable and the lambda only until delivery; the lambda is passed to the view,
     * never called here.
     */
    inner class OnErrorCommand(
        val e: Throwable,
        val function: () -> Unit
    ) : ViewCommand<ChangePasswordView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.onError(e, function)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val function: (Boolean) -> Unit) :
        ViewCommand<ChangePasswordView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePasswordView) {
            view.onRequestSoftIdentification(function)
        }
    }
}

/*
 * Buffers and forwards every ApplicationView call for Moxy, so commands issued while no view is
 * attached still reach the next one. Each override wraps its arguments in an inner ViewCommand and
 * hands it to viewCommands.beforeApply, so the command's strategy can queue it. It then calls the
 * method on every attached view and finally calls afterApply. Each command class carries only a
 * tag and a strategy. AddToEndSingleStrategy keeps the latest command of each class for replay on
 * reattach, while OneExecutionStateStrategy commands are delivered once and then dropped.
 */
package com.dravilor.mobile.screen.other.application

import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ApplicationView itself so the presenter's viewState can be called like a view; the
 * presenter's ViewStateProvider returns a new instance of this class.
 */
class `ApplicationView$$State` : MvpViewState<ApplicationView>(), ApplicationView {

    override fun showApplicationDetailsDialog(applicationItem: UserApplicationsDataModel) {
        val command :
                `ApplicationView$$State`.ShowApplicationDetailsDialogCommand =
            ShowApplicationDetailsDialogCommand(applicationItem)
        // beforeApply runs before the view check, so the command enters the queue even when no
        // view is attached and is replayed on the next attach.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, which leaves one-execution commands queued until a
        // view actually receives them.
        if (hasNotView()) return
        for (view in views) {
            view.showApplicationDetailsDialog(applicationItem)
        }
        // afterApply lets the strategy prune the queue after delivery; for an AddToEndSingle
        // command like this one the latest entry stays in place.
        viewCommands.afterApply(command)
    }

    override fun showConfirmDialog(applicationItem: UserApplicationsDataModel) {
        val command : `ApplicationView$$State`.ShowConfirmDialogCommand = ShowConfirmDialogCommand(
            applicationItem
        )
        // Confirm and details dialogs use separate command classes, so AddToEndSingle keeps one of
        // each, and a reattached view receives both if both were issued.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConfirmDialog(applicationItem)
        }
        viewCommands.afterApply(command)
    }

    override fun setConfirmDialogButtonInProgress(inProgress: Boolean) {
        val command :
                `ApplicationView$$State`.SetConfirmDialogButtonInProgressCommand =
            SetConfirmDialogButtonInProgressCommand(inProgress)
        // Example: calling this with true and then false while detached leaves only the false
        // command queued, so the reattached view starts with the button idle.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConfirmDialogButtonInProgress(inProgress)
        }
        viewCommands.afterApply(command)
    }

    override fun showSuccessDialog() {
        val command : `ApplicationView$$State`.ShowSuccessDialogCommand = ShowSuccessDialogCommand()
        // Being AddToEndSingle, the success dialog command stays queued and is applied again on
        // each later view attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSuccessDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun openFastLoginScreen() {
        val command : `ApplicationView$$State`.OpenFastLoginScreenCommand = OpenFastLoginScreenCommand()
        // Navigation commands such as this one use OneExecutionStateStrategy, so the screen change
        // reaches the views attached at that moment, or the next one, and is then dropped.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFastLoginScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command : `ApplicationView$$State`.OpenMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command : `ApplicationView$$State`.LogoutCommand = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.logout()
        }
        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command : `ApplicationView$$State`.OpenActiveSessionsScreenCommand = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        val command : `ApplicationView$$State`.ShowToolbarProgressCommand =
            ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarProgress(inProgress)
        }
        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command : `ApplicationView$$State`.ShowToolbarActionButtonProgressCommand =
            ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarActionButtonProgress(inProgress)
        }
        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        // Carries no data; as a one-execution command it fires once on whichever view receives it
        // first.
        val command : `ApplicationView$$State`.SendPushTokenCommand = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command : `ApplicationView$$State`.UpdateWidgetDataCommand = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    override fun showReportProblemDialog(message: String, enabled: Boolean) {
        val command : `ApplicationView$$State`.ShowReportProblemDialogCommand =
            ShowReportProblemDialogCommand(message, enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showReportProblemDialog(message, enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command : `ApplicationView$$State`.OnCameraPermissionDeniedCommand =
            OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCameraPermissionDenied()
        }
        viewCommands.afterApply(command)
    }

    override fun onError(e: Throwable, function: () -> Unit) {
        // The command keeps both the throwable and the callback, so a queued error still carries
        // its callback when a view later attaches.
        val command : `ApplicationView$$State`.OnErrorCommand = OnErrorCommand(e, function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(e, function)
        }
        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification(function: (Boolean) -> Unit) {
        val command : `ApplicationView$$State`.OnRequestSoftIdentificationCommand =
            OnRequestSoftIdentificationCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRequestSoftIdentification(function)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call, and its apply repeats that call on a
     * view during restore; the string is the command tag and the class literal selects the queue
     * strategy.
     */
    inner class ShowApplicationDetailsDialogCommand internal constructor(
        val applicationItem: UserApplicationsDataModel
    ) : ViewCommand<ApplicationView>(
        "showApplicationDetailsDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.showApplicationDetailsDialog(applicationItem)
        }
    }

    /**
     * Stores the item reference passed in, so a replayed dialog receives that same object.
     */
    inner class ShowConfirmDialogCommand internal constructor(
        val applicationItem: UserApplicationsDataModel
    ) : ViewCommand<ApplicationView>("showConfirmDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ApplicationView) {
            view.showConfirmDialog(applicationItem)
        }
    }

    inner class SetConfirmDialogButtonInProgressCommand internal constructor(
        val inProgress: Boolean
    ) : ViewCommand<ApplicationView>(
        "setConfirmDialogButtonInProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.setConfirmDialogButtonInProgress(inProgress)
        }
    }

    /**
     * Takes no arguments, so every queued instance is alike and AddToEndSingle keeps at most one.
     */
    inner class ShowSuccessDialogCommand internal constructor() : ViewCommand<ApplicationView>(
        "showSuccessDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.showSuccessDialog()
        }
    }

    /**
     * Commands from here down use OneExecutionStateStrategy, except the two toolbar progress
     * commands, which keep their latest state.
     */
    inner class OpenFastLoginScreenCommand internal constructor() : ViewCommand<ApplicationView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand internal constructor() : ViewCommand<ApplicationView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand internal constructor() : ViewCommand<ApplicationView>(
        "logout", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand internal constructor() : ViewCommand<ApplicationView>(
        "openActiveSessionsScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * The two toolbar progress commands are separate classes, so toolbar and action-button
     * progress are replayed independently, each with its last value.
     */
    inner class ShowToolbarProgressCommand internal constructor(
        val inProgress: Boolean
    ) : ViewCommand<ApplicationView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ApplicationView) {
            view.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand internal constructor(
        val inProgress: Boolean
    ) : ViewCommand<ApplicationView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    inner class SendPushTokenCommand internal constructor() : ViewCommand<ApplicationView>(
        "sendPushToken", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand internal constructor() : ViewCommand<ApplicationView>(
        "updateWidgetData", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.updateWidgetData()
        }
    }

    /**
     * One-execution, so a report dialog requested while detached is shown on the next attach and
     * then removed from the queue.
     */
    inner class ShowReportProblemDialogCommand internal constructor(
        val message: String,  val enabled: Boolean
    ) : ViewCommand<ApplicationView>(
        "showReportProblemDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.showReportProblemDialog(message, enabled)
        }
    }

    inner class OnCameraPermissionDeniedCommand internal constructor() : ViewCommand<ApplicationView>(
        "onCameraPermissionDenied", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * An error issued while detached appears on the next attach and is not repeated on attaches
     * after that.
     */
    inner class OnErrorCommand internal constructor(
        val e: Throwable,  val function: () -> Unit
    ) : ViewCommand<ApplicationView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.onError(e, function)
        }
    }

    /**
     * The callback is passed to the view unchanged; this class never calls it itself.
     */
    inner class OnRequestSoftIdentificationCommand internal constructor(
        val function: (Boolean) -> Unit
    ) : ViewCommand<ApplicationView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ApplicationView) {
            view.onRequestSoftIdentification(function)
        }
    }
}

/*
 * Records each call on a security settings view as a command object and forwards it to all
 * attached views, so calls made while no view is attached are kept and replayed later. Each
 * override builds its command and lets the Moxy command queue place it by the command's strategy.
 * It then calls the matching method on every view and lets the strategy clean the queue.
 * AddToEndSingle commands hold the screen's lasting state, and OneExecution commands carry one-off
 * events, navigation and dialogs.
 */
package com.dravilor.mobile.screen.other.securitysettings

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Callers use this state instead of a view directly, and every override below shares the inherited
 * views set and viewCommands queue.
 */
class `SecuritySettingsView$$State` : MvpViewState<SecuritySettingsView>(), SecuritySettingsView {
    override fun showItems() {
        val command = ShowItemsCommand()
        // beforeApply runs first so the command is queued by its strategy even when no view
        // exists; for ShowItems an older queued ShowItems is dropped and this one appended.
        viewCommands.beforeApply(command)

        // With no view attached the method stops before afterApply, leaving the command queued;
        // Moxy applies the queue to the next view that attaches.
        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.showItems()
        }

        // afterApply runs only after every view has made the call; for OneExecution commands it
        // removes the command so it is never replayed, while AddToEndSingle commands stay for
        // views that attach later.
        viewCommands.afterApply(command)
    }

    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        // The command holds both the throwable and the listener, so both stay referenced while it
        // waits in the queue for a view.
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onError(throwable, clickListener)
        }

        viewCommands.afterApply(command)
    }

    override fun openFastLoginScreen() {
        // A navigation requested while no view is attached stays queued and happens when the next
        // view attaches.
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

    override fun showToolbarProgress(show: Boolean) {
        // Example: showToolbarProgress(true) then showToolbarProgress(false) with no view attached
        // leaves only the false command in the queue, so an attaching view just hides the
        // progress.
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
        // This is its own command class, so its queue entry is replaced separately from
        // ShowToolbarProgressCommand's.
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

    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        // message and isCancelable are captured so that a view attaching later shows the same
        // dialog once.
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

    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        // The view receives the caller's own lambda, so the view's Boolean answer goes straight
        // back to the caller.
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }
        for (view in views) {
            view.onRequestSoftIdentification(onButtonClick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest ShowItems stays queued, so a view that attaches again redraws the item list
     * one time rather than once per earlier call.
     */
    inner class ShowItemsCommand : ViewCommand<SecuritySettingsView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showItems()
        }
    }

    /**
     * OneExecution means the error is shown on one pass over the attached views, or on the next
     * attach if none is present, and never again after that.
     */
    inner class OnErrorCommand(val throwable: Throwable,
                               val clickListener: () -> Unit)
        : ViewCommand<SecuritySettingsView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onError(throwable, clickListener)
        }
    }

    /**
     * With OneExecution this navigation, like openActiveSessionsScreen, runs only once and is not
     * delivered again to a view that attaches again.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<SecuritySettingsView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Like openFastLoginScreen, this runs once and is not delivered again to any view that
     * attaches later.
     */
    inner class OpenMainScreenCommand : ViewCommand<SecuritySettingsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.openMainScreen()
        }
    }

    /**
     * Logout leaves the queue after its single run, so recreating the view does not log out a
     * second time.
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
     * Moxy calls apply when it replays this command to a newly attached view; it repeats the value
     * stored when the command was queued.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean)
        : ViewCommand<SecuritySettingsView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean)
        : ViewCommand<SecuritySettingsView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * These one-off commands carry no data; their class alone identifies them in the queue.
     */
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

    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit)
        : ViewCommand<SecuritySettingsView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecuritySettingsView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }
}

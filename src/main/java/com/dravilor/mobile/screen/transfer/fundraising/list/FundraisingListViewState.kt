/*
 * Relays every FundraisingListView call through a Moxy command queue, so attached views get it now
 * and views attached later get it replayed. Each method wraps its arguments in a command and lets
 * that command's strategy update the queue in beforeApply. It then returns early if no view is
 * attached; otherwise it calls each attached view and then runs afterApply. The two list calls and
 * the two toolbar progress calls use AddToEndSingleStrategy, so only the newest call per method
 * stays queued and is restored on reattach. The rest use OneExecutionStateStrategy: they stay
 * queued until a view receives them once, and then afterApply drops them.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list

import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The backticked name allows the $$ characters. The class extends MvpViewState for its views set
 * and viewCommands queue, and implements the view so presenters can call it directly.
 */
class `FundraisingListView$$State`: MvpViewState<FundraisingListView>(), FundraisingListView {
    /**
     * Example: calling this twice with lists A then B while detached leaves only the B command
     * queued, so a view attaching later sees B alone.
     */
    override fun showFundraisings(data: List<FundraisingDataItem>) {
        val command = ShowFundraisingsCommand(data)
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped; the command stays in the queue where
        // beforeApply put it and is applied when a view attaches.
        if (hasNotView()) return
        // Each attached view receives the same list instance, and the command holds that same
        // reference.
        for (view in views) view.showFundraisings(data)
        viewCommands.afterApply(command)
    }

    /**
     * Queued under its own tag, so it replaces only an earlier showOtherFundraisings command and
     * never the showFundraisings one.
     */
    override fun showOtherFundraisings(data: List<FundraisingDataItem>) {
        val command = ShowOtherFundraisingsCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showOtherFundraisings(data)
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the navigation waits in the queue and happens once, on the next
     * attach.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openFastLoginScreen()
        viewCommands.afterApply(command)    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openMainScreen()
        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.logout()
        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openActiveSessionsScreen()
        viewCommands.afterApply(command)
    }

    /**
     * A later false call replaces a queued true, so a reattached view restores only the latest
     * progress state.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showToolbarProgress(show)
        viewCommands.afterApply(command)
    }

    /**
     * Tagged separately from showToolbarProgress, so the two progress indicators keep independent
     * queued states.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showToolbarActionButtonProgress(show)
        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.sendPushToken()
        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateWidgetData()
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are stored in the command, so a delayed delivery shows the message and option
     * flag given at call time.
     */
    override fun showReportProblemDialog(message: String, isOpenOptions: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isOpenOptions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showReportProblemDialog(message, isOpenOptions)
        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCameraPermissionDenied()
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the throwable and callback alive until a view receives it; the callback is
     * passed on to the view, not invoked here.
     */
    override fun onError(throwable: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(throwable, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onError(throwable, callback)
        viewCommands.afterApply(command)
    }

    /**
     * As with onError, the action lambda is held in the queue until delivery and is only handed to
     * the view.
     */
    override fun onRequestSoftIdentification(action: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onRequestSoftIdentification(action)
        viewCommands.afterApply(command)
    }

    /**
     * The tag string names the method and, together with the strategy class, decides which queued
     * commands this one replaces; apply replays the stored call on the given view.
     */
    inner class ShowFundraisingsCommand(val data: List<FundraisingDataItem>):
            ViewCommand<FundraisingListView>("showFundraisings", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.showFundraisings(data)
        }
    }

    inner class ShowOtherFundraisingsCommand(val data: List<FundraisingDataItem>):
            ViewCommand<FundraisingListView>("showOtherFundraisings", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.showOtherFundraisings(data)
        }
    }

    /**
     * Like logout, this command is removed after running, so a later attach does not run it again.
     */
    inner class OpenFastLoginScreenCommand:
            ViewCommand<FundraisingListView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.openFastLoginScreen()
        }
    }

    /**
     * OneExecutionStateStrategy, so afterApply removes the command after a delivery and the main
     * screen is not reopened on reattach.
     */
    inner class OpenMainScreenCommand:
            ViewCommand<FundraisingListView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.openMainScreen()
        }
    }

    inner class LogoutCommand:
            ViewCommand<FundraisingListView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand:
            ViewCommand<FundraisingListView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val show: Boolean):
            ViewCommand<FundraisingListView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean):
            ViewCommand<FundraisingListView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * Carries no data; queuing it while detached defers the push token send until a view attaches.
     */
    inner class SendPushTokenCommand:
            ViewCommand<FundraisingListView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand:
            ViewCommand<FundraisingListView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(val message: String, val isOpenOptions: Boolean):
            ViewCommand<FundraisingListView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.showReportProblemDialog(message, isOpenOptions)
        }
    }

    inner class OnCameraPermissionDeniedCommand:
            ViewCommand<FundraisingListView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.onCameraPermissionDenied()
        }
    }

    /**
     * Holds the callback so a replayed error carries the same callback the presenter supplied.
     */
    inner class OnErrorCommand(val throwable: Throwable, val callback: () -> Unit):
            ViewCommand<FundraisingListView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.onError(throwable, callback)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val action: (Boolean) -> Unit):
            ViewCommand<FundraisingListView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(viewCommand: FundraisingListView) {
            viewCommand.onRequestSoftIdentification(action)
        }
    }
}

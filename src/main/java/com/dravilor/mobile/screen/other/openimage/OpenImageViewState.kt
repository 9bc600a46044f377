/*
 * Stands between OpenImagePresenter and any attached OpenImageView, turning each view call into a
 * Moxy ViewCommand so it can be delivered now and replayed later. Every override builds its
 * command, passes it to viewCommands.beforeApply, forwards the call to each attached view, then
 * calls afterApply. Navigation, logout, push-token, widget, dialog, permission, error and
 * identification calls use OneExecutionStateStrategy and reach a view once. The two progress calls
 * use AddToEndSingleStrategy, so the latest value is replayed to every view that attaches.
 */
package com.dravilor.mobile.screen.other.openimage

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class OpenImageViewState : MvpViewState<OpenImageView>(), OpenImageView {
    /**
     * beforeApply runs before the no-view check so the command is queued even with no view
     * attached, and afterApply runs only after the views were called directly, which is where a
     * one-execution command is removed again.
     */
    override fun openFastLoginScreen() {
        val command: ViewCommand<OpenImageView> = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued, and when a view attaches
        // Moxy replays it through apply and the strategy then drops it, giving one delivery.
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.openFastLoginScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes the command once applied, so a reattached view does not
     * get this screen change again.
     */
    inner class OpenFastLoginScreenCommand() :
        ViewCommand<OpenImageView>(
            "openFastLoginScreen",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Called when a queued command is replayed to a newly attached view, while direct calls in
         * openFastLoginScreen reach the views without it.
         */
        override fun apply(view: OpenImageView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Same queue-then-forward order as openFastLoginScreen, with the same one-time delivery.
     */
    override fun openMainScreen() {
        val command: ViewCommand<OpenImageView> = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand() :
        ViewCommand<OpenImageView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.openMainScreen()
        }
    }

    /**
     * A logout issued while no view is attached is not lost: it waits in the queue and runs once
     * on the next attached view.
     */
    override fun logout() {
        val command: ViewCommand<OpenImageView> = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.logout()
        }
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand() :
        ViewCommand<OpenImageView>(
            "logout",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command: ViewCommand<OpenImageView> = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand() :
        ViewCommand<OpenImageView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps at most one command of this type, replacing the older one, and
     * afterApply leaves it queued. Example: showToolbarProgress(true) then
     * showToolbarProgress(false) while detached leaves only the false command, so a view attaching
     * later is told once to hide the progress and never sees it flash on; a view that reattaches
     * after a rotation gets that last value again.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command: ViewCommand<OpenImageView> = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.showToolbarProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * show is stored in the command so a replay passes the value given at call time.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<OpenImageView>(
            "showToolbarProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * Has its own command class, so its latest value is kept apart from showToolbarProgress and
     * neither replaces the other's queued state.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command: ViewCommand<OpenImageView> = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<OpenImageView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun sendPushToken() {
        val command: ViewCommand<OpenImageView> = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand() :
        ViewCommand<OpenImageView>(
            "sendPushToken",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.sendPushToken()
        }
    }

    override fun updateWidgetData() {
        val command: ViewCommand<OpenImageView> = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand() :
        ViewCommand<OpenImageView>(
            "updateWidgetData",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.updateWidgetData()
        }
    }

    /**
     * message and isReportable are captured in the command, so a dialog requested while detached
     * appears on attach with the same text, once.
     */
    override fun showReportProblemDialog(message: String, isReportable: Boolean) {
        val command: ViewCommand<OpenImageView> = ShowReportProblemDialogCommand(message, isReportable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.showReportProblemDialog(message, isReportable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val isReportable: Boolean) :
        ViewCommand<OpenImageView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.showReportProblemDialog(message, isReportable)
        }
    }

    override fun onCameraPermissionDenied() {
        val command: ViewCommand<OpenImageView> = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.onCameraPermissionDenied()
        }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand() :
        ViewCommand<OpenImageView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.onCameraPermissionDenied()
        }
    }



    /**
     * The command holds both the Throwable and the function lambda, keeping them reachable until a
     * view takes it, and this class only passes function on without ever invoking it.
     */
    override fun onError(e: Throwable, function: () -> Unit) {
        val command: ViewCommand<OpenImageView> = OnErrorCommand(e, function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(e, function)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val e: Throwable, val function: () -> Unit) :
        ViewCommand<OpenImageView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.onError(e, function)
        }
    }

    /**
     * The callback is only forwarded, never called here, so if no view ever attaches, the queued
     * command is never applied and the callback never runs.
     */
    override fun onRequestSoftIdentification(callback: (isIdentified: Boolean) -> Unit) {
        val command: ViewCommand<OpenImageView> = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_instance in views) {
            view_instance.onRequestSoftIdentification(callback)
        }
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (isIdentified: Boolean) -> Unit) :
        ViewCommand<OpenImageView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OpenImageView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}

/*
 * Records every screen call as a Moxy command, so attached views get it at once and views attached
 * later get it replayed. Each method builds a command and lets its strategy update the shared
 * viewCommands queue. It returns early when no view is attached; otherwise it calls every attached
 * view and then lets the strategy prune the queue. AddToEndSingleStrategy keeps only the latest
 * command of each type for replay. OneExecutionStateStrategy keeps a command only until it has
 * reached a view once.
 */
package com.dravilor.mobile.screen.sessions

import com.dravilor.mobile.screen.sessions.model.ActiveSessionData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state by this exact class name
class `ActiveSessionView$$State` : MvpViewState<ActiveSessionView>(), ActiveSessionView {

    /**
     * Session data is wrapped before delivery so it can be replayed; a later call replaces the
     * queued one, e.g. lists A then B sent while detached leave only B for the next attached view.
     */
    override fun userActiveSessions(data: ActiveSessionData) {
        val command = UserActiveSessionsCommand(data)
        // The strategy must see the command before the no-view check, or a call made while
        // detached would be lost instead of waiting for the next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so even one-shot commands stay queued until a view
        // attaches and they are applied there.
        if (hasNotView()) return

        // Attached views are called directly with the arguments; the command object itself is
        // applied only on replay.
        views.forEach {
            it.userActiveSessions(data)
        }
        // afterApply lets the strategy prune after delivery: one-shot commands are removed here,
        // while AddToEndSingle commands remain for the next reattach.
        viewCommands.afterApply(command)
    }

    /**
     * Kept by AddToEndSingleStrategy, so a recreated view receives this again on every reattach,
     * not just once.
     */
    override fun terminatedAllSessions() {
        val command = TerminatedAllSessionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.terminatedAllSessions()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Pruning is per command type, so queuing a dismissal does not remove a queued
     * terminatedAllSessions or session list.
     */
    override fun dismissTerminateDialog() {
        val command = DismissTerminateDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.dismissTerminateDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls from here on use one-shot commands, so a screen change is not repeated when
     * the view is recreated.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openFastLoginScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.logout()
        }
        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last value is replayed: true then false while detached leaves just the false
     * command, so a reattached view gets the final progress state.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is a separate command type from toolbar progress, so the latest value of each flag is
     * kept independently.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Message and flag are captured at call time; if no view is attached, the dialog appears once
     * on the next attach with these values.
     */
    override fun showReportProblemDialog(message: String, isError: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showReportProblemDialog(message, isError)
        }
        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onCameraPermissionDenied()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A queued error keeps the throwable and callback alive until a view attaches; the view, not
     * this class, decides when callback runs.
     */
    override fun onError(e: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(e, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(e, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The callback is handed to the view unchanged; this class never invokes it, so the success
     * value comes from the view.
     */
    override fun onRequestSoftIdentification(callback: (success: Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onRequestSoftIdentification(callback)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The name string tags the command and the strategy class decides how it is kept in
     * viewCommands; apply repeats the call on a newly attached view.
     */
    inner class UserActiveSessionsCommand internal constructor(val data: ActiveSessionData) :
        ViewCommand<ActiveSessionView>("userActiveSessions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActiveSessionView) {
            view.userActiveSessions(data)
        }
    }


    /**
     * Takes no arguments, so every replay produces an identical call.
     */
    inner class TerminatedAllSessionsCommand internal constructor() :
        ViewCommand<ActiveSessionView>(
            "terminatedAllSessions",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.terminatedAllSessions()
        }
    }

    inner class DismissTerminateDialogCommand internal constructor() :
        ViewCommand<ActiveSessionView>(
            "dismissTerminateDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.dismissTerminateDialog()
        }
    }

    /**
     * Like logout, delivered once, or held until the next attach, then dropped and never replayed.
     */
    inner class OpenFastLoginScreenCommand internal constructor() :
        ViewCommand<ActiveSessionView>(
            "openFastLoginScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * One-shot: delivered to attached views or held until the next attach, then removed by
     * afterApply.
     */
    inner class OpenMainScreenCommand internal constructor() :
        ViewCommand<ActiveSessionView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand internal constructor() :
        ViewCommand<ActiveSessionView>(
            "logout",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand internal constructor() :
        ViewCommand<ActiveSessionView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.openActiveSessionsScreen()
        }
    }


    /**
     * Holds the flag so the replayed call restores the last progress state.
     */
    inner class ShowToolbarProgressCommand internal constructor(val show: Boolean) :
        ViewCommand<ActiveSessionView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActiveSessionView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand internal constructor(val show: Boolean) :
        ViewCommand<ActiveSessionView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand internal constructor() :
        ViewCommand<ActiveSessionView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActiveSessionView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand internal constructor() :
        ViewCommand<ActiveSessionView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActiveSessionView) {
            view.updateWidgetData()
        }
    }

    /**
     * Both values are stored, so a held dialog request replays with the original text and error
     * flag.
     */
    inner class ShowReportProblemDialogCommand internal constructor(
        val message: String,
        val isError: Boolean
    ) :
        ViewCommand<ActiveSessionView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.showReportProblemDialog(message, isError)
        }
    }

    inner class OnCameraPermissionDeniedCommand internal constructor() :
        ViewCommand<ActiveSessionView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ActiveSessionView) {
            view.onCameraPermissionDenied()
        }
    }

    inner class OnErrorCommand internal constructor(val e: Throwable, val callback: () -> Unit) :
        ViewCommand<ActiveSessionView>("onError", OneExecutionStateStrategy::class.java) {
        /**
         * Applies the same error and callback that were passed to onError, so a replay after
         * detachment behaves like the original call.
         */
        override fun apply(view: ActiveSessionView) {
            view.onError(e, callback)
        }
    }

    inner class OnRequestSoftIdentificationCommand internal constructor(
        val callback: (success: Boolean) -> Unit
    ) : ViewCommand<ActiveSessionView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Replay passes the stored callback, so a view answering after reattach reports back to
         * the same caller.
         */
        override fun apply(view: ActiveSessionView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}

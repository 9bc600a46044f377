/*
 * Turns each PushView call, including those PushView inherits from BaseView, into a Moxy command
 * so that it reaches the views attached now and is replayed to views that attach later. Each
 * override first builds a command holding its arguments and hands it to viewCommands.beforeApply.
 * It then calls the method on every view in views and finally passes the command to afterApply.
 * With no view attached it stops after beforeApply, which leaves the command queued.
 * AddToEndSingleStrategy commands keep only the newest call of their type, so state such as
 * progress, list data or the badge is restored on reattach. OneExecutionStateStrategy commands,
 * used for the open…Screen calls, logout, onError, sendPushToken and similar one-off events, are
 * dropped once a view has run them.
 */
package com.dravilor.mobile.screen.pushnotifications.fragment

import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushDataItem
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state of PushView by this class name.
class `PushView$$State` : MvpViewState<PushView>(), PushView {

    /**
     * Only one ConfigureAdapterCommand is kept, at the end of the queue. If configureAdapter and
     * then renewData are called while detached, a view that attaches runs configureAdapter first
     * and renewData second.
     */
    override fun configureAdapter() {
        val command = ConfigureAdapterCommand()
        // The command is queued before the view check, so it is kept even when nothing is
        // attached. The strategy decides here which earlier commands of the same type it removes.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here and skips afterApply. A one-shot command
        // therefore stays queued until a view attaches and receives it.
        if (hasNotView()) return

        // views holds the currently attached views; each view gets the call directly here rather
        // than through command.apply.
        views.forEach { view ->
            view.configureAdapter()
        }
        // afterApply lets the strategy act on a delivered command; OneExecutionStateStrategy
        // removes the command here, so it is not replayed on the next attach.
        viewCommands.afterApply(command)
    }

    inner class ConfigureAdapterCommand() :
        ViewCommand<PushView>("configureAdapter", AddToEndSingleStrategy::class.java) {
        /**
         * Moxy calls apply when it replays the queued command to a view that attaches after the
         * original call.
         */
        override fun apply(view: PushView) {
            view.configureAdapter()
        }
    }

    /**
     * Calling showProgress(true) and then showProgress(false) while detached leaves only the false
     * command queued, so the view attaches with the progress hidden.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<PushView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.showProgress(show)
        }
    }

    /**
     * Both texts are nullable and pass unchanged into the command and to each view. A null title
     * or body reaches the view as null.
     */
    override fun showCongratulations(congratulationTitle: String?, congratulationBody: String?) {
        val command = ShowCongratulationsCommand(congratulationTitle, congratulationBody)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showCongratulations(congratulationTitle, congratulationBody)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCongratulationsCommand(
        val congratulationTitle: String?,
        val congratulationBody: String?
    ) :
        ViewCommand<PushView>("showCongratulations", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.showCongratulations(congratulationTitle, congratulationBody)
        }
    }

    override fun playApplauseSound() {
        val command = PlayApplauseSoundCommand()
        // If no view is attached, the sound waits in the queue and plays once on the next attach;
        // the strategy then removes the command.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.playApplauseSound()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is delivered once by OneExecutionStateStrategy, so the applause sound does not replay
     * on reattach.
     */
    inner class PlayApplauseSoundCommand() :
        ViewCommand<PushView>("playApplauseSound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PushView) {
            view.playApplauseSound()
        }
    }

    /**
     * RenewDataCommand holds the list it was given for replay. A later renewData call replaces the
     * queued command, so a view that attaches sees only the newest list.
     */
    override fun renewData(list: List<PushDataItem>) {
        val command = RenewDataCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.renewData(list)
        }
        viewCommands.afterApply(command)
    }

    inner class RenewDataCommand(val list: List<PushDataItem>) :
        ViewCommand<PushView>("renewData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.renewData(list)
        }
    }

    /**
     * Only the last showBadge value stays queued. For example, true followed by false while
     * detached attaches the view with the badge hidden.
     */
    override fun showBadge(show: Boolean) {
        val command = ShowBadgeCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showBadge(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBadgeCommand(val show: Boolean) :
        ViewCommand<PushView>("showBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.showBadge(show)
        }
    }

    /**
     * Because AddToEndSingleStrategy keeps the latest ShowToastCommand, its text is shown again to
     * each view that attaches after this call.
     */
    override fun showToast(text: String) {
        val command = ShowToastCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showToast(text)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val text: String) :
        ViewCommand<PushView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.showToast(text)
        }
    }

    /**
     * The empty-text flag is restored on reattach from the single queued ShowEmptyTextCommand.
     */
    override fun showEmptyText(show: Boolean) {
        val command = ShowEmptyTextCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showEmptyText(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyTextCommand(val show: Boolean) :
        ViewCommand<PushView>("showEmptyText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.showEmptyText(show)
        }
    }

    /**
     * historyDataItem is nullable and is passed to the view as given, null included.
     */
    override fun showHistoryStatement(historyDataItem: HistoryDataModel?) {
        val command = ShowHistoryStatementCommand(historyDataItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showHistoryStatement(historyDataItem)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowHistoryStatementCommand(val historyDataItem: HistoryDataModel?) :
        ViewCommand<PushView>("showHistoryStatement", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.showHistoryStatement(historyDataItem)
        }
    }
    /**
     * The index is forwarded with no range check, and only the newest index stays queued for
     * replay.
     */
    override fun showSpecificPush(index: Int) {
        val command = ShowSpecificPushCommand(index)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showSpecificPush(index)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSpecificPushCommand(val index: Int) :
        ViewCommand<PushView>("showSpecificPush", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.showSpecificPush(index)
        }
    }


    /**
     * This method and the overrides below implement calls PushView inherits from BaseView, with
     * the same queue-then-deliver steps as the calls above.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openFastLoginScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A call made while detached is queued, run once on the next attach, and then removed by the
     * strategy.
     */
    inner class OpenFastLoginScreenCommand() :
        ViewCommand<PushView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PushView) {
            view.openFastLoginScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand() :
        ViewCommand<PushView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PushView) {
            view.openMainScreen()
        }
    }

    /**
     * Like the navigation commands, logout is one-shot, so a view recreated after handling it does
     * not run it again.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.logout()
        }
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand() :
        ViewCommand<PushView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PushView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand() :
        ViewCommand<PushView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PushView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Unlike the calls around it, toolbar progress is state: AddToEndSingleStrategy keeps its last
     * value for views that attach later.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showToolbarProgress(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<PushView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PushView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * Only the latest show flag for the toolbar action button survives in the queue.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean
    ) :
        ViewCommand<PushView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PushView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * The method carries no arguments, so each queued command is identical;
     * OneExecutionStateStrategy still keeps one command per call until a view runs it.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand() :
        ViewCommand<PushView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PushView) {
            view.sendPushToken()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand() :
        ViewCommand<PushView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PushView) {
            view.updateWidgetData()
        }
    }

    /**
     * Each call queues its own one-shot command. Calls of (message, true) and then (message,
     * false) while detached both run, in that order, on attach and are not restored afterwards.
     */
    override fun showReportProblemDialog(message: String, show: Boolean) {
        val command = ShowReportProblemDialogCommand(message, show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showReportProblemDialog(message, show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val show: Boolean) :
        ViewCommand<PushView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PushView) {
            view.showReportProblemDialog(message, show)
        }
    }

    /**
     * A permission denial reported while detached is delivered once to the next view that
     * attaches.
     */
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.onCameraPermissionDenied()
        }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand() :
        ViewCommand<PushView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PushView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The command keeps e and function until a view receives it, so anything the lambda captures
     * stays reachable while the command waits in the queue.
     */
    override fun onError(e: Throwable, function: () -> Unit) {
        val command = OnErrorCommand(e, function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.onError(e, function)
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val e: Throwable,
                                               val function: () -> Unit,) :
        ViewCommand<PushView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PushView) {
            view.onError(e, function)
        }
    }

    /**
     * The callback is stored in the command and handed to the view, which answers with a Boolean.
     * A call made while detached reaches the view only after it attaches, and only once.
     */
    override fun onRequestSoftIdentification(callback: (b: Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.onRequestSoftIdentification(callback)
        }
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (b: Boolean) -> Unit) :
        ViewCommand<PushView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PushView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}

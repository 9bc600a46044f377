/*
 * Sits between a presenter and its BranchesView instances, recording each call as a ViewCommand so
 * it can be delivered now and replayed when a view attaches later. Every override follows the same
 * steps: build the command, let viewCommands apply its strategy in beforeApply, stop if no view is
 * attached, otherwise call every attached view directly and then run afterApply. The screen's own
 * commands and the toolbar progress commands use AddToEndSingleStrategy and stay queued as current
 * state. The remaining base-view commands use OneExecutionStateStrategy and are dropped once
 * delivered. Queued commands replay in the order they were issued.
 */
package com.dravilor.mobile.screen.other.branches

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.screen.other.branches.dialog.FilterType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState, which owns the views set of attached views and the viewCommands queue that
 * every method below reads and writes.
 */
class `BranchesView$$State` : MvpViewState<BranchesView>(), BranchesView {

    /**
     * Carries the flag by value so a replay shows the same state. With AddToEndSingleStrategy,
     * calling show(true) then show(false) while detached leaves only the show(false) command
     * queued, so a newly attached view receives false.
     */
    inner class ShowCommand(val show: Boolean) : ViewCommand<BranchesView>(
        "show",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Used only when the queue is replayed to a newly attached view; the direct path in show()
         * calls each view itself instead.
         */
        override fun apply(view: BranchesView) {
            view.show(show)
        }
    }

    override fun show(show: Boolean) {
        val command = ShowCommand(show)
        // beforeApply must run before the attach check so the command is queued even when no view
        // is present. For this strategy it first removes any earlier ShowCommand.
        viewCommands.beforeApply(command)

        // With no attached view the command waits in the queue and afterApply is skipped, so
        // one-shot commands are not removed on this path.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the same argument, and views is a set, so each view is called
        // once.
        views.forEach { it.show(show) }
        // For AddToEndSingleStrategy afterApply leaves the command queued, so later attaches see
        // it again. OneExecutionStateStrategy removes it here.
        viewCommands.afterApply(command)
    }

    inner class CheckGPSCommand : ViewCommand<BranchesView>(
        "checkGPS",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.checkGPS()
        }
    }

    /**
     * checkGPS takes no argument, so the queue holds at most one CheckGPSCommand. Two calls while
     * detached still lead to a single replayed check.
     */
    override fun checkGPS() {
        val command = CheckGPSCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.checkGPS() }
        viewCommands.afterApply(command)
    }

    inner class CheckFineLocationPermissionCommand : ViewCommand<BranchesView>(
        "checkFineLocationPermission",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.checkFineLocationPermission()
        }
    }

    override fun checkFineLocationPermission() {
        val command = CheckFineLocationPermissionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.checkFineLocationPermission() }
        viewCommands.afterApply(command)
    }

    /**
     * A null response is stored and replayed as is and replaces any earlier loaded data in the
     * queue, so the last call wins even when it carries no data.
     */
    inner class OnBranchesLoadedCommand(val response: BranchData?) : ViewCommand<BranchesView>(
        "onBranchesLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.onBranchesLoaded(response)
        }
    }

    override fun onBranchesLoaded(response: BranchData?) {
        val command = OnBranchesLoadedCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onBranchesLoaded(response) }
        viewCommands.afterApply(command)
    }

    inner class SelectedBranchCommand(val branch: BranchDataItem) : ViewCommand<BranchesView>(
        "selectedBranch",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.selectedBranch(branch)
        }
    }

    override fun selectedBranch(branch: BranchDataItem) {
        val command = SelectedBranchCommand(branch)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.selectedBranch(branch) }
        viewCommands.afterApply(command)
    }

    /**
     * The filters list is held by reference, so if the caller mutates it afterwards, a replay sees
     * the mutated contents.
     */
    inner class PostAtmFilterClickEventCommand(val filters: List<FilterType>) :
        ViewCommand<BranchesView>(
            "postAtmFilterClickEvent",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BranchesView) {
            view.postAtmFilterClickEvent(filters)
        }
    }

    override fun postAtmFilterClickEvent(filters: List<FilterType>) {
        val command = PostAtmFilterClickEventCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.postAtmFilterClickEvent(filters) }
        viewCommands.afterApply(command)
    }

    inner class InitAtmFilterActionButtonCommand : ViewCommand<BranchesView>(
        "initAtmFilterActionButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.initAtmFilterActionButton()
        }
    }

    override fun initAtmFilterActionButton() {
        val command = InitAtmFilterActionButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.initAtmFilterActionButton() }
        viewCommands.afterApply(command)
    }

    inner class ShowFilterDialogCommand : ViewCommand<BranchesView>(
        "showFilterDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.showFilterDialog()
        }
    }

    /**
     * AddToEndSingleStrategy never removes this command after delivery, so each later attach opens
     * the filter dialog again.
     */
    override fun showFilterDialog() {
        val command = ShowFilterDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFilterDialog() }
        viewCommands.afterApply(command)
    }

    /**
     * Like logout, this is one-shot: delivered once, or held until the next attach, then discarded.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<BranchesView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * openFastLoginScreen is not declared in BranchesView, so it comes through BaseView, as does
     * every override from here to the end of the class.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<BranchesView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.openMainScreen()
        }
    }

    /**
     * A navigation call made while detached is delivered on the next attach, after any commands
     * queued before it, and is then removed.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand : ViewCommand<BranchesView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.logout()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<BranchesView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Toolbar progress is kept as state: the latest flag is replayed on each attach, so a true
     * stays shown until showToolbarProgress(false) is issued.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<BranchesView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showToolbarProgress(show) }
        viewCommands.afterApply(command)
    }

    /**
     * This is a separate command class from ShowToolbarProgressCommand, so the two progress flags
     * are replaced independently in the queue.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<BranchesView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BranchesView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showToolbarActionButtonProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand : ViewCommand<BranchesView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.sendPushToken()
        }
    }

    /**
     * OneExecutionStateStrategy does not collapse repeats, so two calls while detached leave two
     * commands queued, and the view runs each once on attach.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<BranchesView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.updateWidgetData()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }

    /**
     * The message and flag are captured together, so a dialog shown after a delayed attach uses
     * the values from the original call.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val flag: Boolean) :
        ViewCommand<BranchesView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BranchesView) {
            view.showReportProblemDialog(message, flag)
        }
    }

    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val command = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showReportProblemDialog(message, flag) }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<BranchesView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BranchesView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable, val action: () -> Unit) :
        ViewCommand<BranchesView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BranchesView) {
            view.onError(error, action)
        }
    }

    /**
     * Two errors arriving while detached are both queued and delivered in order on attach, each
     * with its own action. The lambda stays referenced by the queue until a view receives it.
     */
    override fun onError(error: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(error, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onError(error, action) }
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<BranchesView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BranchesView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    /**
     * The callback expects a Boolean from the view. While no view is attached nothing invokes it,
     * and it waits in the queue until the next attach.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The view is called directly rather than via apply, and afterApply then drops the command
        // so a later attach does not ask again.
        views.forEach { it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }
}

/*
 * Moxy view state for the fundraising details screen: every view call is wrapped in a command
 * object, recorded in viewCommands and forwarded to each attached view, so a view that attaches
 * later gets the retained commands replayed. Each override follows the same order: build the
 * command, call beforeApply, return early if no view is attached, call every attached view, then
 * call afterApply. The strategy class given to each command decides what is retained. State-like
 * calls keep only their latest instance, while one-shot navigation, dialog and error calls run
 * once and are then dropped.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details

import com.dravilor.mobile.screen.transfer.fundraising.list.model.MemberItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "<View>$$State" class name
class `FundraisingDetailsView$$State` : MvpViewState<FundraisingDetailsView>(), FundraisingDetailsView {

    /**
     * The member list is state: under AddToEndSingleStrategy a new call removes any earlier queued
     * showMembers, so a re-attached view renders only the latest list, not every list sent before
     * it.
     */
    override fun showMembers(members: List<MemberItem>) {
        val command = ShowMembersCommand(members)
        // beforeApply runs before the attach check so the command is queued even when no view is
        // attached; otherwise a call made while the screen is detached would be lost and never
        // replayed.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here and leaves the command in the queue; Moxy
        // applies it when a view attaches.
        if (hasNotView()) return
        for (view in views) view.showMembers(members)
        // afterApply lets the strategy prune after execution: OneExecutionStateStrategy removes
        // the command here so it is not replayed again, while AddToEndSingleStrategy keeps it for
        // the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list reference passed in, so a replay on re-attach hands that same list object to
     * the new view.
     */
    inner class ShowMembersCommand(val members: List<MemberItem>) :
            ViewCommand<FundraisingDetailsView>("showMembers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.showMembers(members)
        }
    }

    /**
     * The share dialog is one-shot: under OneExecutionStateStrategy it is shown once, either now
     * or on the next attach, and then removed, so a later re-attach does not reopen it.
     */
    override fun showShareDialog(url: String) {
        val command = ShowShareDialogCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showShareDialog(url)
        viewCommands.afterApply(command)
    }

    inner class ShowShareDialogCommand(val url: String) : ViewCommand<FundraisingDetailsView>("showShareDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.showShareDialog(url)
        }
    }

    /**
     * Delete progress is state like the member list. Only the most recent flag is retained, so
     * after the calls true and then false, a re-attached view receives just false.
     */
    override fun setDeleteButtonProgress(inProgress: Boolean) {
        val command = SetDeleteButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setDeleteButtonProgress(inProgress)
        viewCommands.afterApply(command)
    }

    inner class SetDeleteButtonProgressCommand(val inProgress: Boolean) :
            ViewCommand<FundraisingDetailsView>("setDeleteButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.setDeleteButtonProgress(inProgress)
        }
    }

    /**
     * Navigation back to the list runs once. If the screen is detached when the call arrives, it
     * fires on the next attach instead of being dropped.
     */
    override fun openFundraisingList() {
        val command = OpenFundraisingListCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openFundraisingList()
        viewCommands.afterApply(command)
    }

    inner class OpenFundraisingListCommand :
            ViewCommand<FundraisingDetailsView>("openFundraisingList", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.openFundraisingList()
        }
    }

    /**
     * From here on, the overrides implement members that FundraisingDetailsView inherits from
     * BaseView rather than declares itself; they follow the identical command pattern.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openFastLoginScreen()
        viewCommands.afterApply(command)
    }

    inner class OpenFastLoginScreenCommand : ViewCommand<FundraisingDetailsView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.openFastLoginScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openMainScreen()
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<FundraisingDetailsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.openMainScreen()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.logout()
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand : ViewCommand<FundraisingDetailsView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openActiveSessionsScreen()
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<FundraisingDetailsView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Toolbar progress, like the action-button progress below, uses AddToEndSingleStrategy, so
     * only the latest flag is restored on re-attach.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showToolbarProgress(inProgress)
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val inProgress: Boolean) :
            ViewCommand<FundraisingDetailsView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.showToolbarProgress(inProgress)
        }
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showToolbarActionButtonProgress(inProgress)
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) :
            ViewCommand<FundraisingDetailsView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.sendPushToken()
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand : ViewCommand<FundraisingDetailsView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.sendPushToken()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateWidgetData()
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<FundraisingDetailsView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.updateWidgetData()
        }
    }

    /**
     * The message and cancelable flag are captured in the command, so a queued dialog opens with
     * the values from this call even when it is shown later.
     */
    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showReportProblemDialog(message, isCancelable)
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val isCancelable: Boolean) :
            ViewCommand<FundraisingDetailsView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.showReportProblemDialog(message, isCancelable)
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onCameraPermissionDenied()
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<FundraisingDetailsView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The callback lambda is stored in the command while it is queued, so whatever the lambda
     * captures stays reachable until the command runs and is removed; the view receives the same
     * callback to invoke.
     */
    override fun onError(error: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(error, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onError(error, callback)
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable, val callback: () -> Unit) :
            ViewCommand<FundraisingDetailsView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.onError(error, callback)
        }
    }

    /**
     * A queued command cannot return a value, so the view is handed the callback and reports the
     * Boolean result through it.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onRequestSoftIdentification(callback)
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
            ViewCommand<FundraisingDetailsView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundraisingDetailsView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
